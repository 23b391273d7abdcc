/*
 * Runs the same link-preview binding as ListItemMessageUnfurlContentBindingImpl, with the same
 * view slots, variable ids, dirty bits and masks. Setters record a value and a bit and request a
 * rebind; the unfUrl LiveData reports changes through onFieldChange as bit 0x1. executeBindings
 * takes and clears the bits at once, reads from the message item only what the set bits call for,
 * re-registers the LiveData observer and then writes the image, texts, visibilities and listeners.
 * The constructor's invalidateAll guarantees one complete first pass.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageUnfurlContentBindingLandImpl extends ListItemMessageUnfurlContentBinding {

    /**
     * Neither includes nor id-only views exist, so mapBindings resolves every view from its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout unfurlContainer;

    public ListItemMessageUnfurlContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: container at 0, preview image at 1, title at 2, description at 3, site
        // name at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageUnfurlContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, matching the single LiveData registered in slot
        // 0.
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
        // setRootTag links the root to this binding; invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 remains after assignment, and all four masks below include it, so
                // every view is written on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids it does not know; a wrongly typed value for a known id throws
        // ClassCastException at the cast.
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
     * Stores first, then sets bit 0x2 under the lock, notifies id 72 and requests a rebind;
     * executeBindings reads the stored listener under mask 0x12.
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
                // Only local field 0 exists, the unfUrl LiveData; every other id falls through to
                // false.
                return onChangeMessageContentUnfUrl((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentUnfUrl(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> MessageContentUnfUrl, int fieldId) {
        // fieldId 0 marks bit 0x1, so only the image is refreshed, and true signals that a rebind
        // is needed.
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
            // Reading and zeroing together means bits set by a concurrent setter are kept for a
            // later pass.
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

        // For example, after setMessageContent the bits are 0x4, and 0x4 & 0x15 is non-zero, so
        // the item is read and the LiveData re-registered.
        if ((dirtyFlags & 0x15L) != 0) {

                // A null item leaves the strings null and the visibilities 0, which is
                // View.VISIBLE.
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


                // A new item may hold another LiveData, so unfUrl is fetched again whenever the
                // block runs.
                if (messageContent != null) {
                    // read messageContent.unfUrl
                    messageContentUnfUrl = messageContent.unfUrl();
                }
            // Passing null still runs, releasing the observer on the prior LiveData.
            updateLiveDataRegistration(0, messageContentUnfUrl);


            if (messageContentUnfUrl != null) {
                // read messageContent.unfUrl.getValue()
                messageContentUnfUrlGetValue = messageContentUnfUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // null reaches setImage if the item, its LiveData or its current value is missing.
            this.linkPreview.setImage(messageContentUnfUrlGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The click listener is attached to both the preview image and the container.
            this.linkPreview.setMessageContentClickListener(linkPreviewImageClickListener);
            this.unfurlContainer.setOnClickListener(linkPreviewImageClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The long-click listener is attached to both views as well, under mask 0x18.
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
