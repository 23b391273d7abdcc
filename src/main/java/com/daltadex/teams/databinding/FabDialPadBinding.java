package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fab_dial_pad: the views its screen looks up.
 */
public abstract class FabDialPadBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabDialPad;
    protected FabDialPadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabDialPad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabDialPad = fabDialPad;
    }
    @NonNull
    public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FabDialPadBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fab_dial_pad, root, attachToRoot, component);
    }
    @NonNull
    public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FabDialPadBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fab_dial_pad, null, false, component);
    }
    public static FabDialPadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FabDialPadBinding bind(@NonNull View view, @Nullable Object component) {
        return (FabDialPadBinding)bind(component, view, com.daltadex.teams.R.layout.fab_dial_pad);
    }
}
