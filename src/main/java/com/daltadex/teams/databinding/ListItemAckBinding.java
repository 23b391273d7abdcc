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
 * Views and variables of list_item_ack, as ListItemAckBindingImpl binds them.
 */
public abstract class ListItemAckBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView participantName;
    @NonNull
    public final android.widget.TextView participantPresenceStatus;
    @NonNull
    public final android.widget.TextView participantTimestamp;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    @Bindable
    protected java.lang.String mContactName;
    protected ListItemAckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView participantName
        , android.widget.TextView participantPresenceStatus
        , android.widget.TextView participantTimestamp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.guideline = guideline;
        this.participantName = participantName;
        this.participantPresenceStatus = participantPresenceStatus;
        this.participantTimestamp = participantTimestamp;
    }
    public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
        return mPresenceState;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    public abstract void setContactName(@Nullable java.lang.String contactName);
    @Nullable
    public java.lang.String getContactName() {
        return mContactName;
    }
    @NonNull
    public static ListItemAckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAckBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_ack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemAckBinding bind(@NonNull View view) {
        return (ListItemAckBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_ack);
    }
}
