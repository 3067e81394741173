/*
 * Gives typed access to the views of the activity_caller layout and to the CallerViewModel bound
 * to it. The static inflate methods build the view tree from R.layout.activity_caller and return a
 * binding whose fields point into it. The bind methods wrap a view tree that already exists.
 * Either way the constructor stores each view once, in its final field, and callers then hand the
 * model to setViewModel.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelor.rtcclient.renderer.SurfaceViewRenderer;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.customviews.RippleBackground;
import org.sytenia.talkroom.ui.caller.CallerViewModel;
import org.sytenia.talkroom.utils.VideoViewPIP;

/**
 * Abstract because the subclass that ViewDataBinding creates implements setViewModel and copies
 * model values into these views.
 */
public abstract class ActivityCallerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGalleryView;

  @NonNull
  public final CheckBox cbSwitchCamera;

  @NonNull
  public final CheckBox cbToggleMessage;

  @NonNull
  public final CheckBox cbToggleMic;

  @NonNull
  public final CheckBox cbToggleRemotes;

  @NonNull
  public final CheckBox cbToggleSpeaker;

  @NonNull
  public final CheckBox cbToggleVideo;

  @NonNull
  public final FrameLayout dragLayout;

  @NonNull
  public final SurfaceViewRenderer fullRemoteView;

  /**
   * A nested binding for the included gallery layout, not a plain view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final GalleryViewBinding galleryContent;

  @NonNull
  public final ImageView ivCallDisconnect;

  @NonNull
  public final ImageView ivFullUser;

  @NonNull
  public final ImageView ivLocalUser;

  @NonNull
  public final ImageView ivRemoteToggle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llRemotes;

  @NonNull
  public final FrameLayout localFram;

  @NonNull
  public final SurfaceViewRenderer localRemoteView;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final RecyclerView rvRemotes;

  @NonNull
  public final AppCompatTextView tvOnlineCount;

  @NonNull
  public final TextView tvReconnecting;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final AppCompatTextView tvUnreadMessage;

  @NonNull
  public final VideoViewPIP videoViewPIP;

  @Bindable
  protected CallerViewModel mViewModel;

  /**
   * Views arrive in the same alphabetical order as the fields, so a reordered argument list would
   * put the wrong view in a field of the same type.
   */
  protected ActivityCallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGalleryView, CheckBox cbSwitchCamera, CheckBox cbToggleMessage, CheckBox cbToggleMic,
      CheckBox cbToggleRemotes, CheckBox cbToggleSpeaker, CheckBox cbToggleVideo,
      FrameLayout dragLayout, SurfaceViewRenderer fullRemoteView, GalleryViewBinding galleryContent,
      ImageView ivCallDisconnect, ImageView ivFullUser, ImageView ivLocalUser, ImageView ivRemoteToggle,
      ImageView ivShare, LinearLayout llBottomButtons, LinearLayout llRemotes,
      FrameLayout localFram, SurfaceViewRenderer localRemoteView, RippleBackground rippleBackground,
      RecyclerView rvRemotes, AppCompatTextView tvOnlineCount, TextView tvReconnecting, TextView tvRoom,
      AppCompatTextView tvUnreadMessage, VideoViewPIP videoViewPIP) {
    // Must run first; _localFieldCount tells the base class how many observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGalleryView = cbGalleryView;
    this.cbSwitchCamera = cbSwitchCamera;
    this.cbToggleMessage = cbToggleMessage;
    this.cbToggleMic = cbToggleMic;
    this.cbToggleRemotes = cbToggleRemotes;
    this.cbToggleSpeaker = cbToggleSpeaker;
    this.cbToggleVideo = cbToggleVideo;
    this.dragLayout = dragLayout;
    this.fullRemoteView = fullRemoteView;
    this.galleryContent = galleryContent;
    this.ivCallDisconnect = ivCallDisconnect;
    this.ivFullUser = ivFullUser;
    this.ivLocalUser = ivLocalUser;
    this.ivRemoteToggle = ivRemoteToggle;
    this.ivShare = ivShare;
    this.llBottomButtons = llBottomButtons;
    this.llRemotes = llRemotes;
    this.localFram = localFram;
    this.localRemoteView = localRemoteView;
    this.rippleBackground = rippleBackground;
    this.rvRemotes = rvRemotes;
    this.tvOnlineCount = tvOnlineCount;
    this.tvReconnecting = tvReconnecting;
    this.tvRoom = tvRoom;
    this.tvUnreadMessage = tvUnreadMessage;
    this.videoViewPIP = videoViewPIP;
  }

  /**
   * Takes null, which clears the model from the binding.
   */
  public abstract void setViewModel(@Nullable CallerViewModel viewModel);

  @Nullable
  public CallerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters come from whatever DataBindingUtil
    // has installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller adds the view itself.
    return ViewDataBinding.<ActivityCallerBinding>inflateInternal(inflater, R.layout.activity_caller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root view is detached, for example ready to pass to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated view with no layout params from a
    // container.
    return ViewDataBinding.<ActivityCallerBinding>inflateInternal(inflater, R.layout.activity_caller, null, false, component);
  }

  public static ActivityCallerBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as an activity's content view; no new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ActivityCallerBinding)bind(component, view, R.layout.activity_caller);
  }
}
