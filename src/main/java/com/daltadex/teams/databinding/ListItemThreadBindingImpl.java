package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 4. Dirty bits: 0x1L cl, 0x2L vm, 0x4L vm.avatar
 * (observed slot 0), 0x8L full rebind.
 */
public class ListItemThreadBindingImpl extends ListItemThreadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.daltadex.teams.BR.cl == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else if (com.daltadex.teams.BR.vm == variableId) {
            setVm((com.daltadex.teams.model.ThreadMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCl(@Nullable android.view.View.OnClickListener cl) {
        this.mCl = cl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.cl);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.model.ThreadMessage vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.daltadex.scf.commonhead.models.Avatar vmAvatarGetValue = null;
        java.lang.String vmSpaceTitle = null;
        java.lang.String vmMessage = null;
        java.lang.CharSequence vmTimestamp = null;
        com.daltadex.teams.model.ThreadMessage vm = mVm;

        if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    updateLiveDataRegistration(0, vmAvatar);

                    if (vmAvatar != null) {
                        // read vm.avatar.getValue()
                        vmAvatarGetValue = vmAvatar.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (vm != null) {
                // read vm.spaceTitle
                vmSpaceTitle = vm.getSpaceTitle();
                // read vm.message
                vmMessage = vm.getMessage();
                // read vm.timestamp
                vmTimestamp = vm.getTimestamp();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.avatar.setAvatar(vmAvatarGetValue);
        }
        if ((dirtyFlags & 0x9L) != 0) { this.mboundView0.setOnClickListener(mCl); }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSpaceTitle);
        }
    }
}
