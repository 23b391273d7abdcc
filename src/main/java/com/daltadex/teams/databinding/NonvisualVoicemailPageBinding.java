package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nonvisual_voicemail_page: the views its screen looks up.
 */
public abstract class NonvisualVoicemailPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button callVoicemail;
    protected NonvisualVoicemailPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button callVoicemail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callVoicemail = callVoicemail;
    }
    @NonNull
    public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NonvisualVoicemailPageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.nonvisual_voicemail_page, root, attachToRoot, component);
    }
    @NonNull
    public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NonvisualVoicemailPageBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.nonvisual_voicemail_page, null, false, component);
    }
    public static NonvisualVoicemailPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NonvisualVoicemailPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (NonvisualVoicemailPageBinding)bind(component, view, com.daltadex.teams.R.layout.nonvisual_voicemail_page);
    }
}
