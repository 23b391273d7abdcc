package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_roster_group_empty: the info text of a group without members.
 */
public abstract class ListItemSpaceRosterGroupEmptyBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.daltadex.scf.commonhead.models.ParticipantGroup mParticipantGroup;
    protected ListItemSpaceRosterGroupEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setParticipantGroup(@Nullable com.daltadex.scf.commonhead.models.ParticipantGroup participantGroup);
    @Nullable
    public com.daltadex.scf.commonhead.models.ParticipantGroup getParticipantGroup() {
        return mParticipantGroup;
    }
    @NonNull
    public static ListItemSpaceRosterGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpaceRosterGroupEmptyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_roster_group_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpaceRosterGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpaceRosterGroupEmptyBinding bind(@NonNull View view) {
        return (ListItemSpaceRosterGroupEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_roster_group_empty);
    }
}
