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
 * Binding for list_item_recording_participant.
 */
public abstract class ListItemRecordingParticipantBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView joinLeaveTimeView;
    @NonNull
    public final android.widget.TextView participantNameView;
    @NonNull
    public final android.widget.LinearLayout recordingParticipantContainerRoot;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    protected ListItemRecordingParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView joinLeaveTimeView
        , android.widget.TextView participantNameView
        , android.widget.LinearLayout recordingParticipantContainerRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.joinLeaveTimeView = joinLeaveTimeView;
        this.participantNameView = participantNameView;
        this.recordingParticipantContainerRoot = recordingParticipantContainerRoot;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static ListItemRecordingParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemRecordingParticipantBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recording_participant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRecordingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemRecordingParticipantBinding bind(@NonNull View view) {
        return (ListItemRecordingParticipantBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_recording_participant);
    }
}
