package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for bottom_sheet_unflag.
 */
public abstract class BottomSheetUnflagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView unflagBottomSheet;
    protected BottomSheetUnflagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView unflagBottomSheet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unflagBottomSheet = unflagBottomSheet;
    }
    @NonNull
    public static BottomSheetUnflagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetUnflagBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.bottom_sheet_unflag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetUnflagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static BottomSheetUnflagBinding bind(@NonNull View view) {
        return (BottomSheetUnflagBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.bottom_sheet_unflag);
    }
}
