package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_recording_participants.
 */
public abstract class FragmentRecordingParticipantsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordingParticipantsListView;
    protected FragmentRecordingParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recordingParticipantsListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordingParticipantsListView = recordingParticipantsListView;
    }
    @NonNull
    public static FragmentRecordingParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecordingParticipantsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_recording_participants, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecordingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentRecordingParticipantsBinding bind(@NonNull View view) {
        return (FragmentRecordingParticipantsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_recording_participants);
    }
}
