/*
 * Declares the back-image handle and the HomeViewModel variable of the drawer header, plus static
 * factories that inflate or bind nav_header_main. Each overload without a component forwards with
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with the layout id, yielding the subclass that
 * implements setViewModel.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.home.HomeViewModel;

/**
 * Binding for nav_header_main: the back image and a HomeViewModel variable.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * In the subclass this is slot 1 of the mapped views, and the view that gets the click listener.
   */
  @NonNull
  public final ImageView imageViewBack;

  /**
   * Set only by the subclass's setViewModel. Clicks read it when they happen, and it stays null
   * until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes 0 local fields, because no observable is watched in this header.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with the nav_header_main layout id.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to add the root to a hierarchy.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a nav_header_main root.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
