package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binds fragment_e911_redsky. Slot 0 is the root; the other views are found by id.
 */
public class FragmentE911RedskyBindingImpl extends FragmentE911RedskyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.address_details, 2);
        sViewsWithIds.put(R.id.address_layout, 3);
        sViewsWithIds.put(R.id.address_nickname, 4);
        sViewsWithIds.put(R.id.address_nickname_layout, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.city_layout, 7);
        sViewsWithIds.put(R.id.clear_all, 8);
        sViewsWithIds.put(R.id.country_layout, 9);
        sViewsWithIds.put(R.id.country_not_supported, 10);
        sViewsWithIds.put(R.id.country_value, 11);
        sViewsWithIds.put(R.id.for_responders, 12);
        sViewsWithIds.put(R.id.for_responders_layout, 13);
        sViewsWithIds.put(R.id.hotspot_extra_options, 14);
        sViewsWithIds.put(R.id.hotspot_layout, 15);
        sViewsWithIds.put(R.id.hotspot_switch, 16);
        sViewsWithIds.put(R.id.saved_addresses_layout, 17);
        sViewsWithIds.put(R.id.state_layout, 18);
        sViewsWithIds.put(R.id.state_value, 19);
        sViewsWithIds.put(R.id.zip_code, 20);
        sViewsWithIds.put(R.id.zip_code_layout, 21);
    }

    public FragmentE911RedskyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentE911RedskyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
