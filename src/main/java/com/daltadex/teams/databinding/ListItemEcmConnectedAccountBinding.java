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
 * Views and variables of list_item_ecm_connected_account, as ListItemEcmConnectedAccountBindingImpl binds them.
 */
public abstract class ListItemEcmConnectedAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView accountImage;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView provider;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBinding slideMenu;
    @Bindable
    protected com.daltadex.scf.commonhead.models.ECMAccountInfo mConnectedAccount;
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickListener;
    @Bindable
    protected android.view.View.OnClickListener mSlideMenuClickListener;
    protected ListItemEcmConnectedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView accountImage
        , android.widget.TextView email
        , android.widget.TextView provider
        , com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBinding slideMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountImage = accountImage;
        this.email = email;
        this.provider = provider;
        this.slideMenu = slideMenu;
    }
    public abstract void setConnectedAccount(@Nullable com.daltadex.scf.commonhead.models.ECMAccountInfo connectedAccount);
    @Nullable
    public com.daltadex.scf.commonhead.models.ECMAccountInfo getConnectedAccount() {
        return mConnectedAccount;
    }
    public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);
    @Nullable
    public android.view.View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }
    public abstract void setSlideMenuClickListener(@Nullable android.view.View.OnClickListener slideMenuClickListener);
    @Nullable
    public android.view.View.OnClickListener getSlideMenuClickListener() {
        return mSlideMenuClickListener;
    }
    @NonNull
    public static ListItemEcmConnectedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemEcmConnectedAccountBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_ecm_connected_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEcmConnectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemEcmConnectedAccountBinding bind(@NonNull View view) {
        return (ListItemEcmConnectedAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_ecm_connected_account);
    }
}
