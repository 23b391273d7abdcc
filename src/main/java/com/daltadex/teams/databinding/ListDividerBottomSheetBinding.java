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
 * Data binding for R.layout.list_divider_bottom_sheet: a separator row of a bottom sheet menu.
 */
public abstract class ListDividerBottomSheetBinding extends ViewDataBinding {
  protected ListDividerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDividerBottomSheetBinding>inflateInternal(inflater, R.layout.list_divider_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDividerBottomSheetBinding>inflateInternal(inflater, R.layout.list_divider_bottom_sheet, null, false, component);
  }

  public static ListDividerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDividerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDividerBottomSheetBinding)bind(component, view, R.layout.list_divider_bottom_sheet);
  }
}
