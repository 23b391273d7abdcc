package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for conversation_details_team.
 */
public abstract class ConversationDetailsTeamBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView teamName;
    protected ConversationDetailsTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView teamName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamName = teamName;
    }
    @NonNull
    public static ConversationDetailsTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConversationDetailsTeamBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.conversation_details_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationDetailsTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ConversationDetailsTeamBinding bind(@NonNull View view) {
        return (ConversationDetailsTeamBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.conversation_details_team);
    }
}
