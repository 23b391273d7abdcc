/*
 * Implements the audio file row binding. It locates the row's views once and records in
 * mDirtyFlags which of its two listener variables changed. When the library calls executeBindings,
 * it applies only the changed listeners. Setters and setVariable store a listener, set its bit and
 * request a rebind, while invalidateAll sets the bit that forces every binding. The click listener
 * ends up on hintBtn and the long-click listener on the container, so moving them to other views
 * means changing executeBindings rather than the setters.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemAudioFileContentBindingImpl extends ListItemAudioFileContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clip_progress, 2);
        sViewsWithIds.put(R.id.btnBackground, 3);
        sViewsWithIds.put(R.id.playBtn, 4);
        sViewsWithIds.put(R.id.audioFileDownloadProgressIndicator, 5);
        sViewsWithIds.put(R.id.seekBarStartGuideline, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.timestamp, 8);
        sViewsWithIds.put(R.id.seekBarEndGuideline, 9);
    }

    public ListItemAudioFileContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9 as cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemAudioFileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.daltadex.teams.ui.messages.nativemessages.ProgressbarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tags on the two views that were found by tag.
        this.audioMessageContentContainer.setTag(null);
        this.hintBtn.setTag(null);
        setRootTag(root);
        // Makes the first rebind apply both listeners even if no setter is ever called, in which
        // case they are applied as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, and overwrites the all-ones starting value of
                // mDirtyFlags. The 0x4 bit alone matches both masks in executeBindings, so every
                // listener is re-applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters may update mDirtyFlags from another thread.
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
        // Any id this layout does not declare returns false, so a caller setting variables
        // generically can tell the value was ignored; a value of the wrong listener type throws
        // ClassCastException.
        if (93 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContentClickListener(@Nullable View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 93 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * With zero local fields nothing is observed, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs while the views are
            // updated sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        // 0x6 is the long-click bit 0x2 or the full-rebind bit 0x4, and 0x5 is the click bit 0x1
        // or 0x4. Example: after only setMessageContentClickListener, dirtyFlags is 0x1. Since 0x1
        // & 0x6 is 0, the container keeps its listener, while 0x1 & 0x5 is 1, so hintBtn gets the
        // new one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.audioMessageContentContainer.setOnLongClickListener(messageContentLongClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.hintBtn.setOnClickListener(messageContentClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentClickListener
        flag 1 (0x2L): messageContentLongClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
