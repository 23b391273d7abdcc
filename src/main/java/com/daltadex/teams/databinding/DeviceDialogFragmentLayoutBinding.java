package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for device_dialog_fragment_layout. Only the landscape variant has the nav host
 * container, so navHostFragment is null in the default one.
 */
public abstract class DeviceDialogFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    protected DeviceDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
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
