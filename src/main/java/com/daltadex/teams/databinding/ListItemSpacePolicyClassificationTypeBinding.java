package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_policy_classification_type.
 */
public abstract class ListItemSpacePolicyClassificationTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView classificationLevelsRecycler;
    @NonNull
    public final android.widget.TextView title;
    protected ListItemSpacePolicyClassificationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView classificationLevelsRecycler
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classificationLevelsRecycler = classificationLevelsRecycler;
        this.title = title;
    }
    @NonNull
    public static ListItemSpacePolicyClassificationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacePolicyClassificationTypeBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_policy_classification_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacePolicyClassificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacePolicyClassificationTypeBinding bind(@NonNull View view) {
        return (ListItemSpacePolicyClassificationTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_policy_classification_type);
    }
}
