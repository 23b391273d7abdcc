/*
 * Binds the landscape PIN code dialog layout, which maps nine ids plus its root, to
 * DevicePinCodeDialogLayoutBinding. No slot feeds cancelToolBar or spaceFiller, so the constructor
 * passes null for both, and code that uses them must check for null. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field, which executeBindings only
 * clears.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DevicePinCodeDialogLayoutBindingLandImpl extends DevicePinCodeDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from DevicePinCodeDialogLayoutBindingImpl; for example, device_name
        // is slot 2 here, not 3. Read the constructor indexes below against this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pin_code_linear_layout, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.enter_code_hint, 3);
        sViewsWithIds.put(R.id.verify_indicator, 4);
        sViewsWithIds.put(R.id.verify_text_view, 5);
        sViewsWithIds.put(R.id.invalid_pin_code_hint, 6);
        sViewsWithIds.put(R.id.pin_code_edit_text, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.ok_button, 9);
    }

    public DevicePinCodeDialogLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DevicePinCodeDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base parameter order; the second null, in the tenth view position, is
        // spaceFiller.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (com.mukeshsolanki.OtpView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit over the all-ones initial value and requests the first rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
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
