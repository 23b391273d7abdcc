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
 * Views and variables of list_item_add_space_member, as ListItemAddSpaceMemberBindingImpl binds them.
 */
public abstract class ListItemAddSpaceMemberBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final android.widget.TextView presence;
    @Bindable
    protected com.daltadex.teams.ui.people.Person mPerson;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    @Bindable
    protected java.lang.String mAccessibilityLabel;
    protected ListItemAddSpaceMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , android.widget.TextView displayName
        , android.widget.TextView presence
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.displayName = displayName;
        this.presence = presence;
    }
    public abstract void setPerson(@Nullable com.daltadex.teams.ui.people.Person person);
    @Nullable
    public com.daltadex.teams.ui.people.Person getPerson() {
        return mPerson;
    }
    public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
        return mPresenceState;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    public abstract void setAccessibilityLabel(@Nullable java.lang.String accessibilityLabel);
    @Nullable
    public java.lang.String getAccessibilityLabel() {
        return mAccessibilityLabel;
    }
    @NonNull
    public static ListItemAddSpaceMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAddSpaceMemberBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_space_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddSpaceMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemAddSpaceMemberBinding bind(@NonNull View view) {
        return (ListItemAddSpaceMemberBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_add_space_member);
    }
}
