/*
 * Finds the calling-list views once through mapBindings and hands them to the superclass fields.
 * No variables or observable fields are bound, so the dirty-flag cycle only records that an
 * initial pass is pending, and executeBindings writes nothing to the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCallingListBindingImpl extends FragmentCallingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the 17 ids gets a slot from 1 to 17; slot 0 is left for the root container,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_in_call_card_switcher, 2);
        sViewsWithIds.put(R.id.first_call_container, 3);
        sViewsWithIds.put(R.id.first_caller, 4);
        sViewsWithIds.put(R.id.meetingOnHold, 5);
        sViewsWithIds.put(R.id.seperator_dot, 6);
        sViewsWithIds.put(R.id.meeting_duration_chrono, 7);
        sViewsWithIds.put(R.id.firstSecureImageView, 8);
        sViewsWithIds.put(R.id.first_caller_subTitle, 9);
        sViewsWithIds.put(R.id.first_resume_button, 10);
        sViewsWithIds.put(R.id.step_away_back_button, 11);
        sViewsWithIds.put(R.id.second_in_call_card_switcher, 12);
        sViewsWithIds.put(R.id.second_call_container, 13);
        sViewsWithIds.put(R.id.second_caller, 14);
        sViewsWithIds.put(R.id.secondSecureImageView, 15);
        sViewsWithIds.put(R.id.second_caller_subTitle, 16);
        sViewsWithIds.put(R.id.second_resume_button, 17);
    }

    public FragmentCallingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, matching the indices 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCallingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order, so slot 3 goes to
        // firstCallContainer and slot 1 goes to toolbar. Adding a view means adding both a table
        // entry and a matching argument in the right position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewSwitcher) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ViewSwitcher) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the root container has its tag reset to null here.
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id and value are ignored and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole pass, and no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
