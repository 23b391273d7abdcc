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
 * Binding for list_item_archived_spaces.
 */
public abstract class ListItemArchivedSpacesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView avatar;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected java.lang.Integer mAvatarColor;
    @Bindable
    protected java.lang.String mAvatarInitials;
    @Bindable
    protected java.lang.String mSpaceName;
    protected ListItemArchivedSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView avatar
        , android.widget.LinearLayout container
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.name = name;
    }
    public abstract void setAvatarColor(@Nullable java.lang.Integer avatarColor);
    @Nullable
    public java.lang.Integer getAvatarColor() {
        return mAvatarColor;
    }
    public abstract void setAvatarInitials(@Nullable java.lang.String avatarInitials);
    @Nullable
    public java.lang.String getAvatarInitials() {
        return mAvatarInitials;
    }
    public abstract void setSpaceName(@Nullable java.lang.String spaceName);
    @Nullable
    public java.lang.String getSpaceName() {
        return mSpaceName;
    }
    @NonNull
    public static ListItemArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemArchivedSpacesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_archived_spaces, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemArchivedSpacesBinding bind(@NonNull View view) {
        return (ListItemArchivedSpacesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_archived_spaces);
    }
}
