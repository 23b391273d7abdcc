package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_conversation_files.
 */
public abstract class FragmentConversationFilesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeBtnFilesViewType;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeECMConnection;
    @NonNull
    public final android.view.View empty;
    @NonNull
    public final android.widget.FrameLayout filesViewTypeContainer;
    @NonNull
    public final android.widget.ImageButton linkFolderImageButton;
    @NonNull
    public final android.widget.TextView linkFolderTextView;
    @NonNull
    public final com.daltadex.teams.databinding.LinkFolderButtonBinding linkFolderWhenRackspaceDisabled;
    @NonNull
    public final android.widget.LinearLayout linkFolderWhenRackspaceEnabled;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    protected FragmentConversationFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeBtnFilesViewType
        , androidx.compose.ui.platform.ComposeView composeECMConnection
        , android.view.View empty
        , android.widget.FrameLayout filesViewTypeContainer
        , android.widget.ImageButton linkFolderImageButton
        , android.widget.TextView linkFolderTextView
        , com.daltadex.teams.databinding.LinkFolderButtonBinding linkFolderWhenRackspaceDisabled
        , android.widget.LinearLayout linkFolderWhenRackspaceEnabled
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , com.google.android.material.tabs.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeBtnFilesViewType = composeBtnFilesViewType;
        this.composeECMConnection = composeECMConnection;
        this.empty = empty;
        this.filesViewTypeContainer = filesViewTypeContainer;
        this.linkFolderImageButton = linkFolderImageButton;
        this.linkFolderTextView = linkFolderTextView;
        this.linkFolderWhenRackspaceDisabled = linkFolderWhenRackspaceDisabled;
        this.linkFolderWhenRackspaceEnabled = linkFolderWhenRackspaceEnabled;
        this.progressBar = progressBar;
        this.recyclerList = recyclerList;
        this.tabs = tabs;
    }
    @NonNull
    public static FragmentConversationFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConversationFilesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_conversation_files, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConversationFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentConversationFilesBinding bind(@NonNull View view) {
        return (FragmentConversationFilesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_conversation_files);
    }
}
