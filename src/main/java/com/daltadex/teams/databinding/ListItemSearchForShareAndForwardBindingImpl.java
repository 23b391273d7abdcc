package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * The layout binds no expressions; set variables are stored for the fragment to read back.
 */
public class ListItemSearchForShareAndForwardBindingImpl extends ListItemSearchForShareAndForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_title, 1);
    }

    public ListItemSearchForShareAndForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSearchForShareAndForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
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
        if (BR.openSpace == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.daltadex.teams.model.SearchForShareAndForward) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOpenSpace(@Nullable android.view.View.OnClickListener openSpace) {
        this.mOpenSpace = openSpace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openSpace);
        super.requestRebind();
    }

    public void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The row opens its space on click and shows the space title.
        getRoot().setOnClickListener(mOpenSpace);
        this.spaceTitle.setText(mVm != null ? mVm.getSpaceTitle() : null);
        this.selectedIcon.setVisibility(Boolean.TRUE.equals(mIsSpaceSelected) ? View.VISIBLE : View.GONE);
        getRoot().setContentDescription(mAccessibilityLabel);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
