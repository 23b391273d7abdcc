package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_add_people_separator. No code reads its views through the binding, so it holds none.
 */
public abstract class ListItemAddPeopleSeparatorBinding extends ViewDataBinding {
    protected ListItemAddPeopleSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemAddPeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAddPeopleSeparatorBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_people_separator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddPeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ListItemAddPeopleSeparatorBinding bind(@NonNull View view) {
        return (ListItemAddPeopleSeparatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_add_people_separator);
    }
}
