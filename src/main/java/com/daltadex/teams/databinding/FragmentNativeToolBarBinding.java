/*
 * Declares the binding type for the native toolbar layout: it holds the root RelativeLayout and
 * the three whiteboard toolbar views, and offers inflate and bind factories. Each non-deprecated
 * factory supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated overload
 * that takes an explicit component. That overload passes R.layout.fragment_native_tool_bar to the
 * base-class helpers that build the concrete binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar;
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarLeft;
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarRight;

public abstract class FragmentNativeToolBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout nativeToolBar;

  @NonNull
  public final WhiteboardToolbarLeft toolBarLeft;

  @NonNull
  public final WhiteboardToolbarRight toolBarRight;

  @NonNull
  public final WhiteboardToolbar whiteboardToolBar;

  /**
   * The view arguments arrive already cast by the subclass, which also supplies the local field
   * count.
   */
  protected FragmentNativeToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout nativeToolBar, WhiteboardToolbarLeft toolBarLeft,
      WhiteboardToolbarRight toolBarRight, WhiteboardToolbar whiteboardToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeToolBar = nativeToolBar;
    this.toolBarLeft = toolBarLeft;
    this.toolBarRight = toolBarRight;
    this.whiteboardToolBar = whiteboardToolBar;
  }

  @NonNull
  public static FragmentNativeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNativeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNativeToolBarBinding>inflateInternal(inflater, R.layout.fragment_native_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNativeToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNativeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, for callers that add the view themselves.
    return ViewDataBinding.<FragmentNativeToolBarBinding>inflateInternal(inflater, R.layout.fragment_native_tool_bar, null, false, component);
  }

  @NonNull
  public static FragmentNativeToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNativeToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by R.layout.fragment_native_tool_bar, and its result is cast to
    // this type.
    return (FragmentNativeToolBarBinding)bind(component, view, R.layout.fragment_native_tool_bar);
  }
}
