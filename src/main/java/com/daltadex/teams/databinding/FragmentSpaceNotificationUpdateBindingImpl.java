/*
 * Implements the notification settings binding. It locates the layout's views, owns three included
 * row bindings and pushes one view-model value onto the global switch. A rebind is requested by
 * setVm, by invalidateAll, or by a change reported from a row, and each of these sets a bit in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits in one step. It
 * sets the switch only when the model or a full refresh is pending, then runs the three rows' own
 * passes. Lifecycle owners, invalidation and pending-binding checks are forwarded to all three
 * rows.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSpaceNotificationUpdateBindingImpl extends FragmentSpaceNotificationUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The three row layouts are included under slot 2, the
        // notificationsParent LinearLayout, and fill slots 3, 4 and 5 in the order all, mentions,
        // off.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"conversation_notification_update_row_item", "conversation_notification_update_row_item", "conversation_notification_update_row_item"},
            new int[] {3, 4, 5},
            new int[] {com.daltadex.teams.R.layout.conversation_notification_update_row_item,
                com.daltadex.teams.R.layout.conversation_notification_update_row_item,
                com.daltadex.teams.R.layout.conversation_notification_update_row_item});
        // Lists views that have ids but no expressions. The switch in slot 1 has an expression, so
        // it is tagged instead of listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.header, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.global_notification_switch_description, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.global_notification_description, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.divider2, 9);
    }
    /**
     * The NestedScrollView root in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSpaceNotificationUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSpaceNotificationUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each row binding.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) bindings[3]
            , (com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) bindings[4]
            , (com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that located these views, so a later lookup does not map them again.
        this.globalNotificationsSwitch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Containing the rows lets their changes reach onFieldChange and lets executeBindings run
        // their passes.
        setContainedBinding(this.notificationsAll);
        setContainedBinding(this.notificationsMentions);
        setContainedBinding(this.notificationsOff);
        this.notificationsParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Even with the vm bit 0x8 clear, the mask in
                // executeBindings still matches (0x10 & 0x18 = 0x10), so the switch is reset from
                // the current model.
                mDirtyFlags = 0x10L;
        }
        notificationsAll.invalidateAll();
        notificationsMentions.invalidateAll();
        notificationsOff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the rows in the order all, mentions, off, and
        // stops at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationsAll.hasPendingBindings()) {
            return true;
        }
        if (notificationsMentions.hasPendingBindings()) {
            return true;
        }
        if (notificationsOff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the variable id of vm in this binding. Any other id is left untouched and
        // reported as not set.
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel Vm) {
        // The model is stored but not observed, so later changes inside it reach the switch only
        // after another setVm or invalidateAll.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 175, then schedules the rebind that reads the new model.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationsAll.setLifecycleOwner(lifecycleOwner);
        notificationsMentions.setLifecycleOwner(lifecycleOwner);
        notificationsOff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationsAll((com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) object, fieldId);
            case 1 :
                return onChangeNotificationsOff((com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) object, fieldId);
            case 2 :
                return onChangeNotificationsMentions((com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationsAll(com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding notificationsAll, int fieldId) {
        // Only field id 0 marks this row dirty and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsOff(com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding notificationsOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsMentions(com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding notificationsMentions, int fieldId) {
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
        // Copying and clearing the bits in one locked step means a change made while this pass
        // runs sets fresh bits. That change is then bound on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when vm is null, so a null model leaves the switch unchecked.
        boolean vmIsUsingGlobalNotification = false;
        com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel vm = mVm;

        // 0x18 is the vm bit 0x8 plus the full-refresh bit 0x10. After setVm alone the bits are
        // 0x8, and 0x8 & 0x18 = 0x8, so the model is read. After only a row change the bits are
        // 0x1, and 0x1 & 0x18 = 0, so the switch is not touched.
        if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    vmIsUsingGlobalNotification = vm.isUsingGlobalNotification();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The adapter sets the checked state only when it differs from the current one, so an
            // unchanged value does not fire the switch's listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.globalNotificationsSwitch, vmIsUsingGlobalNotification);
        }
        // The rows rebind after the switch, in the order all, mentions, off.
        executeBindingsOn(notificationsAll);
        executeBindingsOn(notificationsMentions);
        executeBindingsOn(notificationsOff);
    }
    /**
     * Every write happens inside synchronized(this). The constructor's invalidateAll replaces the
     * all-ones start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationsAll
        flag 1 (0x2L): notificationsOff
        flag 2 (0x4L): notificationsMentions
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
