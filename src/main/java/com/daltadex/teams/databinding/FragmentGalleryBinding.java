package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_gallery.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView finishChoosing;
    @NonNull
    public final com.daltadex.teams.ui.photogallery.PhotoGalleryView photoGalleryView;
    protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView finishChoosing
        , com.daltadex.teams.ui.photogallery.PhotoGalleryView photoGalleryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishChoosing = finishChoosing;
        this.photoGalleryView = photoGalleryView;
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return (FragmentGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_gallery);
    }
}
