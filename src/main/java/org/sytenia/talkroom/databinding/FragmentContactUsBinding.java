/*
 * Exposes the contact-us screen's views together with the bindable ContactUsViewModel: three text
 * inputs, a coordinator root, two linear layouts, a scroll view and a nested progress-bar binding.
 * It also provides static inflate and bind factories for R.layout.fragment_contact_us. Overloads
 * without a component pass DataBindingUtil's default component to the Object-typed variants, which
 * call ViewDataBinding.inflateInternal or bind. A subclass fills every field through the protected
 * constructor and implements setViewModel.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.contactus.ContactUsViewModel;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ScrollView llRoom;

  /**
   * Set through setViewModel in the subclass; stays null until a model is given.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * Typed as ProgressBarBinding rather than as a view, so callers work with that binding object
   * instead of a single View.
   */
  @NonNull
  public final ProgressBarBinding loader;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etFullName, EditText etMessage,
      CoordinatorLayout fragmentCoordinator, LinearLayout ll, LinearLayout llAddress,
      ScrollView llRoom, ProgressBarBinding loader) {
    // _localFieldCount is the number of observable fields the subclass will register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMessage = etMessage;
    this.fragmentCoordinator = fragmentCoordinator;
    this.ll = ll;
    this.llAddress = llAddress;
    this.llRoom = llRoom;
    this.loader = loader;
  }

  /**
   * Whether setting the model triggers a rebind is left to the implementation.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null if none was stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters configured there apply to this screen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragmentContactUsBinding, so the layout id must belong to this binding
    // type.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_contact_us for the cast to succeed.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
