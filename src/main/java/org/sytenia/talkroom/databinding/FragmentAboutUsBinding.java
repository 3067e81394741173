/*
 * Holds typed references to an about-us screen's coordinator root and three text views, plus the
 * bindable AboutUsViewModel, and offers static inflate and bind entry points. Each overload
 * without a component supplies DataBindingUtil's default component and forwards to the
 * Object-typed variant. That variant calls inflateInternal or bind with
 * R.layout.fragment_about_us. A subclass such as FragmentAboutUsBindingImpl fills the view fields
 * and implements setViewModel.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.aboutus.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final TextView tvRTCSolutions;

  @NonNull
  public final TextView tvRTCTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled by setViewModel in the subclass; null until a model is given.
   */
  @Bindable
  protected AboutUsViewModel mViewModel;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout fragmentCoordinator, TextView tvRTCSolutions, TextView tvRTCTitle,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCoordinator = fragmentCoordinator;
    this.tvRTCSolutions = tvRTCSolutions;
    this.tvRTCTitle = tvRTCTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether storing the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if nothing was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so binding adapters come from
    // it rather than from a per-call component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_about_us and casts the result; with attachToRoot
    // true the views are also added to root.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of R.layout.fragment_about_us, since bind resolves
    // the binding by that layout id.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
