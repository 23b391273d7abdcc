/*
 * Binds the standard settings menu item, whose layout holds a background, an icon, a label and a
 * progress bar, none of them driven by data. The constructor maps the four views and schedules one
 * rebind. Once executeBindings clears the flag, nothing in this class sets it again except
 * invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSettingsStandardMenuItemBindingImpl extends ListItemSettingsStandardMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingImage, 1);
        sViewsWithIds.put(R.id.settingLabel, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSettingsStandardMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsStandardMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order: the progress bar (entry 3) comes
        // first, then the root, the icon and the label.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.settingBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is the binding's only state, and hasPendingBindings reads it.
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
            // Returns true for every id without storing the value.
            return true;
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
}
