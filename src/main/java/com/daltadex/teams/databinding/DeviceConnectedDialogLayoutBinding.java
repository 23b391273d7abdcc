package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for device_connected_dialog_layout. No code reads its views through the binding, so it holds none.
 */
public abstract class DeviceConnectedDialogLayoutBinding extends ViewDataBinding {
    protected DeviceConnectedDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DeviceConnectedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeviceConnectedDialogLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_connected_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceConnectedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DeviceConnectedDialogLayoutBinding bind(@NonNull View view) {
        return (DeviceConnectedDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.device_connected_dialog_layout);
    }
}
