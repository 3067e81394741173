/*
 * Abstract binding for the chat_receive_row layout. It holds the row's user image, main container,
 * time view and name view, plus a bindable ChatMessageViewModel. Subclasses implement setViewModel
 * to store the model and schedule a rebind, and getViewModel returns whatever was last stored,
 * which is null until a model is set. Static inflate and bind overloads create or attach instances
 * for R.layout.chat_receive_row; the short forms delegate to the deprecated ones with
 * DataBindingUtil's default component.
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

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.chat.adapter.ChatMessageViewModel;

public abstract class ChatReceiveRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUserImage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rlMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessageTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @Bindable
  protected ChatMessageViewModel mViewModel;

  protected ChatReceiveRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivUserImage,
      androidx.appcompat.widget.LinearLayoutCompat rlMain,
      androidx.appcompat.widget.AppCompatTextView tvMessageTime,
      androidx.appcompat.widget.AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.rlMain = rlMain;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
  }

  /**
   * In the implementations shown, passing null makes the next bind set the message, time and name
   * to null.
   */
  public abstract void setViewModel(@Nullable ChatMessageViewModel viewModel);

  @Nullable
  public ChatMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatReceiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReceiveRowBinding>inflateInternal(inflater, R.layout.chat_receive_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReceiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor sized by a parent at inflation.
    return ViewDataBinding.<ChatReceiveRowBinding>inflateInternal(inflater, R.layout.chat_receive_row, null, false, component);
  }

  public static ChatReceiveRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiveRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_receive_row.
    return (ChatReceiveRowBinding)bind(component, view, R.layout.chat_receive_row);
  }
}
