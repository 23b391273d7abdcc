/*
 * Holds typed references to the views of device_discovery_code_dialog_layout and the static
 * factories that produce a binding for it. Concrete subclasses locate the views and pass them up
 * through the protected constructor, which only stores them. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding, so callers receive a subclass typed as this
 * class. Fields marked @Nullable are views a subclass may not supply.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class DeviceDiscoveryCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Null when the subclass lacks this view, as in DeviceDiscoveryCodeDialogLayoutBindingLandImpl,
   * which passes null; check before use.
   */
  @Nullable
  public final ComposeView cancelToolBar;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final TextView enterCodeHint;

  @NonNull
  public final EditText firstPinCodeEditText;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView invalidPinCodeHint;

  @NonNull
  public final ComposeView nextButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pinCodeEditText;

  @NonNull
  public final EditText secondPinCodeEditText;

  /**
   * Also null in DeviceDiscoveryCodeDialogLayoutBindingLandImpl; guard every access.
   */
  @Nullable
  public final View spaceFiller;

  @NonNull
  public final EditText thirdPinCodeEditText;

  /**
   * Also null in DeviceDiscoveryCodeDialogLayoutBindingLandImpl; guard every access.
   */
  @Nullable
  public final FrameLayout titleLayout;

  @NonNull
  public final LinearLayout verifyIndicator;

  @NonNull
  public final TextView verifyTextView;

  @NonNull
  public final TabLayout viewPagerIndicator;

  /**
   * Views arrive by position, so the argument order here must match the casts in each subclass.
   * Swapping two parameters of the same type, such as two of the three EditTexts or the two
   * ComposeViews, would still compile but bind the wrong view.
   */
  protected DeviceDiscoveryCodeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ComposeView cancelToolBar, TextView deviceName,
      FrameLayout dialogRoot, TextView enterCodeHint, EditText firstPinCodeEditText,
      ImageView helpButton, TextView invalidPinCodeHint, ComposeView nextButton,
      ViewPager2 pager, LinearLayout pinCodeEditText, EditText secondPinCodeEditText, View spaceFiller,
      EditText thirdPinCodeEditText, FrameLayout titleLayout, LinearLayout verifyIndicator,
      TextView verifyTextView, TabLayout viewPagerIndicator) {
    // _localFieldCount sizes the superclass's table of observed fields; both subclasses shown pass
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelToolBar = cancelToolBar;
    this.deviceName = deviceName;
    this.dialogRoot = dialogRoot;
    this.enterCodeHint = enterCodeHint;
    this.firstPinCodeEditText = firstPinCodeEditText;
    this.helpButton = helpButton;
    this.invalidPinCodeHint = invalidPinCodeHint;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pinCodeEditText = pinCodeEditText;
    this.secondPinCodeEditText = secondPinCodeEditText;
    this.spaceFiller = spaceFiller;
    this.thirdPinCodeEditText = thirdPinCodeEditText;
    this.titleLayout = titleLayout;
    this.verifyIndicator = verifyIndicator;
    this.verifyTextView = verifyTextView;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @NonNull
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceDiscoveryCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_discovery_code_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceDiscoveryCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_discovery_code_dialog_layout, null, false, component);
  }

  public static DeviceDiscoveryCodeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDiscoveryCodeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; bind(component, view, layoutId) decides
    // which concrete binding to create for it.
    return (DeviceDiscoveryCodeDialogLayoutBinding)bind(component, view, R.layout.device_discovery_code_dialog_layout);
  }
}
