/*
 * Concrete binding for the meeting-information layout with no variables and no observed fields, so
 * executeBindings has nothing to apply beyond clearing its dirty mark. The public constructor maps
 * the root's views and clears the ComposeView's tag. It then sets the root tag and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. The next executeBindings
 * resets mDirtyFlags to zero, after which hasPendingBindings reports false.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMeetingInformationBindingImpl extends FragmentMeetingInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1. Any
     * non-zero value means a rebind is pending, and each method that reads or writes it does so
     * inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMeetingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to collect one view, and index 0 becomes the ComposeView passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        this.meetingInformationFragmentComposeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
