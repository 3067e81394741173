/*
 * Shows the contact form and makes this fragment the navigator of the injected ContactUsViewModel,
 * so validation errors and the server reply come back as snackbars. onCreate takes the analytics
 * tracker from the application. onViewCreated hands the view model its navigator and context
 * before the user can submit. onResume records a screen view under TAG.
 */
package org.sytenia.talkroom.ui.contactus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.data.remote.response.ContactUsResponse;
import org.sytenia.talkroom.databinding.FragmentContactUsBinding;
import org.sytenia.talkroom.ui.base.BaseFragment;
import org.sytenia.talkroom.utils.ViewUtils;

public class ContactUsFragment extends BaseFragment<FragmentContactUsBinding, ContactUsViewModel> implements ContactUsNavigator {
    public static final String TAG = "ContactUsFragment";
    /**
     * Set by field injection, so it stays package-visible and is usable only after injection has
     * run.
     */
    @Inject
    ContactUsViewModel contactUsViewModel;
    private Tracker mTracker;

    /**
     * Uses an empty argument bundle, since the fragment reads no parameters.
     */
    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContactUsViewModel getViewModel() {
        return contactUsViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TalkroomApp application = (TalkroomApp) requireActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both must be set before onStartJoin runs, because it reads the form through the
        // navigator and the error strings through the context.
        contactUsViewModel.setNavigator(this);
        contactUsViewModel.setContext(getActivity());
    }

    @Override
    public FragmentContactUsBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void onError(String message) {
        // Error text, from validation or the server, is shown as a snackbar on the root of the
        // form.
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(), message);
    }

    @Override
    public void onSendContactUs(ContactUsResponse response) {
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(), response.getMsg());
        // The view model calls this only after a successful send, so the keyboard stays open when
        // an error is shown.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        // mTracker is assigned in onCreate, which runs before onResume.
        super.onResume();
        //Name of current screen
        mTracker.setScreenName(TAG);
        //Send a screen view
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
