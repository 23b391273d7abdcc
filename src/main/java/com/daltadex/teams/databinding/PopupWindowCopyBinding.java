package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for popup_window_copy: the copy action of the security code popup.
 */
public abstract class PopupWindowCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyText;

  protected PopupWindowCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = copyText;
  }

  @NonNull
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCopyBinding>inflateInternal(inflater, R.layout.popup_window_copy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCopyBinding>inflateInternal(inflater, R.layout.popup_window_copy, null, false, component);
  }

  public static PopupWindowCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupWindowCopyBinding)bind(component, view, R.layout.popup_window_copy);
  }
}
