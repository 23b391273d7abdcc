/*
 * Binds the device PIN code dialog layout by locating its twelve views in one mapBindings pass and
 * passing them to DevicePinCodeDialogLayoutBinding, with a slot for every base field. A single
 * dirty-flag field records whether a rebind is pending. executeBindings only clears it, because
 * the class keeps no variables or observed fields.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DevicePinCodeDialogLayoutBindingImpl extends DevicePinCodeDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are the indexes the private constructor reads; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pin_code_linear_layout, 1);
        sViewsWithIds.put(R.id.cancel_tool_bar, 2);
        sViewsWithIds.put(R.id.device_name, 3);
        sViewsWithIds.put(R.id.enter_code_hint, 4);
        sViewsWithIds.put(R.id.verify_indicator, 5);
        sViewsWithIds.put(R.id.verify_text_view, 6);
        sViewsWithIds.put(R.id.invalid_pin_code_hint, 7);
        sViewsWithIds.put(R.id.pin_code_edit_text, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.ok_button, 10);
        sViewsWithIds.put(R.id.space_filler, 11);
    }

    public DevicePinCodeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus eleven ids, and it must stay above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DevicePinCodeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 9 (cancel_button) comes first as cancelButton,
        // and slot 8 (pin_code_edit_text) is cast to OtpView for pinCodeEditText.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (com.mukeshsolanki.OtpView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // dialogRoot is bindings[0], the root itself. Its tag is cleared, and setRootTag then
        // stores this binding on root.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // executeBindings.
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
        // Ignores the id and value and reports success.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
