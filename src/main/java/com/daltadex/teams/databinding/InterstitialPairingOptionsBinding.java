package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for interstitial_pairing_options: the views its screen looks up.
 */
public abstract class InterstitialPairingOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowChange;
    @NonNull
    public final android.widget.ImageView arrowDownIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioOptionContainer;
    @NonNull
    public final android.widget.ImageView audioOptionIcon;
    @NonNull
    public final android.widget.TextView audioOptionInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deviceInfoContainer;
    @NonNull
    public final android.widget.ImageButton disconnectDeviceButton;
    @NonNull
    public final android.view.View middleDividerLine;
    @NonNull
    public final android.widget.TextView pairDeviceInfo;
    @NonNull
    public final android.widget.ImageView pairIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pairInfoContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline withPairingGuideline;
    protected InterstitialPairingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowChange
        , android.widget.ImageView arrowDownIcon
        , androidx.constraintlayout.widget.ConstraintLayout audioOptionContainer
        , android.widget.ImageView audioOptionIcon
        , android.widget.TextView audioOptionInfo
        , androidx.constraintlayout.widget.ConstraintLayout deviceInfoContainer
        , android.widget.ImageButton disconnectDeviceButton
        , android.view.View middleDividerLine
        , android.widget.TextView pairDeviceInfo
        , android.widget.ImageView pairIcon
        , androidx.constraintlayout.widget.ConstraintLayout pairInfoContainer
        , androidx.constraintlayout.widget.Guideline withPairingGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowChange = arrowChange;
        this.arrowDownIcon = arrowDownIcon;
        this.audioOptionContainer = audioOptionContainer;
        this.audioOptionIcon = audioOptionIcon;
        this.audioOptionInfo = audioOptionInfo;
        this.deviceInfoContainer = deviceInfoContainer;
        this.disconnectDeviceButton = disconnectDeviceButton;
        this.middleDividerLine = middleDividerLine;
        this.pairDeviceInfo = pairDeviceInfo;
        this.pairIcon = pairIcon;
        this.pairInfoContainer = pairInfoContainer;
        this.withPairingGuideline = withPairingGuideline;
    }
    @NonNull
    public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InterstitialPairingOptionsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_pairing_options, root, attachToRoot, component);
    }
    @NonNull
    public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterstitialPairingOptionsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.interstitial_pairing_options, null, false, component);
    }
    public static InterstitialPairingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterstitialPairingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (InterstitialPairingOptionsBinding)bind(component, view, com.daltadex.teams.R.layout.interstitial_pairing_options);
    }
}
