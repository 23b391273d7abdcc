package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_message_input_action.
 */
public abstract class ListItemMessageInputActionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton messageInputActionButton;
    protected ListItemMessageInputActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton messageInputActionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInputActionButton = messageInputActionButton;
    }
    @NonNull
    public static ListItemMessageInputActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMessageInputActionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_input_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageInputActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMessageInputActionBinding bind(@NonNull View view) {
        return (ListItemMessageInputActionBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_message_input_action);
    }
}
