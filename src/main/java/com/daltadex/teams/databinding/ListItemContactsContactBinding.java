package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_contacts_contact: one contact row under a contact group.
 */
public abstract class ListItemContactsContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyContacts;
    @androidx.databinding.Bindable
    protected com.daltadex.scf.commonhead.models.BuddyContact mContact;
    @androidx.databinding.Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    @androidx.databinding.Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;
    protected ListItemContactsContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContacts = emptyContacts;
    }
    public abstract void setContact(@Nullable com.daltadex.scf.commonhead.models.BuddyContact contact);
    @Nullable
    public com.daltadex.scf.commonhead.models.BuddyContact getContact() {
        return mContact;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
        return mPresenceState;
    }
    @NonNull
    public static ListItemContactsContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemContactsContactBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_contacts_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemContactsContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemContactsContactBinding bind(@NonNull View view) {
        return (ListItemContactsContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_contacts_contact);
    }
}
