/*
 * Fills the video player handle from an inflated layout that has no includes and no bound
 * variables. Eight ids map to slots 1 to 8, and the root container takes slot 0. Because nothing
 * is observed, the dirty flags only record whether a first pass is still pending, and executing
 * bindings just clears them.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentBaseVideoPlayerBindingImpl extends FragmentBaseVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow layout order, not the superclass parameter order; the player
        // view, for instance, is slot 1 but the fifth view argument.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.videoPlayerControls, 2);
        sViewsWithIds.put(R.id.btnCaptions, 3);
        sViewsWithIds.put(R.id.captionsContainerView, 4);
        sViewsWithIds.put(R.id.captionsTextView, 5);
        sViewsWithIds.put(R.id.loadingVideoSpinner, 6);
        sViewsWithIds.put(R.id.savingProgressBar, 7);
        sViewsWithIds.put(R.id.videoDownloadingPb, 8);
    }

    public FragmentBaseVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBaseVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no field or child binding is observed.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.CheckableImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[2]
            );
        // Clears the root container's tag so that only the binding tag set next remains.
        this.videoPlayerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning a full refresh.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local field id is matched and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every variable id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
