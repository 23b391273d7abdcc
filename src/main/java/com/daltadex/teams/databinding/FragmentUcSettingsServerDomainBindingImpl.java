/*
 * Binds the server-domain settings layout, exposing three contact edit texts and the root
 * LinearLayout with no bound variables or observed fields. Construction maps the views once and
 * clears the root's tag. invalidateAll then sets flag 0x1 and requests a rebind, and
 * executeBindings only resets the flags to zero. After that, hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentUcSettingsServerDomainBindingImpl extends FragmentUcSettingsServerDomainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3 and slot 0 goes to the root, so mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.server_address, 1);
        sViewsWithIds.put(R.id.uc_domain, 2);
        sViewsWithIds.put(R.id.backup_uc_domain, 3);
    }

    public FragmentUcSettingsServerDomainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUcSettingsServerDomainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes serverDomainLayout; the slot order here (3, 1, 0, 2)
        // follows the parent constructor's parameter order, not the id order above.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.contacts.CustomContactEditText) bindings[3]
            , (com.daltadex.teams.ui.contacts.CustomContactEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.daltadex.teams.ui.contacts.CustomContactEditText) bindings[2]
            );
        this.serverDomainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single invalidation bit; either
                // value is nonzero, so hasPendingBindings reports true until executeBindings
                // clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
