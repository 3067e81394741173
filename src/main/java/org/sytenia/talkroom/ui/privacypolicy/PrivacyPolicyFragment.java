/*
 * Shows the privacy policy page in a WebView and reports screen views to an analytics Tracker.
 * onCreate fetches the tracker from the application. onViewCreated wires the view model to this
 * fragment and to the activity context, then starts loading the page into the binding's web view.
 * Each onResume records a screen view.
 */
package org.sytenia.talkroom.ui.privacypolicy;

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
import org.sytenia.talkroom.databinding.FragmentPrivacyPolicyBinding;
import org.sytenia.talkroom.ui.base.BaseFragment;
import org.sytenia.talkroom.utils.ViewUtils;

public class PrivacyPolicyFragment extends BaseFragment<FragmentPrivacyPolicyBinding, PrivacyPolicyViewModel> implements
        PrivacyPolicyNavigator {

    @Inject
    PrivacyPolicyViewModel privacyPolicyViewModel;
    public static final String TAG = "PrivacyPolicyFragment";
    private Tracker mTracker;

    public static PrivacyPolicyFragment newInstance() {
        Bundle args = new Bundle();
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host application class to be TalkroomApp; any other Application
        // type throws ClassCastException here.
        TalkroomApp application = (TalkroomApp) requireActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public PrivacyPolicyViewModel getViewModel() {
        return privacyPolicyViewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator and context are set before loadUrl because the SSL check that loading may
        // trigger opens the bundled certificate through the view model's context.
        privacyPolicyViewModel.setNavigator(this);
        privacyPolicyViewModel.setContext(getActivity());
        privacyPolicyViewModel.loadUrl(getViewDataBinding().webView,
                "https://voicehall.example/privacy");
    }

    @Override
    public FragmentPrivacyPolicyBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    public void onError(@NonNull String message) {
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(), message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display, so each return to this fragment counts
        // as another screen view.
        mTracker.setScreenName("PrivacyPolicyFragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }
}
