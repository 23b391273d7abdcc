/*
 * Declares typed references to the views of the whiteboard fragment layout, plus static ways to
 * get them: inflating the layout, with or without a parent, or binding a view that is already
 * inflated. Every inflate and bind overload ends in the data binding library with
 * R.layout.fragment_whiteboard, which returns a concrete subclass. That subclass fills the final
 * fields once through the protected constructor. One field holds the nested binding of an included
 * layout instead of a plain view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cisco.newb.gl.WhiteboardGLTextureView;
import com.daltadex.teams.R;

public abstract class FragmentWhiteboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nativeToolBarContainer;

  @NonNull
  public final TransientNotificationProgressBarBinding transientNotificationView;

  @NonNull
  public final View whiteboardClickCapture;

  @NonNull
  public final FrameLayout whiteboardFragment;

  @NonNull
  public final FrameLayout whiteboardLoadingLayout;

  @NonNull
  public final WhiteboardGLTextureView whiteboardSurface;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * reserve before the views are stored in final fields that never change afterwards.
   */
  protected FragmentWhiteboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nativeToolBarContainer,
      TransientNotificationProgressBarBinding transientNotificationView,
      View whiteboardClickCapture, FrameLayout whiteboardFragment,
      FrameLayout whiteboardLoadingLayout, WhiteboardGLTextureView whiteboardSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeToolBarContainer = nativeToolBarContainer;
    this.transientNotificationView = transientNotificationView;
    this.whiteboardClickCapture = whiteboardClickCapture;
    this.whiteboardFragment = whiteboardFragment;
    this.whiteboardLoadingLayout = whiteboardLoadingLayout;
    this.whiteboardSurface = whiteboardSurface;
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentWhiteboardBinding>inflateInternal(inflater, R.layout.fragment_whiteboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentWhiteboardBinding>inflateInternal(inflater, R.layout.fragment_whiteboard, null, false, component);
  }

  public static FragmentWhiteboardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_whiteboard layout, because the lookup is
    // keyed to that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhiteboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the library's bind returns the base binding type.
    return (FragmentWhiteboardBinding)bind(component, view, R.layout.fragment_whiteboard);
  }
}
