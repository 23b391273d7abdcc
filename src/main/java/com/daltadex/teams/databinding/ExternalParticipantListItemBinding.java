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
 * Views and variables of external_participant_list_item, as ExternalParticipantListItemBindingImpl binds them.
 */
public abstract class ExternalParticipantListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView org;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView participantAvatar;
    @NonNull
    public final android.widget.TextView username;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    protected ExternalParticipantListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView org
        , com.daltadex.teams.ui.avatars.AvatarView participantAvatar
        , android.widget.TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.org = org;
        this.participantAvatar = participantAvatar;
        this.username = username;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static ExternalParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ExternalParticipantListItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.external_participant_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExternalParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ExternalParticipantListItemBinding bind(@NonNull View view) {
        return (ExternalParticipantListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.external_participant_list_item);
    }
}
