/*
 * Binds an auxiliary-device row to a single variable, the device, whose display name is written
 * into a text view. Nothing is observed (zero local fields), so the text refreshes only when
 * setDevice or invalidateAll sets a dirty bit and a rebind runs. The icon and the two check-mark
 * image views are mapped by id and exposed to callers, but this binding writes nothing to them.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class ListItemAddDeviceBindingImpl extends ListItemAddDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expression: the icon takes slot 2 and the check marks take
        // slots 3 and 4.
        sViewsWithIds.put(R.id.deviceIcon, 2);
        sViewsWithIds.put(R.id.check_mark, 3);
        sViewsWithIds.put(R.id.check_mark_video, 4);
    }

    public ListItemAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the row root, 1 the display name, 2 the icon, 3 the check mark, 4 the
        // video check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit.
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
        // 46 is the device id; any other id stores nothing and returns false.
        if (46 == variableId) {
            setDevice((com.daltadex.teams.ui.people.AuxiliaryDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.daltadex.teams.ui.people.AuxiliaryDevice Device) {
        // The device is stored as given, and changes inside it are not tracked until the next
        // setDevice or invalidateAll.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.AuxiliaryDevice device = mDevice;
        java.lang.String deviceGetDisplayName = null;

        // 0x3 is the device bit 0x1 plus the full-refresh bit 0x2. Example: a fresh row with no
        // device set has bits 0x2 after invalidateAll, device is null, and the name text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read device.getDisplayName()
                    deviceGetDisplayName = (((dirtyFlags & 0x3L) != 0) && (device != null)) ? device.getDisplayName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.displayName, deviceGetDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
