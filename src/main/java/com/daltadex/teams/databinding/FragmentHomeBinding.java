package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_home: the home tab, drawn in compose inside one view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView homeViewContent;
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView homeViewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeViewContent = homeViewContent;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_home);
    }
}
