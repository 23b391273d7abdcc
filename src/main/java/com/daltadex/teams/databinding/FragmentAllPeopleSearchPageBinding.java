package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_all_people_search_page: directory people and phone contacts in one list, with the empty state.
 */
public abstract class FragmentAllPeopleSearchPageBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.SearchListEmptyContainerBinding emptySearchListContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;
    protected FragmentAllPeopleSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.SearchListEmptyContainerBinding emptySearchListContainer
        , androidx.recyclerview.widget.RecyclerView searchList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySearchListContainer = emptySearchListContainer;
        this.searchList = searchList;
    }
    @NonNull
    public static FragmentAllPeopleSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAllPeopleSearchPageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_all_people_search_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAllPeopleSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAllPeopleSearchPageBinding bind(@NonNull View view) {
        return (FragmentAllPeopleSearchPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_all_people_search_page);
    }
}
