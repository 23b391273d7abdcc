package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for toolbar_spaceballs. No code reads its views through the binding, so it holds none.
 */
public abstract class ToolbarSpaceballsBinding extends ViewDataBinding {
    protected ToolbarSpaceballsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ToolbarSpaceballsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarSpaceballsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.toolbar_spaceballs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarSpaceballsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ToolbarSpaceballsBinding bind(@NonNull View view) {
        return (ToolbarSpaceballsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.toolbar_spaceballs);
    }
}
