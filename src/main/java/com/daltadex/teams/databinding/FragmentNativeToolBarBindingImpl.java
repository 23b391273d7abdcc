/*
 * Concrete binding for the native toolbar layout: the constructor finds the root RelativeLayout
 * and three toolbar views and hands them to the base class. It has no variables or observed
 * fields, so a binding pass does nothing but clear the single dirty bit set by invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNativeToolBarBindingImpl extends FragmentNativeToolBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three toolbar views are found by resource id at indexes 1 to 3; the root is at index
        // 0.
        sViewsWithIds.put(com.daltadex.teams.R.id.toolBarLeft, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.whiteboardToolBar, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.toolBarRight, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNativeToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNativeToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 comes before index 2 because the base constructor takes toolBarRight before
        // whiteboardToolBar, and the id map puts toolBarRight at 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarLeft) bindings[1]
            , (com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarRight) bindings[3]
            , (com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar) bindings[2]
            );
        // Only the root's tag is cleared; the toolbar views were found by id.
        this.nativeToolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the
                // next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
