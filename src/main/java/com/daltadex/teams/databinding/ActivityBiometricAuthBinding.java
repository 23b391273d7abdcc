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
 * Binding for activity_biometric_auth: the try-again and cancel views, both wired to the bindable
 * click listener.
 */
public abstract class ActivityBiometricAuthBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.widget.TextView tryAgainView;
    @Bindable
    protected android.view.View.OnClickListener mBiometricAuthClickListener;
    protected ActivityBiometricAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelView
        , android.widget.TextView tryAgainView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.tryAgainView = tryAgainView;
    }
    public abstract void setBiometricAuthClickListener(@Nullable android.view.View.OnClickListener BiometricAuthClickListener);
    @Nullable
    public android.view.View.OnClickListener getBiometricAuthClickListener() {
        return mBiometricAuthClickListener;
    }
    @NonNull
    public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBiometricAuthBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_biometric_auth, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBiometricAuthBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_biometric_auth, null, false, component);
    }
    public static ActivityBiometricAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBiometricAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBiometricAuthBinding)bind(component, view, com.daltadex.teams.R.layout.activity_biometric_auth);
    }
}
