/*
 * Concrete binding for voicemail_detail_player, built from a root view by mapping every id-bearing
 * view into a slots array through mapBindings. Slot 0 is the root ConstraintLayout and slots 1 to
 * 9 hold the children listed in sViewsWithIds, which the private constructor casts and passes up
 * to VoicemailDetailPlayerBinding. The layout has no variables or expressions, so the
 * pending-binding state is a single dirty bit. invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class VoicemailDetailPlayerBindingImpl extends VoicemailDetailPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; mapBindings fills the slots
        // by walking the view tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionFlipper, 1);
        sViewsWithIds.put(R.id.playRecord, 2);
        sViewsWithIds.put(R.id.vm_detail_progress, 3);
        sViewsWithIds.put(R.id.playerSeekBar, 4);
        sViewsWithIds.put(R.id.playingTime, 5);
        sViewsWithIds.put(R.id.totalTime, 6);
        sViewsWithIds.put(R.id.toggleAudioOutput, 7);
        sViewsWithIds.put(R.id.markAsReadButton, 8);
        sViewsWithIds.put(R.id.deleteButton, 9);
    }

    public VoicemailDetailPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoicemailDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // slot 9 (deleteButton) comes second and slot 0 (the root) goes to vmDetailBody.
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[1]
            , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[9]
            , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[8]
            , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.ui.calls.incall.AudioDeviceButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clearing the root's tag and then calling setRootTag replaces the layout marker tag with
        // this binding, so later lookups on the root find the binding.
        this.vmDetailBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all flags to one dirty bit; the lock matches the one taken in
                // hasPendingBindings and executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only clears the dirty bit, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
