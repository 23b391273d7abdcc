package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_roster: one member row of a space roster.
 */
public abstract class ListItemSpaceRosterBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final android.widget.TextView org;
    @androidx.databinding.Bindable
    protected com.daltadex.teams.ui.roster.RosterParticipantItem mItem;
    @androidx.databinding.Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    @androidx.databinding.Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;
    protected ListItemSpaceRosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView displayName
        , android.widget.TextView org
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.displayName = displayName;
        this.org = org;
    }
    public abstract void setItem(@Nullable com.daltadex.teams.ui.roster.RosterParticipantItem item);
    @Nullable
    public com.daltadex.teams.ui.roster.RosterParticipantItem getItem() {
        return mItem;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
        return mPresenceState;
    }
    @NonNull
    public static ListItemSpaceRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpaceRosterBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_roster, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpaceRosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpaceRosterBinding bind(@NonNull View view) {
        return (ListItemSpaceRosterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_roster);
    }
}
