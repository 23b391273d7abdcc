package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for pstn_call_me_number_item: one recent call-me number with its radio button.
 */
public abstract class PstnCallMeNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callMeNumberItem;

  @NonNull
  public final RadioButton radioButton;

  protected PstnCallMeNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callMeNumberItem,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMeNumberItem = callMeNumberItem;
    this.radioButton = radioButton;
  }

  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PstnCallMeNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_me_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PstnCallMeNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_me_number_item, null, false, component);
  }

  public static PstnCallMeNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnCallMeNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PstnCallMeNumberItemBinding)bind(component, view, R.layout.pstn_call_me_number_item);
  }
}
