package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_reminders_list.
 */
public abstract class FragmentRemindersListBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyRemindersListContainer;
    @NonNull
    public final android.widget.ProgressBar emptyRemindersListProgressBar;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView remindersComposeView;
    protected FragmentRemindersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyRemindersListContainer
        , android.widget.ProgressBar emptyRemindersListProgressBar
        , com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView
        , androidx.compose.ui.platform.ComposeView remindersComposeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRemindersListContainer = emptyRemindersListContainer;
        this.emptyRemindersListProgressBar = emptyRemindersListProgressBar;
        this.filterTypeHeaderView = filterTypeHeaderView;
        this.remindersComposeView = remindersComposeView;
    }
    @NonNull
    public static FragmentRemindersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRemindersListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_reminders_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentRemindersListBinding bind(@NonNull View view) {
        return (FragmentRemindersListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_reminders_list);
    }
}
