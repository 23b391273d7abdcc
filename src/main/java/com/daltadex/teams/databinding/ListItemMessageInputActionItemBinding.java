package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_message_input_action_item.
 */
public abstract class ListItemMessageInputActionItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton messageInputActionButton;
    protected ListItemMessageInputActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton messageInputActionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInputActionButton = messageInputActionButton;
    }
    @NonNull
    public static ListItemMessageInputActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemMessageInputActionItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_input_action_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageInputActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemMessageInputActionItemBinding bind(@NonNull View view) {
        return (ListItemMessageInputActionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_message_input_action_item);
    }
}
