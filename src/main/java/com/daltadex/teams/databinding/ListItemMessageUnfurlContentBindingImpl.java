/*
 * Binds one link-preview row: a MessageContentItem supplies the title, site name, description,
 * their visibilities and an image view model, a LiveData of MessagesListThumbnail supplies the
 * image, and two listeners go to both the container and the preview image. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind, while a change in the observed LiveData
 * sets bit 0x1 through onFieldChange. executeBindings later takes and clears the bits under the
 * lock and touches only the views whose masks meet them. The constructor ends with invalidateAll
 * so that the first pass writes every view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageUnfurlContentBindingImpl extends ListItemMessageUnfurlContentBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates all five views through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout unfurlContainer;

    public ListItemMessageUnfurlContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, read by the casts below as 0 container, 1 preview image, 2 title, 3
        // description and 4 site name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageUnfurlContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the unfUrl LiveData, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.messages.nativemessages.NativeImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.linkPreview.setTag(null);
        this.linkPreviewDescription.setTag(null);
        this.linkPreviewSiteName.setTag(null);
        this.linkPreviewTitle.setTag(null);
        this.unfurlContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.unfurlContainer.setTag(null);
        // The root tag ties the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing leaves just bit 0x10, which each mask in
                // executeBindings contains (0x15, 0x12, 0x18, 0x14), so the next pass rewrites all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; both the initial all-ones value
            // and the constructor's 0x10 count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (72 == variableId) {
            setLinkPreviewImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else if (97 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, mark its bit under the lock, notify the
     * property id, then request a rebind that will read the stored field.
     */
    public void setLinkPreviewImageClickListener(@Nullable android.view.View.OnClickListener LinkPreviewImageClickListener) {
        this.mLinkPreviewImageClickListener = LinkPreviewImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the unfUrl LiveData registered in executeBindings; the constructor
                // declared one local field, so no other slot can arrive.
                return onChangeMessageContentUnfUrl((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentUnfUrl(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> MessageContentUnfUrl, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which reruns just the image branch (mask 0x15); returning
        // true tells the caller a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContentSiteTitle = null;
        int messageContentShowSiteTitleGetVisibility = 0;
        java.lang.String messageContentSiteDescription = null;
        int messageContentShowSiteDescriptionGetVisibility = 0;
        com.daltadex.scf.commonhead.models.MessagesListThumbnail messageContentUnfUrlGetValue = null;
        android.view.View.OnClickListener linkPreviewImageClickListener = mLinkPreviewImageClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        int messageContentShowSiteNameGetVisibility = 0;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> messageContentUnfUrl = null;
        java.lang.String messageContentSiteName = null;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel messageContentNativeImageViewModel = null;

        // 0x15 joins unfUrl (0x1), messageContent (0x4) and full invalidation (0x10); a new
        // thumbnail value alone gives 0x1, which enters here but skips the text reads guarded by
        // 0x14.
        if ((dirtyFlags & 0x15L) != 0) {

                // With a null messageContent the texts stay null and the visibilities stay 0,
                // which is View.VISIBLE, so the views show empty.
                if ((dirtyFlags & 0x14L) != 0 && messageContent != null) {
                    // read messageContent.siteTitle()
                    messageContentSiteTitle = messageContent.siteTitle();
                    // read messageContent.nativeImageViewModel
                    messageContentNativeImageViewModel = messageContent.getNativeImageViewModel();
                    // read messageContent.isShowSiteTitle()
                    messageContentShowSiteTitleGetVisibility = messageContent.isShowSiteTitle();
                    // read messageContent.siteDescription()
                    messageContentSiteDescription = messageContent.siteDescription();
                    // read messageContent.isShowSiteName()
                    messageContentShowSiteNameGetVisibility = messageContent.isShowSiteName();
                    // read messageContent.siteName()
                    messageContentSiteName = messageContent.siteName();
                    // read messageContent.isShowSiteDescription()
                    messageContentShowSiteDescriptionGetVisibility = messageContent.isShowSiteDescription();
                }


                // unfUrl is read again whenever messageContent may have changed, since a new item
                // can carry a different LiveData.
                if (messageContent != null) {
                    // read messageContent.unfUrl
                    messageContentUnfUrl = messageContent.unfUrl();
                }
            // Called even with null, so the observer moves from the previous item's LiveData to
            // the new one, or is dropped.
            updateLiveDataRegistration(0, messageContentUnfUrl);


            if (messageContentUnfUrl != null) {
                // read messageContent.unfUrl.getValue()
                messageContentUnfUrlGetValue = messageContentUnfUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The image receives null when there is no item, no LiveData or no value yet.
            this.linkPreview.setImage(messageContentUnfUrlGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The same listener goes to the preview image and the container, so a tap on either
            // reaches it.
            this.linkPreview.setMessageContentClickListener(linkPreviewImageClickListener);
            this.unfurlContainer.setOnClickListener(linkPreviewImageClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Long presses are routed the same way, to both views, under mask 0x18 (bit 0x8 plus
            // full invalidation).
            this.linkPreview.setMessageContentLongClickListener(messageLongClickListener);
            this.unfurlContainer.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.linkPreview.setNativeImageViewModel(messageContentNativeImageViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewDescription, messageContentSiteDescription);
            this.linkPreviewDescription.setVisibility(messageContentShowSiteDescriptionGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewSiteName, messageContentSiteName);
            this.linkPreviewSiteName.setVisibility(messageContentShowSiteNameGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkPreviewTitle, messageContentSiteTitle);
            this.linkPreviewTitle.setVisibility(messageContentShowSiteTitleGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContent.unfUrl
        flag 1 (0x2L): linkPreviewImageClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): messageLongClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
