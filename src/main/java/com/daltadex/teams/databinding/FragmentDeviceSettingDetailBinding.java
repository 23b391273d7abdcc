/*
 * Abstract data-binding base for the fragment_device_setting_detail layout. It exposes eleven
 * public view fields and static factories that inflate or bind that layout. The overloads without
 * a component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Those pass the layout id to ViewDataBinding, which returns the concrete
 * binding. Subclasses fill the final fields once, through the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public abstract class FragmentDeviceSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView deactivateButton;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceStatusIndicator;

  @NonNull
  public final LinearLayout deviceStatusLayout;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final EditText deviceTitleInput;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView deviceTypeTitle;

  @NonNull
  public final TextView saveButton;

  protected FragmentDeviceSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearButton, TextView deactivateButton, ImageView deviceImage,
      TextView deviceStatus, TextView deviceStatusIndicator, LinearLayout deviceStatusLayout,
      TextView deviceTitle, EditText deviceTitleInput, TextView deviceType,
      TextView deviceTypeTitle, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.deactivateButton = deactivateButton;
    this.deviceImage = deviceImage;
    this.deviceStatus = deviceStatus;
    this.deviceStatusIndicator = deviceStatusIndicator;
    this.deviceStatusLayout = deviceStatusLayout;
    this.deviceTitle = deviceTitle;
    this.deviceTitleInput = deviceTitleInput;
    this.deviceType = deviceType;
    this.deviceTypeTitle = deviceTypeTitle;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentDeviceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, then reuses the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag and returns the binding created
    // for the inflated view.
    return ViewDataBinding.<FragmentDeviceSettingDetailBinding>inflateInternal(inflater, R.layout.fragment_device_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<FragmentDeviceSettingDetailBinding>inflateInternal(inflater, R.layout.fragment_device_setting_detail, null, false, component);
  }

  public static FragmentDeviceSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the binding that the
    // library returns for this layout id being of this type.
    return (FragmentDeviceSettingDetailBinding)bind(component, view, R.layout.fragment_device_setting_detail);
  }
}
