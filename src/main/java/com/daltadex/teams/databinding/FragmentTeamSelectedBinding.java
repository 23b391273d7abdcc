package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_team_selected.
 */
public abstract class FragmentTeamSelectedBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.FragmentTeamsEmptyBinding empty;
    @NonNull
    public final com.daltadex.teams.databinding.LoadingBinding loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teamList;
    protected FragmentTeamSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.FragmentTeamsEmptyBinding empty
        , com.daltadex.teams.databinding.LoadingBinding loading
        , androidx.recyclerview.widget.RecyclerView teamList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.loading = loading;
        this.teamList = teamList;
    }
    @NonNull
    public static FragmentTeamSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamSelectedBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_team_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentTeamSelectedBinding bind(@NonNull View view) {
        return (FragmentTeamSelectedBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_team_selected);
    }
}
