package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Shows the empty-group header of the participant group, with its subheader on a second line when
 * there is one. Flag 0x1 marks a new group and 0x2 a full invalidation.
 */
public class ListItemSpaceRosterGroupEmptyBindingImpl extends ListItemSpaceRosterGroupEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyGroupInfo, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ListItemSpaceRosterGroupEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSpaceRosterGroupEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        boolean variableSet = true;
        if (com.daltadex.teams.BR.participantGroup == variableId) {
            setParticipantGroup((com.daltadex.scf.commonhead.models.ParticipantGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantGroup(@Nullable com.daltadex.scf.commonhead.models.ParticipantGroup ParticipantGroup) {
        this.mParticipantGroup = ParticipantGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.participantGroup);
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
        com.daltadex.scf.commonhead.models.ParticipantGroup participantGroup = mParticipantGroup;
        java.lang.String emptyGroupInfo = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (participantGroup != null) {
                java.lang.String header = participantGroup.emptyGroupInfoHeader;
                java.lang.String subheader = participantGroup.emptyGroupInfoSubheader;
                emptyGroupInfo = (subheader == null || subheader.isEmpty()) ? header : header + "\n" + subheader;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyGroupInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): participantGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
