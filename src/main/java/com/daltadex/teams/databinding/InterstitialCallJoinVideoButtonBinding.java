package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for interstitial_call_join_video_button. No code reads its views through the binding, so it holds none.
 */
public abstract class InterstitialCallJoinVideoButtonBinding extends ViewDataBinding {
    protected InterstitialCallJoinVideoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static InterstitialCallJoinVideoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InterstitialCallJoinVideoButtonBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_call_join_video_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterstitialCallJoinVideoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static InterstitialCallJoinVideoButtonBinding bind(@NonNull View view) {
        return (InterstitialCallJoinVideoButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.interstitial_call_join_video_button);
    }
}
