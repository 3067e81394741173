/*
 * Exposes the frame and RecyclerView of the gallery_view layout as public fields, with static
 * factories that inflate the layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.gallery_view.
 */
package org.sytenia.talkroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytenia.talkroom.R;

public abstract class GalleryViewBinding extends ViewDataBinding {
  /**
   * In the subclass this is bindings[0], the layout's root.
   */
  @NonNull
  public final FrameLayout flGrid;

  /**
   * In the subclass this is slot 1, found through the rvGridRemote id.
   */
  @NonNull
  public final RecyclerView rvGridRemote;

  /**
   * The subclass passes 0 local fields, as nothing in this layout is observed.
   */
  protected GalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGrid, RecyclerView rvGridRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGrid = flGrid;
    this.rvGridRemote = rvGridRemote;
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments decide whether the inflated layout is added to root
    // right away.
    return ViewDataBinding.<GalleryViewBinding>inflateInternal(inflater, R.layout.gallery_view, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving attachment to the caller.
    return ViewDataBinding.<GalleryViewBinding>inflateInternal(inflater, R.layout.gallery_view, null, false, component);
  }

  public static GalleryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a gallery_view root.
    return (GalleryViewBinding)bind(component, view, R.layout.gallery_view);
  }
}
