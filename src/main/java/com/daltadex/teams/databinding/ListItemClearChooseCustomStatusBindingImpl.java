/*
 * Data-binding implementation with no bindable variables for a row holding a header text view and
 * a divider. It maps three views and keeps a single dirty bit, which executeBindings clears
 * without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemClearChooseCustomStatusBindingImpl extends ListItemClearChooseCustomStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    /**
     * The root from slot 0 is kept here privately and has its tag cleared after mapping, while
     * slots 1 and 2 go to the parent class.
     */
    @NonNull

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices are slots in the array that mapBindings fills: 1 for the header and 2 for the
        // divider line, with 0 being the root, so the array size is 3.
        sparseIntArray.put (R.id.choose_status_header, 1);
        sViewsWithIds.put (R.id.top_most_divider_line, 2);
    }

    public ListItemClearChooseCustomStatusBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this (dataBindingComponent, view, mapBindings (dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ListItemClearChooseCustomStatusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The divider is passed as a plain View, so any View type at that id is accepted.
        super (dataBindingComponent, view, 0, (AppCompatTextView) objArr[1], (View) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag (null);
        setRootTag (view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Any id is reported as handled although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
