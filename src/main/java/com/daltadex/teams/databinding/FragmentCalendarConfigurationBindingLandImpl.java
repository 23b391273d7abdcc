/*
 * Landscape data-binding implementation for the calendar configuration layout. The constructor
 * maps the inflated view tree into six slots and passes the parent class three included child
 * bindings, the root container, a text view and a recycler view. Invalidation, lifecycle owner and
 * pending-binding checks are then forwarded to the three children. A bit mask, mDirtyFlags,
 * records what needs rebinding: a change event from any child sets that child's bit, and
 * executeBindings clears the mask and runs each child's bindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCalendarConfigurationBindingLandImpl extends FragmentCalendarConfigurationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 to 3 are the included layouts, and 4 to 5 are the
        // id-only views. The count must match the 6 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes are registered under the root view (index 0). Each included layout's
        // binding lands in the slot from the int array, 1 to 3, in the same order as the layout
        // names and resources.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_local_calendar_permissions_selector", "list_item_local_calendar_permissions_settings", "list_item_no_local_calendars"},
            new int[] {1, 2, 3},
            new int[] {R.layout.list_item_local_calendar_permissions_selector, R.layout.list_item_local_calendar_permissions_settings, R.layout.list_item_no_local_calendars});
        // Views that have ids but no binding expressions get fixed slots 4 and 5, which the
        // private constructor casts to TextView and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_text, 4);
        sViewsWithIds.put(R.id.meetings_calendar_selector_recyclerview, 5);
    }

    public FragmentCalendarConfigurationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view with the two static tables and fills an Object array of
        // length 6, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarConfigurationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding; their change events reach
        // onFieldChange with local ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding) bindings[1]
            , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding) bindings[3]
            );
        // Registers each included binding as a child so that its pending bindings run from this
        // binding's executeBindings.
        setContainedBinding(this.calendarPermissionContainer);
        setContainedBinding(this.calendarPermissionSettingsContainer);
        // Clears the tag the layout markup left on the root container now that mapBindings has
        // read it.
        this.calendarSettingsMainContainer.setTag(null);
        setContainedBinding(this.noCalendarsContainer);
        // Stores this binding on the root view so that looking up the view's binding returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the flag for this layout as a whole. Child bits 0 to 2 stay clear
                // because the three children are invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        calendarPermissionContainer.invalidateAll();
        calendarPermissionSettingsContainer.invalidateAll();
        noCalendarsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each child in turn, and returns true as
        // soon as any of them has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarPermissionContainer.hasPendingBindings()) {
            return true;
        }
        if (calendarPermissionSettingsContainer.hasPendingBindings()) {
            return true;
        }
        if (noCalendarsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the generated id of the loadMocksClickListener variable
        if (77 == variableId) {
            setLoadMocksClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadMocksClickListener(@Nullable android.view.View.OnClickListener LoadMocksClickListener) {
        // Only stores the listener; the dirty mask is not touched and no rebind is requested.
        this.mLoadMocksClickListener = LoadMocksClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so that their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        calendarPermissionContainer.setLifecycleOwner(lifecycleOwner);
        calendarPermissionSettingsContainer.setLifecycleOwner(lifecycleOwner);
        noCalendarsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to children as 0 settings, 1 selector, 2 no-calendars. Any other id
        // returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarPermissionSettingsContainer((com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding) object, fieldId);
            case 1 :
                return onChangeCalendarPermissionContainer((com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding) object, fieldId);
            case 2 :
                return onChangeNoCalendarsContainer((com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarPermissionSettingsContainer(com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding CalendarPermissionSettingsContainer, int fieldId) {
        // Only field id 0, the change of the whole object, sets a bit; for example, a settings
        // child firing id 0 turns a mask of 0 into 0x1. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarPermissionContainer(com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding CalendarPermissionContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCalendarsContainer(com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding NoCalendarsContainer, int fieldId) {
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
        synchronized(this) {
            // The mask is reset before the children run, so a change reported while they bind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendarPermissionContainer);
        executeBindingsOn(calendarPermissionSettingsContainer);
        executeBindingsOn(noCalendarsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarPermissionSettingsContainer
        flag 1 (0x2L): calendarPermissionContainer
        flag 2 (0x4L): noCalendarsContainer
        flag 4 (0x10L): null
    flag mapping end*/
}
