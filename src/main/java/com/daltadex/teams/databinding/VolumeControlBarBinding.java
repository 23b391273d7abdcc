package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for volume_control_bar. No code reads its views through the binding, so it holds none.
 */
public abstract class VolumeControlBarBinding extends ViewDataBinding {
    protected VolumeControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static VolumeControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VolumeControlBarBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.volume_control_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VolumeControlBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static VolumeControlBarBinding bind(@NonNull View view) {
        return (VolumeControlBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.volume_control_bar);
    }
}
