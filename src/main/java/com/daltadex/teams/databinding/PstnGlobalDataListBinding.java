package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.pstn_global_data_list: label and number of one global call-in number.
 */
public abstract class PstnGlobalDataListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pstnGlobalItem;

  @NonNull
  public final TextView pstnGlobalItemLabel;

  @NonNull
  public final TextView pstnGlobalItemValue;

  protected PstnGlobalDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pstnGlobalItem,
      TextView pstnGlobalItemLabel,
      TextView pstnGlobalItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pstnGlobalItem = pstnGlobalItem;
    this.pstnGlobalItemLabel = pstnGlobalItemLabel;
    this.pstnGlobalItemValue = pstnGlobalItemValue;
  }

  @NonNull
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PstnGlobalDataListBinding>inflateInternal(inflater, R.layout.pstn_global_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PstnGlobalDataListBinding>inflateInternal(inflater, R.layout.pstn_global_data_list, null, false, component);
  }

  public static PstnGlobalDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnGlobalDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PstnGlobalDataListBinding)bind(component, view, R.layout.pstn_global_data_list);
  }
}
