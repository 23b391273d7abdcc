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
 * Binding for list_item_search_contact.
 */
public abstract class ListItemSearchContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addPeopleRow;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final android.widget.TextView presenceStatus;
    @Bindable
    protected com.daltadex.teams.ui.people.Person mPerson;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    protected ListItemSearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addPeopleRow
        , android.widget.TextView displayName
        , android.widget.TextView presenceStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPeopleRow = addPeopleRow;
        this.displayName = displayName;
        this.presenceStatus = presenceStatus;
    }
    public abstract void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person);
    @Nullable
    public com.daltadex.teams.ui.people.Person getPerson() {
        return mPerson;
    }
    public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
        return mPresenceState;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSearchContactBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_search_contact, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSearchContactBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_search_contact, null, false, component);
    }
    public static ListItemSearchContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSearchContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSearchContactBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_search_contact);
    }
}
