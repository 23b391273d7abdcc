package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_clear_choose_custom_status.
 */
public abstract class ListItemClearChooseCustomStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chooseStatusHeader;
    @NonNull
    public final android.view.View topMostDividerLine;
    protected ListItemClearChooseCustomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView chooseStatusHeader
        , android.view.View topMostDividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseStatusHeader = chooseStatusHeader;
        this.topMostDividerLine = topMostDividerLine;
    }
    @NonNull
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemClearChooseCustomStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_clear_choose_custom_status, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemClearChooseCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemClearChooseCustomStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_clear_choose_custom_status, null, false, component);
    }
    public static ListItemClearChooseCustomStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemClearChooseCustomStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemClearChooseCustomStatusBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_clear_choose_custom_status);
    }
}
