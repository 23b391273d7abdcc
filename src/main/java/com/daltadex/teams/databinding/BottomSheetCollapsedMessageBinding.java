package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for bottom_sheet_collapsed_message. No code reads its views through the binding, so it holds none.
 */
public abstract class BottomSheetCollapsedMessageBinding extends ViewDataBinding {
    protected BottomSheetCollapsedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static BottomSheetCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetCollapsedMessageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.bottom_sheet_collapsed_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BottomSheetCollapsedMessageBinding bind(@NonNull View view) {
        return (BottomSheetCollapsedMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.bottom_sheet_collapsed_message);
    }
}
