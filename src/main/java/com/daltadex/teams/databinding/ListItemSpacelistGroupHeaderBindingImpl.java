package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root (parentLayout); the views tagged binding_N fill slots 1 to 2. Dirty bits: 0x1L contextClickListener, 0x2L longClickListener, 0x4L vm, 0x8L full rebind.
 */
public class ListItemSpacelistGroupHeaderBindingImpl extends ListItemSpacelistGroupHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ListItemSpacelistGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemSpacelistGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.notificationIcon.setTag(null);
        this.parentLayout.setTag(null);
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
        if (com.daltadex.teams.BR.contextClickListener == variableId) {
            setContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (com.daltadex.teams.BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (com.daltadex.teams.BR.vm == variableId) {
            setVm((com.daltadex.teams.ui.messages.BrickletHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContextClickListener(@Nullable android.view.View.OnContextClickListener contextClickListener) {
        this.mContextClickListener = contextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.contextClickListener);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.longClickListener);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.BrickletHeaderViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.vm);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.BrickletHeaderViewModel vm = mVm;
        int vmNotificationIconDrawableId = 0;
        java.lang.String vmNotificationContentDescription = null;

        if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.notificationIconDrawableId
                    vmNotificationIconDrawableId = vm.getNotificationIconDrawableId();
                    // read vm.notificationContentDescription
                    vmNotificationContentDescription = vm.getNotificationContentDescription();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) { this.parentLayout.setOnContextClickListener(mContextClickListener); }
        if ((dirtyFlags & 0xaL) != 0) { this.parentLayout.setOnLongClickListener(mLongClickListener); }
        if ((dirtyFlags & 0xcL) != 0) {

            this.notificationIcon.setImageResource(vmNotificationIconDrawableId);
            if (getBuildSdkInt() >= 4) {
                this.notificationIcon.setContentDescription(vmNotificationContentDescription);
            }
        }
    }
}
