package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_one_to_one_incoming_call: the views OneToOneIncomingCallFragment binds (the
 * caller, the answer-by-audio button and the included answer/decline bar).
 */
public abstract class FragmentOneToOneIncomingCallBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton answerCallButton;

    @NonNull
    public final IncomingCallControlBarBinding callControl;

    @NonNull
    public final TextView incomingCallTitle;

    protected FragmentOneToOneIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton answerCallButton
        , IncomingCallControlBarBinding callControl
        , TextView incomingCallTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerCallButton = answerCallButton;
        this.callControl = callControl;
        this.incomingCallTitle = incomingCallTitle;
    }
    @NonNull
    public static FragmentOneToOneIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOneToOneIncomingCallBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_one_to_one_incoming_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOneToOneIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentOneToOneIncomingCallBinding bind(@NonNull View view) {
        return (FragmentOneToOneIncomingCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_one_to_one_incoming_call);
    }
}
