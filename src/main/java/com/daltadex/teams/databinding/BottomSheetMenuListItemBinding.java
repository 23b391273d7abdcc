package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for bottom_sheet_menu_list_item. No code reads its views through the binding, so it holds none.
 */
public abstract class BottomSheetMenuListItemBinding extends ViewDataBinding {
    protected BottomSheetMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static BottomSheetMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetMenuListItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.bottom_sheet_menu_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BottomSheetMenuListItemBinding bind(@NonNull View view) {
        return (BottomSheetMenuListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.bottom_sheet_menu_list_item);
    }
}
