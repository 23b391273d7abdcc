/*
 * Binds the landscape device list dialog layout. The public constructor has mapBindings fill a
 * 17-slot view array from sViewsWithIds, and the private constructor casts each slot to the type
 * the DeviceListDialogLayoutBinding constructor expects. A single dirty-flag field drives
 * rebinding: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears it.
 * executeBindings updates no view, because this class holds no variables or observed fields.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DeviceListDialogLayoutBindingLandImpl extends DeviceListDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the mapBindings array. Slot 0 is the root, so the ids
        // take 1 through 16, and these numbers must match the indexes the private constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_compose_view, 1);
        sViewsWithIds.put(R.id.bookedDevicesLayout, 2);
        sViewsWithIds.put(R.id.divider_hotdesk_device, 3);
        sViewsWithIds.put(R.id.bookedDeviceList, 4);
        sViewsWithIds.put(R.id.recentDevicesLayout, 5);
        sViewsWithIds.put(R.id.divider_device_name, 6);
        sViewsWithIds.put(R.id.no_recent_device_text_view, 7);
        sViewsWithIds.put(R.id.searchResultsList, 8);
        sViewsWithIds.put(R.id.searching_indicator, 9);
        sViewsWithIds.put(R.id.no_result_page, 10);
        sViewsWithIds.put(R.id.no_result_subtitle, 11);
        sViewsWithIds.put(R.id.discovery_code_button, 12);
        sViewsWithIds.put(R.id.discovery_code_text_view, 13);
        sViewsWithIds.put(R.id.callBackNumberLayout, 14);
        sViewsWithIds.put(R.id.callBackNumberTextView, 15);
        sViewsWithIds.put(R.id.callBackNumberResultList, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceListDialogLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must cover the highest slot above plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeviceListDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // R.id.searchResultsList sits in slot 8 and is passed sixteenth. The four nulls fill
        // positions that no slot feeds, so those base fields are null for this layout. The leading
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , null
            , null
            , null
            );
        // Slot 0 holds the root view passed to mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // bit 0x1 and scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings clearing the
                // flags; requestRebind runs outside it.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
