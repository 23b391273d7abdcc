package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for interstitial_new_join_buttons: the views its screen looks up.
 */
public abstract class InterstitialNewJoinButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton audioMuteOptionButton;
    @NonNull
    public final android.widget.ImageButton interpretationButton;
    @NonNull
    public final android.widget.Button joinButton;
    @NonNull
    public final android.widget.ImageButton videoMuteOptionButton;
    protected InterstitialNewJoinButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton audioMuteOptionButton
        , android.widget.ImageButton interpretationButton
        , android.widget.Button joinButton
        , android.widget.ImageButton videoMuteOptionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioMuteOptionButton = audioMuteOptionButton;
        this.interpretationButton = interpretationButton;
        this.joinButton = joinButton;
        this.videoMuteOptionButton = videoMuteOptionButton;
    }
    @NonNull
    public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterstitialNewJoinButtonsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_new_join_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterstitialNewJoinButtonsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_new_join_buttons, null, false, component);
    }
    public static InterstitialNewJoinButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterstitialNewJoinButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (InterstitialNewJoinButtonsBinding)bind(component, view, com.daltadex.teams.R.layout.interstitial_new_join_buttons);
    }
}
