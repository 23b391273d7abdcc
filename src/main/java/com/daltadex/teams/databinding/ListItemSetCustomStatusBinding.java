package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_set_custom_status.
 */
public abstract class ListItemSetCustomStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createCustomStatus;
    protected ListItemSetCustomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView createCustomStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createCustomStatus = createCustomStatus;
    }
    @NonNull
    public static ListItemSetCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSetCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSetCustomStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_set_custom_status, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSetCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSetCustomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSetCustomStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_set_custom_status, null, false, component);
    }
    public static ListItemSetCustomStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSetCustomStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSetCustomStatusBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_set_custom_status);
    }
}
