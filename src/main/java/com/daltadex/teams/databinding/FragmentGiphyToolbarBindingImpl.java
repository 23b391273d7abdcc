/*
 * Data-binding implementation for the Giphy search toolbar layout, with no variables or observed
 * fields. mapBindings fills three slots: slot 0 is the root ConstraintLayout, exposed by the base
 * class as teamsSearchView, slot 1 the query EditText and slot 2 the cancel image. mDirtyFlags,
 * guarded by this object's lock, goes to 1 on invalidateAll and back to 0 on executeBindings, and
 * hasPendingBindings reads it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentGiphyToolbarBindingImpl extends FragmentGiphyToolbarBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    public FragmentGiphyToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one root slot plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private FragmentGiphyToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is cancel image (2), query field (1), root (0), so the slot
        // numbers are deliberately out of order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (EditText) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // The root is the ConstraintLayout, so its mapping tag is the one cleared.
        this.teamsSearchView.setTag(null);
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
        // Reports success for any id but keeps nothing.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // searchQueryBar goes to slot 1 (cast to EditText), searchCancelBtn to slot 2 (cast to
        // AppCompatImageView).
        sViewsWithIds.put(R.id.searchQueryBar, 1);
        sViewsWithIds.put(R.id.searchCancelBtn, 2);
    }
}
