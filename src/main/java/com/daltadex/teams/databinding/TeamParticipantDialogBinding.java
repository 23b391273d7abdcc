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
 * Views and variables of team_participant_dialog, as TeamParticipantDialogBindingImpl binds them.
 */
public abstract class TeamParticipantDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView avatar;
    @NonNull
    public final android.widget.TextView headerName;
    @NonNull
    public final android.widget.ListView optionsList;
    @Bindable
    protected java.lang.String mAvatarInitials;
    protected TeamParticipantDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView avatar
        , android.widget.TextView headerName
        , android.widget.ListView optionsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.headerName = headerName;
        this.optionsList = optionsList;
    }
    public abstract void setAvatarInitials(@Nullable java.lang.String avatarInitials);
    @Nullable
    public java.lang.String getAvatarInitials() {
        return mAvatarInitials;
    }
    @NonNull
    public static TeamParticipantDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TeamParticipantDialogBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.team_participant_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamParticipantDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static TeamParticipantDialogBinding bind(@NonNull View view) {
        return (TeamParticipantDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.team_participant_dialog);
    }
}
