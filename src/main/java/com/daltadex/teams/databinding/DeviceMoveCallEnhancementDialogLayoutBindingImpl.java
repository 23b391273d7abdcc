/*
 * Binds the device move-call dialog layout by collecting its twelve views in one mapBindings pass
 * and handing them to DeviceMoveCallEnhancementDialogLayoutBinding, with a slot for every base
 * view field. Rebinding is driven by one dirty-flag field that invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears without touching any view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DeviceMoveCallEnhancementDialogLayoutBindingImpl extends DeviceMoveCallEnhancementDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 11; slot 0 is reserved for the root FrameLayout, which becomes
        // dialogRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move_call_dialog, 1);
        sViewsWithIds.put(R.id.cancel_tool_bar, 2);
        sViewsWithIds.put(R.id.space_filler_top, 3);
        sViewsWithIds.put(R.id.endpoint_image, 4);
        sViewsWithIds.put(R.id.move_title_compose_view, 5);
        sViewsWithIds.put(R.id.move_subtitle_compose_view, 6);
        sViewsWithIds.put(R.id.move_button_compose_view, 7);
        sViewsWithIds.put(R.id.cancel_button_compose_view, 8);
        sViewsWithIds.put(R.id.space_filler_bottom, 9);
        sViewsWithIds.put(R.id.change_device_compose_view, 10);
        sViewsWithIds.put(R.id.connecting_progressbar, 11);
    }

    public DeviceMoveCallEnhancementDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven ids, so a new id at slot 12 would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceMoveCallEnhancementDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: R.id.cancel_button_compose_view is slot 8 and
        // goes first as cancelButtonComposeView, while slot 0 goes fifth as dialogRoot.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            );
        // dialogRoot is the root view itself, so this clears the tag mapBindings read from it
        // before setRootTag records this binding there.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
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
        // Accepts any id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (local field count 0), so there is nothing to react
        // to.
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
