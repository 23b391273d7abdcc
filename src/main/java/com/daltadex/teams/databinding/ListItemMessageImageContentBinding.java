/*
 * Declares the view handles and three bindable variables for the image message row: the
 * MessageContentItem and its click and long-click listeners. Static inflate and bind entry points
 * create or attach this layout's binding. A subclass implements the three abstract setters,
 * storing each value and pushing it into these views, while the getters here return what was last
 * stored. Each ConstraintLayout Group switches the visibility of all the views it references at
 * once, which is how the preview, downloading and failure states can be shown as units.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

abstract public class ListItemMessageImageContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ecmOverlay;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.view.View imageLoadingBackground;
    @NonNull
    public final android.widget.ProgressBar imageProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageImageContentView;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final com.daltadex.teams.ui.views.WebexProgressBar previewImageDownloading;
    @NonNull
    public final androidx.constraintlayout.widget.Group showPreviewImageDownloadingGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group showPreviewImageFailureGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group showPreviewImageGroup;
    @NonNull
    public final android.widget.ImageView warningIcon;
    /**
     * Written by the subclass setters; all three stay null until set, which the nullable getters
     * reflect.
     */
    @Bindable
    protected MessageContentItem mMessageContent;
    @Bindable
    protected android.view.View.OnClickListener mMessageContentClickListener;
    @Bindable
    protected android.view.View.OnLongClickListener mMessageContentLongClickListener;

    /**
     * Receives views the subclass already found in the inflated layout; _localFieldCount is how
     * many observable fields the subclass watches.
     */
    protected ListItemMessageImageContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ecmOverlay
        , android.widget.TextView errorMessage
        , android.view.View imageLoadingBackground
        , android.widget.ProgressBar imageProgress
        , androidx.constraintlayout.widget.ConstraintLayout messageImageContentView
        , android.widget.ImageView playButton
        , android.widget.ImageView previewImage
        , com.daltadex.teams.ui.views.WebexProgressBar previewImageDownloading
        , androidx.constraintlayout.widget.Group showPreviewImageDownloadingGroup
        , androidx.constraintlayout.widget.Group showPreviewImageFailureGroup
        , androidx.constraintlayout.widget.Group showPreviewImageGroup
        , android.widget.ImageView warningIcon
    ) {
        // Each view reference is assigned once here, and the field stays final for the binding's
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.ecmOverlay = ecmOverlay;
        this.errorMessage = errorMessage;
        this.imageLoadingBackground = imageLoadingBackground;
        this.imageProgress = imageProgress;
        this.messageImageContentView = messageImageContentView;
        this.playButton = playButton;
        this.previewImage = previewImage;
        this.previewImageDownloading = previewImageDownloading;
        this.showPreviewImageDownloadingGroup = showPreviewImageDownloadingGroup;
        this.showPreviewImageFailureGroup = showPreviewImageFailureGroup;
        this.showPreviewImageGroup = showPreviewImageGroup;
        this.warningIcon = warningIcon;
    }
    //getters
    public MessageContentItem getMessageContent() {
        return mMessageContent;
    }
    @Nullable
    public android.view.View.OnClickListener getMessageContentClickListener() {
        // Returns the stored listener, not one read back from a view.
        return mMessageContentClickListener;
    }
    @Nullable
    public android.view.View.OnLongClickListener getMessageContentLongClickListener() {
        return mMessageContentLongClickListener;
    }

    //setters
    public abstract void setMessageContent(@Nullable MessageContentItem messageContent);
    /**
     * Implementations are expected to store the listener and request a rebind so the views receive
     * it.
     */
    public abstract void setMessageContentClickListener(@Nullable android.view.View.OnClickListener messageContentClickListener);
    public abstract void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener messageContentLongClickListener);

    @NonNull
    public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.list_item_message_image_content under root and returns its binding;
        // attachToRoot works as in LayoutInflater.inflate.
        return (ListItemMessageImageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_image_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the view is not attached, and the layout params of the layout's root
        // element are not applied.
        return (ListItemMessageImageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_image_content, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMessageImageContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageImageContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a layout inflated from list_item_message_image_content for the
        // cast to hold.
        return (ListItemMessageImageContentBinding)bind(bindingComponent, view, R.layout.list_item_message_image_content);
    }


}
