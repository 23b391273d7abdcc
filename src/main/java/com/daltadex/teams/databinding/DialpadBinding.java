package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialpad: the views its screen looks up.
 */
public abstract class DialpadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button n0;
    @NonNull
    public final android.widget.Button n1;
    @NonNull
    public final android.widget.Button n2;
    @NonNull
    public final android.widget.Button n3;
    @NonNull
    public final android.widget.Button n4;
    @NonNull
    public final android.widget.Button n5;
    @NonNull
    public final android.widget.Button n6;
    @NonNull
    public final android.widget.Button n7;
    @NonNull
    public final android.widget.Button n8;
    @NonNull
    public final android.widget.Button n9;
    @NonNull
    public final android.widget.Button pound;
    @NonNull
    public final android.widget.Button star;
    protected DialpadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button n0
        , android.widget.Button n1
        , android.widget.Button n2
        , android.widget.Button n3
        , android.widget.Button n4
        , android.widget.Button n5
        , android.widget.Button n6
        , android.widget.Button n7
        , android.widget.Button n8
        , android.widget.Button n9
        , android.widget.Button pound
        , android.widget.Button star
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.n0 = n0;
        this.n1 = n1;
        this.n2 = n2;
        this.n3 = n3;
        this.n4 = n4;
        this.n5 = n5;
        this.n6 = n6;
        this.n7 = n7;
        this.n8 = n8;
        this.n9 = n9;
        this.pound = pound;
        this.star = star;
    }
    @NonNull
    public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialpadBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.dialpad, root, attachToRoot, component);
    }
    @NonNull
    public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialpadBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.dialpad, null, false, component);
    }
    public static DialpadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialpadBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialpadBinding)bind(component, view, com.daltadex.teams.R.layout.dialpad);
    }
}
