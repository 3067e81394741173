/*
 * View-side callbacks for the privacy policy view model: access to the binding and error display.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import org.sytenia.talkroom.databinding.FragmentPrivacyPolicyBinding;

public interface PrivacyPolicyNavigator {

    FragmentPrivacyPolicyBinding getViewDataBinding();

    void onError(String message);

    }
