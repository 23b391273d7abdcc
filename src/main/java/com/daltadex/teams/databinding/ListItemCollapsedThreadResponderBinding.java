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
 * Binding for list_item_collapsed_thread_responder.
 */
public abstract class ListItemCollapsedThreadResponderBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView responderAvatar;
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem mCollapsedThreadResponder;
    protected ListItemCollapsedThreadResponderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView responderAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.responderAvatar = responderAvatar;
    }
    public abstract void setCollapsedThreadResponder(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem collapsedThreadResponder);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem getCollapsedThreadResponder() {
        return mCollapsedThreadResponder;
    }
    @NonNull
    public static ListItemCollapsedThreadResponderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemCollapsedThreadResponderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_collapsed_thread_responder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCollapsedThreadResponderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemCollapsedThreadResponderBinding bind(@NonNull View view) {
        return (ListItemCollapsedThreadResponderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_collapsed_thread_responder);
    }
}
