package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_app_journey: the card pager with its page dots and previous/next buttons.
 */
public abstract class FragmentAppJourneyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton appJourneyNextPageButton;
    @NonNull
    public final android.widget.LinearLayout appJourneyPageIndicator;
    @NonNull
    public final com.google.android.material.button.MaterialButton appJourneyPrevPageButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group appJourneyTitleSubtitleGroup;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 appJourneyViewPager;
    protected FragmentAppJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton appJourneyNextPageButton
        , android.widget.LinearLayout appJourneyPageIndicator
        , com.google.android.material.button.MaterialButton appJourneyPrevPageButton
        , androidx.constraintlayout.widget.Group appJourneyTitleSubtitleGroup
        , androidx.viewpager2.widget.ViewPager2 appJourneyViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appJourneyNextPageButton = appJourneyNextPageButton;
        this.appJourneyPageIndicator = appJourneyPageIndicator;
        this.appJourneyPrevPageButton = appJourneyPrevPageButton;
        this.appJourneyTitleSubtitleGroup = appJourneyTitleSubtitleGroup;
        this.appJourneyViewPager = appJourneyViewPager;
    }
    @NonNull
    public static FragmentAppJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppJourneyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_app_journey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAppJourneyBinding bind(@NonNull View view) {
        return (FragmentAppJourneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_app_journey);
    }
}
