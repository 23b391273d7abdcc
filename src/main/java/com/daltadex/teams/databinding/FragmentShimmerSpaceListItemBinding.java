package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_shimmer_space_list_item: a placeholder row shown while a list loads.
 */
public abstract class FragmentShimmerSpaceListItemBinding extends ViewDataBinding {
    protected FragmentShimmerSpaceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentShimmerSpaceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentShimmerSpaceListItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShimmerSpaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentShimmerSpaceListItemBinding bind(@NonNull View view) {
        return (FragmentShimmerSpaceListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item);
    }
}
