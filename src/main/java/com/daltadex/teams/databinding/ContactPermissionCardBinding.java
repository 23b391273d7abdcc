package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for contact_permission_card: the card asking for contacts access.
 */
public abstract class ContactPermissionCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button enableAccessContactPermissionButton;
    @NonNull
    public final android.widget.Button notNowContactPermissionButton;
    @NonNull
    public final android.widget.TextView pairingInfoCardDetails;
    protected ContactPermissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button enableAccessContactPermissionButton
        , android.widget.Button notNowContactPermissionButton
        , android.widget.TextView pairingInfoCardDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableAccessContactPermissionButton = enableAccessContactPermissionButton;
        this.notNowContactPermissionButton = notNowContactPermissionButton;
        this.pairingInfoCardDetails = pairingInfoCardDetails;
    }
    @NonNull
    public static ContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactPermissionCardBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.contact_permission_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ContactPermissionCardBinding bind(@NonNull View view) {
        return (ContactPermissionCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.contact_permission_card);
    }
}
