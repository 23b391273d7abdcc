/*
 * Gives typed access to the views of the phone service settings menu item: a background layout, an
 * icon, a label and three ImageView indicators. Instances are built by inflating
 * R.layout.list_item_settings_phone_service_menu_item or by binding an existing view. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts reach the library through inflateInternal or bind.
 * No bindable variables are declared, so the binding offers only view references and factories.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSettingsPhoneServiceMenuItemBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor in parameter order.
   */
  @NonNull
  public final ImageView newPhoneServiceIndicator;

  @NonNull
  public final ImageView noPhoneServiceIndicator;

  @NonNull
  public final ImageView phoneServiceIndicator;

  /**
   * The root of the layout; the concrete binding fills it from bindings entry 0.
   */
  @NonNull
  public final ConstraintLayout settingBackground;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView settingLabel;

  /**
   * _localFieldCount is the number of observable slots; the concrete binding passes 0 because it
   * watches nothing.
   */
  protected ListItemSettingsPhoneServiceMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView newPhoneServiceIndicator, ImageView noPhoneServiceIndicator,
      ImageView phoneServiceIndicator, ConstraintLayout settingBackground, ImageView settingImage,
      TextView settingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPhoneServiceIndicator = newPhoneServiceIndicator;
    this.noPhoneServiceIndicator = noPhoneServiceIndicator;
    this.phoneServiceIndicator = phoneServiceIndicator;
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false only uses root to compute
   * layout params.
   */
  @NonNull
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload that takes a parent; the three-argument inflate delegates here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsPhoneServiceMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_phone_service_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsPhoneServiceMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_phone_service_menu_item, null, false, component);
  }

  public static ListItemSettingsPhoneServiceMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library building this binding type for the given layout id.
   */
  @Deprecated
  public static ListItemSettingsPhoneServiceMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSettingsPhoneServiceMenuItemBinding)bind(component, view, R.layout.list_item_settings_phone_service_menu_item);
  }
}
