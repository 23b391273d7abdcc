package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for photo_picker_gallery. No code reads its views through the binding, so it holds none.
 */
public abstract class PhotoPickerGalleryBinding extends ViewDataBinding {
    protected PhotoPickerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PhotoPickerGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoPickerGalleryBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.photo_picker_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoPickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static PhotoPickerGalleryBinding bind(@NonNull View view) {
        return (PhotoPickerGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.photo_picker_gallery);
    }
}
