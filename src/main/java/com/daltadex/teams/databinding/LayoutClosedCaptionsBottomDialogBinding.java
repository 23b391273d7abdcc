package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsMenuLayout;

/**
 * Binding for layout_closed_captions_bottom_dialog: the captions menu in a bottom sheet.
 */
public abstract class LayoutClosedCaptionsBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ClosedCaptionsMenuLayout menuLayout;

  protected LayoutClosedCaptionsBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClosedCaptionsMenuLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
  }

  @NonNull
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClosedCaptionsBottomDialogBinding>inflateInternal(inflater, R.layout.layout_closed_captions_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClosedCaptionsBottomDialogBinding>inflateInternal(inflater, R.layout.layout_closed_captions_bottom_dialog, null, false, component);
  }

  public static LayoutClosedCaptionsBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosedCaptionsBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClosedCaptionsBottomDialogBinding)bind(component, view, R.layout.layout_closed_captions_bottom_dialog);
  }
}
