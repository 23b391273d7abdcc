package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_policy_action_buttons.
 */
public abstract class ListItemSpacePolicyActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton cancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton done;
    protected ListItemSpacePolicyActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancel
        , com.google.android.material.button.MaterialButton done
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.done = done;
    }
    @NonNull
    public static ListItemSpacePolicyActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacePolicyActionButtonsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_policy_action_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacePolicyActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacePolicyActionButtonsBinding bind(@NonNull View view) {
        return (ListItemSpacePolicyActionButtonsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_policy_action_buttons);
    }
}
