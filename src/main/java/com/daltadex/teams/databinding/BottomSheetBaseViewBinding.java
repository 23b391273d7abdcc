package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.bottom_sheet_base_view: the list of a bottom sheet menu.
 */
public abstract class BottomSheetBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomSheetList;

  protected BottomSheetBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomSheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetList = bottomSheetList;
  }

  @NonNull
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBaseViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_base_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBaseViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_base_view, null, false, component);
  }

  public static BottomSheetBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBaseViewBinding)bind(component, view, R.layout.bottom_sheet_base_view);
  }
}
