package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_space_policy_classification_warning.
 */
public abstract class ListItemSpacePolicyClassificationWarningBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView warningText;
    protected ListItemSpacePolicyClassificationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView warningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningText = warningText;
    }
    @NonNull
    public static ListItemSpacePolicyClassificationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacePolicyClassificationWarningBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_policy_classification_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacePolicyClassificationWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacePolicyClassificationWarningBinding bind(@NonNull View view) {
        return (ListItemSpacePolicyClassificationWarningBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_policy_classification_warning);
    }
}
