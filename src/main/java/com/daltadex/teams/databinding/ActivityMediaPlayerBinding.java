package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_media_player. No code reads its views through the binding, so it holds none.
 */
public abstract class ActivityMediaPlayerBinding extends ViewDataBinding {
    protected ActivityMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_media_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityMediaPlayerBinding bind(@NonNull View view) {
        return (ActivityMediaPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.activity_media_player);
    }
}
