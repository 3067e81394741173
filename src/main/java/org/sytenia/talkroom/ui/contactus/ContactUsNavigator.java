/*
 * Lets ContactUsViewModel reach the fragment's binding to read and clear the form fields, and
 * report failures or a successful send back to the screen.
 */
package org.sytenia.talkroom.ui.contactus;

import org.sytenia.talkroom.data.remote.response.ContactUsResponse;
import org.sytenia.talkroom.databinding.FragmentContactUsBinding;

public interface ContactUsNavigator {
    FragmentContactUsBinding getViewDataBinding();

    void onError(String message);

    void onSendContactUs(ContactUsResponse response);
}
