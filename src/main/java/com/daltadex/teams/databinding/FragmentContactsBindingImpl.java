/*
 * Wires the contacts screen's view tree to its included sub-bindings: one permission card and
 * fifteen identical shimmer list items, with no expressions or variables of its own. The static
 * tables tell mapBindings where each include and each id-only view lands in a 20-slot array, and
 * the constructor pulls typed references out of that array. Invalidation, pending checks, the
 * lifecycle owner and binding execution are each forwarded to the sixteen included bindings, so
 * they refresh together with this parent. The single dirty-flag word is shared, under the object's
 * lock, between the change callback, invalidateAll and executeBindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    /**
     * Describes which layouts are included under which parent slot; mapBindings reads it on each
     * construction.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 the inner LinearLayout, 2 the permission card, 3–17 the
        // shimmer items and 18–19 the two id-only views. If the layout changes, this count, the
        // index arrays below and the constructor casts have to change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The permission card hangs off the root (slot 0), and its binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"contact_permission_card"},
            new int[] {2},
            new int[] {com.daltadex.teams.R.layout.contact_permission_card});
        // All fifteen shimmer items hang off slot 1 and fill consecutive slots 3 through 17. The
        // three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item,
                com.daltadex.teams.R.layout.fragment_shimmer_space_list_item});
        // Views that carry only an id, with no binding tag, are found by id and placed at slots 18
        // and 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.contactList, 18);
        sViewsWithIds.put(com.daltadex.teams.R.id.shimmerLayout, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 holds slot 3, and mboundView12 through mboundView19 hold slots 4 to 11.
     * mboundView110 to mboundView115 hold slots 12 to 17, so the order of the fields as written
     * differs from slot order.
     */
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView11;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView110;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView111;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView112;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView113;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView114;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView115;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView12;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView13;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView14;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView15;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView16;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView17;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView18;
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView19;

    public FragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 20-element array from the two
        // static tables. The private constructor below then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields the base class tracks. It matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltadex.teams.databinding.ContactPermissionCardBinding) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            );
        // The tags mapBindings used to locate these views are cleared once the views are captured.
        this.contactListContainer.setTag(null);
        // Each included binding is registered as contained in this one, so the parent knows about
        // it as a child.
        setContainedBinding(this.contactPermissionCard);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[15];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[16];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[17];
        setContainedBinding(this.mboundView115);
        this.mboundView12 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        // Stores this binding on the root view, so looking the binding up from that view returns
        // this instance.
        setRootTag(root);
        // Forces one full pass over every include once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x2 is the invalidate-all bit from the flag
                // mapping, and any non-zero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Each include is invalidated as well, so its own views are rebound and not only this
        // parent's flags are set.
        contactPermissionCard.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        // The flags are set before this call, so the pass it schedules sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the includes in field order,
            // returning on the first that has work. The result is false only when all seventeen
            // sources are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactPermissionCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding's observers. Each include gets the same
        // owner, null included, so all observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contactPermissionCard.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id, known or not, yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the permission card binding, the only observed field. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContactPermissionCard((com.daltadex.teams.databinding.ContactPermissionCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactPermissionCard(com.daltadex.teams.databinding.ContactPermissionCardBinding ContactPermissionCard, int fieldId) {
        // Only field id 0 of the card raises flag 0x1 and returns true so a rebind follows. Other
        // field ids change nothing.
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
            // The flags are cleared without being read because no expression here depends on them.
            // Each include then runs its pending bindings: the card first, then the shimmer items
            // in field order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contactPermissionCard);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView115);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactPermissionCard
        flag 1 (0x2L): null
    flag mapping end*/
}
