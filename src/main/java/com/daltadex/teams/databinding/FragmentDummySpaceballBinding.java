package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_dummy_spaceball. No code reads its views through the binding, so it holds none.
 */
public abstract class FragmentDummySpaceballBinding extends ViewDataBinding {
    protected FragmentDummySpaceballBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentDummySpaceballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDummySpaceballBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_dummy_spaceball, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDummySpaceballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentDummySpaceballBinding bind(@NonNull View view) {
        return (FragmentDummySpaceballBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_dummy_spaceball);
    }
}
