package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for profile_image_preference.
 */
public abstract class ProfileImagePreferenceBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView remoteParticipantEmail;
    @NonNull
    public final android.widget.TextView remoteParticipantName;
    protected ProfileImagePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView remoteParticipantEmail
        , android.widget.TextView remoteParticipantName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.remoteParticipantEmail = remoteParticipantEmail;
        this.remoteParticipantName = remoteParticipantName;
    }
    @NonNull
    public static ProfileImagePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileImagePreferenceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.profile_image_preference, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileImagePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ProfileImagePreferenceBinding bind(@NonNull View view) {
        return (ProfileImagePreferenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.profile_image_preference);
    }
}
