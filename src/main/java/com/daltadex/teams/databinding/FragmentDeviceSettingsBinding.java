/*
 * Abstract data-binding base for the fragment_device_settings layout, holding twenty final view
 * references. These cover radio options, switches with their titles and descriptions, a
 * RecyclerView, a FrameLayout and text views. Its static inflate and bind methods mirror the other
 * bindings: overloads without a component fetch DataBindingUtil's default and delegate to
 * deprecated overloads. Those give ViewDataBinding the layout id and cast the result back to this
 * type. A subclass supplies every view once, through the protected constructor, so it alone
 * decides which view each field points at.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public abstract class FragmentDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alwaysOnOption;

  @NonNull
  public final TextView autoConnectDescription;

  @NonNull
  public final ConstraintLayout autoConnectSection;

  @NonNull
  public final SwitchCompat autoConnectSwitch;

  @NonNull
  public final TextView autoConnectTitle;

  @NonNull
  public final TextView deviceActivationHint;

  @NonNull
  public final TextView deviceDiscoveryHint;

  @NonNull
  public final TextView deviceDiscoveryTitle;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout devicePreference;

  @NonNull
  public final FrameLayout deviceSettingsPreferenceFragment;

  @NonNull
  public final RadioButton doNotUseOption;

  @NonNull
  public final TextView generateActivationCodeButton;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView nfcDescription;

  @NonNull
  public final ConstraintLayout nfcSection;

  @NonNull
  public final SwitchCompat nfcSwitch;

  @NonNull
  public final TextView nfcTitle;

  @NonNull
  public final RadioButton onDemandOption;

  @NonNull
  public final RadioGroup ultrasoundPairingOptions;

  protected FragmentDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton alwaysOnOption, TextView autoConnectDescription,
      ConstraintLayout autoConnectSection, SwitchCompat autoConnectSwitch,
      TextView autoConnectTitle, TextView deviceActivationHint, TextView deviceDiscoveryHint,
      TextView deviceDiscoveryTitle, RecyclerView deviceList, LinearLayout devicePreference,
      FrameLayout deviceSettingsPreferenceFragment, RadioButton doNotUseOption,
      TextView generateActivationCodeButton, TextView listTitle, TextView nfcDescription,
      ConstraintLayout nfcSection, SwitchCompat nfcSwitch, TextView nfcTitle,
      RadioButton onDemandOption, RadioGroup ultrasoundPairingOptions) {
    // Hands the component, root and observable-field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysOnOption = alwaysOnOption;
    this.autoConnectDescription = autoConnectDescription;
    this.autoConnectSection = autoConnectSection;
    this.autoConnectSwitch = autoConnectSwitch;
    this.autoConnectTitle = autoConnectTitle;
    this.deviceActivationHint = deviceActivationHint;
    this.deviceDiscoveryHint = deviceDiscoveryHint;
    this.deviceDiscoveryTitle = deviceDiscoveryTitle;
    this.deviceList = deviceList;
    this.devicePreference = devicePreference;
    this.deviceSettingsPreferenceFragment = deviceSettingsPreferenceFragment;
    this.doNotUseOption = doNotUseOption;
    this.generateActivationCodeButton = generateActivationCodeButton;
    this.listTitle = listTitle;
    this.nfcDescription = nfcDescription;
    this.nfcSection = nfcSection;
    this.nfcSwitch = nfcSwitch;
    this.nfcTitle = nfcTitle;
    this.onDemandOption = onDemandOption;
    this.ultrasoundPairingOptions = ultrasoundPairingOptions;
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component so callers can omit it, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_device_settings under the given parent, attaching only when attachToRoot
    // is true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component together with the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root belongs to no container until
    // the caller adds it.
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, null, false, component);
  }

  public static FragmentDeviceSettingsBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for the fragment_device_settings layout id is of
    // this type.
    return (FragmentDeviceSettingsBinding)bind(component, view, R.layout.fragment_device_settings);
  }
}
