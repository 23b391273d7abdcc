package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_files_rackspace_disabled. No code reads its views through the binding, so it holds none.
 */
public abstract class LayoutFilesRackspaceDisabledBinding extends ViewDataBinding {
    protected LayoutFilesRackspaceDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutFilesRackspaceDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutFilesRackspaceDisabledBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.layout_files_rackspace_disabled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFilesRackspaceDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutFilesRackspaceDisabledBinding bind(@NonNull View view) {
        return (LayoutFilesRackspaceDisabledBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.layout_files_rackspace_disabled);
    }
}
