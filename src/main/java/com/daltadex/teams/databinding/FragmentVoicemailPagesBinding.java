package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_voicemail_pages: the views its screen looks up.
 */
public abstract class FragmentVoicemailPagesBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.databinding.FabDialPadBinding floatingActionButton;
    @NonNull
    public final com.daltadex.teams.databinding.NonvisualVoicemailPageBinding nonVisualContainer;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsMain;
    @NonNull
    public final android.widget.TextView voicemailConnectionStatus;
    @Bindable
    protected java.lang.Boolean mShowVisualVoicemail;
    protected FragmentVoicemailPagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.FabDialPadBinding floatingActionButton
        , com.daltadex.teams.databinding.NonvisualVoicemailPageBinding nonVisualContainer
        , androidx.viewpager2.widget.ViewPager2 pager
        , com.google.android.material.tabs.TabLayout tabsMain
        , android.widget.TextView voicemailConnectionStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.nonVisualContainer = nonVisualContainer;
        this.pager = pager;
        this.tabsMain = tabsMain;
        this.voicemailConnectionStatus = voicemailConnectionStatus;
    }
    public abstract void setShowVisualVoicemail(@Nullable java.lang.Boolean ShowVisualVoicemail);
    @Nullable
    public java.lang.Boolean getShowVisualVoicemail() {
        return mShowVisualVoicemail;
    }
    @NonNull
    public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVoicemailPagesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_voicemail_pages, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoicemailPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVoicemailPagesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_voicemail_pages, null, false, component);
    }
    public static FragmentVoicemailPagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVoicemailPagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVoicemailPagesBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_voicemail_pages);
    }
}
