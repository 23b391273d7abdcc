package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_add_people: the recipient field with its chips, the result list and the action buttons.
 */
public abstract class FragmentAddPeopleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton addMeetingParticipants;
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView crossLaunchNativeSmsBanner;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemAddPeopleDirectCallBinding directCall;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding emptyEnterEmail;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding emptyMessage;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding emptySubmitEmail;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.Button ok;
    @NonNull
    public final android.widget.EditText recipients;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout recipientsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selected;
    @NonNull
    public final android.widget.ImageView switchKeypadButton;
    protected FragmentAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addMeetingParticipants
        , android.widget.LinearLayout buttonContainer
        , android.widget.TextView cancel
        , androidx.compose.ui.platform.ComposeView crossLaunchNativeSmsBanner
        , com.daltadex.teams.databinding.ListItemAddPeopleDirectCallBinding directCall
        , android.view.View divider
        , com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding emptyEnterEmail
        , com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding emptyMessage
        , com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding emptySubmitEmail
        , android.widget.TextView header
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.Button ok
        , android.widget.EditText recipients
        , com.google.android.material.textfield.TextInputLayout recipientsLayout
        , androidx.recyclerview.widget.RecyclerView selected
        , android.widget.ImageView switchKeypadButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMeetingParticipants = addMeetingParticipants;
        this.buttonContainer = buttonContainer;
        this.cancel = cancel;
        this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
        this.directCall = directCall;
        this.divider = divider;
        this.emptyEnterEmail = emptyEnterEmail;
        this.emptyMessage = emptyMessage;
        this.emptySubmitEmail = emptySubmitEmail;
        this.header = header;
        this.list = list;
        this.ok = ok;
        this.recipients = recipients;
        this.recipientsLayout = recipientsLayout;
        this.selected = selected;
        this.switchKeypadButton = switchKeypadButton;
    }
    @NonNull
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAddPeopleBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_add_people, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAddPeopleBinding bind(@NonNull View view) {
        return (FragmentAddPeopleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_add_people);
    }
}
