package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_link.
 */
public abstract class ListItemLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemBody;
    @NonNull
    public final android.widget.ImageView linkIcon;
    @NonNull
    public final android.widget.FrameLayout linkIconBackground;
    @NonNull
    public final android.widget.TextView linkPostInfo;
    @NonNull
    public final android.widget.TextView linkUrl;
    protected ListItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemBody
        , android.widget.ImageView linkIcon
        , android.widget.FrameLayout linkIconBackground
        , android.widget.TextView linkPostInfo
        , android.widget.TextView linkUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBody = itemBody;
        this.linkIcon = linkIcon;
        this.linkIconBackground = linkIconBackground;
        this.linkPostInfo = linkPostInfo;
        this.linkUrl = linkUrl;
    }
    @NonNull
    public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemLinkBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemLinkBinding bind(@NonNull View view) {
        return (ListItemLinkBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_link);
    }
}
