/*
 * Builds the discovery code dialog binding from an id table that has no entries for
 * cancel_tool_bar, title_layout or space_filler. It passes null for cancelToolBar, titleLayout and
 * spaceFiller to the shared base. Otherwise it follows the same path as
 * DeviceDiscoveryCodeDialogLayoutBindingImpl: mapBindings fills an array, the private constructor
 * casts its slots into the base fields, and a one-bit dirty flag is set and cleared with no view
 * updates.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class DeviceDiscoveryCodeDialogLayoutBindingLandImpl extends DeviceDiscoveryCodeDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here are numbered differently from the other subclass, so back_button is slot 1
        // rather than 3; index values cannot be shared between the two classes.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.help_button, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.view_pager_indicator, 5);
        sViewsWithIds.put(R.id.enter_code_hint, 6);
        sViewsWithIds.put(R.id.verify_indicator, 7);
        sViewsWithIds.put(R.id.verify_text_view, 8);
        sViewsWithIds.put(R.id.invalid_pin_code_hint, 9);
        sViewsWithIds.put(R.id.pin_code_edit_text, 10);
        sViewsWithIds.put(R.id.first_pin_code_edit_text, 11);
        sViewsWithIds.put(R.id.second_pin_code_edit_text, 12);
        sViewsWithIds.put(R.id.third_pin_code_edit_text, 13);
        sViewsWithIds.put(R.id.next_button, 14);
    }

    public DeviceDiscoveryCodeDialogLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeviceDiscoveryCodeDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) null
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) null
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Slot 0, the root, became dialogRoot; its tag is cleared before setRootTag records this
        // binding on root.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten, not ORed, so any bits set earlier collapse to the
                // single bit 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed above is 0), so a change notification never
        // triggers a rebind.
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
