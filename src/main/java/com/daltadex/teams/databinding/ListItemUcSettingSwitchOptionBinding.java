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
 * Data binding for R.layout.list_item_uc_setting_switch_option: a settings row with a switch; the row takes the click.
 */
public abstract class ListItemUcSettingSwitchOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchButton;

  @Bindable
  protected java.lang.String mNameText;

  @Bindable
  protected java.lang.String mDescriptionText;

  @Bindable
  protected java.lang.Boolean mSelected;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ListItemUcSettingSwitchOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.TextView description, androidx.appcompat.widget.SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.description = description;
    this.switchButton = switchButton;
  }

  public abstract void setNameText(@Nullable java.lang.String nameText);

  @Nullable
  public java.lang.String getNameText() {
    return mNameText;
  }

  public abstract void setDescriptionText(@Nullable java.lang.String descriptionText);

  @Nullable
  public java.lang.String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingSwitchOptionBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_switch_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingSwitchOptionBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_switch_option, null, false, component);
  }

  public static ListItemUcSettingSwitchOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcSettingSwitchOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcSettingSwitchOptionBinding)bind(component, view, R.layout.list_item_uc_setting_switch_option);
  }
}
