/*
 * Binds the landscape move-call dialog layout, which has nine mapped views, to
 * DeviceMoveCallEnhancementDialogLayoutBinding. Views with no slot here reach the base constructor
 * as null, so cancelToolBar, spaceFillerBottom and spaceFillerTop stay null in this binding.
 * invalidateAll sets 0x1 and executeBindings clears it without updating any view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DeviceMoveCallEnhancementDialogLayoutBindingLandImpl extends DeviceMoveCallEnhancementDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8 and the root FrameLayout fills slot 0, which gives the 9
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move_call_dialog, 1);
        sViewsWithIds.put(R.id.endpoint_image, 2);
        sViewsWithIds.put(R.id.move_title_compose_view, 3);
        sViewsWithIds.put(R.id.move_subtitle_compose_view, 4);
        sViewsWithIds.put(R.id.move_button_compose_view, 5);
        sViewsWithIds.put(R.id.cancel_button_compose_view, 6);
        sViewsWithIds.put(R.id.change_device_compose_view, 7);
        sViewsWithIds.put(R.id.connecting_progressbar, 8);
    }

    public DeviceMoveCallEnhancementDialogLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceMoveCallEnhancementDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 6 (cancel_button_compose_view) goes first, then
        // null for cancelToolBar. The two trailing nulls are spaceFillerBottom and spaceFillerTop.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , null
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , null
            , null
            );
        // bindings[0] is the same view as root, so this clears its tag before setRootTag attaches
        // this binding to it.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
        // Nothing is observed, so field changes never trigger a rebind.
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
