/*
 * Binds the calendar settings screen: a root container holding a text view, a recycler view and
 * three included layouts (a permission selector, a no-calendars notice and a permission settings
 * block). Each included binding is registered as contained and observed as a local field, so its
 * "all changed" event sets its own dirty bit here. Invalidation, pending checks, the lifecycle
 * owner and binding execution are passed to all three children in one fixed order: selector,
 * no-calendars, then settings. The one variable, a click listener, is only stored.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCalendarConfigurationBindingImpl extends FragmentCalendarConfigurationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the three includes at 1 to 3, and two id-mapped views at 4 and
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // All three includes sit directly under slot 0, and each layout name pairs with the slot
        // and layout id at the same array position.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_local_calendar_permissions_selector", "list_item_no_local_calendars", "list_item_local_calendar_permissions_settings"},
            new int[] {1, 2, 3},
            new int[] {R.layout.list_item_local_calendar_permissions_selector,
                R.layout.list_item_no_local_calendars,
                R.layout.list_item_local_calendar_permissions_settings});
        // The text and recycler view follow the includes and take slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_text, 4);
        sViewsWithIds.put(R.id.meetings_calendar_selector_recyclerview, 5);
    }

    public FragmentCalendarConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single mapBindings call creates the included bindings and locates the views before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one per observed include. Arguments follow the superclass order, so
        // the settings include from slot 3 comes second and the no-calendars include from slot 2
        // comes last.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding) bindings[1]
            , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.calendarSettingsMainContainer.setTag(null);
        // Each include is marked as contained, so its rebind requests go through this parent.
        setContainedBinding(this.calendarPermissionContainer);
        setContainedBinding(this.calendarPermissionSettingsContainer);
        setContainedBinding(this.noCalendarsContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-refresh bit. The child bits 0 to 2 are left clear because each
                // child is invalidated on its own below.
                mDirtyFlags = 0x10L;
        }
        // All children are invalidated before requestRebind, so one scheduled pass picks up the
        // whole screen.
        calendarPermissionContainer.invalidateAll();
        noCalendarsContainer.invalidateAll();
        calendarPermissionSettingsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and each child is checked afterwards under its own
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first child with pending work ends the check early, in the order selector,
        // no-calendars, settings.
        if (calendarPermissionContainer.hasPendingBindings()) {
            return true;
        }
        if (noCalendarsContainer.hasPendingBindings()) {
            return true;
        }
        if (calendarPermissionSettingsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is handled; every other id returns false to tell the caller that it was
        // not accepted here.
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
        // Stores the listener; no dirty bit is set and no rebind is requested.
        this.mLoadMocksClickListener = LoadMocksClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included layout gets the same owner, so any data it observes follows the screen's
        // lifecycle.
        calendarPermissionContainer.setLifecycleOwner(lifecycleOwner);
        noCalendarsContainer.setLifecycleOwner(lifecycleOwner);
        calendarPermissionSettingsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is the settings include, 1 the selector and
        // 2 the no-calendars include.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0, the library's "everything changed" id, sets bit 0 for the
                        // settings include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCalendarPermissionContainer(com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding CalendarPermissionContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The selector's bit is 0x2, or bit 1.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoCalendarsContainer(com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding NoCalendarsContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The no-calendars include's bit is 0x4, or bit 2.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared first, so changes that arrive while the children run mark the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Children are executed in the same order that invalidateAll uses.
        executeBindingsOn(calendarPermissionContainer);
        executeBindingsOn(noCalendarsContainer);
        executeBindingsOn(calendarPermissionSettingsContainer);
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
