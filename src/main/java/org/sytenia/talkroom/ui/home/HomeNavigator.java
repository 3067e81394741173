/*
 * Callback the home view model uses to ask its view to go back.
 */
package org.sytenia.talkroom.ui.home;

public interface HomeNavigator {
    void onBackNavigator();
}
