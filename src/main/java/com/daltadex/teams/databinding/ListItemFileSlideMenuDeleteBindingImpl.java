/*
 * Connects a click listener to the delete button of a slide-menu row through the AndroidX data
 * binding base class. The constructor takes the mapped views, clears their tags and marks the
 * whole binding dirty. setSlideMenuClickListener stores the listener, sets a dirty bit and asks
 * for a rebind. executeBindings later copies and clears the dirty bits under the object lock, then
 * applies the listener only when a matching bit is set. mDirtyFlags is the state shared by
 * setters, which may run on any thread, and the rebind pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ListItemFileSlideMenuDeleteBindingImpl extends ListItemFileSlideMenuDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ListItemFileSlideMenuDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
        // delete button, matching the casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFileSlideMenuDeleteBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero observable local fields, so nothing is watched and onFieldChange has nothing to
        // react to.
        super(bindingComponent, roots[0], 0
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.deleteButton.setTag(null);
        this.root.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending bits with
                // the catch-all bit 0x2, which the 0x3 mask in executeBindings still covers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (150 == variableId) {
            setSlideMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlideMenuClickListener(@Nullable android.view.View.OnClickListener SlideMenuClickListener) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit
        // always reads the new listener.
        this.mSlideMenuClickListener = SlideMenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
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
        android.view.View.OnClickListener slideMenuClickListener = mSlideMenuClickListener;
        // The mask 0x3 covers the listener bit and the invalidate-all bit. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener is applied
        // even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteButton.setOnClickListener(slideMenuClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): slideMenuClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
