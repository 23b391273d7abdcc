/*
 * Declares the view fields of the device PIN code dialog and the static inflate and bind entry
 * points for it. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated counterparts. Those reach inflateInternal or ViewDataBinding.bind
 * with R.layout.device_pin_code_dialog_layout. DevicePinCodeDialogLayoutBindingImpl fills every
 * field, while the LandImpl subclass passes null for cancelToolBar and spaceFiller.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukeshsolanki.OtpView;
import com.daltadex.teams.R;

public abstract class DevicePinCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cancelButton;

  /**
   * Null when the binding is a DevicePinCodeDialogLayoutBindingLandImpl.
   */
  @NonNull
  public final ComposeView cancelToolBar;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final TextView enterCodeHint;

  @NonNull
  public final TextView invalidPinCodeHint;

  @NonNull
  public final ComposeView okButton;

  /**
   * This is an OtpView, not a platform EditText, so its entry API comes from that library.
   */
  @NonNull
  public final OtpView pinCodeEditText;

  @NonNull
  public final LinearLayout pinCodeLinearLayout;

  /**
   * Null when built by the LandImpl subclass.
   */
  @NonNull
  public final View spaceFiller;

  @NonNull
  public final LinearLayout verifyIndicator;

  @NonNull
  public final TextView verifyTextView;

  /**
   * Subclasses pass views in this exact order. The three ComposeView and four TextView parameters
   * are interchangeable by type, so a wrong order compiles but puts views in the wrong fields.
   */
  protected DevicePinCodeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cancelButton, ComposeView cancelToolBar,
      TextView deviceName, FrameLayout dialogRoot, TextView enterCodeHint,
      TextView invalidPinCodeHint, ComposeView okButton, OtpView pinCodeEditText,
      LinearLayout pinCodeLinearLayout, View spaceFiller, LinearLayout verifyIndicator,
      TextView verifyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelToolBar = cancelToolBar;
    this.deviceName = deviceName;
    this.dialogRoot = dialogRoot;
    this.enterCodeHint = enterCodeHint;
    this.invalidPinCodeHint = invalidPinCodeHint;
    this.okButton = okButton;
    this.pinCodeEditText = pinCodeEditText;
    this.pinCodeLinearLayout = pinCodeLinearLayout;
    this.spaceFiller = spaceFiller;
    this.verifyIndicator = verifyIndicator;
    this.verifyTextView = verifyTextView;
  }

  @NonNull
  public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicePinCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_pin_code_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePinCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root wherever
    // it is shown.
    return ViewDataBinding.<DevicePinCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_pin_code_dialog_layout, null, false, component);
  }

  public static DevicePinCodeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePinCodeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the result of ViewDataBinding.bind is cast to this
    // class.
    return (DevicePinCodeDialogLayoutBinding)bind(component, view, R.layout.device_pin_code_dialog_layout);
  }
}
