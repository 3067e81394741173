/*
 * Callbacks the tutorial view model uses to read pager state and leave the tutorial.
 */
package org.sytenia.talkroom.ui.tutorial;

import org.sytenia.talkroom.databinding.ActivityTutorialBinding;

public interface TutorialNavigator {

    int getListSize();

    ActivityTutorialBinding getViewDataBinding();

    void openHomeActivity();

}
