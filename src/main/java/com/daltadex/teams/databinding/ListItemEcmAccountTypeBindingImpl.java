package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 2. Dirty bits: 0x1L accountProvider, 0x2L clickListener, 0x4L full rebind.
 */
public class ListItemEcmAccountTypeBindingImpl extends ListItemEcmAccountTypeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemEcmAccountTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemEcmAccountTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountImage.setTag(null);
        this.accountName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.daltadex.teams.BR.accountProvider == variableId) {
            setAccountProvider((com.daltadex.scf.commonhead.models.ECMAddAccountProvider) variable);
        }
        else if (com.daltadex.teams.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountProvider(@Nullable com.daltadex.scf.commonhead.models.ECMAddAccountProvider accountProvider) {
        this.mAccountProvider = accountProvider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.accountProvider);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.clickListener);
        super.requestRebind();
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
        com.daltadex.scf.commonhead.models.ECMAddAccountProvider accountProvider = mAccountProvider;
        java.lang.String accountProviderProviderName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (accountProvider != null) {
                    // read accountProvider.providerName
                    accountProviderProviderName = accountProvider.providerName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) { this.mboundView0.setOnClickListener(mClickListener); }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, accountProviderProviderName);
        }
    }
}
