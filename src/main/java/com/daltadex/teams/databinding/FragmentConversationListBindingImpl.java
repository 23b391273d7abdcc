/*
 * Binds a BrickletsViewModel to the conversation list screen and keeps an included filter-type
 * header binding in step. Two Boolean LiveData on the view model set the spaceList RecyclerView's
 * bottom padding and its clip-to-padding flag. setVm sets bit 0x8, and executeBindings then
 * re-reads both LiveData from the new view model and re-registers them under local ids 0 and 2.
 * After that, later value changes arrive through onFieldChange without another setVm call. Flags
 * are swapped out under the object lock, and each view property is written only when its mask
 * matches.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.BrickletsViewModel;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the ConstraintLayout root, holds the included filter-type header, whose binding
        // is placed in bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_spacelist_filtertype_header"},
            new int[] {2},
            new int[] {R.layout.list_item_spacelist_filtertype_header});
        // These views are found by id: the container in slot 4 and the mark-all-read button in
        // slot 3. Slot 1 is the tagged RecyclerView, which makes 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teamsViewContainer, 4);
        sViewsWithIds.put(R.id.buttonMarkAllRead, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 and 2 for the view model's LiveData, and 1 for the
        // header binding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.daltadex.teams.ui.views.TeamsViewContainer) bindings[4]
            );
        // Makes the header a contained binding, which is why invalidation, pending checks, the
        // lifecycle owner and execution are all forwarded to it.
        setContainedBinding(this.filterTypeHeaderView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in masks 0x1d, 0x19 and 0x1c, so this single bit re-reads both
                // LiveData and rewrites both padding and clipping.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own flags, so it has to be invalidated on its own.
        filterTypeHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with bindings still pending also makes this binding pending.
        if (filterTypeHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 175 is a variable here, and any other id returns false. A value that is not a
        // BrickletsViewModel throws ClassCastException at the cast.
        if (175 == variableId) {
            setVm((BrickletsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BrickletsViewModel Vm) {
        // Only the view model reference is stored here; its LiveData are looked up and registered
        // during executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1c, so a new view model refreshes padding and clipping
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        filterTypeHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // extra-padding flag, 2 is the clip flag, and 1 is the header.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListHasExtraPadding((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterTypeHeaderView((com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmShouldClipListToPadding((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListHasExtraPadding(LiveData<Boolean> VmListHasExtraPadding, int fieldId) {
        // Only fieldId 0 counts as a change, and the bit set here, 0x1, is part of mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterTypeHeaderView(com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding FilterTypeHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldClipListToPadding(LiveData<Boolean> VmShouldClipListToPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when vm is null or a group is not dirty: false for both
        // flags and zero padding.
        boolean vmListHasExtraPaddingGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShouldClipListToPadding = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmListHasExtraPadding = null;
        java.lang.Boolean vmShouldClipListToPaddingGetValue = null;
        java.lang.Boolean vmListHasExtraPaddingGetValue = null;
        float spaceListBottomPadding = 0;
        com.daltadex.teams.ui.messages.BrickletsViewModel vm = mVm;
        boolean vmShouldClipListToPaddingGetValueSafeUnbox = false;

        // 0x1d is the union of the two group masks 0x19 and 0x1c, so all reads are skipped when
        // neither group is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null vm, vmListHasExtraPadding stays null, and the registration below
                    // drops any LiveData observed before.
                    if (vm != null) {
                        // read vm.listHasExtraPadding
                        vmListHasExtraPadding = vm.getListHasExtraPadding();
                    }
                    // Registering on every pass of this group keeps local id 0 pointing at the
                    // current view model's LiveData.
                    updateLiveDataRegistration(0, vmListHasExtraPadding);


                    if (vmListHasExtraPadding != null) {
                        // read vm.listHasExtraPadding.getValue()
                        vmListHasExtraPaddingGetValue = vmListHasExtraPadding.getValue();
                    }

                // safeUnbox maps a null Boolean to false, so a missing vm, a missing LiveData and
                // a missing value all select the default padding dimension.
                vmListHasExtraPaddingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmListHasExtraPaddingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmListHasExtraPaddingGetValueSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.listHasExtraPadding.getValue() ? @dimen/conversation_list_bottom_padding_with_sections : @dimen/conversation_list_bottom_padding_default
                    spaceListBottomPadding = ((vmListHasExtraPaddingGetValueSafeUnbox) ? (spaceList.getResources().getDimension(R.dimen.conversation_list_bottom_padding_with_sections)) : (spaceList.getResources().getDimension(R.dimen.conversation_list_bottom_padding_default)));
            }
            // Mask 0x1c means the clip LiveData changed (0x4), a new vm was set (0x8), or a full
            // refresh was requested (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.shouldClipListToPadding
                        vmShouldClipListToPadding = vm.getShouldClipListToPadding();
                    }
                    // Local id 2 routes this LiveData's changes to
                    // onChangeVmShouldClipListToPadding.
                    updateLiveDataRegistration(2, vmShouldClipListToPadding);


                    if (vmShouldClipListToPadding != null) {
                        // read vm.shouldClipListToPadding.getValue()
                        vmShouldClipListToPaddingGetValue = vmShouldClipListToPadding.getValue();
                    }

                // A null at any step unboxes to false, and false lets the list draw into its
                // padding area.
                vmShouldClipListToPaddingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldClipListToPaddingGetValue);
            }
        }

        // Example: true in listHasExtraPadding selects the with_sections dimension, while false or
        // null selects the default one. getDimension returns that value in pixels, and it is then
        // applied as bottom padding.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.spaceList, (float) spaceListBottomPadding);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.spaceList.setClipToPadding(vmShouldClipListToPaddingGetValueSafeUnbox);
        }
        // The header's pending bindings run last, on every pass.
        executeBindingsOn(filterTypeHeaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listHasExtraPadding
        flag 1 (0x2L): filterTypeHeaderView
        flag 2 (0x4L): vm.shouldClipListToPadding
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.listHasExtraPadding.getValue() ? @dimen/conversation_list_bottom_padding_with_sections : @dimen/conversation_list_bottom_padding_default
        flag 6 (0x40L): vm.listHasExtraPadding.getValue() ? @dimen/conversation_list_bottom_padding_with_sections : @dimen/conversation_list_bottom_padding_default
    flag mapping end*/
}
