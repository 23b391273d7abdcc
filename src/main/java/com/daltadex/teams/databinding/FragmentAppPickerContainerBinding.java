package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_app_picker_container.
 */
public abstract class FragmentAppPickerContainerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView appPickerContainer;
    protected FragmentAppPickerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView appPickerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPickerContainer = appPickerContainer;
    }
    @NonNull
    public static FragmentAppPickerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppPickerContainerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_app_picker_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppPickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAppPickerContainerBinding bind(@NonNull View view) {
        return (FragmentAppPickerContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_app_picker_container);
    }
}
