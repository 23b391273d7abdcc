package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_onboarding_about, whose root is the fragment container.
 */
public abstract class ActivityOnboardingAboutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;
    protected ActivityOnboardingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }
    @NonNull
    public static ActivityOnboardingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingAboutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_onboarding_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOnboardingAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardingAboutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_onboarding_about, null, false, component);
    }
    public static ActivityOnboardingAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnboardingAboutBinding)bind(component, view, com.daltadex.teams.R.layout.activity_onboarding_about);
    }
}
