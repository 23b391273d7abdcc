package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for mobile_banner.
 */
public abstract class MobileBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton bannerButton;
    @NonNull
    public final android.view.View connectivityBackground;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout connectivityBanner;
    @NonNull
    public final android.widget.ImageView connectivityIcon;
    @NonNull
    public final android.widget.TextView connectivityText;
    protected MobileBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bannerButton
        , android.view.View connectivityBackground
        , androidx.constraintlayout.motion.widget.MotionLayout connectivityBanner
        , android.widget.ImageView connectivityIcon
        , android.widget.TextView connectivityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerButton = bannerButton;
        this.connectivityBackground = connectivityBackground;
        this.connectivityBanner = connectivityBanner;
        this.connectivityIcon = connectivityIcon;
        this.connectivityText = connectivityText;
    }
    @NonNull
    public static MobileBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MobileBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.mobile_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MobileBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static MobileBannerBinding bind(@NonNull View view) {
        return (MobileBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.mobile_banner);
    }
}
