package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for device_connection_option_window: the views its screen looks up.
 */
public abstract class DeviceConnectionOptionWindowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoConnectSwitch;
    @NonNull
    public final android.widget.TextView autoConnectTextView;
    @NonNull
    public final android.widget.Button searchDeviceButton;
    protected DeviceConnectionOptionWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat autoConnectSwitch
        , android.widget.TextView autoConnectTextView
        , android.widget.Button searchDeviceButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoConnectSwitch = autoConnectSwitch;
        this.autoConnectTextView = autoConnectTextView;
        this.searchDeviceButton = searchDeviceButton;
    }
    @NonNull
    public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceConnectionOptionWindowBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_connection_option_window, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceConnectionOptionWindowBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_connection_option_window, null, false, component);
    }
    public static DeviceConnectionOptionWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceConnectionOptionWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceConnectionOptionWindowBinding)bind(component, view, com.daltadex.teams.R.layout.device_connection_option_window);
    }
}
