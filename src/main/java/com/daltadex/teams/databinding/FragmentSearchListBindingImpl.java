/*
 * Binds the search list screen's layout to typed fields. A static table gives six view ids the
 * slots 1 to 6, and mapBindings fills a seven-slot array in which slot 0 is the root layout. The
 * private constructor casts each slot to its view type and passes them all to the base class. The
 * layout has no variables, so the binding cycle is only this: invalidateAll sets one dirty bit and
 * requests a rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is
 * still set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentSearchListBindingImpl extends FragmentSearchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchNumberResult, 1);
        sViewsWithIds.put(R.id.searchComposeContent, 2);
        sViewsWithIds.put(R.id.caller_id_toolbar, 3);
        sViewsWithIds.put(R.id.cross_launch_native_sms_banner, 4);
        sViewsWithIds.put(R.id.searchListTab, 5);
        sViewsWithIds.put(R.id.searchViewPager, 6);
    }

    public FragmentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root slot plus the six ids in sViewsWithIds, so the array has indices 0 to
        // 6 and every slot in the table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type it holds. Slot 1 is the root of an included row
        // layout, so it is wrapped in that layout's own binding, and the field gets null when the
        // slot is empty.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , bindings[1] != null ? ListItemSearchNumberBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the root layout's tag, and setRootTag then attaches this binding to the root
        // view.
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
            // The layout declares no variables, so every id is accepted and the value is ignored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
