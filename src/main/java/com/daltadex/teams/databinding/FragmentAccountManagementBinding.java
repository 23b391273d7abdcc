package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_account_management.
 */
public abstract class FragmentAccountManagementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accountsRecyclerView;
    protected FragmentAccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView accountsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountsRecyclerView = accountsRecyclerView;
    }
    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_account_management, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAccountManagementBinding bind(@NonNull View view) {
        return (FragmentAccountManagementBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_account_management);
    }
}
