/*
 * Binds click and long-click listeners onto an image message item's layout, whose views
 * mapBindings finds once and the superclass holds. Each listener setter stores its value, sets one
 * bit in mDirtyFlags under the object's lock and calls requestRebind. executeBindings later takes
 * and clears those bits and reapplies only the listeners whose bit is present, or all of them when
 * bit 0x8 is present. The constructor ends with invalidateAll, which sets 0x8, so the first pass
 * applies both listeners.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public class ListItemMessageImageContentBindingImpl extends ListItemMessageImageContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the ten views listed fill slots 2 to 11, while
     * slot 0 (the root layout) and slot 1 (previewImage) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showPreviewImageGroup, 2);
        sViewsWithIds.put(R.id.showPreviewImageDownloadingGroup, 3);
        sViewsWithIds.put(R.id.showPreviewImageFailureGroup, 4);
        sViewsWithIds.put(R.id.image_loading_background, 5);
        sViewsWithIds.put(R.id.previewImageDownloading, 6);
        sViewsWithIds.put(R.id.warningIcon, 7);
        sViewsWithIds.put(R.id.errorMessage, 8);
        sViewsWithIds.put(R.id.ecmOverlay, 9);
        sViewsWithIds.put(R.id.image_progress, 10);
        sViewsWithIds.put(R.id.play_button, 11);
    }

    /**
     * Scans root into a 12-slot array, one more than the highest slot 11 in sViewsWithIds, and
     * hands it to the private constructor.
     */
    public ListItemMessageImageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot, cast to its view type, to the superclass in the order its constructor
     * expects; the 0 is the number of observed fields, which fits onFieldChange always returning
     * false.
     */
    private ListItemMessageImageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags on the two views that sViewsWithIds does not list, before the root
        // receives this binding's tag.
        this.messageImageContentView.setTag(null);
        this.previewImage.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer; invalidateAll replaces that with 0x8
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 is in both masks that executeBindings tests (0x9 and 0xa),
        // so it alone forces every listener to be reapplied.
        synchronized(this) {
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

    /**
     * Routes a variable by numeric id to its setter and returns false for any other id; a value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (92 == variableId) {
            setMessageContent((MessageContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        // Stores the listener, then marks bit 0x1 so the next pass applies it; a null listener is
        // applied as well and removes the earlier one from both views.
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        // 0xa is bit 0x2 (long-click listener) plus 0x8. Example: after only
        // setMessageContentLongClickListener, dirtyFlags is 0x2, so this block runs and the 0x9
        // block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.messageImageContentView.setOnLongClickListener(messageContentLongClickListener);
            this.previewImage.setOnLongClickListener(messageContentLongClickListener);
        }
        // 0x9 is bit 0x1 (click listener) plus 0x8; the same listener goes on both the container
        // and previewImage.
        if ((dirtyFlags & 0x9L) != 0) {
            this.messageImageContentView.setOnClickListener(messageContentClickListener);
            this.previewImage.setOnClickListener(messageContentClickListener);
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
