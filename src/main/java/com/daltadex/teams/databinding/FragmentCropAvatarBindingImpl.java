/*
 * Wires a cancel and a save click listener onto the crop-avatar layout's cancel and ok buttons
 * through a dirty-flag word. Each setter stores its listener, sets its own bit, notifies observers
 * and requests a rebind; executeBindings later copies and clears the flags under the lock and sets
 * a listener on a button only when that button's bit or the invalidate bit is present. setVariable
 * lets callers reach both setters by numeric variable id.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCropAvatarBindingImpl extends FragmentCropAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only divider and crop_view need id entries; slots 1 and 2, the two buttons, are reached
        // by mapBindings through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.crop_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCropAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the tags that mapBindings used to find the buttons and the root, once the views
        // are in their fields.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x4, and 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so the
        // first executeBindings sets both listeners, even if they are still null.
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
        // Ids 26 and 138 are the same numbers the setters pass to notifyPropertyChanged; any other
        // id returns false and changes nothing, and a non-null value that is not an
        // OnClickListener throws ClassCastException at the cast.
        if (26 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (138 == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        // Bit 0x1 marks only the cancel listener as changed; notifyPropertyChanged(26) informs
        // observers of this binding, and requestRebind then schedules the view update.
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        // Same steps as the cancel setter, with bit 0x2 and id 138 for the save listener.
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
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
            // Copies and clears the flags in one locked step, so a setter called while the views
            // are being updated sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        // 0x5 is the cancel bit plus the invalidate bit: after setSaveClickListener alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the cancel button is left as is and only the ok
        // button is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ok.setOnClickListener(saveClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelClickListener
        flag 1 (0x2L): saveClickListener
    flag mapping end*/
}
