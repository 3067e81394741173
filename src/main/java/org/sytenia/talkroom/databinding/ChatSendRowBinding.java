/*
 * Abstract binding for the chat_send_row layout. It exposes ll, rl, rlMain and tvMessageTime, and
 * a bindable ChatMessageViewModel that concrete subclasses store through setViewModel. Static
 * factories inflate or bind R.layout.chat_send_row; the non-deprecated ones pass DataBindingUtil's
 * default component to the deprecated overloads.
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

public abstract class ChatSendRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ll;

  @NonNull
  public final android.widget.RelativeLayout rl;

  @NonNull
  public final android.widget.RelativeLayout rlMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessageTime;

  @Bindable
  protected ChatMessageViewModel mViewModel;

  protected ChatSendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat ll, android.widget.RelativeLayout rl,
      android.widget.RelativeLayout rlMain,
      androidx.appcompat.widget.AppCompatTextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.rl = rl;
    this.rlMain = rlMain;
    this.tvMessageTime = tvMessageTime;
  }

  /**
   * Concrete subclasses decide how storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatMessageViewModel viewModel);

  @Nullable
  public ChatMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatSendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the row is added to it
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSendRowBinding>inflateInternal(inflater, R.layout.chat_send_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is inflated detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ChatSendRowBinding>inflateInternal(inflater, R.layout.chat_send_row, null, false, component);
  }

  public static ChatSendRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_send_row.
    return (ChatSendRowBinding)bind(component, view, R.layout.chat_send_row);
  }
}
