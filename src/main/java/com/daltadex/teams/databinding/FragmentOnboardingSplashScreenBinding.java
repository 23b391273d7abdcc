package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_onboarding_splash_screen. No code reads its views through the binding, so it holds none.
 */
public abstract class FragmentOnboardingSplashScreenBinding extends ViewDataBinding {
    protected FragmentOnboardingSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingSplashScreenBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_onboarding_splash_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentOnboardingSplashScreenBinding bind(@NonNull View view) {
        return (FragmentOnboardingSplashScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_onboarding_splash_screen);
    }
}
