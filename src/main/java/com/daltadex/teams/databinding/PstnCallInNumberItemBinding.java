package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for pstn_call_in_number_item: label and number of one call-in number.
 */
public abstract class PstnCallInNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pstnCallInNumberItemLabel;

  @NonNull
  public final TextView pstnCallInNumberItemValue;

  protected PstnCallInNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pstnCallInNumberItemLabel,
      TextView pstnCallInNumberItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pstnCallInNumberItemLabel = pstnCallInNumberItemLabel;
    this.pstnCallInNumberItemValue = pstnCallInNumberItemValue;
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PstnCallInNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_in_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PstnCallInNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_in_number_item, null, false, component);
  }

  public static PstnCallInNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnCallInNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PstnCallInNumberItemBinding)bind(component, view, R.layout.pstn_call_in_number_item);
  }
}
