/*
 * Binds a Mention and a click listener onto a list row. The space title, message and timestamp go
 * into three text views, the avatar LiveData feeds an AvatarView, and the listener goes on both
 * the root layout and a Group. The setters and the LiveData callback each set their own dirty bit.
 * executeBindings takes and clears those bits, then uses masks so that only the views tied to the
 * changed inputs are rewritten. The avatar LiveData is registered again on every pass that touches
 * it, so replacing the Mention moves observation to the new Mention's avatar.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMentionBindingImpl extends ListItemMentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    
    /**
     * Dirty bits: 0x1 means the avatar LiveData emitted, 0x2 the Mention was replaced, 0x4 the
     * listener was replaced, and 0x8 a full invalidation. The value -1 sets all of them until
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ListItemMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved: slot 0 is the avatar LiveData, which is registered
        // in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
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
        // Id 175 selects the Mention and id 31 the listener; unmatched ids return false without
        // touching any state.
        if (175 == variableId) {
            setVm((com.daltadex.teams.model.Mention) variable);
        }
        else if (31 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.model.Mention Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so any other slot falls through to false and
            // triggers no rebind.
            case 0 :
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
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
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;
        android.text.Spanned vmMessage = null;
        java.lang.String vmSpaceTitle = null;
        android.view.View.OnClickListener cl = mCl;
        com.daltadex.scf.commonhead.models.Avatar vmAvatarGetValue = null;
        java.lang.CharSequence vmTimestamp = null;
        com.daltadex.teams.model.Mention vm = mVm;

        // 0xb is the avatar, Mention or invalidate bit. Example: the avatar LiveData emits and
        // dirty is 0x1. Then 0x1 & 0xb is non-zero, so the avatar is re-read, while 0x1 & 0xa and
        // 0x1 & 0xc are zero, so the texts and listeners stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    // This runs even when vm is null; registering null in slot 0 stops observing
                    // the previous Mention's avatar.
                    updateLiveDataRegistration(0, vmAvatar);

                    if (vmAvatar != null) {
                        // read vm.avatar.getValue()
                        vmAvatarGetValue = vmAvatar.getValue();
                    }
        }
        // 0xa is the Mention bit or the invalidate bit, so a new listener alone (0x4) skips these
        // reads.
        if ((dirtyFlags & 0xaL) != 0) {
            if(vm != null) {
                // read vm.spaceTitle
                vmSpaceTitle = vm.getSpaceTitle();
                // read vm.message
                vmMessage = vm.getMessage();
                // read vm.timestamp
                vmTimestamp = vm.getTimestamp();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.avatar.setAvatar(vmAvatarGetValue);
        }
        // 0xc is the listener bit or the invalidate bit; a null listener is passed straight to
        // both views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(cl);
            this.mboundView1.setOnClickListener(cl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSpaceTitle);
        }
    }
}
