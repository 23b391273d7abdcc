package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for fragment_pstn_call_me_number_input_layout: country code row, number field with its clear button and hint, and the interpretation warning.
 */
public abstract class FragmentPstnCallMeNumberInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeItem;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputNumberHint;

  @NonNull
  public final InterpretationNotSupportWarningBinding interpretationWarning;

  protected FragmentPstnCallMeNumberInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton,
      TextView countryCode,
      LinearLayout countryCodeItem,
      EditText inputField,
      TextView inputNumberHint,
      InterpretationNotSupportWarningBinding interpretationWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.countryCode = countryCode;
    this.countryCodeItem = countryCodeItem;
    this.inputField = inputField;
    this.inputNumberHint = inputNumberHint;
    this.interpretationWarning = interpretationWarning;
  }

  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallMeNumberInputLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_number_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallMeNumberInputLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_number_input_layout, null, false, component);
  }

  public static FragmentPstnCallMeNumberInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPstnCallMeNumberInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPstnCallMeNumberInputLayoutBinding)bind(component, view, R.layout.fragment_pstn_call_me_number_input_layout);
  }
}
