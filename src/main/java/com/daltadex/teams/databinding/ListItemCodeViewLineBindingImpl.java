/*
 * Data-binding implementation for one line of a code view; it installs a click listener and a
 * long-click listener on the row's root. Each setter stores its listener, sets its own dirty bit,
 * notifies observers of that property and requests a rebind. executeBindings later reads and
 * clears the bits and applies only the listeners whose own bit, or the full-invalidate bit, was
 * set. The three mapped text views are handed to the parent and never touched here.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemCodeViewLineBindingImpl extends ListItemCodeViewLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    @NonNull

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put (R.id.line_num, 1);
        sViewsWithIds.put (R.id.divider, 2);
        // Slots 1 to 3 are passed to the parent in reverse order (3, 2, 1), so code_line comes
        // first in the parent constructor's argument list.
        sViewsWithIds.put (R.id.code_line, 3);
    }

    public ListItemCodeViewLineBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this (dataBindingComponent, view, mapBindings (dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ListItemCodeViewLineBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super (dataBindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag (null);
        setRootTag (view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit. It is set alone, replacing any pending 1 or 2; nothing
            // is lost, because executeBindings tests both of its masks against bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // com.daltadex.teams.databinding.ListItemCodeViewLineBinding
    public void setMessageClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mMessageClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override // com.daltadex.teams.databinding.ListItemCodeViewLineBinding
    public void setMessageLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
        this.mMessageLongClickListener = onLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, @Nullable Object obj) {
        // 91 and 97 are the binding ids of the click and long-click listener variables
        if (91 == i2) {
            setMessageClickListener((View.OnClickListener) obj);
        } else if (97 != i2) {
            return false;
        } else {
            setMessageLongClickListener((View.OnLongClickListener) obj);
            return true;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a bit set by a setter after
            // this point remains for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mMessageClickListener;
        View.OnLongClickListener onLongClickListener = this.mMessageLongClickListener;
        // Mask 6 covers bits 2 and 4, and mask 5 covers bits 1 and 4. After construction the flags
        // are 4, so both listeners are applied. A later setMessageClickListener alone leaves 1,
        // which passes 1 & 5 but fails 1 & 6, so only the click listener is reapplied.
        long longClickDirty = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if (longClickDirty != 0) {
            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
    }
}
