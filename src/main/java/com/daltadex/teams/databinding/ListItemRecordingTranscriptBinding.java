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
 * Binding for list_item_recording_transcript.
 */
public abstract class ListItemRecordingTranscriptBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView participantName;
    @NonNull
    public final android.widget.LinearLayout recordingTranscriptContainerRoot;
    @NonNull
    public final android.widget.TextView transcriptMomentView;
    @NonNull
    public final android.widget.TextView transcriptNoteView;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    protected ListItemRecordingTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView participantName
        , android.widget.LinearLayout recordingTranscriptContainerRoot
        , android.widget.TextView transcriptMomentView
        , android.widget.TextView transcriptNoteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.participantName = participantName;
        this.recordingTranscriptContainerRoot = recordingTranscriptContainerRoot;
        this.transcriptMomentView = transcriptMomentView;
        this.transcriptNoteView = transcriptNoteView;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static ListItemRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemRecordingTranscriptBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recording_transcript, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemRecordingTranscriptBinding bind(@NonNull View view) {
        return (ListItemRecordingTranscriptBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_recording_transcript);
    }
}
