/*
 * Concrete binding for the granular message notifications layout, with no variables or observed
 * fields. mapBindings fills two slots: the root ConstraintLayout in slot 0, kept in this class's
 * own field, and the ComposeView in slot 1, passed to the base class. mDirtyFlags, under this
 * object's lock, is set to 1 by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentGranularMessageNotificationsBindingImpl extends FragmentGranularMessageNotificationsBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Stored here because the base class exposes only the ComposeView, not the root.
     */
    private final ConstraintLayout rootConstraintLayout;
    
    public FragmentGranularMessageNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root slot plus messageNotificationsContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private FragmentGranularMessageNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the base constructor; slot 0 is handled just below.
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after mapping.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never schedules a rebind, since no fields are observed.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change; no view is updated.
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ComposeView's id to slot 1, matching the cast in the constructor.
        sViewsWithIds.put(R.id.messageNotificationsContent, 1);
    }
}
