package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_add_call_forward_number: a phone number field with its hint.
 */
public abstract class FragmentAddCallForwardNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addNumberEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addNumberLayout;

  @NonNull
  public final android.widget.TextView addNumberLayouthint;

  protected FragmentAddCallForwardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText addNumberEditText, com.google.android.material.textfield.TextInputLayout addNumberLayout, android.widget.TextView addNumberLayouthint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNumberEditText = addNumberEditText;
    this.addNumberLayout = addNumberLayout;
    this.addNumberLayouthint = addNumberLayouthint;
  }

  @NonNull
  public static FragmentAddCallForwardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCallForwardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCallForwardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_call_forward_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCallForwardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCallForwardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCallForwardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_call_forward_number, null, false, component);
  }

  public static FragmentAddCallForwardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCallForwardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddCallForwardNumberBinding)bind(component, view, R.layout.fragment_add_call_forward_number);
  }
}
