package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_options_header.
 */
public abstract class ConversationDetailsOptionsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    protected ConversationDetailsOptionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static ConversationDetailsOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsOptionsHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_options_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsOptionsHeaderBinding bind(@NonNull View view) {
        return (ConversationDetailsOptionsHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_options_header);
    }
}
