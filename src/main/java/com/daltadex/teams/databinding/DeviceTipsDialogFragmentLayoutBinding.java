package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for device_tips_dialog_fragment_layout: the views its screen looks up.
 */
public abstract class DeviceTipsDialogFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    protected DeviceTipsDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
    @NonNull
    public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceTipsDialogFragmentLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceTipsDialogFragmentLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout, null, false, component);
    }
    public static DeviceTipsDialogFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceTipsDialogFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceTipsDialogFragmentLayoutBinding)bind(component, view, com.daltadex.teams.R.layout.device_tips_dialog_fragment_layout);
    }
}
