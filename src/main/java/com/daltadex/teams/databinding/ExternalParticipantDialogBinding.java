package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for external_participant_dialog.
 */
public abstract class ExternalParticipantDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView externalParticipantList;
    @NonNull
    public final android.widget.TextView externalUsersTitle;
    protected ExternalParticipantDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView externalParticipantList
        , android.widget.TextView externalUsersTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalParticipantList = externalParticipantList;
        this.externalUsersTitle = externalUsersTitle;
    }
    @NonNull
    public static ExternalParticipantDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ExternalParticipantDialogBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.external_participant_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExternalParticipantDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ExternalParticipantDialogBinding bind(@NonNull View view) {
        return (ExternalParticipantDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.external_participant_dialog);
    }
}
