package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_dev_console: a developer option with its switch.
 */
public abstract class ListItemDevConsoleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView devOptionDesc;

  @NonNull
  public final android.widget.TextView devOptionName;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat devOptionSwitch;

  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected java.lang.String mDescription;

  @Bindable
  protected java.lang.Boolean mState;

  @Bindable
  protected android.widget.CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ListItemDevConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView devOptionDesc, android.widget.TextView devOptionName, androidx.appcompat.widget.SwitchCompat devOptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devOptionDesc = devOptionDesc;
    this.devOptionName = devOptionName;
    this.devOptionSwitch = devOptionSwitch;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  public abstract void setState(@Nullable java.lang.Boolean state);

  @Nullable
  public java.lang.Boolean getState() {
    return mState;
  }

  public abstract void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public android.widget.CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDevConsoleBinding>inflateInternal(inflater, R.layout.list_item_dev_console, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDevConsoleBinding>inflateInternal(inflater, R.layout.list_item_dev_console, null, false, component);
  }

  public static ListItemDevConsoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDevConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDevConsoleBinding)bind(component, view, R.layout.list_item_dev_console);
  }
}
