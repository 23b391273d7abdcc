/*
 * Links the landscape meetings layout to its binding. The static tables tell mapBindings which
 * slot of an eight-entry array each view fills. The constructor passes those slots to the parent
 * binding. The layout has no expressions of its own, so refresh work goes to the nested toolbar
 * binding. mDirtyFlags, guarded by the object's lock, uses bit 0x1 for a change in that toolbar
 * and bit 0x2 for a full invalidation.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMeetingsBindingLandImpl extends FragmentMeetingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (the toolbar) includes meetings_inner_toolbar, whose binding lands in slot 2. The
        // table is sized for all eight slots.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(
                        8); // size
        sIncludes.setIncludes(
                1,

                new String[] {"meetings_inner_toolbar"},

                new int[] {2},

                new int[] {
                    com.daltadex.teams.R.layout.meetings_inner_toolbar
                });
        // Plain view ids fill slots 3 to 7. Slots 0 and 1 hold the root and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(
                com.daltadex.teams.R.id.meeting_app_bar, 3);
        sViewsWithIds.put(
                com.daltadex.teams.R.id.calendar, 4);
        sViewsWithIds.put(
                com.daltadex.teams.R.id.meeting_list, 5);
        sViewsWithIds.put(
                com.daltadex.teams.R.id.meeting_list_compose, 6);
        sViewsWithIds.put(
                com.daltadex.teams.R.id.emptyMeetingListProgressBar, 7);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    /**
     * Every bit is set so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @SuppressWarnings("unchecked")
    public FragmentMeetingsBindingLandImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills 8 entries using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingsBindingLandImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the count of watched local fields; field 0 is the nested toolbar binding. Slot
        // order must match the parent's parameters, e.g. slot 4 is the calendar and slot 2 the
        // included binding.
        super(
                bindingComponent,
                root,
                1,
                (com.daltadex.teams.meetingscalendar.CalendarView) bindings[4],
                (com.daltadex.teams.ui.views.WebexProgressBar) bindings[7],
                (com.google.android.material.appbar.AppBarLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.compose.ui.platform.ComposeView) bindings[6],
                (com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) bindings[2]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.meetingsToolbarContent);
        setRootTag(root);
        // Must come after meetingsToolbarContent is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x2 alone forces a full pass, and the nested
            // binding is invalidated just below.
            mDirtyFlags = 0x2L;
        }
        meetingsToolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // If either this binding or the toolbar is dirty, the result is true; e.g. flags 0
            // with a dirty toolbar still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meetingsToolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        meetingsToolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMeetingsToolbarContent((com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingsToolbarContent(com.daltadex.teams.databinding.MeetingsInnerToolbarBinding MeetingsToolbarContent, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, asking for a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the pass, so a change arriving meanwhile sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(meetingsToolbarContent);
    }
}
