/*
 * Binds a video message row that has no thumbnail data, where only the click and long-click
 * listeners are applied, both to the container. Setting either listener marks its bit and requests
 * a rebind; executeBindings then takes and clears the bits and sets just the listeners whose masks
 * match. The constructor's invalidateAll makes the first pass set both.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemNoThumbnailVideoMessageBindingImpl extends ListItemNoThumbnailVideoMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.thumbnail has an id but no bound expression, so it is mapped by id to slot 1; slot 0 is
     * the root container, giving an array size of 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
    }

    public ListItemNoThumbnailVideoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemNoThumbnailVideoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.noThumbnailVideoMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks, 0x9 and 0xa, so the first pass sets both listeners, null
                // ones included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a wrongly typed value for a known id throws ClassCastException
        // at the cast.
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
     * Stores the listener, sets bit 0x1 under the lock, notifies id 93 and requests a rebind.
     */
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        // Stores the item only; it sets no bit and requests no rebind, and executeBindings reads
        // no part of it.
        this.mMessageContent = MessageContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;

        // 0x9 is the click bit 0x1 plus full invalidation 0x8; a long-click change alone (0x2)
        // skips this.
        if ((dirtyFlags & 0x9L) != 0) {

            this.noThumbnailVideoMessageContainer.setOnClickListener(messageContentClickListener);
        }
        // 0xa is the long-click bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.noThumbnailVideoMessageContainer.setOnLongClickListener(messageContentLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContentLongClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): null
    flag mapping end*/
}
