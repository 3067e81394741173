/*
 * Fragment for the about-us screen. Its injected view model backs the data-bound layout, and once
 * the view exists the fragment registers itself as the view model's navigator and passes in the
 * activity as context. Three text views are made to respond to taps on links. An analytics tracker
 * is taken from the application in onCreate and sends a screen-view hit on each resume.
 */
package org.sytenia.talkroom.ui.aboutus;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.databinding.FragmentAboutUsBinding;
import org.sytenia.talkroom.ui.base.BaseFragment;
import org.sytenia.talkroom.utils.ViewUtils;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsViewModel>
        implements AboutUsNavigator {

    public static final String TAG = "AboutUsFragment";

    /**
     * Set in onCreate. onResume uses it without a null check, which works because onCreate runs
     * before onResume in the fragment lifecycle.
     */
    private Tracker mTracker;

    @Inject
    AboutUsViewModel aboutUsViewModel;

    /**
     * Attaches an empty Bundle, so getArguments() on the new fragment returns non-null.
     */
    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AboutUsViewModel getViewModel() {
        return aboutUsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting application to be TalkroomApp; any other Application class
        // throws ClassCastException here.
        TalkroomApp application = (TalkroomApp) requireActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself serves as the navigator, so view-model callbacks arrive in onError
        // and onStartJoin below.
        getViewModel().setNavigator(this);
        getViewModel().setContext(getActivity());
        addContactLink();
    }

    private void addContactLink() {
        // LinkMovementMethod makes link spans in these texts respond to taps; without it the links
        // render but do nothing when tapped.
        getViewDataBinding().tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        getViewDataBinding().tvRTCTitle.setMovementMethod(LinkMovementMethod.getInstance());
        getViewDataBinding().tvRTCSolutions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public FragmentAboutUsBinding getViewDataBinding() {
        // Overridden so the fragment satisfies AboutUsNavigator, which declares this method; it
        // returns the base class's binding unchanged.
        return super.getViewDataBinding();
    }

    @Override
    public void onError(String message) {
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(),message);
    }

    @Override
    public void onStartJoin(String message) {
        // Only hides the soft keyboard; the message argument is ignored.
        hideKeyboard();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set before send so the hit is attributed to this screen.
        mTracker.setScreenName("AboutUsFragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
