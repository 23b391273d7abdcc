package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for photo_editor_view. No code reads its views through the binding, so it holds none.
 */
public abstract class PhotoEditorViewBinding extends ViewDataBinding {
    protected PhotoEditorViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PhotoEditorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoEditorViewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.photo_editor_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static PhotoEditorViewBinding bind(@NonNull View view) {
        return (PhotoEditorViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.photo_editor_view);
    }
}
