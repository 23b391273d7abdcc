package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_paged_preview.
 */
public abstract class ListItemPagedPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loadingPreview;
    @NonNull
    public final android.widget.TextView pageNumber;
    @NonNull
    public final android.widget.ImageView pagedPreview;
    protected ListItemPagedPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loadingPreview
        , android.widget.TextView pageNumber
        , android.widget.ImageView pagedPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPreview = loadingPreview;
        this.pageNumber = pageNumber;
        this.pagedPreview = pagedPreview;
    }
    @NonNull
    public static ListItemPagedPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemPagedPreviewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_paged_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPagedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemPagedPreviewBinding bind(@NonNull View view) {
        return (ListItemPagedPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_paged_preview);
    }
}
