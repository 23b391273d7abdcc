/*
 * Data-binding implementation for the Giphy layout, with no variables or observed fields.
 * mapBindings fills five slots: the root ConstraintLayout in slot 0, and the list, footer, logo
 * and terms button in slots 1 to 4. The base class receives all but the root, and this class keeps
 * the root in its own field. The dirty-flag cycle is the same throughout: invalidateAll sets 1 and
 * requests a rebind, executeBindings resets to 0, and hasPendingBindings tests for nonzero, each
 * under this object's lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public class FragmentGiphyBindingImpl extends FragmentGiphyBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Kept here because the base class has no field for the root layout.
     */
    private final ConstraintLayout rootConstraintLayout;
    
    public FragmentGiphyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must equal one root slot plus the four ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private FragmentGiphyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order: footer
        // (2), list (1), logo (3), then terms button (4).
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RecyclerView) bindings[1], (ImageView) bindings[3], (MaterialButton) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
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
        // Accepts any variable id without storing it.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind for field changes.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since no values are bound to views.
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; changing a number here without changing
        // the cast breaks the types.
        sViewsWithIds.put(R.id.giphyList, 1);
        sViewsWithIds.put(R.id.giphyFooter, 2);
        sViewsWithIds.put(R.id.giphyLogo, 3);
        sViewsWithIds.put(R.id.giphyViewTerms, 4);
    }
}
