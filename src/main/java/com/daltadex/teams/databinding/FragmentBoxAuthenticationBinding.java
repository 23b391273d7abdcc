package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_box_authentication.
 */
public abstract class FragmentBoxAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView boxWebview;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    protected FragmentBoxAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView boxWebview
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxWebview = boxWebview;
        this.constraintLayout = constraintLayout;
    }
    @NonNull
    public static FragmentBoxAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBoxAuthenticationBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_box_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBoxAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentBoxAuthenticationBinding bind(@NonNull View view) {
        return (FragmentBoxAuthenticationBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_box_authentication);
    }
}
