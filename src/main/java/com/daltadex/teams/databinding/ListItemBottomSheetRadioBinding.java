package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_bottom_sheet_radio: a radio option row, the radio button is the root.
 */
public abstract class ListItemBottomSheetRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bottomSheetItemLabel;

  protected ListItemBottomSheetRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bottomSheetItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemLabel = bottomSheetItemLabel;
  }

  @NonNull
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBottomSheetRadioBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBottomSheetRadioBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet_radio, null, false, component);
  }

  public static ListItemBottomSheetRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBottomSheetRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBottomSheetRadioBinding)bind(component, view, R.layout.list_item_bottom_sheet_radio);
  }
}
