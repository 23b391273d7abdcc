package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_incoming_call: the nav host of the incoming call screens. The layout has no
 * variables.
 */
public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navIncomingCallHost;
    protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navIncomingCallHost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navIncomingCallHost = navIncomingCallHost;
    }
    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_incoming_call, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_incoming_call, null, false, component);
    }
    public static ActivityIncomingCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIncomingCallBinding)bind(component, view, com.daltadex.teams.R.layout.activity_incoming_call);
    }
}
