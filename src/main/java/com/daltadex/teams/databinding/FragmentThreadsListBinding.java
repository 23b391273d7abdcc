package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_threads_list.
 */
public abstract class FragmentThreadsListBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyThreadsListContainer;
    @NonNull
    public final android.widget.ProgressBar emptyThreadsListProgressBar;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView threadsList;
    protected FragmentThreadsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyThreadsListContainer
        , android.widget.ProgressBar emptyThreadsListProgressBar
        , com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView
        , androidx.recyclerview.widget.RecyclerView threadsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyThreadsListContainer = emptyThreadsListContainer;
        this.emptyThreadsListProgressBar = emptyThreadsListProgressBar;
        this.filterTypeHeaderView = filterTypeHeaderView;
        this.threadsList = threadsList;
    }
    @NonNull
    public static FragmentThreadsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentThreadsListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_threads_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentThreadsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentThreadsListBinding bind(@NonNull View view) {
        return (FragmentThreadsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_threads_list);
    }
}
