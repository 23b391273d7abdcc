package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_in_call. No code reads its views through the binding, so it holds none.
 */
public abstract class ActivityInCallBinding extends ViewDataBinding {
    protected ActivityInCallBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityInCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityInCallBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_in_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityInCallBinding bind(@NonNull View view) {
        return (ActivityInCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.activity_in_call);
    }
}
