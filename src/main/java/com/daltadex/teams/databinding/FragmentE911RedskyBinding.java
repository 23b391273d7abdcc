package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_e911_redsky: the views its screen looks up.
 */
public abstract class FragmentE911RedskyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText address;
    @NonNull
    public final android.widget.LinearLayout addressDetails;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressNickname;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressNicknameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText city;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    @NonNull
    public final android.widget.TextView clearAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countryLayout;
    @NonNull
    public final android.widget.TextView countryNotSupported;
    @NonNull
    public final android.widget.TextView countryValue;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText forResponders;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout forRespondersLayout;
    @NonNull
    public final android.widget.LinearLayout hotspotExtraOptions;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hotspotLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat hotspotSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout savedAddressesLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stateLayout;
    @NonNull
    public final android.widget.TextView stateValue;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText zipCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout zipCodeLayout;
    protected FragmentE911RedskyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText address
        , android.widget.LinearLayout addressDetails
        , com.google.android.material.textfield.TextInputLayout addressLayout
        , com.google.android.material.textfield.TextInputEditText addressNickname
        , com.google.android.material.textfield.TextInputLayout addressNicknameLayout
        , com.google.android.material.textfield.TextInputEditText city
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , android.widget.TextView clearAll
        , androidx.constraintlayout.widget.ConstraintLayout countryLayout
        , android.widget.TextView countryNotSupported
        , android.widget.TextView countryValue
        , com.google.android.material.textfield.TextInputEditText forResponders
        , com.google.android.material.textfield.TextInputLayout forRespondersLayout
        , android.widget.LinearLayout hotspotExtraOptions
        , androidx.constraintlayout.widget.ConstraintLayout hotspotLayout
        , androidx.appcompat.widget.SwitchCompat hotspotSwitch
        , androidx.constraintlayout.widget.ConstraintLayout savedAddressesLayout
        , androidx.constraintlayout.widget.ConstraintLayout stateLayout
        , android.widget.TextView stateValue
        , com.google.android.material.textfield.TextInputEditText zipCode
        , com.google.android.material.textfield.TextInputLayout zipCodeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressDetails = addressDetails;
        this.addressLayout = addressLayout;
        this.addressNickname = addressNickname;
        this.addressNicknameLayout = addressNicknameLayout;
        this.city = city;
        this.cityLayout = cityLayout;
        this.clearAll = clearAll;
        this.countryLayout = countryLayout;
        this.countryNotSupported = countryNotSupported;
        this.countryValue = countryValue;
        this.forResponders = forResponders;
        this.forRespondersLayout = forRespondersLayout;
        this.hotspotExtraOptions = hotspotExtraOptions;
        this.hotspotLayout = hotspotLayout;
        this.hotspotSwitch = hotspotSwitch;
        this.savedAddressesLayout = savedAddressesLayout;
        this.stateLayout = stateLayout;
        this.stateValue = stateValue;
        this.zipCode = zipCode;
        this.zipCodeLayout = zipCodeLayout;
    }
    @NonNull
    public static FragmentE911RedskyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE911RedskyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentE911RedskyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_e911_redsky, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentE911RedskyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentE911RedskyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentE911RedskyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_e911_redsky, null, false, component);
    }
    public static FragmentE911RedskyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentE911RedskyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentE911RedskyBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_e911_redsky);
    }
}
