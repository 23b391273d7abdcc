package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.whiteboard_sticky: the sticky note text and its colour choices.
 */
public abstract class WhiteboardStickyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSticky;

  @NonNull
  public final TextView postSticky;

  @NonNull
  public final LinearLayout stickyColorContainer;

  @NonNull
  public final EditText stickyText;

  protected WhiteboardStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSticky,
      TextView postSticky,
      LinearLayout stickyColorContainer,
      EditText stickyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSticky = cancelSticky;
    this.postSticky = postSticky;
    this.stickyColorContainer = stickyColorContainer;
    this.stickyText = stickyText;
  }

  @NonNull
  public static WhiteboardStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteboardStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhiteboardStickyBinding>inflateInternal(inflater, R.layout.whiteboard_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static WhiteboardStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteboardStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhiteboardStickyBinding>inflateInternal(inflater, R.layout.whiteboard_sticky, null, false, component);
  }

  public static WhiteboardStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteboardStickyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhiteboardStickyBinding)bind(component, view, R.layout.whiteboard_sticky);
  }
}
