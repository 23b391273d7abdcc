package com.daltadex.teams.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.filters.SpaceFilter;

/**
 * Binds the filter icon and title of sf. Dirty bits: 0x1 sf, 0x2 full rebind.
 */
public class ListItemSpacelistFiltertypeHeaderBindingImpl extends ListItemSpacelistFiltertypeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_filter_clear, 3);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSpacelistFiltertypeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSpacelistFiltertypeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.filterTypeHeader.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.sf == variableId) {
            setSf((SpaceFilter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSf(@Nullable SpaceFilter sf) {
        this.mSf = sf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceFilter sf = mSf;
        Drawable sfFilterIcon = null;
        String sfFilterTitle = null;
        if ((dirtyFlags & 0x3L) != 0 && sf != null) {
            sfFilterIcon = sf.getFilterIcon();
            sfFilterTitle = sf.getFilterTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, sfFilterIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sfFilterTitle);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
