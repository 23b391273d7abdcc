package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_redsky_country_settings: the views its screen looks up.
 */
public abstract class FragmentRedskyCountrySettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countrySettingsList;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchBoxLayout;
    protected FragmentRedskyCountrySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView countrySettingsList
        , com.google.android.material.textfield.TextInputEditText searchBox
        , com.google.android.material.textfield.TextInputLayout searchBoxLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countrySettingsList = countrySettingsList;
        this.searchBox = searchBox;
        this.searchBoxLayout = searchBoxLayout;
    }
    @NonNull
    public static FragmentRedskyCountrySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedskyCountrySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedskyCountrySettingsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_redsky_country_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedskyCountrySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedskyCountrySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedskyCountrySettingsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_redsky_country_settings, null, false, component);
    }
    public static FragmentRedskyCountrySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRedskyCountrySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRedskyCountrySettingsBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_redsky_country_settings);
    }
}
