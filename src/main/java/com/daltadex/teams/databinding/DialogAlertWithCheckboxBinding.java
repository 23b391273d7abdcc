package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_alert_with_checkbox. No code reads its views through the binding, so it holds none.
 */
public abstract class DialogAlertWithCheckboxBinding extends ViewDataBinding {
    protected DialogAlertWithCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.dialog_alert_with_checkbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogAlertWithCheckboxBinding bind(@NonNull View view) {
        return (DialogAlertWithCheckboxBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.dialog_alert_with_checkbox);
    }
}
