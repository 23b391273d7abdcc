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
 * Binding for list_item_ecm_account_type.
 */
public abstract class ListItemEcmAccountTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView accountImage;
    @NonNull
    public final android.widget.TextView accountName;
    @Bindable
    protected com.daltadex.scf.commonhead.models.ECMAddAccountProvider mAccountProvider;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    protected ListItemEcmAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView accountImage
        , android.widget.TextView accountName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountImage = accountImage;
        this.accountName = accountName;
    }
    public abstract void setAccountProvider(@Nullable com.daltadex.scf.commonhead.models.ECMAddAccountProvider accountProvider);
    @Nullable
    public com.daltadex.scf.commonhead.models.ECMAddAccountProvider getAccountProvider() {
        return mAccountProvider;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ListItemEcmAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemEcmAccountTypeBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_ecm_account_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEcmAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemEcmAccountTypeBinding bind(@NonNull View view) {
        return (ListItemEcmAccountTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_ecm_account_type);
    }
}
