package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_policy_classification.
 */
public abstract class ListItemSpacePolicyClassificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView classificationTitle;
    @Bindable
    protected java.lang.Boolean mCanEdit;
    protected ListItemSpacePolicyClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classificationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classificationTitle = classificationTitle;
    }
    public abstract void setCanEdit(@Nullable java.lang.Boolean canEdit);
    @Nullable
    public java.lang.Boolean getCanEdit() {
        return mCanEdit;
    }
    @NonNull
    public static ListItemSpacePolicyClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacePolicyClassificationBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_policy_classification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacePolicyClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacePolicyClassificationBinding bind(@NonNull View view) {
        return (ListItemSpacePolicyClassificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_policy_classification);
    }
}
