package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for callback_number_cardview_dialog_layout: the views its screen looks up.
 */
public abstract class CallbackNumberCardviewDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button callbackDisconnect;
    @NonNull
    public final android.widget.TextView callbackNumber;
    protected CallbackNumberCardviewDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button callbackDisconnect
        , android.widget.TextView callbackNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callbackDisconnect = callbackDisconnect;
        this.callbackNumber = callbackNumber;
    }
    @NonNull
    public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallbackNumberCardviewDialogLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallbackNumberCardviewDialogLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout, null, false, component);
    }
    public static CallbackNumberCardviewDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallbackNumberCardviewDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallbackNumberCardviewDialogLayoutBinding)bind(component, view, com.daltadex.teams.R.layout.callback_number_cardview_dialog_layout);
    }
}
