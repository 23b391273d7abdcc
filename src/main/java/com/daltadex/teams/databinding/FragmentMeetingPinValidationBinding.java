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

public abstract class FragmentMeetingPinValidationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView enterPin;

  @NonNull
  public final android.widget.EditText inputField;

  @NonNull
  public final android.widget.ImageButton deleteDigit;

  @NonNull
  public final android.widget.Button collectPin;

  protected FragmentMeetingPinValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView enterPin, android.widget.EditText inputField, android.widget.ImageButton deleteDigit, android.widget.Button collectPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPin = enterPin;
    this.inputField = inputField;
    this.deleteDigit = deleteDigit;
    this.collectPin = collectPin;
  }

  @NonNull
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPinValidationBinding>inflateInternal(inflater, R.layout.fragment_meeting_pin_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPinValidationBinding>inflateInternal(inflater, R.layout.fragment_meeting_pin_validation, null, false, component);
  }

  @NonNull
  public static FragmentMeetingPinValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingPinValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingPinValidationBinding)bind(component, view, R.layout.fragment_meeting_pin_validation);
  }
}
