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
 * Binding for closed_captions_popup_window: the captions menu in a popup.
 */
public abstract class ClosedCaptionsPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ClosedCaptionsMenuLayout menuLayout;

  protected ClosedCaptionsPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClosedCaptionsMenuLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
  }

  @NonNull
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosedCaptionsPopupWindowBinding>inflateInternal(inflater, R.layout.closed_captions_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosedCaptionsPopupWindowBinding>inflateInternal(inflater, R.layout.closed_captions_popup_window, null, false, component);
  }

  public static ClosedCaptionsPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosedCaptionsPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClosedCaptionsPopupWindowBinding)bind(component, view, R.layout.closed_captions_popup_window);
  }
}
