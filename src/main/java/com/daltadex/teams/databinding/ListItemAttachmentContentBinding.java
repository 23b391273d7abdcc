package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_attachment_content.
 */
public abstract class ListItemAttachmentContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView attachmentCard;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView attachmentThumbnail;
    @NonNull
    public final android.widget.ImageView cancelContent;
    @NonNull
    public final android.widget.ProgressBar loadingPreview;
    @NonNull
    public final android.widget.ProgressBar stagedFileProgressBar;
    protected ListItemAttachmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView attachmentCard
        , com.google.android.material.imageview.ShapeableImageView attachmentThumbnail
        , android.widget.ImageView cancelContent
        , android.widget.ProgressBar loadingPreview
        , android.widget.ProgressBar stagedFileProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentCard = attachmentCard;
        this.attachmentThumbnail = attachmentThumbnail;
        this.cancelContent = cancelContent;
        this.loadingPreview = loadingPreview;
        this.stagedFileProgressBar = stagedFileProgressBar;
    }
    @NonNull
    public static ListItemAttachmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAttachmentContentBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_attachment_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAttachmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemAttachmentContentBinding bind(@NonNull View view) {
        return (ListItemAttachmentContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_attachment_content);
    }
}
