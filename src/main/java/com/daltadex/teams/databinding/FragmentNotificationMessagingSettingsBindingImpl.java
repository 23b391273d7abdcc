/*
 * Concrete binding for the messaging notification settings layout, with no variables or
 * expressions to evaluate. The constructor maps the root ConstraintLayout into slot 0 and the
 * id-registered list into slot 1. It passes both to FragmentNotificationMessagingSettingsBinding
 * and then marks the binding dirty. mDirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class FragmentNotificationMessagingSettingsBindingImpl extends FragmentNotificationMessagingSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits, so a pass is pending from construction until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // The list takes slot 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.notification_messaging_settings_list, 1);
    }

    public FragmentNotificationMessagingSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2: the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationMessagingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root's tag after mapping; setRootTag then associates this binding with the
        // root.
        this.notificationMessagingSettingsLayout.setTag(null);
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
        // Zero local fields were registered with the parent, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags completes the pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
