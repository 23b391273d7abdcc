package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_onboarding_sign_in: back button, URL line, progress bar, and the sign-in web
 * view inside its scroll view.
 */
public abstract class FragmentOnboardingSignInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton buttonBack;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeWebErrorDialogBox;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textviewSignInFromBrowser;
    @NonNull
    public final android.widget.TextView textviewUrlField;
    @NonNull
    public final android.webkit.WebView webviewSignIn;
    protected FragmentOnboardingSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton buttonBack
        , androidx.compose.ui.platform.ComposeView composeWebErrorDialogBox
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView scrollView
        , android.widget.TextView textviewSignInFromBrowser
        , android.widget.TextView textviewUrlField
        , android.webkit.WebView webviewSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.composeWebErrorDialogBox = composeWebErrorDialogBox;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.textviewSignInFromBrowser = textviewSignInFromBrowser;
        this.textviewUrlField = textviewUrlField;
        this.webviewSignIn = webviewSignIn;
    }
    @NonNull
    public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingSignInBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_onboarding_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingSignInBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_onboarding_sign_in, null, false, component);
    }
    public static FragmentOnboardingSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingSignInBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnboardingSignInBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_onboarding_sign_in);
    }
}
