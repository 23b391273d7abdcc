package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 3. Dirty bits: 0x1L teamColor, 0x2L teamName, 0x4L teamTypeface, 0x8L titleColor, 0x10L unreadIndicatorColor, 0x20L full rebind.
 */
public class ListItemTeamListBindingImpl extends ListItemTeamListBinding {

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

    public ListItemTeamListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.teamIcon.setTag(null);
        this.unreadIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (com.daltadex.teams.BR.teamColor == variableId) {
            setTeamColor((java.lang.Integer) variable);
        }
        else if (com.daltadex.teams.BR.teamName == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (com.daltadex.teams.BR.teamTypeface == variableId) {
            setTeamTypeface((android.graphics.Typeface) variable);
        }
        else if (com.daltadex.teams.BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (com.daltadex.teams.BR.unreadIndicatorColor == variableId) {
            setUnreadIndicatorColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeamColor(@Nullable java.lang.Integer teamColor) {
        this.mTeamColor = teamColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.teamColor);
        super.requestRebind();
    }

    @Override
    public void setTeamName(@Nullable java.lang.String teamName) {
        this.mTeamName = teamName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.teamName);
        super.requestRebind();
    }

    @Override
    public void setTeamTypeface(@Nullable android.graphics.Typeface teamTypeface) {
        this.mTeamTypeface = teamTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.teamTypeface);
        super.requestRebind();
    }

    @Override
    public void setTitleColor(@Nullable java.lang.Integer titleColor) {
        this.mTitleColor = titleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.titleColor);
        super.requestRebind();
    }

    @Override
    public void setUnreadIndicatorColor(@Nullable java.lang.Integer unreadIndicatorColor) {
        this.mUnreadIndicatorColor = unreadIndicatorColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.unreadIndicatorColor);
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
        if ((dirtyFlags & 0x2L) != 0) { this.name.setText(mTeamName); }
        if ((dirtyFlags & 0x4L) != 0) { this.name.setTypeface(mTeamTypeface); }
        if ((dirtyFlags & 0x8L) != 0 && mTitleColor != null) { this.name.setTextColor(mTitleColor); }
        if ((dirtyFlags & 0x1L) != 0 && mTeamColor != null) { this.teamIcon.setColorFilter(mTeamColor); }
        if ((dirtyFlags & 0x10L) != 0 && mUnreadIndicatorColor != null) { this.unreadIndicator.setBackgroundColor(mUnreadIndicatorColor); }
    }
}
