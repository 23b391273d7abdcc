package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mentions_list.
 */
public abstract class FragmentMentionsListBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyMentionsListContainer;
    @NonNull
    public final android.widget.ProgressBar emptyMentionsListProgressBar;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mentionsList;
    protected FragmentMentionsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyMentionsListContainer
        , android.widget.ProgressBar emptyMentionsListProgressBar
        , com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView
        , androidx.recyclerview.widget.RecyclerView mentionsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMentionsListContainer = emptyMentionsListContainer;
        this.emptyMentionsListProgressBar = emptyMentionsListProgressBar;
        this.filterTypeHeaderView = filterTypeHeaderView;
        this.mentionsList = mentionsList;
    }
    @NonNull
    public static FragmentMentionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMentionsListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_mentions_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMentionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentMentionsListBinding bind(@NonNull View view) {
        return (FragmentMentionsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_mentions_list);
    }
}
