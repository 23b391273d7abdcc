package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for keypad. No code reads its views through the binding, so it holds none.
 */
public abstract class KeypadBinding extends ViewDataBinding {
    protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<KeypadBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.keypad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static KeypadBinding bind(@NonNull View view) {
        return (KeypadBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.keypad);
    }
}
