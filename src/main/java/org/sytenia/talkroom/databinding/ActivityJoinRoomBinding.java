/*
 * Abstract base for the join-room layout binding: it keeps the display name field and the view
 * model slot. Its static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_join_room.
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
import org.sytenia.talkroom.ui.joinroom.JoinRoomViewModel;

/**
 * Binding for activity_join_room: the display name field and a JoinRoomViewModel variable.
 */
public abstract class ActivityJoinRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDisplayName;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected JoinRoomViewModel mViewModel;

  protected ActivityJoinRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDisplayName = etDisplayName;
  }

  /**
   * The subclass implements storing the view model and any rebinding.
   */
  public abstract void setViewModel(@Nullable JoinRoomViewModel viewModel);

  @Nullable
  public JoinRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit binding component.
    return ViewDataBinding.<ActivityJoinRoomBinding>inflateInternal(inflater, R.layout.activity_join_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinRoomBinding>inflateInternal(inflater, R.layout.activity_join_room, null, false, component);
  }

  public static ActivityJoinRoomBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated join-room view tree through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_join_room.
    return (ActivityJoinRoomBinding)bind(component, view, R.layout.activity_join_room);
  }
}
