package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_unified_space_meetings.
 */
public abstract class FragmentUnifiedSpaceMeetingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 spaceMeetingsPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout spaceMeetingsTabs;
    protected FragmentUnifiedSpaceMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 spaceMeetingsPager
        , com.google.android.material.tabs.TabLayout spaceMeetingsTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceMeetingsPager = spaceMeetingsPager;
        this.spaceMeetingsTabs = spaceMeetingsTabs;
    }
    @NonNull
    public static FragmentUnifiedSpaceMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUnifiedSpaceMeetingsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_unified_space_meetings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnifiedSpaceMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentUnifiedSpaceMeetingsBinding bind(@NonNull View view) {
        return (FragmentUnifiedSpaceMeetingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_unified_space_meetings);
    }
}
