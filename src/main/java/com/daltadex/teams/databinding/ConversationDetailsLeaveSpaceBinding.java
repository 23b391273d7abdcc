package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_leave_space.
 */
public abstract class ConversationDetailsLeaveSpaceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView leave;
    protected ConversationDetailsLeaveSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView leave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leave = leave;
    }
    @NonNull
    public static ConversationDetailsLeaveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsLeaveSpaceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_leave_space, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsLeaveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsLeaveSpaceBinding bind(@NonNull View view) {
        return (ConversationDetailsLeaveSpaceBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_leave_space);
    }
}
