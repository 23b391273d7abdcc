package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_base_search_page.
 */
public abstract class FragmentBaseSearchPageBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.SearchListEmptyContainerBinding emptySearchListContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup;
    @NonNull
    public final com.daltadex.teams.databinding.JoinSearchHeaderViewBinding joinSearchHeaderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;
    @NonNull
    public final android.view.View searchListBottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchListContainer;
    protected FragmentBaseSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.SearchListEmptyContainerBinding emptySearchListContainer
        , androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup
        , com.daltadex.teams.databinding.JoinSearchHeaderViewBinding joinSearchHeaderView
        , androidx.recyclerview.widget.RecyclerView searchList
        , android.view.View searchListBottomDivider
        , androidx.constraintlayout.widget.ConstraintLayout searchListContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySearchListContainer = emptySearchListContainer;
        this.emptySearchListViewBodyGroup = emptySearchListViewBodyGroup;
        this.joinSearchHeaderView = joinSearchHeaderView;
        this.searchList = searchList;
        this.searchListBottomDivider = searchListBottomDivider;
        this.searchListContainer = searchListContainer;
        setContainedBinding(this.emptySearchListContainer);
    }
    @NonNull
    public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseSearchPageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_base_search_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseSearchPageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_base_search_page, null, false, component);
    }
    public static FragmentBaseSearchPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseSearchPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBaseSearchPageBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_base_search_page);
    }
}
