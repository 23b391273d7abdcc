package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_flags_list.
 */
public abstract class FragmentFlagsListBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyFlagsListContainer;
    @NonNull
    public final android.widget.ProgressBar emptyFlagsListProgressBar;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView flagsList;
    protected FragmentFlagsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyFlagsListContainer
        , android.widget.ProgressBar emptyFlagsListProgressBar
        , com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView
        , androidx.recyclerview.widget.RecyclerView flagsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFlagsListContainer = emptyFlagsListContainer;
        this.emptyFlagsListProgressBar = emptyFlagsListProgressBar;
        this.filterTypeHeaderView = filterTypeHeaderView;
        this.flagsList = flagsList;
    }
    @NonNull
    public static FragmentFlagsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFlagsListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_flags_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFlagsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentFlagsListBinding bind(@NonNull View view) {
        return (FragmentFlagsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_flags_list);
    }
}
