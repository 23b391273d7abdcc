package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for roster_list_invite_item. No code reads its views through the binding, so it holds none.
 */
public abstract class RosterListInviteItemBinding extends ViewDataBinding {
    protected RosterListInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static RosterListInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RosterListInviteItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.roster_list_invite_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RosterListInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static RosterListInviteItemBinding bind(@NonNull View view) {
        return (RosterListInviteItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.roster_list_invite_item);
    }
}
