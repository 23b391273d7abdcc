package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_add_people_empty: a one-line hint shown when the people search has nothing to list.
 */
public abstract class ListItemAddPeopleEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    protected ListItemAddPeopleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }
    @NonNull
    public static ListItemAddPeopleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAddPeopleEmptyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_people_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddPeopleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemAddPeopleEmptyBinding bind(@NonNull View view) {
        return (ListItemAddPeopleEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_add_people_empty);
    }
}
