/*
 * Implements a data binding for a dialog layout whose only bound variable is the avatar initials
 * string, shown in the avatar TextView. Setting the variable, directly or through setVariable,
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the dirty bits
 * under the object's lock and writes the text only when a relevant bit is set. The constructor
 * calls invalidateAll to force the first bind.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class TeamParticipantDialogBindingImpl extends TeamParticipantDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that are tracked but carry no binding expression to their slots in the
        // bindings array: header_name to slot 2 and options_list to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_name, 2);
        sViewsWithIds.put(R.id.options_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeamParticipantDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots, one per view the constructor
        // below casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamParticipantDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        // Resets the tags on the bound views. setRootTag then tags the root with this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which no setter uses. executeBindings tests the mask 0x3,
                // so this bit alone is enough to force the initials to be written.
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
        boolean variableSet = true;
        // 16 is the variable ID also passed to notifyPropertyChanged for the initials. Any other
        // ID is reported as not handled by returning false.
        if (16 == variableId) {
            setAvatarInitials((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarInitials(@Nullable String AvatarInitials) {
        // Stores the value first, then sets bit 0 (0x1) so the next executeBindings rewrites the
        // avatar text.
        this.mAvatarInitials = AvatarInitials;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // meanwhile sets fresh bits for the next pass instead of having them cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AvatarInitialsJavaLangStringNull = null;
        java.lang.String AvatarInitials = mAvatarInitials;

        AvatarInitialsJavaLangStringNull = AvatarInitials;

        // The mask 0x3 covers both the initials bit and the invalidate bit. For example, after
        // only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the text is set,
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatar, AvatarInitialsJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AvatarInitials
        flag 1 (0x2L): null
    flag mapping end*/
}
