/*
 * Abstract base holding activity_home's drawer, its navigation view, the included app bar's own
 * binding and a HomeViewModel slot. Its static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.activity_home.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.home.HomeViewModel;

/**
 * Binding for activity_home: the drawer, the included app bar and the navigation view.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * This is not a view but the binding of the included app_bar_main layout, so that layout's views
   * are reached through it.
   */
  @NonNull
  public final AppBarMainBinding appbarContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Stays null until setViewModel is called with a value.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appbarContent, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarContent = appbarContent;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Left to the subclass, which decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false match the parentless inflate above, here with an explicit component.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
