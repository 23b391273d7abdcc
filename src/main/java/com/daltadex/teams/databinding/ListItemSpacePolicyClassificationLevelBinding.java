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
 * Binding for list_item_space_policy_classification_level.
 */
public abstract class ListItemSpacePolicyClassificationLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView classificationDescription;
    @NonNull
    public final android.widget.LinearLayout classificationLevelContainer;
    @NonNull
    public final android.widget.TextView classificationName;
    @NonNull
    public final android.widget.RadioButton selectedRadioButton;
    @Bindable
    protected java.lang.Boolean mCanMakeChanges;
    protected ListItemSpacePolicyClassificationLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classificationDescription
        , android.widget.LinearLayout classificationLevelContainer
        , android.widget.TextView classificationName
        , android.widget.RadioButton selectedRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classificationDescription = classificationDescription;
        this.classificationLevelContainer = classificationLevelContainer;
        this.classificationName = classificationName;
        this.selectedRadioButton = selectedRadioButton;
    }
    public abstract void setCanMakeChanges(@Nullable java.lang.Boolean canMakeChanges);
    @Nullable
    public java.lang.Boolean getCanMakeChanges() {
        return mCanMakeChanges;
    }
    @NonNull
    public static ListItemSpacePolicyClassificationLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacePolicyClassificationLevelBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_space_policy_classification_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacePolicyClassificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacePolicyClassificationLevelBinding bind(@NonNull View view) {
        return (ListItemSpacePolicyClassificationLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_space_policy_classification_level);
    }
}
