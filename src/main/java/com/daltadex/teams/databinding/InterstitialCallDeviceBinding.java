package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for interstitial_call_device: the views its screen looks up.
 */
public abstract class InterstitialCallDeviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView device;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deviceInfoLayout;
    @NonNull
    public final android.widget.TextView deviceName;
    protected InterstitialCallDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView device
        , androidx.constraintlayout.widget.ConstraintLayout deviceInfoLayout
        , android.widget.TextView deviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.device = device;
        this.deviceInfoLayout = deviceInfoLayout;
        this.deviceName = deviceName;
    }
    @NonNull
    public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterstitialCallDeviceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_call_device, root, attachToRoot, component);
    }
    @NonNull
    public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterstitialCallDeviceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_call_device, null, false, component);
    }
    public static InterstitialCallDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterstitialCallDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (InterstitialCallDeviceBinding)bind(component, view, com.daltadex.teams.R.layout.interstitial_call_device);
    }
}
