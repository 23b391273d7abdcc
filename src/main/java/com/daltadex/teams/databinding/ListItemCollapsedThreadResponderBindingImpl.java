package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 1. Dirty bits: 0x1L collapsedThreadResponder, 0x2L full rebind.
 */
public class ListItemCollapsedThreadResponderBindingImpl extends ListItemCollapsedThreadResponderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemCollapsedThreadResponderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemCollapsedThreadResponderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.responderAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.daltadex.teams.BR.collapsedThreadResponder == variableId) {
            setCollapsedThreadResponder((com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollapsedThreadResponder(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem collapsedThreadResponder) {
        this.mCollapsedThreadResponder = collapsedThreadResponder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.collapsedThreadResponder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // The responder's avatar LiveData changed: rebind the avatar.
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
        if ((dirtyFlags & 0x3L) != 0) {
            com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem item = mCollapsedThreadResponder;
            androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = item != null ? item.getAvatar() : null;
            updateLiveDataRegistration(0, avatar);
            this.responderAvatar.setAvatar(avatar != null ? avatar.getValue() : null);
            this.responderAvatar.setContentDescription(item != null ? item.displayName() : null);
        }
    }
}
