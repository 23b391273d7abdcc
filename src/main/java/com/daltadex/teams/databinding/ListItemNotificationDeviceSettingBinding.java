/*
 * Declares the typed handle for the notification device setting row: four views as final fields,
 * nine bindable values in protected fields, and inflate and bind factories. The setters are
 * abstract, so a subclass decides how each value reaches the views, while the getters here just
 * return the stored field. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_notification_device_setting, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemNotificationDeviceSettingBinding extends ViewDataBinding {
  /**
   * The constructor sets each view once, as a non-null handle into the inflated row.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final SwitchCompat notifChSettingOptionSwitch;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mIsLineVisible;

  /**
   * Primitive, so it starts false and its getter never returns null, unlike the Boolean fields
   * selected and isLineVisible.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ListItemNotificationDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatTextView header,
      AppCompatTextView name, SwitchCompat notifChSettingOptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.header = header;
    this.name = name;
    this.notifChSettingOptionSwitch = notifChSettingOptionSwitch;
  }

  /**
   * Abstract: the subclass stores the value and schedules the view update, and getNameText only
   * reads what was stored.
   */
  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setIsLineVisible(@Nullable Boolean isLineVisible);

  @Nullable
  public Boolean getIsLineVisible() {
    return mIsLineVisible;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClickListener;
  }

  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  /**
   * With attachToParent true the row is added to parent; with false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads funnel into inflateInternal with this layout id and the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationDeviceSettingBinding>inflateInternal(inflater, R.layout.list_item_notification_device_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ListItemNotificationDeviceSettingBinding>inflateInternal(inflater, R.layout.list_item_notification_device_setting, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ListItemNotificationDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemNotificationDeviceSettingBinding)bind(component, view, R.layout.list_item_notification_device_setting);
  }
}
