package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_messages_recordings.
 */
public abstract class FragmentMessagesRecordingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyListContent;
    @NonNull
    public final android.widget.ImageView emptyMessagesRecordingsImg;
    @NonNull
    public final android.widget.ProgressBar emptyRecordingsListProgressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messagesRecordingListView;
    protected FragmentMessagesRecordingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyListContent
        , android.widget.ImageView emptyMessagesRecordingsImg
        , android.widget.ProgressBar emptyRecordingsListProgressBar
        , androidx.recyclerview.widget.RecyclerView messagesRecordingListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListContent = emptyListContent;
        this.emptyMessagesRecordingsImg = emptyMessagesRecordingsImg;
        this.emptyRecordingsListProgressBar = emptyRecordingsListProgressBar;
        this.messagesRecordingListView = messagesRecordingListView;
    }
    @NonNull
    public static FragmentMessagesRecordingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMessagesRecordingsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_messages_recordings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessagesRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentMessagesRecordingsBinding bind(@NonNull View view) {
        return (FragmentMessagesRecordingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_messages_recordings);
    }
}
