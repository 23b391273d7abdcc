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
 * Binding for list_item_spacelist_group_header.
 */
public abstract class ListItemSpacelistGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView notificationIcon;
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected android.view.View.OnContextClickListener mContextClickListener;
    @Bindable
    protected android.view.View.OnLongClickListener mLongClickListener;
    @Bindable
    protected com.daltadex.teams.ui.messages.BrickletHeaderViewModel mVm;
    protected ListItemSpacelistGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView notificationIcon
        , android.widget.LinearLayout parentLayout
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationIcon = notificationIcon;
        this.parentLayout = parentLayout;
        this.title = title;
    }
    public abstract void setContextClickListener(@Nullable android.view.View.OnContextClickListener contextClickListener);
    @Nullable
    public android.view.View.OnContextClickListener getContextClickListener() {
        return mContextClickListener;
    }
    public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);
    @Nullable
    public android.view.View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }
    public abstract void setVm(@Nullable com.daltadex.teams.ui.messages.BrickletHeaderViewModel vm);
    @Nullable
    public com.daltadex.teams.ui.messages.BrickletHeaderViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ListItemSpacelistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacelistGroupHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_spacelist_group_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacelistGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacelistGroupHeaderBinding bind(@NonNull View view) {
        return (ListItemSpacelistGroupHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_spacelist_group_header);
    }
}
