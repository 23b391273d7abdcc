/*
 * Declares the five view fields of a booked-device list row and the static inflate and bind entry
 * points for it. Each overload either supplies DataBindingUtil.getDefaultComponent and delegates,
 * or calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_booked_device and the given component. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores them once in final fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListBookedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookedDeviceEndTime;

  /**
   * Holds the row's root view.
   */
  @NonNull
  public final LinearLayout device;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView itemLogoutTextView;

  /**
   * Parameters follow field-name order, and the subclass must pass views in that order. Three of
   * them are TextViews, so passing those in the wrong slots would still compile.
   */
  protected ListBookedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookedDeviceEndTime, LinearLayout device, ImageView deviceImage, TextView deviceName,
      TextView itemLogoutTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedDeviceEndTime = bookedDeviceEndTime;
    this.device = device;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.itemLogoutTextView = itemLogoutTextView;
  }

  @NonNull
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_booked_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root is only used for layout
    // params.
    return ViewDataBinding.<ListBookedDeviceBinding>inflateInternal(inflater, R.layout.list_booked_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_booked_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ListBookedDeviceBinding>inflateInternal(inflater, R.layout.list_booked_device, null, false, component);
  }

  @NonNull
  public static ListBookedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ListBookedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (ListBookedDeviceBinding)bind(component, view, R.layout.list_booked_device);
  }
}
