package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for noise_removal_coachmark. No code reads its views through the binding, so it holds none.
 */
public abstract class NoiseRemovalCoachmarkBinding extends ViewDataBinding {
    protected NoiseRemovalCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static NoiseRemovalCoachmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NoiseRemovalCoachmarkBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.noise_removal_coachmark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoiseRemovalCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static NoiseRemovalCoachmarkBinding bind(@NonNull View view) {
        return (NoiseRemovalCoachmarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.noise_removal_coachmark);
    }
}
