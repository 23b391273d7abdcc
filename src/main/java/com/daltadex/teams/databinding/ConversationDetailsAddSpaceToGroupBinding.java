package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_add_space_to_group.
 */
public abstract class ConversationDetailsAddSpaceToGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addSpaceToGroupItem;
    @NonNull
    public final android.widget.TextView addSpaceToGroupText;
    protected ConversationDetailsAddSpaceToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addSpaceToGroupItem
        , android.widget.TextView addSpaceToGroupText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSpaceToGroupItem = addSpaceToGroupItem;
        this.addSpaceToGroupText = addSpaceToGroupText;
    }
    @NonNull
    public static ConversationDetailsAddSpaceToGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsAddSpaceToGroupBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_add_space_to_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsAddSpaceToGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsAddSpaceToGroupBinding bind(@NonNull View view) {
        return (ConversationDetailsAddSpaceToGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_add_space_to_group);
    }
}
