package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for presence_state_layout: the presence icon over its mask.
 */
public abstract class PresenceStateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View mask;

    @NonNull
    public final ImageView presenceIcon;

    protected PresenceStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mask
        , ImageView presenceIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mask = mask;
        this.presenceIcon = presenceIcon;
    }
    @NonNull
    public static PresenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PresenceStateLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.presence_state_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PresenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static PresenceStateLayoutBinding bind(@NonNull View view) {
        return (PresenceStateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.presence_state_layout);
    }
}
