/*
 * Implements the data binding for a space list item, driving two variables. The avatar color tints
 * the backgrounds of the avatar and the locked-space image, and the avatar initials set the avatar
 * text. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits under the lock and updates only the views whose
 * inputs changed, with bit 2 standing for a full invalidate.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class TeamSpaceListItemBindingImpl extends TeamSpaceListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is the only view that has an ID and no expression, and it lands in slot 3. Slot 0
        // holds the root ConstraintLayout, slot 1 a TextView and slot 2 an ImageView, matching the
        // casts below.
        sViewsWithIds.put(R.id.title, 3);
    }

    public TeamSpaceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, one for each view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamSpaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        // Resets the tags on the three bound views before setRootTag tags the root with this
        // binding.
        this.avatarLockedSpace.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4). Both masks in executeBindings, 0x5 and 0x6, include this
                // bit, so a full invalidate refreshes both the tint and the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // The value is unboxed to int, so passing null for ID 15 throws NullPointerException
            // and passing a non-Integer throws ClassCastException.
            setAvatarColor((int) variable);
        }
        else if (16 == variableId) {
            setAvatarInitials((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarColor(int AvatarColor) {
        // Bit 0 (0x1) marks the color as changed; setAvatarInitials uses bit 1 (0x2) for the text.
        this.mAvatarColor = AvatarColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAvatarInitials(@Nullable java.lang.String AvatarInitials) {
        this.mAvatarInitials = AvatarInitials;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Reads and resets the flags in one locked step, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int avatarColor = mAvatarColor;
        java.lang.String AvatarInitialsJavaLangStringNull = null;
        java.lang.String avatarInitials = mAvatarInitials;

        AvatarInitialsJavaLangStringNull = avatarInitials;

        // 0x5 is the color bit plus the invalidate bit. For example, after setAvatarInitials
        // alone, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the tints are left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // background tint lists need API 21
            if(getBuildSdkInt() >= 21) { 
                // The int color is wrapped as a single-color ColorStateList and applied to both
                // views, so they share one tint.
                this.avatar.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(avatarColor));
                this.avatarLockedSpace.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(avatarColor));
            }
        }
        // 0x6 is the initials bit plus the invalidate bit. Setting the color alone (0x1) skips the
        // text update.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatar, AvatarInitialsJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AvatarColor
        flag 1 (0x2L): AvatarInitials
        flag 2 (0x4L): null
    flag mapping end*/
}
