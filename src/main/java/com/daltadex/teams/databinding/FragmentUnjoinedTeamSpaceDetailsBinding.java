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
 * Binding for fragment_unjoined_team_space_details: the details of a team space the user has not
 * joined, its join and view-moderators buttons, and the moderators list.
 */
public abstract class FragmentUnjoinedTeamSpaceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView illustration;
    @NonNull
    public final com.google.android.material.button.MaterialButton joinButton;
    @NonNull
    public final android.view.View moderatorsDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group moderatorsGroup;
    @NonNull
    public final android.widget.TextView moderatorsHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moderatorsList;
    @NonNull
    public final com.daltadex.teams.ui.views.WebexProgressBar moderatorsListLoading;
    @NonNull
    public final android.widget.TextView subHeader;
    @NonNull
    public final com.google.android.material.button.MaterialButton viewModeratorsButton;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails> mSpaceDetails;
    @Bindable
    protected android.view.View.OnClickListener mOnJoinSpaceClickListener;
    @Bindable
    protected android.view.View.OnClickListener mOnViewModeratorsClickListener;
    protected FragmentUnjoinedTeamSpaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView header
        , androidx.appcompat.widget.AppCompatImageView illustration
        , com.google.android.material.button.MaterialButton joinButton
        , android.view.View moderatorsDivider
        , androidx.constraintlayout.widget.Group moderatorsGroup
        , android.widget.TextView moderatorsHeader
        , androidx.recyclerview.widget.RecyclerView moderatorsList
        , com.daltadex.teams.ui.views.WebexProgressBar moderatorsListLoading
        , android.widget.TextView subHeader
        , com.google.android.material.button.MaterialButton viewModeratorsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.illustration = illustration;
        this.joinButton = joinButton;
        this.moderatorsDivider = moderatorsDivider;
        this.moderatorsGroup = moderatorsGroup;
        this.moderatorsHeader = moderatorsHeader;
        this.moderatorsList = moderatorsList;
        this.moderatorsListLoading = moderatorsListLoading;
        this.subHeader = subHeader;
        this.viewModeratorsButton = viewModeratorsButton;
    }
    public abstract void setSpaceDetails(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails> SpaceDetails);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails> getSpaceDetails() {
        return mSpaceDetails;
    }
    public abstract void setOnJoinSpaceClickListener(@Nullable android.view.View.OnClickListener OnJoinSpaceClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnJoinSpaceClickListener() {
        return mOnJoinSpaceClickListener;
    }
    public abstract void setOnViewModeratorsClickListener(@Nullable android.view.View.OnClickListener OnViewModeratorsClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnViewModeratorsClickListener() {
        return mOnViewModeratorsClickListener;
    }
    @NonNull
    public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnjoinedTeamSpaceDetailsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_unjoined_team_space_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnjoinedTeamSpaceDetailsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_unjoined_team_space_details, null, false, component);
    }
    public static FragmentUnjoinedTeamSpaceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUnjoinedTeamSpaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUnjoinedTeamSpaceDetailsBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_unjoined_team_space_details);
    }
}
