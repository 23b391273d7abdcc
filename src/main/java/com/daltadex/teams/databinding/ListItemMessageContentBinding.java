/*
 * Declares the fifteen views of the message-content row layout and the four variables it binds: a
 * MessageContentItem plus click, long-click and context-click listeners. The view references are
 * fixed once in the constructor. Each variable has a getter here and an abstract setter, so a
 * subclass decides how a new value is stored and when the views are updated. The static inflate
 * and bind methods either create the list_item_message_content layout or attach to an existing
 * view, and return the binding cast to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;

public abstract class ListItemMessageContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView ecmInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView malwareScanIcon;
    @NonNull
    public final TextView messageContentFileName;
    @NonNull
    public final TextView messageContentFileSize;
    @NonNull
    public final ImageView messageContentIcon;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View messageContentIconTile;
    /**
     * Typed as ConstraintLayout, so layout-specific calls need no cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContentView;
    @NonNull
    public final TextView messageDLPState;
    @NonNull
    public final TextView messageMalwareStatusBadge;
    @NonNull
    public final ImageView messageMalwareStatusDotSeparator;
    @NonNull
    public final ProgressbarView messageStateProgressBar;
    @NonNull
    public final TextView noAccessToFile;
    /**
     * A Guideline is a layout helper, not a drawn view; moving it shifts every view constrained to
     * it.
     */
    @NonNull
    public final Guideline paddingStartGuideline;
    @NonNull
    public final ImageView sharedFileInfoIcon;
    @NonNull
    public final LinearLayout sharedInfoLayout;
    // variables
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem mMessageContent;
    @Bindable
    protected android.view.View.OnClickListener mMessageContentClickListener;
    @Bindable
    protected android.view.View.OnLongClickListener mMessageContentLongClickListener;
    @Bindable
    protected android.view.View.OnContextClickListener mMessageContextClickListener;

    /**
     * Parameters come in the same alphabetical order as the fields. Swapping two arguments of the
     * same type, such as two TextViews, still compiles but binds the wrong views.
     */
    protected ListItemMessageContentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView ecmInfo
        , androidx.appcompat.widget.AppCompatImageView malwareScanIcon
        , TextView messageContentFileName
        , TextView messageContentFileSize
        , ImageView messageContentIcon
        , View messageContentIconTile
        , androidx.constraintlayout.widget.ConstraintLayout messageContentView
        , TextView messageDLPState
        , TextView messageMalwareStatusBadge
        , ImageView messageMalwareStatusDotSeparator
        , ProgressbarView messageStateProgressBar
        , TextView noAccessToFile
        , Guideline paddingStartGuideline
        , ImageView sharedFileInfoIcon
        , LinearLayout sharedInfoLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ecmInfo = ecmInfo;
        this.malwareScanIcon = malwareScanIcon;
        this.messageContentFileName = messageContentFileName;
        this.messageContentFileSize = messageContentFileSize;
        this.messageContentIcon = messageContentIcon;
        this.messageContentIconTile = messageContentIconTile;
        this.messageContentView = messageContentView;
        this.messageDLPState = messageDLPState;
        this.messageMalwareStatusBadge = messageMalwareStatusBadge;
        this.messageMalwareStatusDotSeparator = messageMalwareStatusDotSeparator;
        this.messageStateProgressBar = messageStateProgressBar;
        this.noAccessToFile = noAccessToFile;
        this.paddingStartGuideline = paddingStartGuideline;
        this.sharedFileInfoIcon = sharedFileInfoIcon;
        this.sharedInfoLayout = sharedInfoLayout;
    }

    /**
     * Abstract: storing the item and scheduling the view update are left to the subclass.
     */
    public abstract void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem getMessageContent() {
        // Returns the last stored item, or null if none has been set.
        return mMessageContent;
    }
    public abstract void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener);
    @Nullable
    public android.view.View.OnClickListener getMessageContentClickListener() {
        // Returns the stored click listener, or null before any is set.
        return mMessageContentClickListener;
    }
    public abstract void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener);
    @Nullable
    public android.view.View.OnLongClickListener getMessageContentLongClickListener() {
        return mMessageContentLongClickListener;
    }
    public abstract void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener);
    @Nullable
    public android.view.View.OnContextClickListener getMessageContextClickListener() {
        return mMessageContextClickListener;
    }


    @NonNull
    public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ListItemMessageContentBinding)ViewDataBinding.<ListItemMessageContentBinding>inflateInternal(inflater, R.layout.list_item_message_content, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout params written on the root element are not
        // applied.
        return (ListItemMessageContentBinding)ViewDataBinding.<ListItemMessageContentBinding>inflateInternal(inflater, R.layout.list_item_message_content, null, false, component);
    }
    public static ListItemMessageContentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from list_item_message_content, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemMessageContentBinding)bind(component, view, R.layout.list_item_message_content);
    }
}
