package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.embedded_app_open_url_alert_dialog: the dialog title and the always-allow check box, bound from title and checkBoxText.
 */
public abstract class EmbeddedAppOpenUrlAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox alwaysAllowCheckBox;

  @NonNull
  public final TextView titleText;

  @Nullable
  protected java.lang.String mTitle;

  @Nullable
  protected java.lang.String mCheckBoxText;

  protected EmbeddedAppOpenUrlAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox alwaysAllowCheckBox,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysAllowCheckBox = alwaysAllowCheckBox;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setCheckBoxText(@Nullable java.lang.String checkBoxText);

  @Nullable
  public java.lang.String getCheckBoxText() {
    return mCheckBoxText;
  }

  @NonNull
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbeddedAppOpenUrlAlertDialogBinding>inflateInternal(inflater, R.layout.embedded_app_open_url_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbeddedAppOpenUrlAlertDialogBinding>inflateInternal(inflater, R.layout.embedded_app_open_url_alert_dialog, null, false, component);
  }

  public static EmbeddedAppOpenUrlAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbeddedAppOpenUrlAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmbeddedAppOpenUrlAlertDialogBinding)bind(component, view, R.layout.embedded_app_open_url_alert_dialog);
  }
}
