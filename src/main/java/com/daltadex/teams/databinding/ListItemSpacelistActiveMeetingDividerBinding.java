package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_spacelist_active_meeting_divider.
 */
public abstract class ListItemSpacelistActiveMeetingDividerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    protected ListItemSpacelistActiveMeetingDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
    @NonNull
    public static ListItemSpacelistActiveMeetingDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemSpacelistActiveMeetingDividerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_spacelist_active_meeting_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSpacelistActiveMeetingDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemSpacelistActiveMeetingDividerBinding bind(@NonNull View view) {
        return (ListItemSpacelistActiveMeetingDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_spacelist_active_meeting_divider);
    }
}
