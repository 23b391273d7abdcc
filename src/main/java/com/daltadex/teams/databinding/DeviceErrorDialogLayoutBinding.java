package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for device_error_dialog_layout. No code reads its views through the binding, so it holds none.
 */
public abstract class DeviceErrorDialogLayoutBinding extends ViewDataBinding {
    protected DeviceErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DeviceErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeviceErrorDialogLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_error_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DeviceErrorDialogLayoutBinding bind(@NonNull View view) {
        return (DeviceErrorDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.device_error_dialog_layout);
    }
}
