/*
 * Concrete binding for the calling notification settings layout. It gathers the layout's views
 * once and has no expressions to evaluate. The constructor maps the root and the one id-registered
 * list into an array, hands both to the parent, and marks the binding dirty. mDirtyFlags is the
 * only state and is guarded by the instance lock: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class FragmentNotificationCallingSettingsBindingImpl extends FragmentNotificationCallingSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so the list uses slot
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first pass.
     * Traced: -1 means pending; executeBindings sets 0, so not pending; invalidateAll sets 1, so
     * pending again.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.notification_calling_settings_list, 1);
    }

    public FragmentNotificationCallingSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 covers the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationCallingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.notificationCallingSettingsLayout.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
