/*
 * Hosts the app's drawer navigation and swaps screens in the R.id.home_fragment container.
 * setScreen handles drawer picks, the first launch and intents with the contact scheme. It sets
 * the toolbar title, replaces the fragment and applies a theme. onBackStackChanged works out the
 * title and theme again from the top fragment after pops or a recreation. The activity also serves
 * as the injector host for its fragments, and back closes the drawer before it navigates.
 */
package org.sytenia.talkroom.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.navigation.NavigationView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Objects;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.databinding.ActivityHomeBinding;
import org.sytenia.talkroom.databinding.NavHeaderMainBinding;
import org.sytenia.talkroom.ui.base.BaseActivity;
import org.sytenia.talkroom.utils.ViewUtils;
import org.sytenia.talkroom.utils.enums.ScreenName;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> implements HomeNavigator, HasAndroidInjector, NavigationView.OnNavigationItemSelectedListener, FragmentManager.OnBackStackChangedListener {
    /**
     * Set in onCreate after super.onCreate; every UI method reads it, so none may run before then.
     */
    private ActivityHomeBinding activityHomeBinding;
    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;
    @Inject
    HomeViewModel mHomeViewModel;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private ActionBarDrawerToggle toggle;
    private Tracker mTracker;

    @Override
    public HomeViewModel getViewModel() {
        // The store keeps its first HomeViewModel across configuration changes and consults the
        // factory only when it holds none.
        mHomeViewModel = new ViewModelProvider(getViewModelStore(), mViewModelFactory).get(HomeViewModel.class);
        return mHomeViewModel;
    }

    @Override
    public void onBackNavigator() {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(getDrawable(R.drawable.ic_home_bg));
        super.onCreate(savedInstanceState);
        // mHomeViewModel must already be injected here, since it is used right after
        // super.onCreate.
        mHomeViewModel.setNavigator(this);
        mHomeViewModel.setContext(this);
        activityHomeBinding = getViewDataBinding();
        // setActionBar reads activityHomeBinding, so it must follow the assignment above.
        setActionBar();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // A fresh start opens the create-room screen; a recreation keeps the restored back stack
        // and takes the title and theme from the screen on top of it.
        if (savedInstanceState == null) {
            setScreen(R.id.nav_create_room);
        } else {
            onBackStackChanged();
        }
        // The tracker is fetched here and used in onResume, which always runs after onCreate.
        TalkroomApp application = (TalkroomApp) getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The null check comes first because getScheme returns null for intents without data; only
        // the scheme named by R.string.contact switches screens.
        if (intent.getScheme() != null && intent.getScheme().equals(getString(R.string.contact))) {
            setScreen(R.id.nav_contact_us);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    private void setActionBar() {
        setSupportActionBar(activityHomeBinding.appbarContent.toolbar);
        // Stored in a field because setTheme receives the toggle on every screen change.
        toggle = new ActionBarDrawerToggle(
                this, activityHomeBinding.drawerLayout, activityHomeBinding.appbarContent.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setHomeAsUpIndicator(R.drawable.ic_speaker_on);
        activityHomeBinding.drawerLayout.addDrawerListener(toggle);
        // syncState makes the indicator match whether the drawer is currently open.
        toggle.syncState();
        activityHomeBinding.navView.setNavigationItemSelectedListener(this);
        // The header is inflated through data binding without attaching, then added, so it can be
        // bound to the view model.
        NavHeaderMainBinding navHeaderMainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, activityHomeBinding.navView, false);
        activityHomeBinding.navView.addHeaderView(navHeaderMainBinding.getRoot());
        // Binds the header to whichever instance mHomeViewModel holds at this moment.
        navHeaderMainBinding.setViewModel(mHomeViewModel);
        Objects.requireNonNull(getSupportActionBar()).setElevation(0);
        // The toolbar's own title is emptied because tvHeaderTitle shows the screen title.
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first, and no navigation happens.
        if (activityHomeBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityHomeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // With a single back-stack entry the activity finishes instead of popping, so back
            // never leaves the container empty.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        setScreen(item.getItemId());
        activityHomeBinding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true shows the item as selected.
        return true;
    }


    @Override
    public void onBackStackChanged() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        if (fragment != null) {
            // Fragments are matched by simple class name, so renaming a class drops its case; an
            // unlisted fragment leaves title and theme unchanged.
            switch (fragment.getClass().getSimpleName()) {
                case "AboutUsFragment":
                    setTitle(getResources().getString(R.string.about_us));
                    setTheme(ViewUtils.AppTheme.THEME_WHITE, toggle);
                    break;
                case "CreateRoomFragment":
                    setTitle(getResources().getString(R.string.conversation));
                    setTheme(ViewUtils.AppTheme.THEME_APP, toggle);
                    break;
                case "PrivacyPolicyFragment":
                    setTitle(getResources().getString(R.string.privacy_policy));
                    setTheme(ViewUtils.AppTheme.THEME_WHITE, toggle);
                    break;
                case "ContactUsFragment":
                    setTitle(getResources().getString(R.string.contact_us));
                    setTheme(ViewUtils.AppTheme.THEME_APP, toggle);
                    break;
            }
        }

    }

    /**
     * Ids not listed do nothing. Each title and theme pair must match onBackStackChanged's
     * mapping: about us and privacy policy use THEME_WHITE, create room and contact us use
     * THEME_APP.
     */
    public void setScreen(int id) {
        switch (id) {
            case R.id.nav_about_us:
                setTitle(getResources().getString(R.string.about_us));
                replaceFragment(ScreenName.ABOUT_US, true);
                setTheme(ViewUtils.AppTheme.THEME_WHITE, toggle);
                break;
            case R.id.nav_create_room:
                setTitle(getResources().getString(R.string.conversation));
                replaceFragment(ScreenName.CREATE_ROOM, true);
                setTheme(ViewUtils.AppTheme.THEME_APP, toggle);
                break;
            case R.id.nav_privacy_policy:
                setTitle(getResources().getString(R.string.privacy_policy));
                replaceFragment(ScreenName.PRIVACY_POLICY, true);
                setTheme(ViewUtils.AppTheme.THEME_WHITE, toggle);
                break;
            case R.id.nav_contact_us:
                setTitle(getResources().getString(R.string.contact_us));
                replaceFragment(ScreenName.CONTACT_US, true);
                setTheme(ViewUtils.AppTheme.THEME_APP, toggle);
                break;
        }
    }

    /**
     * A String argument picks this private overload over Activity.setTitle(CharSequence), so
     * titles go to the custom toolbar TextView.
     */
    private void setTitle(String title) {
        activityHomeBinding.appbarContent.tvHeaderTitle.setText(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fixed name, so every screen shown here is reported as the activity.
        mTracker.setScreenName("HomeActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }


}
