/*
 * Gives callers the display-name and room-name EditText fields, filled once by the constructor,
 * and a view-model slot that a subclass writes through setViewModel and getViewModel reads back.
 * The static inflate and bind methods create or attach to R.layout.fragment_create_room, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.createroom.CreateRoomViewModel;

/**
 * Binding for fragment_create_room: the name and room fields and a CreateRoomViewModel variable.
 */
public abstract class FragmentCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etRoomName;

  /**
   * Null until a subclass's setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected CreateRoomViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register.
   */
  protected FragmentCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDisplayName, EditText etRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDisplayName = etDisplayName;
    this.etRoomName = etRoomName;
  }

  public abstract void setViewModel(@Nullable CreateRoomViewModel viewModel);

  @Nullable
  public CreateRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentCreateRoomBinding>inflateInternal(inflater, R.layout.fragment_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentCreateRoomBinding>inflateInternal(inflater, R.layout.fragment_create_room, null, false, component);
  }

  public static FragmentCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_create_room layout; the result is cast to
    // this type.
    return (FragmentCreateRoomBinding)bind(component, view, R.layout.fragment_create_room);
  }
}
