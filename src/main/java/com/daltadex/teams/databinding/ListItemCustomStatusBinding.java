package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_custom_status: one saved custom status.
 */
public abstract class ListItemCustomStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout customStatusItem;
    @NonNull
    public final android.widget.TextView status;
    protected ListItemCustomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout customStatusItem
        , android.widget.TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customStatusItem = customStatusItem;
        this.status = status;
    }
    @NonNull
    public static ListItemCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemCustomStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_custom_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemCustomStatusBinding bind(@NonNull View view) {
        return (ListItemCustomStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_custom_status);
    }
}
