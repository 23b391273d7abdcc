/*
 * Binds the custom-status layout, which nests one included binding, statusHeader, at slot 1.
 * Invalidation, pending-bind checks, lifecycle owners and binding passes are all forwarded to that
 * child, so both levels stay in step. The class has no expressions of its own: executeBindings
 * only clears its flags and runs the child's bindings, and the Test string is stored without any
 * view update.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCustomStatusBindingImpl extends FragmentCustomStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 entries match the slot count passed to mapBindings; the include inside the root
        // view at slot 0 fills slot 1 with the list_item_clear_choose_custom_status binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_clear_choose_custom_status"},
            new int[] {1},
            new int[] {R.layout.list_item_clear_choose_custom_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_status_text_frame, 2);
        sViewsWithIds.put(R.id.custom_status_text, 3);
        sViewsWithIds.put(R.id.clear_status, 4);
        sViewsWithIds.put(R.id.clear_custom_status_layout, 5);
        sViewsWithIds.put(R.id.clear_status_title, 6);
        sViewsWithIds.put(R.id.clear_status_time, 7);
        sViewsWithIds.put(R.id.status_recycler_view, 8);
        sViewsWithIds.put(R.id.bottomDialogNavigation, 9);
        sViewsWithIds.put(R.id.topDialogNavigation, 10);
    }

    public FragmentCustomStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            );
        this.constraintLayout.setTag(null);
        // Makes this binding the container of statusHeader.
        setContainedBinding(this.statusHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the bit that onChangeStatusHeader sets; any nonzero value
                // forces a pass.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated first, so the pass requested next also rebinds it.
        statusHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work counts as pending for this binding as well, even when its own
        // flags are 0.
        if (statusHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 166 is accepted; any other id returns false.
        if (166 == variableId) {
            setTest((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTest(@Nullable String Test) {
        // Stores the value only: no flag is set and no rebind is requested.
        this.mTest = Test;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets LiveData in the header observe the same owner as this binding.
        statusHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusHeader((com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusHeader(com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBinding StatusHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false.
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(statusHeader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
