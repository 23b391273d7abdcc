/*
 * Binds the call-pages layout: static tables place its views and two included layouts into
 * thirteen slots, the constructor resolves them once through mapBindings, and the superclass
 * receives the typed views. No expressions are bound here; the work is keeping the two included
 * child bindings in step. Child changes set bits in mDirtyFlags through onFieldChange,
 * executeBindings clears them and runs both children, all under a lock on this object.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentCallPagesBindingImpl extends FragmentCallPagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, the same count passed to mapBindings; the includes inside slots 1 and 2
        // are stored at slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"call_forward_state_indicator"},
            new int[] {6},
            new int[] {R.layout.call_forward_state_indicator});
        sIncludes.setIncludes(2, 
            new String[] {"fab_dial_pad"},
            new int[] {7},
            new int[] {R.layout.fab_dial_pad});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold plain views that the constructor wraps with their own bind only when
        // present.
        sViewsWithIds.put(R.id.fab_menu, 3);
        sViewsWithIds.put(R.id.contactsFabMenu, 4);
        sViewsWithIds.put(R.id.voicemail_fab_menu, 5);
        sViewsWithIds.put(R.id.phoneServiceIndicator, 8);
        sViewsWithIds.put(R.id.tabs_main, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.fab_view_bg, 11);
        sViewsWithIds.put(R.id.caller_id_toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCallPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCallPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 in onFieldChange; a missing
        // view at slot 3, 4 or 5 yields a null binding.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltadex.teams.databinding.CallForwardStateIndicatorBinding) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (bindings[4] != null) ? com.daltadex.teams.databinding.ContactListFabMenuItemBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.daltadex.teams.databinding.CallPagesFabMenuItemBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[11]
            , (com.daltadex.teams.databinding.FabDialPadBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.daltadex.teams.ui.views.PhoneServiceBannerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[5] != null) ? com.daltadex.teams.databinding.VoicemailListFabMenuItemBinding.bind((android.view.View) bindings[5]) : null
            );
        this.CallPagesLayout.setTag(null);
        // Makes each include a child of this binding, so its rebind requests go through here.
        setContainedBinding(this.callForwardIndicator);
        setContainedBinding(this.floatingActionButton);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not OR: 0x4 is the whole-binding bit, and child bits can be dropped because
                // both children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        callForwardIndicator.invalidateAll();
        floatingActionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A clean parent with a pending dial pad still returns true, since either child is
            // checked after the own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callForwardIndicator.hasPendingBindings()) {
            return true;
        }
        if (floatingActionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variableId is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        callForwardIndicator.setLifecycleOwner(lifecycleOwner);
        floatingActionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the flag bits: 0 is the dial pad (0x1), 1 the call-forward indicator (0x2);
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingActionButton((com.daltadex.teams.databinding.FabDialPadBinding) object, fieldId);
            case 1 :
                return onChangeCallForwardIndicator((com.daltadex.teams.databinding.CallForwardStateIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingActionButton(com.daltadex.teams.databinding.FabDialPadBinding FloatingActionButton, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit and returns true to request a rebind;
        // single-field changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallForwardIndicator(com.daltadex.teams.databinding.CallForwardStateIndicatorBinding CallForwardIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child passes, so a change arriving meanwhile sets a fresh bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(callForwardIndicator);
        executeBindingsOn(floatingActionButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floatingActionButton
        flag 1 (0x2L): callForwardIndicator
        flag 2 (0x4L): null
    flag mapping end*/
}
