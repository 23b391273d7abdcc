package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for interstitial_call_me. No code reads its views through the binding, so it holds none.
 */
public abstract class InterstitialCallMeBinding extends ViewDataBinding {
    protected InterstitialCallMeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static InterstitialCallMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InterstitialCallMeBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_call_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterstitialCallMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static InterstitialCallMeBinding bind(@NonNull View view) {
        return (InterstitialCallMeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.interstitial_call_me);
    }
}
