package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_explore_public_spaces.
 */
public abstract class FragmentExplorePublicSpacesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeComponent;
    @NonNull
    public final com.google.android.material.button.MaterialButton createSpaceButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptySearchListGroup;
    @NonNull
    public final android.widget.TextView emptySearchListLabel;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView spacesRecyclerView;
    protected FragmentExplorePublicSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeComponent
        , com.google.android.material.button.MaterialButton createSpaceButton
        , androidx.constraintlayout.widget.Group emptySearchListGroup
        , android.widget.TextView emptySearchListLabel
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView spacesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeComponent = composeComponent;
        this.createSpaceButton = createSpaceButton;
        this.emptySearchListGroup = emptySearchListGroup;
        this.emptySearchListLabel = emptySearchListLabel;
        this.progressBar = progressBar;
        this.spacesRecyclerView = spacesRecyclerView;
    }
    @NonNull
    public static FragmentExplorePublicSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentExplorePublicSpacesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_explore_public_spaces, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExplorePublicSpacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentExplorePublicSpacesBinding bind(@NonNull View view) {
        return (FragmentExplorePublicSpacesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_explore_public_spaces);
    }
}
