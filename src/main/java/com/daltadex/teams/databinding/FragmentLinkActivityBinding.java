package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_link_activity.
 */
public abstract class FragmentLinkActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyListGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView linkActivityListView;
    protected FragmentLinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group emptyListGroup
        , androidx.recyclerview.widget.RecyclerView linkActivityListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListGroup = emptyListGroup;
        this.linkActivityListView = linkActivityListView;
    }
    @NonNull
    public static FragmentLinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLinkActivityBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_link_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentLinkActivityBinding bind(@NonNull View view) {
        return (FragmentLinkActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_link_activity);
    }
}
