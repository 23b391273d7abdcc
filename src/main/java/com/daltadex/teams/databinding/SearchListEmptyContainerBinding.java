package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for search_list_empty_container: header, body and an optional illustration of an empty search.
 */
public abstract class SearchListEmptyContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptySearchListBody;
    @NonNull
    public final android.widget.TextView emptySearchListHeader;
    @Nullable
    public final android.widget.ImageView emptySearchListIcon;
    protected SearchListEmptyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptySearchListBody
        , android.widget.TextView emptySearchListHeader
        , android.widget.ImageView emptySearchListIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySearchListBody = emptySearchListBody;
        this.emptySearchListHeader = emptySearchListHeader;
        this.emptySearchListIcon = emptySearchListIcon;
    }
    @NonNull
    public static SearchListEmptyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchListEmptyContainerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.search_list_empty_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchListEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static SearchListEmptyContainerBinding bind(@NonNull View view) {
        return (SearchListEmptyContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.search_list_empty_container);
    }
}
