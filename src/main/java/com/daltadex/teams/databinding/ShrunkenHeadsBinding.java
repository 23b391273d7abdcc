package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for shrunken_heads.
 */
public abstract class ShrunkenHeadsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout avatarContainer;
    protected ShrunkenHeadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout avatarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
    }
    @NonNull
    public static ShrunkenHeadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShrunkenHeadsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.shrunken_heads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShrunkenHeadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ShrunkenHeadsBinding bind(@NonNull View view) {
        return (ShrunkenHeadsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.shrunken_heads);
    }
}
