/*
 * Concrete binding for the signed-in section. It maps 23 id'd views plus the root into a 24-slot
 * array and passes them to the parent constructor in its parameter order. The layout has no
 * variables or observable fields, so change tracking is reduced to one bit. That bit is set by
 * invalidateAll and cleared by executeBindings, and nothing else reads it except
 * hasPendingBindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentUcPreferencesSettingsLoggedInBindingImpl extends FragmentUcPreferencesSettingsLoggedInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the view ids below are all the mapping needs.
        sIncludes = null;
        // Each view id maps to its slot index, 1 to 23. The root needs no entry because
        // mapBindings always puts it in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_info_layout, 1);
        sViewsWithIds.put(R.id.account_error_info_container, 2);
        sViewsWithIds.put(R.id.account_info_indicator, 3);
        sViewsWithIds.put(R.id.account_info_progress_indicator, 4);
        sViewsWithIds.put(R.id.account_error_info, 5);
        sViewsWithIds.put(R.id.username_top_divider, 6);
        sViewsWithIds.put(R.id.username_layout, 7);
        sViewsWithIds.put(R.id.signed_in_user_name, 8);
        sViewsWithIds.put(R.id.username_bottom_divider, 9);
        sViewsWithIds.put(R.id.server_name_layout, 10);
        sViewsWithIds.put(R.id.server_name, 11);
        sViewsWithIds.put(R.id.server_name_bottom_divider, 12);
        sViewsWithIds.put(R.id.account_login_success_label, 13);
        sViewsWithIds.put(R.id.phone_service_container, 14);
        sViewsWithIds.put(R.id.phone_service_status_label, 15);
        sViewsWithIds.put(R.id.phone_service_status_icon, 16);
        sViewsWithIds.put(R.id.phone_service_progress_bar, 17);
        sViewsWithIds.put(R.id.phone_service_error_info, 18);
        sViewsWithIds.put(R.id.voicemail_service_container, 19);
        sViewsWithIds.put(R.id.voicemail_service_status_label, 20);
        sViewsWithIds.put(R.id.voicemail_service_status_icon, 21);
        sViewsWithIds.put(R.id.voicemail_service_progress_bar, 22);
        sViewsWithIds.put(R.id.voicemail_service_error_info, 23);
    }

    public FragmentUcPreferencesSettingsLoggedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUcPreferencesSettingsLoggedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each argument is cast from the slot
        // registered for its id, for example slot 5 for the account error text and slot 0 for the
        // root constraint layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Only the root's tag is cleared. The other views are found by id and keep their tags.
        this.ucSignedInLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating just marks the binding dirty and
                // schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings amounts to clearing the
        // dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
