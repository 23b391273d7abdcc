/*
 * Binds a MessageContentItem and a pair of click and long-click listeners onto a GIF row made of a
 * NativeImageView inside a ConstraintLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and the two LiveData sources report changes through
 * onFieldChange, which sets their own bits. executeBindings then takes and clears the flags under
 * the object lock, recomputes only the inputs whose bits are set, moves the two LiveData observers
 * to the current item, and writes progress, image, view model and listeners into the views. The
 * constructor calls invalidateAll so the first pass writes every view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMessageGifBindingImpl extends ListItemMessageGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; mapBindings finds both views through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemMessageGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the NativeImageView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMessageGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the message progress LiveData
        // and slot 1 for the gif LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.messages.nativemessages.NativeImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that the
        // references are held in fields.
        this.gifView.setTag(null);
        this.messageImageGifContentView.setTag(null);
        setRootTag(root);
        // Without this the views would stay empty until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask that executeBindings tests (0x24, 0x28, 0x30,
                // 0x31, 0x32, 0x33), so this one bit refreshes every view, and plain assignment is
                // enough.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false, so a caller can tell the variable does not belong
        // to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (93 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (92 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a binding pass that sees the bit also
     * sees the new listener.
     */
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            // Bit 0x4 feeds only dirtyFlags_0_1, so changing the click listener does not re-read
            // the message content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x30, 0x31 and 0x32, so a new item re-reads its view
            // model, progress and gif and re-registers both observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageContentMessageProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMessageContentGif((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentMessageProgress(androidx.lifecycle.LiveData<java.lang.Integer> MessageContentMessageProgress, int fieldId) {
        // Only fieldId 0, a change to the LiveData as a whole, marks the progress dirty; returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageContentGif(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> MessageContentGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.MessagesListThumbnail> messageContentGif = null;
        com.daltadex.scf.commonhead.models.MessagesListThumbnail messageContentGifGetValue = null;
        java.lang.Integer messageContentMessageProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> messageContentMessageProgress = null;
        com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel gifViewNativeImageViewModel = null;

        // Computed before the flags are used so the listener writes at the end need no further
        // reads; 0x24 is the click-listener bit or the invalidate bit.
        long dirtyFlags_0_1 = dirtyFlags & 0x24L;
        long dirtyFlags_1_0 = dirtyFlags & 0x28L;
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                // read messageContent.nativeImageViewModel
                if (messageContent != null) {
                    gifViewNativeImageViewModel = messageContent.getNativeImageViewModel();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read messageContent.messageProgress
                messageContentMessageProgress = ((messageContent != null) ? messageContent.getMessageProgress() : null);
                // Slot 0 follows whichever LiveData the current item holds; passing null drops the
                // observer when there is no item.
                updateLiveDataRegistration(0, messageContentMessageProgress);
                if(messageContentMessageProgress != null) {
                    // read messageContent.messageProgress.getValue()
                    messageContentMessageProgressGetValue = messageContentMessageProgress.getValue();
                }
                // safeUnbox turns a missing value into 0, so a null item, a null LiveData or an
                // unset LiveData all give progress 0.
                androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(messageContentMessageProgressGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read messageContent.gif
                messageContentGif = ((messageContent != null) ? messageContent.gif() : null);
                // Same pattern as slot 0; if the LiveData is absent or holds no value, setImage
                // below receives null.
                updateLiveDataRegistration(1, messageContentGif);
                if(messageContentGif != null) {
                    // read messageContent.gif.getValue()
                    messageContentGifGetValue = messageContentGif.getValue();
                }
            }
        }
        // Uses the same mask as the computation above, so the view gets a value only when that
        // value was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.gifView.setProgress(androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.gifView.setImage(messageContentGifGetValue);
        }
        // Mask 0x30 leaves out the two LiveData bits, so a progress or gif update does not reset
        // the view model.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.gifView.setNativeImageViewModel(gifViewNativeImageViewModel);
        }
        if (dirtyFlags_0_1 != 0) {
            // api target 1

            this.gifView.setMessageContentClickListener(messageContentClickListener);
            // The NativeImageView and its container get the same listener, so a tap on either
            // reaches it; null clears both.
            this.messageImageGifContentView.setOnClickListener(messageContentClickListener);
        }
        if (dirtyFlags_1_0 != 0) {
            // api target 1

            this.gifView.setMessageContentLongClickListener(messageContentLongClickListener);
            // Long clicks are wired in the same way, driven by bit 0x8 or an invalidate.
            this.messageImageGifContentView.setOnLongClickListener(messageContentLongClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContent.messageProgress
        flag 1 (0x2L): messageContent.gif
        flag 2 (0x4L): messageContentClickListener
        flag 3 (0x8L): messageContentLongClickListener
        flag 4 (0x10L): messageContent
        flag 5 (0x20L): null
    flag mapping end*/
}
