/*
 * Concrete binding for the channel notification settings layout, with no variables or expressions.
 * The constructor maps the root and two id-registered views into a three-slot array and passes the
 * list and banner to the parent. It keeps the root itself here because the parent has no field for
 * it. A dirty-flag word under the instance lock records whether a binding pass is pending, and
 * executeBindings only resets it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class FragmentNotificationChannelSettingsBindingImpl extends FragmentNotificationChannelSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits, so a binding pass is pending from construction until executeBindings sets
     * the word to 0.
     */
    private long mDirtyFlags = -1;
    /**
     * The root is held here because the parent class exposes only the list and the banner.
     */
    private final ConstraintLayout rootLayout;

    static {
        // The banner takes slot 1 and the list slot 2. The constructor hands them to the parent
        // list-first, so the indices there must match these.
        sViewsWithIds.put(R.id.warningBannerNotificatonsOff, 1);
        sViewsWithIds.put(R.id.notification_channel_settings_list, 2);
    }

    public FragmentNotificationChannelSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationChannelSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ComposeView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag after mapping; setRootTag then links this binding to the root.
        constraintLayout.setTag(null);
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
        // The parent gets zero local fields, so no observable change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
