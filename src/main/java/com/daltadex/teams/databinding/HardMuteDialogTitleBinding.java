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
 * Binding for hard_mute_dialog_title.
 */
public abstract class HardMuteDialogTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mMessage;
    protected HardMuteDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(@Nullable java.lang.String Message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }
    @NonNull
    public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HardMuteDialogTitleBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.hard_mute_dialog_title, root, attachToRoot, component);
    }
    @NonNull
    public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HardMuteDialogTitleBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.hard_mute_dialog_title, null, false, component);
    }
    public static HardMuteDialogTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HardMuteDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (HardMuteDialogTitleBinding)bind(component, view, com.daltadex.teams.R.layout.hard_mute_dialog_title);
    }
}
