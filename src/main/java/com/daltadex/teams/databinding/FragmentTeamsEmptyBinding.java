package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_teams_empty.
 */
public abstract class FragmentTeamsEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView teamsEmptyBody;
    @NonNull
    public final android.widget.TextView teamsEmptyHeader;
    @NonNull
    public final android.widget.LinearLayout teamsEmptyLayout;
    protected FragmentTeamsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView teamsEmptyBody
        , android.widget.TextView teamsEmptyHeader
        , android.widget.LinearLayout teamsEmptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamsEmptyBody = teamsEmptyBody;
        this.teamsEmptyHeader = teamsEmptyHeader;
        this.teamsEmptyLayout = teamsEmptyLayout;
    }
    @NonNull
    public static FragmentTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamsEmptyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_teams_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentTeamsEmptyBinding bind(@NonNull View view) {
        return (FragmentTeamsEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_teams_empty);
    }
}
