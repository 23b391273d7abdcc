package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_people_roster: the roster list with its invite row, help banner and call controls.
 */
public abstract class FragmentPeopleRosterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomControlLayout;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemRosterInviteBinding invitation;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView moreControl;
    @NonNull
    public final android.widget.TextView muteControl;
    @NonNull
    public final android.widget.LinearLayout office365Message;
    @NonNull
    public final android.widget.TextView raiseHand;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rosterList;
    protected FragmentPeopleRosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomControlLayout
        , com.daltadex.teams.databinding.ListItemRosterInviteBinding invitation
        , android.widget.TextView messageText
        , android.widget.TextView moreControl
        , android.widget.TextView muteControl
        , android.widget.LinearLayout office365Message
        , android.widget.TextView raiseHand
        , androidx.recyclerview.widget.RecyclerView rosterList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.invitation = invitation;
        this.messageText = messageText;
        this.moreControl = moreControl;
        this.muteControl = muteControl;
        this.office365Message = office365Message;
        this.raiseHand = raiseHand;
        this.rosterList = rosterList;
    }
    @NonNull
    public static FragmentPeopleRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPeopleRosterBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_people_roster, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeopleRosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentPeopleRosterBinding bind(@NonNull View view) {
        return (FragmentPeopleRosterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_people_roster);
    }
}
