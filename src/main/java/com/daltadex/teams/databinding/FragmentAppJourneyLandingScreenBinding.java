package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_app_journey_landing_screen: illustration, title, subtitle, link and the landing actions.
 */
public abstract class FragmentAppJourneyLandingScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button appJourneyLandingScreenActionButton;
    @NonNull
    public final android.widget.Button appJourneyLandingScreenButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView appJourneyLandingScreenIllustration;
    @NonNull
    public final android.widget.TextView appJourneyLandingScreenLink;
    @NonNull
    public final android.widget.TextView appJourneyLandingScreenNotNow;
    @NonNull
    public final android.widget.TextView appJourneyLandingScreenSubtitle;
    @NonNull
    public final android.widget.TextView appJourneyLandingScreenTitle;
    protected FragmentAppJourneyLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button appJourneyLandingScreenActionButton
        , android.widget.Button appJourneyLandingScreenButton
        , com.airbnb.lottie.LottieAnimationView appJourneyLandingScreenIllustration
        , android.widget.TextView appJourneyLandingScreenLink
        , android.widget.TextView appJourneyLandingScreenNotNow
        , android.widget.TextView appJourneyLandingScreenSubtitle
        , android.widget.TextView appJourneyLandingScreenTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appJourneyLandingScreenActionButton = appJourneyLandingScreenActionButton;
        this.appJourneyLandingScreenButton = appJourneyLandingScreenButton;
        this.appJourneyLandingScreenIllustration = appJourneyLandingScreenIllustration;
        this.appJourneyLandingScreenLink = appJourneyLandingScreenLink;
        this.appJourneyLandingScreenNotNow = appJourneyLandingScreenNotNow;
        this.appJourneyLandingScreenSubtitle = appJourneyLandingScreenSubtitle;
        this.appJourneyLandingScreenTitle = appJourneyLandingScreenTitle;
    }
    @NonNull
    public static FragmentAppJourneyLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppJourneyLandingScreenBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_app_journey_landing_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppJourneyLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAppJourneyLandingScreenBinding bind(@NonNull View view) {
        return (FragmentAppJourneyLandingScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_app_journey_landing_screen);
    }
}
