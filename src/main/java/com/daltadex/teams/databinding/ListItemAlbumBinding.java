package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_album.
 */
public abstract class ListItemAlbumBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView albumName;
    @NonNull
    public final android.widget.ImageView imagePreview;
    protected ListItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView albumName
        , android.widget.ImageView imagePreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumName = albumName;
        this.imagePreview = imagePreview;
    }
    @NonNull
    public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAlbumBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemAlbumBinding bind(@NonNull View view) {
        return (ListItemAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_album);
    }
}
