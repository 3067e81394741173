package org.sytenia.talkroom.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.databinding.ActivitySplashBinding;
import org.sytenia.talkroom.ui.base.BaseActivity;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.ui.tutorial.TutorialActivity;

/**
 * Launcher screen. The view model fetches the ICE servers and, 3 s later, opens the tutorial on a
 * first run or home once the tutorial was read; the splash then finishes.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashNavigator {

    @Inject
    SplashViewModel mSplashViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return mSplashViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model checks the network through the context, so both are set before it starts.
        mSplashViewModel.setNavigator(this);
        mSplashViewModel.setContext(this);
        mSplashViewModel.startActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSplashViewModel.cancelNextActivity();
    }

    @Override
    public void openHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void openTutorialActivity() {
        startActivity(TutorialActivity.newIntent(this));
        finish();
    }
}
