package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_roster_invite: the invite-people row above the roster.
 */
public abstract class ListItemRosterInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rosterListInviteItem;
    protected ListItemRosterInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rosterListInviteItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rosterListInviteItem = rosterListInviteItem;
    }
    @NonNull
    public static ListItemRosterInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemRosterInviteBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_roster_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRosterInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemRosterInviteBinding bind(@NonNull View view) {
        return (ListItemRosterInviteBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_roster_invite);
    }
}
