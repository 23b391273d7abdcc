package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_recording_transcript.
 */
public abstract class FragmentRecordingTranscriptBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordingTranscriptListView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView searchTranscriptInput;
    protected FragmentRecordingTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recordingTranscriptListView
        , androidx.compose.ui.platform.ComposeView searchTranscriptInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordingTranscriptListView = recordingTranscriptListView;
        this.searchTranscriptInput = searchTranscriptInput;
    }
    @NonNull
    public static FragmentRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecordingTranscriptBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_recording_transcript, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecordingTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentRecordingTranscriptBinding bind(@NonNull View view) {
        return (FragmentRecordingTranscriptBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_recording_transcript);
    }
}
