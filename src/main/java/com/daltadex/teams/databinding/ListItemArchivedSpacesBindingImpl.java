package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root (container); the views tagged binding_N fill slots 1 to 2. Dirty bits: 0x1L avatarColor, 0x2L avatarInitials, 0x4L spaceName, 0x8L full rebind.
 */
public class ListItemArchivedSpacesBindingImpl extends ListItemArchivedSpacesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ListItemArchivedSpacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemArchivedSpacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0xfL;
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
        if (com.daltadex.teams.BR.avatarColor == variableId) {
            setAvatarColor((java.lang.Integer) variable);
        }
        else if (com.daltadex.teams.BR.avatarInitials == variableId) {
            setAvatarInitials((java.lang.String) variable);
        }
        else if (com.daltadex.teams.BR.spaceName == variableId) {
            setSpaceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAvatarColor(@Nullable java.lang.Integer avatarColor) {
        this.mAvatarColor = avatarColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.avatarColor);
        super.requestRebind();
    }

    @Override
    public void setAvatarInitials(@Nullable java.lang.String avatarInitials) {
        this.mAvatarInitials = avatarInitials;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.avatarInitials);
        super.requestRebind();
    }

    @Override
    public void setSpaceName(@Nullable java.lang.String spaceName) {
        this.mSpaceName = spaceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.spaceName);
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
        if ((dirtyFlags & 0x2L) != 0) { this.avatar.setText(mAvatarInitials); }
        if ((dirtyFlags & 0x4L) != 0) { this.name.setText(mSpaceName); }
        if ((dirtyFlags & 0x1L) != 0 && mAvatarColor != null) { this.avatar.getBackground().setTint(mAvatarColor); }
    }
}
