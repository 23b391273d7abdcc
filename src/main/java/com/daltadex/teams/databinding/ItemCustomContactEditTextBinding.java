package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_custom_contact_edit_text. No code reads its views through the binding, so it holds none.
 */
public abstract class ItemCustomContactEditTextBinding extends ViewDataBinding {
    protected ItemCustomContactEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemCustomContactEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCustomContactEditTextBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.item_custom_contact_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomContactEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemCustomContactEditTextBinding bind(@NonNull View view) {
        return (ItemCustomContactEditTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.item_custom_contact_edit_text);
    }
}
