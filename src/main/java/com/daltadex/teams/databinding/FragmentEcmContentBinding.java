package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_ecm_content.
 */
public abstract class FragmentEcmContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView buttons;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.webkit.WebView ecmWebview;
    @NonNull
    public final android.widget.ProgressBar loadingUrl;
    protected FragmentEcmContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView buttons
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.webkit.WebView ecmWebview
        , android.widget.ProgressBar loadingUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.ecmWebview = ecmWebview;
        this.loadingUrl = loadingUrl;
    }
    @NonNull
    public static FragmentEcmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEcmContentBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_ecm_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcmContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentEcmContentBinding bind(@NonNull View view) {
        return (FragmentEcmContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_ecm_content);
    }
}
