/*
 * Binds an AckItem and a click listener onto a frame that holds an avatar, a progress-overlay view
 * and a dot progress bar. The item's avatar LiveData is observed, while its content description
 * and overlay visibility are read once per pass. The listener goes on the root frame. Each setter
 * and the LiveData callback sets its own dirty bit, and executeBindings takes and clears those
 * bits, then uses masks so that each view is rewritten only when one of its inputs changed.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageAckLastSeenBindingImpl extends ListItemMessageAckLastSeenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dot progress bar has no binding expression, so it is found by id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.ackProgressDots, 3);
    }
    
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    
    /**
     * Dirty bits: 0x1 means the avatar LiveData emitted, 0x2 the listener was replaced, 0x4 the
     * AckItem was replaced, and 0x8 a full invalidation. The value -1 sets them all until
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ListItemMessageAckLastSeenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageAckLastSeenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, used for the avatar LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.daltadex.teams.ui.messages.nativemessages.DotProgressBars) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.ackAvatar.setTag(null);
        this.ackProgressOverlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the listener and id 3 the AckItem; unmatched ids return false.
        if (4 == variableId) {
            setAckItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAckItem((com.daltadex.teams.ui.messages.nativemessages.model.AckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAckItemClickListener(@Nullable android.view.View.OnClickListener AckItemClickListener) {
        this.mAckItemClickListener = AckItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAckItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.AckItem AckItem) {
        this.mAckItem = AckItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAckItemAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAckItemAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AckItemAvatar, int fieldId) {
        // Only field id 0 marks the avatar dirty; returning true lets the base class schedule the
        // rebind.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ackItemClickListener = mAckItemClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.AckItem ackItem = mAckItem;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> ackItemAvatar = null;
        java.lang.String ackItemAvatarContentDescription = null;
        int ackItemIsShowAckProgressOverlay = 0;
        com.daltadex.scf.commonhead.models.Avatar ackItemAvatarGetValue = null;

        // 0xd is the avatar, AckItem or invalidate bit. Example: the avatar LiveData emits and
        // dirty is 0x1. The avatar is re-read here, but 0x1 & 0xc is zero, so the description and
        // overlay reads below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (ackItem != null) {
                    // read ackItem.avatar
                    ackItemAvatar = ackItem.getAvatar();
                }
                // When ackItem is null, this registers null, which drops observation of the
                // previous item's avatar.
                updateLiveDataRegistration(0, ackItemAvatar);

                if (ackItemAvatar != null) {
                    // read ackItem.avatar.getValue()
                    ackItemAvatarGetValue = ackItemAvatar.getValue();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        if (ackItem != null) {
                            // read ackItem.avatarContentDescription()
                            ackItemAvatarContentDescription = ackItem.avatarContentDescription();
                            // read ackItem.isShowAckProgressOverlay, already a visibility value
                            ackItemIsShowAckProgressOverlay = ackItem.isShowAckProgressOverlay();
                        }
                }
        }
        // 0xc is the AckItem bit or the invalidate bit, so a listener-only change (0x2) leaves the
        // description and overlay untouched. With a null AckItem the description is null and the
        // overlay visibility is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            // The content description is applied only when the build SDK value is at least 4; the
            // overlay visibility is set either way.
            if (getBuildSdkInt() >= 4) {
                this.ackAvatar.setContentDescription(ackItemAvatarContentDescription);
            }
            this.ackProgressOverlay.setVisibility(ackItemIsShowAckProgressOverlay);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ackAvatar.setAvatar(ackItemAvatarGetValue);
        }
        // 0xa is the listener bit or the invalidate bit, so replacing the AckItem alone keeps the
        // current click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(ackItemClickListener);
        }
    }
}
