package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for photo_gallery_view. No code reads its views through the binding, so it holds none.
 */
public abstract class PhotoGalleryViewBinding extends ViewDataBinding {
    protected PhotoGalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PhotoGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoGalleryViewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.photo_gallery_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static PhotoGalleryViewBinding bind(@NonNull View view) {
        return (PhotoGalleryViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.photo_gallery_view);
    }
}
