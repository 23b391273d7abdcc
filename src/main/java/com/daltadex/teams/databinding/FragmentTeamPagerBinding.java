package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_team_pager.
 */
public abstract class FragmentTeamPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView teamPagerComposeContent;
    protected FragmentTeamPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView teamPagerComposeContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamPagerComposeContent = teamPagerComposeContent;
    }
    @NonNull
    public static FragmentTeamPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamPagerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_team_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentTeamPagerBinding bind(@NonNull View view) {
        return (FragmentTeamPagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_team_pager);
    }
}
