/*
 * Declares typed references to twenty views of device_list_dialog_layout, all marked @NonNull,
 * plus static factories that inflate or bind the layout through ViewDataBinding. A concrete
 * subclass finds the views and passes them positionally into the protected constructor, which only
 * stores them; no variables or observable fields are declared here. Overloads without a component
 * argument supply DataBindingUtil's default component. The deprecated overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class DeviceListDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookedDeviceList;

  @NonNull
  public final LinearLayout bookedDevicesLayout;

  @NonNull
  public final LinearLayout callBackNumberLayout;

  @NonNull
  public final RecyclerView callBackNumberResultList;

  @NonNull
  public final TextView callBackNumberTextView;

  @NonNull
  public final ComposeView cancelToolBar;

  @NonNull
  public final LinearLayout discoveryCodeButton;

  @NonNull
  public final ComposeView discoveryCodeTextView;

  @NonNull
  public final View dividerDeviceName;

  @NonNull
  public final View dividerHotdeskDevice;

  @NonNull
  public final TextView noRecentDeviceTextView;

  @NonNull
  public final LinearLayout noResultPage;

  @NonNull
  public final TextView noResultSubtitle;

  @NonNull
  public final LinearLayout recentDevicesLayout;

  @NonNull
  public final ComposeView searchComposeView;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ProgressBar searchingIndicator;

  @NonNull
  public final View spaceFiller;

  @NonNull
  public final ComposeView subtitleComposeView;

  @NonNull
  public final ComposeView titleComposeView;

  /**
   * Arguments are positional, and among them are five LinearLayouts, five ComposeViews and three
   * RecyclerViews. Reordering parameters of one type therefore compiles yet binds the wrong views,
   * so keep the order in step with the cast list in DeviceListDialogLayoutBindingImpl.
   */
  protected DeviceListDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookedDeviceList, LinearLayout bookedDevicesLayout,
      LinearLayout callBackNumberLayout, RecyclerView callBackNumberResultList,
      TextView callBackNumberTextView, ComposeView cancelToolBar,
      LinearLayout discoveryCodeButton, ComposeView discoveryCodeTextView, View dividerDeviceName,
      View dividerHotdeskDevice, TextView noRecentDeviceTextView, LinearLayout noResultPage,
      TextView noResultSubtitle, LinearLayout recentDevicesLayout, ComposeView searchComposeView,
      RecyclerView searchResultsList, ProgressBar searchingIndicator, View spaceFiller,
      ComposeView subtitleComposeView, ComposeView titleComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedDeviceList = bookedDeviceList;
    this.bookedDevicesLayout = bookedDevicesLayout;
    this.callBackNumberLayout = callBackNumberLayout;
    this.callBackNumberResultList = callBackNumberResultList;
    this.callBackNumberTextView = callBackNumberTextView;
    this.cancelToolBar = cancelToolBar;
    this.discoveryCodeButton = discoveryCodeButton;
    this.discoveryCodeTextView = discoveryCodeTextView;
    this.dividerDeviceName = dividerDeviceName;
    this.dividerHotdeskDevice = dividerHotdeskDevice;
    this.noRecentDeviceTextView = noRecentDeviceTextView;
    this.noResultPage = noResultPage;
    this.noResultSubtitle = noResultSubtitle;
    this.recentDevicesLayout = recentDevicesLayout;
    this.searchComposeView = searchComposeView;
    this.searchResultsList = searchResultsList;
    this.searchingIndicator = searchingIndicator;
    this.spaceFiller = spaceFiller;
    this.subtitleComposeView = subtitleComposeView;
    this.titleComposeView = titleComposeView;
  }

  @NonNull
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless one was installed, in which case no custom component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListDialogLayoutBinding>inflateInternal(inflater, R.layout.device_list_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceListDialogLayoutBinding>inflateInternal(inflater, R.layout.device_list_dialog_layout, null, false, component);
  }

  public static DeviceListDialogLayoutBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the layout's root view; the library decides which concrete binding to create for it,
    // and the result is cast to this type.
    return (DeviceListDialogLayoutBinding)bind(component, view, R.layout.device_list_dialog_layout);
  }
}
