package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_space_ownership_and_retention.
 */
public abstract class ConversationDetailsSpaceOwnershipAndRetentionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linkLayout;
    @NonNull
    public final android.widget.TextView linkText;
    protected ConversationDetailsSpaceOwnershipAndRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linkLayout
        , android.widget.TextView linkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkLayout = linkLayout;
        this.linkText = linkText;
    }
    @NonNull
    public static ConversationDetailsSpaceOwnershipAndRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsSpaceOwnershipAndRetentionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_space_ownership_and_retention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsSpaceOwnershipAndRetentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsSpaceOwnershipAndRetentionBinding bind(@NonNull View view) {
        return (ConversationDetailsSpaceOwnershipAndRetentionBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_space_ownership_and_retention);
    }
}
