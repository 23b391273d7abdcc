/*
 * Maps the active-call row's avatar and title by id and wires the included join-button layout as a
 * child binding. The row has no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child, so the included layout
 * refreshes with the row. The child is registered as local field 0, so a change it reports sets
 * this row's dirty bit.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemActiveCallBindingImpl extends ListItemActiveCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (layout index 0) includes join_btn_with_people, and that include's binding is
        // placed in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"join_btn_with_people"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.join_btn_with_people});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemActiveCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, included binding 1, avatar 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemActiveCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes the included binding.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the child to this binding, so the child's rebinds go through this row's pass.
        setContainedBinding(this.callState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        callState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending for this row.
        if (callState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData bound inside the included layout is observed against
        // the same lifecycle.
        callState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallState((com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallState(com.daltadex.teams.databinding.JoinBtnWithPeopleBinding CallState, int fieldId) {
        // fieldId 0 is a general change reported by the child binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no expression in this row depends
            // on them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass as this row.
        executeBindingsOn(callState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callState
        flag 1 (0x2L): null
    flag mapping end*/
}
