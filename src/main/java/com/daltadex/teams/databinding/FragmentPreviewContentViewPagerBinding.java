package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_preview_content_view_pager.
 */
public abstract class FragmentPreviewContentViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group noFilePreviewGroup;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected FragmentPreviewContentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group noFilePreviewGroup
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noFilePreviewGroup = noFilePreviewGroup;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentPreviewContentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPreviewContentViewPagerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_preview_content_view_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPreviewContentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentPreviewContentViewPagerBinding bind(@NonNull View view) {
        return (FragmentPreviewContentViewPagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_preview_content_view_pager);
    }
}
