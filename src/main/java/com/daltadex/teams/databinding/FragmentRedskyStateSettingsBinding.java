package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_redsky_state_settings: the views its screen looks up.
 */
public abstract class FragmentRedskyStateSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchBoxLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stateSettingsList;
    protected FragmentRedskyStateSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText searchBox
        , com.google.android.material.textfield.TextInputLayout searchBoxLayout
        , androidx.recyclerview.widget.RecyclerView stateSettingsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBox = searchBox;
        this.searchBoxLayout = searchBoxLayout;
        this.stateSettingsList = stateSettingsList;
    }
    @NonNull
    public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedskyStateSettingsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_redsky_state_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedskyStateSettingsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_redsky_state_settings, null, false, component);
    }
    public static FragmentRedskyStateSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRedskyStateSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRedskyStateSettingsBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_redsky_state_settings);
    }
}
