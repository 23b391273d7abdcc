/*
 * Fills the stage video layout's view handles from an inflated tree in one pass and otherwise does
 * no data binding work. All fourteen named views come from a fifteen-slot array built by
 * mapBindings. An included divider-guides layout is bound on the spot into a private field. With
 * no variables and no observed fields, invalidation just sets one bit and a binding pass just
 * clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStageVideoLayoutBindingImpl extends FragmentStageVideoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings here, so only the id-to-slot mapping is needed. Slot
        // 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.stack_video_container, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.stage_view_container, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.stage_main_video_layout, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.stage_container, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.stage_video_container, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.guide_line, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.resize_bar, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.sync_stage_info, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.sync_stage_dialog, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.sync_stage_dialog_text, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.discard_button, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.update_button, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.self_video_view, 14);
    }
    /**
     * Bound directly from slot 1's view, and null when that view is absent. It is neither
     * contained nor invalidated, so this binding never drives it.
     */
    @Nullable
    private final com.daltadex.teams.databinding.CrossLayoutDividerGuidesBinding mboundView0;

    public FragmentStageVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStageVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.daltadex.teams.ui.calls.incall.SelfVideoLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (bindings[1] != null) ? com.daltadex.teams.databinding.CrossLayoutDividerGuidesBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the root's mapping tag before storing this binding on it.
        this.stageVideoFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit. hasPendingBindings stays true from here until executeBindings
                // clears it.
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
        // No views depend on expressions, so clearing the bits is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
