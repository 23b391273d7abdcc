package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for toolbar_photo_gallery. No code reads its views through the binding, so it holds none.
 */
public abstract class ToolbarPhotoGalleryBinding extends ViewDataBinding {
    protected ToolbarPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ToolbarPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarPhotoGalleryBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.toolbar_photo_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ToolbarPhotoGalleryBinding bind(@NonNull View view) {
        return (ToolbarPhotoGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.toolbar_photo_gallery);
    }
}
