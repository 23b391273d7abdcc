package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_filter_toolbar_locked. No code reads its views through the binding, so it holds none.
 */
public abstract class FragmentFilterToolbarLockedBinding extends ViewDataBinding {
    protected FragmentFilterToolbarLockedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentFilterToolbarLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFilterToolbarLockedBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_filter_toolbar_locked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFilterToolbarLockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentFilterToolbarLockedBinding bind(@NonNull View view) {
        return (FragmentFilterToolbarLockedBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_filter_toolbar_locked);
    }
}
