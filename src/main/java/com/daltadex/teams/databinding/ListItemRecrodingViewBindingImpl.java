/*
 * Implements the recording item binding by tracking pending changes in a dirty-bit mask and
 * applying them in executeBindings. Each setter stores its value, sets its bit, notifies the
 * property change and requests a rebind. The progress LiveData of the message content is observed
 * as local field 0 and sets bit 0x1 when it emits. executeBindings takes and clears the mask under
 * the lock. It re-reads and re-registers that LiveData only when the content or progress bit is
 * set, and reattaches the root's long-click listener only when its own bit is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRecrodingViewBindingImpl extends ListItemRecrodingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings only collects the tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRecrodingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array: slot 0 is the root ConstraintLayout,
        // slot 1 the voice clip player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemRecrodingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the progress LiveData, registered at index 0.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags returns them to normal use; setRootTag then marks root as owned
        // by this binding.
        this.mboundView0.setTag(null);
        this.voiceClipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both masks tested in executeBindings (0xd
                // and 0xa) include it, so every view is refreshed.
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
        // Returns false for ids this layout does not declare, so the caller can tell whether the
        // variable applied.
        if (94 == variableId) {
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

    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            // Bit 0x2 only reaches the 0xa test, so changing the listener does not re-read
            // progress.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new content item re-reads and re-registers its
            // progress LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever registered with the progress
                // LiveData.
                return onChangeMessageContentMessageProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentMessageProgress(androidx.lifecycle.LiveData<java.lang.Integer> MessageContentMessageProgress, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id is reported as
        // unhandled and sets no bit.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that arrive during this pass set fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        java.lang.Integer messageContentMessageProgress = null;
        int messageContentMessageProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> messageContentMessageProgress1 = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (messageContent != null) {
                    // read messageContent.messageProgress
                    messageContentMessageProgress1 = messageContent.getMessageProgress();
                }
                // Registering null when the content is absent drops the previous item's observer,
                // so a reused row stops following the old message's progress.
                updateLiveDataRegistration(0, messageContentMessageProgress1);


                // A missing content item, LiveData or value all end as progress 0 through
                // safeUnbox; for example, null content sets the player to 0.
                if (messageContentMessageProgress1 != null) {
                    // read messageContent.messageProgress.getValue()
                    messageContentMessageProgress = messageContentMessageProgress1.getValue();
                }


                // read ViewDataBinding.safeUnbox(messageContent.messageProgress.getValue())
                messageContentMessageProgressGetValue = ViewDataBinding.safeUnbox(messageContentMessageProgress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnLongClickListener(messageContentLongClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.voiceClipView.setProgress(messageContentMessageProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContent.messageProgress
        flag 1 (0x2L): messageContentLongClickListener
        flag 2 (0x4L): messageContent
        flag 3 (0x8L): null
    flag mapping end*/
}
