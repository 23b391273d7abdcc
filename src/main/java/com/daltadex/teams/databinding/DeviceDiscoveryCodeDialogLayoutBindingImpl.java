/*
 * Collects the seventeen id-tagged views plus the root of device_discovery_code_dialog_layout and
 * hands them to the abstract base. It supplies a view for every field the base declares, including
 * the three @Nullable ones. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only manage a one-bit dirty flag, and a binding pass
 * changes no view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class DeviceDiscoveryCodeDialogLayoutBindingImpl extends DeviceDiscoveryCodeDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills, and the constructor reads
        // the same slots. For example, back_button is stored at slot 3 and passed as the first
        // view argument, backButton.
        sViewsWithIds.put(R.id.cancel_tool_bar, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.device_name, 4);
        sViewsWithIds.put(R.id.help_button, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.view_pager_indicator, 7);
        sViewsWithIds.put(R.id.enter_code_hint, 8);
        sViewsWithIds.put(R.id.verify_indicator, 9);
        sViewsWithIds.put(R.id.verify_text_view, 10);
        sViewsWithIds.put(R.id.invalid_pin_code_hint, 11);
        sViewsWithIds.put(R.id.pin_code_edit_text, 12);
        sViewsWithIds.put(R.id.first_pin_code_edit_text, 13);
        sViewsWithIds.put(R.id.second_pin_code_edit_text, 14);
        sViewsWithIds.put(R.id.third_pin_code_edit_text, 15);
        sViewsWithIds.put(R.id.next_button, 16);
        sViewsWithIds.put(R.id.space_filler, 17);
    }

    public DeviceDiscoveryCodeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 18 covers slot 0 for the root and slots 1 to 17 from the table above; a new id
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeviceDiscoveryCodeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // dialogRoot is slot 0; clearing its tag removes the marker mapBindings used to find it.
        this.dialogRoot.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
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
        // The argument is ignored, and true is returned for any id.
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
            // Clearing the flag is all a pass does; hasPendingBindings then reports false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
