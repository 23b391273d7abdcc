package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for copied_button.
 */
public abstract class CopiedButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView copiedLabel;
    protected CopiedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView copiedLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copiedLabel = copiedLabel;
    }
    @NonNull
    public static CopiedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CopiedButtonBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.copied_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CopiedButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CopiedButtonBinding bind(@NonNull View view) {
        return (CopiedButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.copied_button);
    }
}
