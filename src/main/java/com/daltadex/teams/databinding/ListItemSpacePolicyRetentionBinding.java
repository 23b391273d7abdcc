package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_policy_retention.
 */
public abstract class ListItemSpacePolicyRetentionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView retentionPolicy;
    protected ListItemSpacePolicyRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView retentionPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retentionPolicy = retentionPolicy;
    }
    @NonNull
    public static ListItemSpacePolicyRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacePolicyRetentionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_policy_retention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacePolicyRetentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacePolicyRetentionBinding bind(@NonNull View view) {
        return (ListItemSpacePolicyRetentionBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_policy_retention);
    }
}
