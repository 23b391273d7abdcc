/*
 * Concrete binding for the meeting details layout. It wires in the included logo-screen binding
 * and keeps it in step with this one. Static tables place the include in slot 1 and four ids in
 * slots 2 to 5 of a six-entry array, which the constructor unpacks into the parent's fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * logoLayout. A change to the whole include sets dirty bit 0x1, and bit 0x2 marks a full rebind.
 * With no variables, executing only clears the flags and runs the child.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingDetailsBindingImpl extends FragmentMeetingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view (index 0) and fills slot 1, which becomes
        // logoLayout.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_logo_screen"},
            new int[] {1},
            new int[] {R.layout.fragment_logo_screen});
        // The constructor reads slot 2 as the tab layout, 3 as the pager, 4 as the Group and 5 as
        // the compose view. Changing a slot here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_info_tab_layout, 2);
        sViewsWithIds.put(R.id.meeting_info_view_pager, 3);
        sViewsWithIds.put(R.id.meeting_info_content, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the six slots from the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (com.daltadex.teams.databinding.FragmentLogoScreenBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Makes this binding the container of logoLayout, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.logoLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Bit 0x1 is reserved for changes to the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both rebind in the same pass.
        logoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts, so callers waiting on this binding also
        // wait for the child.
        if (logoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include shares the same lifecycle owner as this binding.
        logoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is logoLayout. Any other id falls through to false, meaning no
                // rebind.
                return onChangeLogoLayout((com.daltadex.teams.databinding.FragmentLogoScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogoLayout(com.daltadex.teams.databinding.FragmentLogoScreenBinding LogoLayout, int fieldId) {
        switch (fieldId) {
            // whole included binding changed
            case 0: {
                // Field id 0 means the whole include changed. Setting 0x1 keeps hasPendingBindings
                // true until executeBindings clears it.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids of the include are not tracked by this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(logoLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
