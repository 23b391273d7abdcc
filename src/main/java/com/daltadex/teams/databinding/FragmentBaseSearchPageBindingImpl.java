/*
 * Binds the base search page layout: a root container, a header view bound through its own binding
 * class, a group, a list, a divider and one included empty-state layout. The constructor maps the
 * inflated tree into a slot array, gives the slots to the superclass and schedules a first pass.
 * Its only state is a dirty-flag word guarded by the instance lock. Invalidation, pending checks,
 * the lifecycle owner and binding execution are each passed on to the included empty-state
 * binding, so parent and child rebind together.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentBaseSearchPageBindingImpl extends FragmentBaseSearchPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per mapped view or binding. Slot 0 is the root, and the included
        // empty-state layout, declared inside it, fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"search_list_empty_container"},
            new int[] {2},
            new int[] {R.layout.search_list_empty_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is tied to the slot its view lands in; for example, the list arrives as
        // bindings[4].
        sViewsWithIds.put(R.id.joinSearchHeaderView, 1);
        sViewsWithIds.put(R.id.emptySearchListViewBodyGroup, 3);
        sViewsWithIds.put(R.id.searchList, 4);
        sViewsWithIds.put(R.id.searchListBottomDivider, 5);
    }

    public FragmentBaseSearchPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all six slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSearchPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, which is observed as local field
        // 0. Slot 1 stays null when the inflated layout has no header id, so the header is bound
        // only if it is present.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.SearchListEmptyContainerBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , bindings[1] != null ? com.daltadex.teams.databinding.JoinSearchHeaderViewBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Routes the included binding's rebind requests through this parent.
        setContainedBinding(this.emptySearchListContainer);
        this.searchListContainer.setTag(null);
        // Stores this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1 alone, the bit that stands for a
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        emptySearchListContainer.invalidateAll();
        // Invalidating the child first lets the single scheduled pass cover both bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock because its flags are guarded by its own instance.
        if (emptySearchListContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same owner as the page.
        emptySearchListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included empty-state binding; any other id reports no
                // change.
                return onChangeEmptySearchListContainer((com.daltadex.teams.databinding.SearchListEmptyContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptySearchListContainer(com.daltadex.teams.databinding.SearchListEmptyContainerBinding EmptySearchListContainer, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's "everything changed" id; it sets bit 0 and asks for a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // this pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass.
        executeBindingsOn(emptySearchListContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptySearchListContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
