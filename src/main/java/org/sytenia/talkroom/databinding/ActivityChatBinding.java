/*
 * Abstract binding for the activity_chat layout: it holds final references to the screen's views
 * and a bindable ChatViewModel, and offers static inflate and bind entry points. Every overload
 * ends in ViewDataBinding with R.layout.activity_chat. The overloads without a component parameter
 * fill in DataBindingUtil's default component. setViewModel is abstract, so a subclass decides how
 * a new view model reaches the views.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.chat.ChatViewModel;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Null until a view model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
   * looked up.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView btnSend, AppCompatEditText etMessage,
      RelativeLayout rlBottom, RecyclerView rvMessages, Toolbar toolbar, TextView tvHeaderTitle,
      View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.rlBottom = rlBottom;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form passes a specific binding component instead of the default one.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, like the four-argument form given null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_chat layout, and it is bound through the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
