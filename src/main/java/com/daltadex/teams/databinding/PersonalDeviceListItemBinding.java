/*
 * Gives typed access to a device list row: a ConstraintLayout container with an image, three texts
 * and a status indicator image. The constructor only stores the views the subclass found. The
 * inflate and bind overloads pass the personal_device_list_item layout id to ViewDataBinding,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

 public abstract class PersonalDeviceListItemBinding extends ViewDataBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout device;
   @NonNull
   public final ImageView deviceImage;
   @NonNull
   public final TextView deviceName;
   @NonNull
   public final TextView deviceStatus;
   @NonNull
   public final ImageView deviceStatusIndicator;
   @NonNull
   public final TextView deviceType;

   /**
    * Views are passed in already resolved, so each field is non-null whenever the subclass
    * constructor finds every view in the layout.
    */
   protected PersonalDeviceListItemBinding(Object _bindingComponent, View _root,
       int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout device,
       ImageView deviceImage, TextView deviceName, TextView deviceStatus,
       ImageView deviceStatusIndicator, TextView deviceType) {
     super(_bindingComponent, _root, _localFieldCount);
     this.device = device;
     this.deviceImage = deviceImage;
     this.deviceName = deviceName;
     this.deviceStatus = deviceStatus;
     this.deviceStatusIndicator = deviceStatusIndicator;
     this.deviceType = deviceType;
   }
   /**
    * Passes the default component to the deprecated overload, which inflates with no parent and no
    * attachment.
    */
   public static PersonalDeviceListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static PersonalDeviceListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
     return ViewDataBinding.<PersonalDeviceListItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.personal_device_list_item, null, false, component);
   }
   /**
    * When attachToRoot is true the row is added to root; with false the row is only laid out
    * against root's parameters.
    */
   public static PersonalDeviceListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static PersonalDeviceListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
     return ViewDataBinding.<PersonalDeviceListItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.personal_device_list_item, root, attachToRoot, component);
   }
   /**
    * bind reuses an inflated view; the cast holds only for a view built from
    * personal_device_list_item.
    */
   public static PersonalDeviceListItemBinding bind(@androidx.annotation.NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static PersonalDeviceListItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
     return (PersonalDeviceListItemBinding)bind(component, view, com.daltadex.teams.R.layout.personal_device_list_item);
   }
 }
