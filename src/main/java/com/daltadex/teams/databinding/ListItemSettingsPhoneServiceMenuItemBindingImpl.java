/*
 * Maps the six views of the phone service menu item into the base fields, and no view is ever
 * updated from data. The dirty flag only records whether a pass is pending since the constructor
 * or the last invalidateAll, and executeBindings simply clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSettingsPhoneServiceMenuItemBindingImpl extends ListItemSettingsPhoneServiceMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns array slots 1 to 5 to the child views by id; slot 0 is the root, which becomes
     * settingBackground.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingImage, 1);
        sViewsWithIds.put(R.id.settingLabel, 2);
        sViewsWithIds.put(R.id.new_phone_service_indicator, 3);
        sViewsWithIds.put(R.id.phone_service_indicator, 4);
        sViewsWithIds.put(R.id.no_phone_service_indicator, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSettingsPhoneServiceMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsPhoneServiceMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Entries are cast in the base constructor's order, so entry 3
        // becomes newPhoneServiceIndicator and entry 5 becomes noPhoneServiceIndicator.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's binding tag after mapping; setRootTag then ties this binding to the
        // root view.
        this.settingBackground.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is touched here; only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
