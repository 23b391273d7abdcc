package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for link_row_item.
 */
public abstract class LinkRowItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linkLayout;
    @NonNull
    public final android.widget.TextView linkText;
    protected LinkRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linkLayout
        , android.widget.TextView linkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkLayout = linkLayout;
        this.linkText = linkText;
    }
    @NonNull
    public static LinkRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LinkRowItemBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.link_row_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LinkRowItemBinding bind(@NonNull View view) {
        return (LinkRowItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.link_row_item);
    }
}
