package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_team_list.
 */
public abstract class FragmentTeamListBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.views.TeamsViewContainer conversationViewContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teamList;
    protected FragmentTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.views.TeamsViewContainer conversationViewContainer
        , androidx.recyclerview.widget.RecyclerView teamList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationViewContainer = conversationViewContainer;
        this.teamList = teamList;
    }
    @NonNull
    public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_team_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentTeamListBinding bind(@NonNull View view) {
        return (FragmentTeamListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_team_list);
    }
}
