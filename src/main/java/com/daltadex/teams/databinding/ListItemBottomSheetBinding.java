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
 * Data binding for R.layout.list_item_bottom_sheet: an option row of a bottom sheet menu, the label is the root.
 */
public abstract class ListItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetItemLabel;

  protected ListItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSheetItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemLabel = bottomSheetItemLabel;
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBottomSheetBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBottomSheetBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet, null, false, component);
  }

  public static ListItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBottomSheetBinding)bind(component, view, R.layout.list_item_bottom_sheet);
  }
}
