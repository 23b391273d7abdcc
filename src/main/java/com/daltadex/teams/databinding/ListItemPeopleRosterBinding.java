package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_people_roster.
 */
public abstract class ListItemPeopleRosterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView admitPeopleFromLobby;
    @NonNull
    public final android.widget.ImageView admitPeopleFromLobbyCheck;
    @NonNull
    public final android.widget.ViewSwitcher admitPeopleFromLobbySwitcher;
    @NonNull
    public final android.widget.ImageView audioMuted;
    @NonNull
    public final android.widget.ViewSwitcher audioSwitcher;
    @NonNull
    public final android.widget.ImageView audioUnavailable;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView descriptor;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final android.view.View indentPairedItem;
    @NonNull
    public final android.widget.LinearLayout participantNameContainer;
    @NonNull
    public final android.widget.ImageView raiseHand;
    @NonNull
    public final android.widget.LinearLayout shareAndAudioIconContainer;
    @NonNull
    public final android.widget.ImageView sharingStatusIcon;
    @NonNull
    public final android.widget.TextView userExternalDomain;
    @NonNull
    public final android.widget.TextView userGuestLabel;
    @Bindable
    protected com.daltadex.teams.ui.roster.RosterParticipantItem mItem;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    protected ListItemPeopleRosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView admitPeopleFromLobby
        , android.widget.ImageView admitPeopleFromLobbyCheck
        , android.widget.ViewSwitcher admitPeopleFromLobbySwitcher
        , android.widget.ImageView audioMuted
        , android.widget.ViewSwitcher audioSwitcher
        , android.widget.ImageView audioUnavailable
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView descriptor
        , android.widget.TextView displayName
        , android.view.View indentPairedItem
        , android.widget.LinearLayout participantNameContainer
        , android.widget.ImageView raiseHand
        , android.widget.LinearLayout shareAndAudioIconContainer
        , android.widget.ImageView sharingStatusIcon
        , android.widget.TextView userExternalDomain
        , android.widget.TextView userGuestLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admitPeopleFromLobby = admitPeopleFromLobby;
        this.admitPeopleFromLobbyCheck = admitPeopleFromLobbyCheck;
        this.admitPeopleFromLobbySwitcher = admitPeopleFromLobbySwitcher;
        this.audioMuted = audioMuted;
        this.audioSwitcher = audioSwitcher;
        this.audioUnavailable = audioUnavailable;
        this.avatarView = avatarView;
        this.descriptor = descriptor;
        this.displayName = displayName;
        this.indentPairedItem = indentPairedItem;
        this.participantNameContainer = participantNameContainer;
        this.raiseHand = raiseHand;
        this.shareAndAudioIconContainer = shareAndAudioIconContainer;
        this.sharingStatusIcon = sharingStatusIcon;
        this.userExternalDomain = userExternalDomain;
        this.userGuestLabel = userGuestLabel;
    }
    public abstract void setItem(@Nullable com.daltadex.teams.ui.roster.RosterParticipantItem Item);
    @Nullable
    public com.daltadex.teams.ui.roster.RosterParticipantItem getItem() {
        return mItem;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemPeopleRosterBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_people_roster, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPeopleRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPeopleRosterBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_people_roster, null, false, component);
    }
    public static ListItemPeopleRosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPeopleRosterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPeopleRosterBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_people_roster);
    }
}
