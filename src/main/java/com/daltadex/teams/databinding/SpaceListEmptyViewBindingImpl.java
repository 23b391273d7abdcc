/*
 * Drives an empty-state screen: a header text, a body text and an illustration filled from a
 * SpaceListEmpty object, shown beside a shimmer placeholder list made of fifteen included item
 * bindings. setSle stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2 and
 * cascades to the includes; both request a rebind. executeBindings then copies the model's texts
 * and image resource into the views and runs each include's own pending bindings. The dirty flags
 * are read and written while synchronized on this binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.ui.messages.SpaceListEmpty;

public class SpaceListEmptyViewBindingImpl extends SpaceListEmptyViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into a 23-slot array: slot 0 is the root FrameLayout, 1 the
        // LinearLayout hosting the includes, 2 to 4 the image, header and body, 5 to 19 the
        // fifteen shimmer items, and 20 to 22 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // All fifteen includes use the same item layout and are registered under slot 1, so they
        // are children of that LinearLayout; their binding objects land in slots 5 through 19 in
        // the order given.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item});
        // Views that have an id but no binding expression are mapped by id to slots 20 to 22,
        // which the constructor passes to the base class as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.shimmerViewContainerForSpaceList, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.spaceListEmptyContent, 21);
        sViewsWithIds.put(com.daltadex.teams.R.id.guidelineVertical, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView11;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView110;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView111;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView112;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView113;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView114;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView115;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView12;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView13;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView14;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView15;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView16;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView17;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView18;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView19;

    public SpaceListEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the array before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SpaceListEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which matches
        // onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // These views were found through layout tags during mapping; clearing the tags leaves the
        // views without those markers.
        this.emptySpaceListBody.setTag(null);
        this.emptySpaceListHeader.setTag(null);
        this.emptySpaceListImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Field names do not follow slot order: mboundView11 to mboundView19 take slots 5 to 13,
        // and mboundView110 to mboundView115 take slots 14 to 19. setContainedBinding links each
        // include to this binding so rebinds and lifecycle changes reach it.
        this.mboundView11 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[14];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[15];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[16];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[17];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[18];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[19];
        setContainedBinding(this.mboundView115);
        this.mboundView12 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[10];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[11];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[12];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[13];
        setContainedBinding(this.mboundView19);
        // Storing the binding on the root lets the root view be mapped back to this object later.
        setRootTag(root);
        // The field starts with every bit set; this call replaces that with just 0x2 and schedules
        // the first bind, so the views are written even before setSle, with null texts and
        // illustration 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2 is set here, meaning a full refresh; a pending 0x1 from setSle is
        // overwritten, which does no harm because executeBindings tests both bits together with
        // mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // The includes are invalidated first, so a single rebind pass of this binding also
        // refreshes them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each include is asked in turn; the first one
        // with work returns true at once, and false means nothing anywhere is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 149, which is routed to setSle with a cast; any other id leaves
        // the binding untouched and returns false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 149 is the generated id of the "sle" variable
        if (149 == variableId) {
            setSle((SpaceListEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSle(@Nullable SpaceListEmpty Sle) {
        // The model reference is stored before the dirty bit is set, so the rebind that bit
        // triggers reads the new value; the same id 149 is announced to property-change listeners
        // before the rebind is requested.
        this.mSle = Sle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the base and to all fifteen includes, so any lifecycle-aware
        // state in them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count passed to the base is 0), so this never
        // reports a change; edits inside the current SpaceListEmpty show only after setSle or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock; a setSle that arrives after this point
        // sets bit 0x1 again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.SpaceListEmpty sle = mSle;
        java.lang.CharSequence sleBodyText = null;
        java.lang.CharSequence sleHeaderText = null;
        int sleIllustration = 0;

        // Mask 0x3 covers both the model bit and the full-refresh bit. Example: setSle alone
        // leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the model is read; a pass with flags 0
        // skips straight to the includes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both texts stay null and the illustration stays 0, and those
                // defaults are still written to the views below.
                if (sle != null) {
                    // read sle.illustration
                    sleIllustration = sle.getIllustration();
                    // read sle.bodyText
                    sleBodyText = sle.getBodyText();
                    // read sle.headerText
                    sleHeaderText = sle.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptySpaceListBody, sleBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptySpaceListHeader, sleHeaderText);
            this.emptySpaceListImg.setImageResource(sleIllustration);
        }
        // Each include runs its own pending bindings on every pass, whether or not this binding's
        // flags were set.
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
        flag 0 (0x1L): sle
        flag 1 (0x2L): null
    flag mapping end*/
}
