package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_redsky_saved_addresses: the views its screen looks up.
 */
public abstract class FragmentRedskySavedAddressesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView savedAddressesList;
    protected FragmentRedskySavedAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView savedAddressesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savedAddressesList = savedAddressesList;
    }
    @NonNull
    public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedskySavedAddressesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_redsky_saved_addresses, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRedskySavedAddressesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_redsky_saved_addresses, null, false, component);
    }
    public static FragmentRedskySavedAddressesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRedskySavedAddressesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRedskySavedAddressesBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_redsky_saved_addresses);
    }
}
