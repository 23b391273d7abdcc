package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_choose_classification_level.
 */
public abstract class FragmentChooseClassificationLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView classificationDescription;
    @NonNull
    public final com.google.android.material.button.MaterialButton createSpaceButton;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding itemSpaceClassificationType;
    @NonNull
    public final android.widget.ProgressBar loading;
    protected FragmentChooseClassificationLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classificationDescription
        , com.google.android.material.button.MaterialButton createSpaceButton
        , com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding itemSpaceClassificationType
        , android.widget.ProgressBar loading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classificationDescription = classificationDescription;
        this.createSpaceButton = createSpaceButton;
        this.itemSpaceClassificationType = itemSpaceClassificationType;
        this.loading = loading;
    }
    @NonNull
    public static FragmentChooseClassificationLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChooseClassificationLevelBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_choose_classification_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseClassificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentChooseClassificationLevelBinding bind(@NonNull View view) {
        return (FragmentChooseClassificationLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_choose_classification_level);
    }
}
