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
 * Data binding for R.layout.embedded_app_shared_dialog: the dialog title and message, bound from title and message.
 */
public abstract class EmbeddedAppSharedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Nullable
  protected java.lang.String mTitle;

  @Nullable
  protected java.lang.String mMessage;

  protected EmbeddedAppSharedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  @NonNull
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmbeddedAppSharedDialogBinding>inflateInternal(inflater, R.layout.embedded_app_shared_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmbeddedAppSharedDialogBinding>inflateInternal(inflater, R.layout.embedded_app_shared_dialog, null, false, component);
  }

  public static EmbeddedAppSharedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbeddedAppSharedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmbeddedAppSharedDialogBinding)bind(component, view, R.layout.embedded_app_shared_dialog);
  }
}
