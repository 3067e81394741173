/*
 * Navigation callbacks the splash view model uses to leave the splash screen.
 */
package org.sytenia.talkroom.ui.splash;

public interface SplashNavigator {

    void openHomeActivity();

    void openTutorialActivity();

}
