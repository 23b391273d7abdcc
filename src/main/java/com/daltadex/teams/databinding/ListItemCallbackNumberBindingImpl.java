/*
 * Data-binding implementation for the callback-number row with no bindable variables; its only
 * work is mapping the two tagged views and tracking one dirty bit. Creating it maps the views,
 * clears the root tag, records the binding on the root and schedules a rebind. After that,
 * executeBindings just clears the flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemCallbackNumberBindingImpl extends ListItemCallbackNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the mapped array is the number TextView and slot 0 is the root, which is why
        // mapBindings is given an array size of 2.
        sparseIntArray.put (R.id.callBackNumberListItemNumber, 1);
    }

    public ListItemCallbackNumberBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this (dataBindingComponent, view, mapBindings (dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ListItemCallbackNumberBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super (dataBindingComponent, view, 0, (LinearLayout) objArr[0], (TextView) objArr[1]);
        // -1 marks every bit dirty, but invalidateAll below immediately replaces it with 1.
        this.mDirtyFlags = -1;
        this.callBackNumberListItemLayout.setTag (null);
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
        // No variable is kept, so every id is reported as handled and the value is dropped.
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
