/*
 * Shared base for screens that bind a layout to a view model through data binding. onCreate
 * injects dependencies first, then creates the activity, tints the status bar, inflates the layout
 * from getLayoutId and binds the view model from getViewModel into the variable from
 * getBindingVariable. getViewDataBinding returns null until that has run. Subclasses use the
 * helpers for permission checks that skip the runtime model below API 23, hiding the keyboard,
 * swapping fragments into the home_fragment container and recolouring the home app bar.
 */
package org.sytenia.talkroom.ui.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dagger.android.AndroidInjection;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.databinding.ActivityHomeBinding;
import org.sytenia.talkroom.ui.aboutus.AboutUsFragment;
import org.sytenia.talkroom.ui.contactus.ContactUsFragment;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragment;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyFragment;
import org.sytenia.talkroom.utils.ViewUtils;
import org.sytenia.talkroom.utils.enums.ScreenName;

/**
 * T is the layout's binding class and V its view model; performDataBinding sets both fields once,
 * during onCreate.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity  {

    private T mViewDataBinding;
    private V mViewModel;

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    public abstract V getViewModel();

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Set to this in onCreate and null before it.
     */
    private AppCompatActivity appCompatActivity;
    public AppCompatActivity getAppCompatActivity() {
        return appCompatActivity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields, such as the view model a
        // subclass returns from getViewModel, are already set when performDataBinding reads them.
        performDependencyInjection();
        super.onCreate(savedInstanceState);
        ViewUtils.setStatusBarColor(this);
            appCompatActivity = this;
            performDataBinding();

    }

    /**
     * {@link super#requestPermissions(String[], int)} is not require API level check. This method check API level and
     * call {@link super#requestPermissions(String[], int)}, if required.
     *
     * @param permissions permission to be requested.
     * @param requestCode request code.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install time, so nothing is requested and no
        // result callback arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * {@link super#checkSelfPermission(String)} is not require API level check. This method check API level and call
     * {@link super#checkSelfPermission(String)}, if required
     *
     * @param permission permission to be check.
     */
    public boolean hasPermission(String permission) {
        // Short-circuits to true below API 23, where install-time grants apply and the activity's
        // checkSelfPermission is not available.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hiding soft keyboard
     */
    public void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token; with nothing focused it
        // is left as it is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Perform dependency injection
     */
    public void performDependencyInjection() {
        // AndroidInjection needs the application to supply an activity injector and throws if it
        // does not.
        AndroidInjection.inject(this);
    }

    private void performDataBinding() {
        // DataBindingUtil.setContentView inflates the layout and also makes it the content view,
        // so any window feature must be requested before this runs.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // A model that is already held is kept; otherwise the subclass is asked once.
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Bindings are applied now rather than on the next frame, so views already show model
        // values when onCreate returns.
        mViewDataBinding.executePendingBindings();
    }

    /**
     * Replace fragment based on screeName and other information.
     *
     * @param screenName screenName to be replace
     */
    public void replaceFragment(ScreenName screenName, boolean isAddToBackStack) {
        // Any value these four cases do not match commits no transaction. Each case builds a new
        // fragment instance, and the string passed becomes only the back-stack entry name.
        switch (screenName) {
            case CREATE_ROOM:
                replaceFragment(CreateRoomFragment.newInstance(), "CreateRoomFragment", isAddToBackStack);
                break;
            case CONTACT_US:
                replaceFragment(ContactUsFragment.newInstance(), "ContactUsFragment", isAddToBackStack);
                break;
            case ABOUT_US:
                replaceFragment(AboutUsFragment.newInstance(), "AboutUsFragment", isAddToBackStack);
                break;
            case PRIVACY_POLICY:
                replaceFragment(PrivacyPolicyFragment.newInstance(), "PrivacyPolicyFragment", isAddToBackStack);
                break;

        }
    }


    /**
     * @param appTheme to be apply on UI components.
     */
    public void setTheme(ViewUtils.AppTheme appTheme, ActionBarDrawerToggle actionBarDrawerToggle) {
        // Acts only when the bound layout is the home layout; on any other screen the call does
        // nothing.
        if (getViewDataBinding() instanceof ActivityHomeBinding) {
            ActivityHomeBinding viewDataBinding = (ActivityHomeBinding) getViewDataBinding();
            switch (appTheme) {
                case THEME_APP:
                    // Context.getColor(int) needs API 23, so older versions read the colour
                    // through Resources.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getColor(R.color.white));
                    } else {
                        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
                    }
                    // THEME_APP paints the drawer arrow and the title white over the app-coloured
                    // underline; THEME_WHITE below uses colorPrimaryDark over the white underline.
                    viewDataBinding.appbarContent.appBarLayout.setBackground(getDrawable(R.drawable.underline_theme_app));
                    viewDataBinding.appbarContent.tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
                    break;
                case THEME_WHITE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getColor(R.color.colorPrimaryDark));
                    } else {
                        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                    viewDataBinding.appbarContent.appBarLayout.setBackground(getDrawable(R.drawable.underline_theme_white));
                    viewDataBinding.appbarContent.tvHeaderTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    break;
            }
        }
    }


    public void replaceFragment(Fragment fragment, String tag, boolean isAddToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The back-stack entry is named by tag, but the fragment itself is tagged with its class
        // simple name, so findFragmentByTag must be given the simple name.
        if (isAddToBackStack)
            fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.replace(R.id.home_fragment, fragment, fragment.getClass().getSimpleName());
        // commitAllowingStateLoss lets the swap go through after the activity state is saved
        // instead of throwing IllegalStateException. Such a change can be lost if the activity is
        // later recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

  }
