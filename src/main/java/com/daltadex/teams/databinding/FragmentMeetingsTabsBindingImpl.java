/*
 * Concrete binding for the meetings tabs layout. mapBindings collects the root and five id-bearing
 * views into a six-slot array, and the constructor passes them to the parent. The layout has no
 * expressions, variables or observed fields, so change tracking is a single dirty bit.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMeetingsTabsBindingImpl extends FragmentMeetingsTabsBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No include tags, so every slot after the root comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout; ids fill slots 1 to 5.
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_menu, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_view_bg, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.tabs, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.viewpager, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_schedule, 5);
    }

    // views
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMeetingsTabsBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    private FragmentMeetingsTabsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with MeetingsListFabMenuItemBinding.bind here rather than through
        // sIncludes; if mapping found no such view, null is passed. A local field count of 0
        // registers nothing for change tracking.
        super(
                bindingComponent,
                root,
                0,
                bindings[1] != null
                        ? MeetingsListFabMenuItemBinding.bind((View) bindings[1])
                        : null,
                (androidx.compose.ui.platform.ComposeView) bindings[5],
                (View) bindings[2],
                (com.google.android.material.tabs.TabLayout) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
