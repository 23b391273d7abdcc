package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_roster_groupname: the header of a space roster group.
 */
public abstract class ListItemSpaceRosterGroupnameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rosterGroupName;
    protected ListItemSpaceRosterGroupnameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rosterGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rosterGroupName = rosterGroupName;
    }
    @NonNull
    public static ListItemSpaceRosterGroupnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpaceRosterGroupnameBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_roster_groupname, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpaceRosterGroupnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpaceRosterGroupnameBinding bind(@NonNull View view) {
        return (ListItemSpaceRosterGroupnameBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_roster_groupname);
    }
}
