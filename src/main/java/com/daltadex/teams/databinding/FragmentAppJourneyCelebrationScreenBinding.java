package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_app_journey_celebration_screen: the celebration shown after the first space is made.
 */
public abstract class FragmentAppJourneyCelebrationScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button appJourneyCelebrationScreenButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView appJourneyCelebrationScreenIllustration;
    @NonNull
    public final android.widget.TextView appJourneyCelebrationScreenSubtitle;
    @NonNull
    public final android.widget.TextView appJourneyCelebrationScreenTitle;
    protected FragmentAppJourneyCelebrationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button appJourneyCelebrationScreenButton
        , com.airbnb.lottie.LottieAnimationView appJourneyCelebrationScreenIllustration
        , android.widget.TextView appJourneyCelebrationScreenSubtitle
        , android.widget.TextView appJourneyCelebrationScreenTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appJourneyCelebrationScreenButton = appJourneyCelebrationScreenButton;
        this.appJourneyCelebrationScreenIllustration = appJourneyCelebrationScreenIllustration;
        this.appJourneyCelebrationScreenSubtitle = appJourneyCelebrationScreenSubtitle;
        this.appJourneyCelebrationScreenTitle = appJourneyCelebrationScreenTitle;
    }
    @NonNull
    public static FragmentAppJourneyCelebrationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppJourneyCelebrationScreenBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_app_journey_celebration_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppJourneyCelebrationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAppJourneyCelebrationScreenBinding bind(@NonNull View view) {
        return (FragmentAppJourneyCelebrationScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_app_journey_celebration_screen);
    }
}
