package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 4. Dirty bit 0x1L is the full rebind.
 */
public class FragmentMentionsListBindingImpl extends FragmentMentionsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"list_item_spacelist_filtertype_header", "space_list_empty_view"},
            new int[] {3, 4},
            new int[] {com.daltadex.teams.R.layout.list_item_spacelist_filtertype_header, com.daltadex.teams.R.layout.space_list_empty_view});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMentionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMentionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.daltadex.teams.databinding.SpaceListEmptyViewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyMentionsListProgressBar.setTag(null);
        this.mentionsList.setTag(null);
        setContainedBinding(this.filterTypeHeaderView);
        setContainedBinding(this.emptyMentionsListContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        filterTypeHeaderView.invalidateAll();
        emptyMentionsListContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterTypeHeaderView.hasPendingBindings()) {
            return true;
        }
        if (emptyMentionsListContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
        emptyMentionsListContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterTypeHeaderView);
        executeBindingsOn(emptyMentionsListContainer);
    }
}
