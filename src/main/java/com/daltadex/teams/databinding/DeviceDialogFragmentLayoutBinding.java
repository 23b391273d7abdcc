package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for device_dialog_fragment_layout. No code reads its views through the binding, so it holds none.
 */
public abstract class DeviceDialogFragmentLayoutBinding extends ViewDataBinding {
    protected DeviceDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DeviceDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeviceDialogFragmentLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.device_dialog_fragment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DeviceDialogFragmentLayoutBinding bind(@NonNull View view) {
        return (DeviceDialogFragmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.device_dialog_fragment_layout);
    }
}
