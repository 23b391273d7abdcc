package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_archived_spaces.
 */
public abstract class FragmentArchivedSpacesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView archivedSpacesList;
    @NonNull
    public final android.widget.TextView emptyArchivedSpaceList;
    protected FragmentArchivedSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView archivedSpacesList
        , android.widget.TextView emptyArchivedSpaceList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archivedSpacesList = archivedSpacesList;
        this.emptyArchivedSpaceList = emptyArchivedSpaceList;
    }
    @NonNull
    public static FragmentArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentArchivedSpacesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_archived_spaces, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentArchivedSpacesBinding bind(@NonNull View view) {
        return (FragmentArchivedSpacesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_archived_spaces);
    }
}
