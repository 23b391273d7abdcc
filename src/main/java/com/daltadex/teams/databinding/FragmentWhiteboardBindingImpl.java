/*
 * Binds the whiteboard fragment layout, which has no variables or expressions of its own, and
 * passes its work on to the included transient notification layout. The constructor maps 6 slots,
 * with the include registered inside the container at slot 1 and stored at slot 2. It then links
 * the child with setContainedBinding and invalidates both itself and the child. After that, each
 * binding pass only clears its own flags and runs the child's bindings. Lifecycle owner and
 * pending-state checks are passed down to the child as well.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentWhiteboardBindingImpl extends FragmentWhiteboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count. setIncludes(1, ...) places the included layout inside
        // the view at slot 1 and puts its binding at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"transient_notification_progress_bar"},
            new int[] {2},
            new int[] {com.daltadex.teams.R.layout.transient_notification_progress_bar});
        // Slots 3 to 5 are found by ID. Slot 0, the root frame, and slot 1, the loading layout,
        // are found by tag and have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whiteboardSurface, 3);
        sViewsWithIds.put(R.id.whiteboard_click_capture, 4);
        sViewsWithIds.put(R.id.native_tool_bar_container, 5);
    }

    public FragmentWhiteboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWhiteboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field slot 0 for the included binding, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.daltadex.teams.databinding.TransientNotificationProgressBarBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cisco.newb.gl.WhiteboardGLTextureView) bindings[3]
            );
        // Links the child to this binding, so the child's rebind requests go through this binding.
        setContainedBinding(this.transientNotificationView);
        this.whiteboardFragment.setTag(null);
        this.whiteboardLoadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        transientNotificationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is also pending when only the child has work to do.
        if (transientNotificationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware observing in the included
        // layout follows this fragment.
        transientNotificationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding, as reserved in the constructor.
                return onChangeTransientNotificationView((com.daltadex.teams.databinding.TransientNotificationProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransientNotificationView(com.daltadex.teams.databinding.TransientNotificationProgressBarBinding TransientNotificationView, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the child as changed, and returning true tells the base class
                    // to schedule a rebind. Any other fieldId returns false, and no rebind
                    // follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has nothing of its own to write, so the flags are cleared without being
            // read.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inline, within this pass.
        executeBindingsOn(transientNotificationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transientNotificationView
        flag 1 (0x2L): null
    flag mapping end*/
}
