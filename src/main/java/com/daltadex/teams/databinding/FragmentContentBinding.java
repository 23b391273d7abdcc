package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_content.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout contentTabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 contentViewpager;
    protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout contentTabLayout
        , androidx.viewpager2.widget.ViewPager2 contentViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTabLayout = contentTabLayout;
        this.contentViewpager = contentViewpager;
    }
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentContentBinding bind(@NonNull View view) {
        return (FragmentContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_content);
    }
}
