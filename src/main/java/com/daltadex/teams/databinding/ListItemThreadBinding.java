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
 * Binding for list_item_thread.
 */
public abstract class ListItemThreadBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatar;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView timestamp;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected android.view.View.OnClickListener mCl;
    @Bindable
    protected com.daltadex.teams.model.ThreadMessage mVm;
    protected ListItemThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatar
        , android.widget.TextView message
        , android.widget.TextView timestamp
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.message = message;
        this.timestamp = timestamp;
        this.title = title;
    }
    public abstract void setCl(@Nullable android.view.View.OnClickListener cl);
    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }
    public abstract void setVm(@Nullable com.daltadex.teams.model.ThreadMessage vm);
    @Nullable
    public com.daltadex.teams.model.ThreadMessage getVm() {
        return mVm;
    }
    @NonNull
    public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemThreadBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_thread, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemThreadBinding bind(@NonNull View view) {
        return (ListItemThreadBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_thread);
    }
}
