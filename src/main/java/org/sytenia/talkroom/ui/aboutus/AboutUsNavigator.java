/*
 * Callbacks that AboutUsViewModel can invoke on its screen, implemented by AboutUsFragment, plus
 * access to the fragment's data binding.
 */
package org.sytenia.talkroom.ui.aboutus;

import org.sytenia.talkroom.databinding.FragmentAboutUsBinding;

public interface AboutUsNavigator{

    void onError(String message);

    void onStartJoin(String message);

    FragmentAboutUsBinding getViewDataBinding();
}
