package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Shows the recent personal room's name and its avatar, which follows the avatar LiveData while
 * the binding has a lifecycle owner; the avatar opens with openAvatar and the join button joins
 * with joinPMR. Flag 0x1 marks an avatar change, 0x2 a new record, 0x4 a new openAvatar, 0x8 a
 * new joinPMR and 0x10 a full invalidation.
 */
public class ListItemRecentPmrBindingImpl extends ListItemRecentPmrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recentPmrAvatar, 1);
        sViewsWithIds.put(R.id.recentPmrTitle, 2);
        sViewsWithIds.put(R.id.recentPmrJoin, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    private long mDirtyFlags = -1L;

    public ListItemRecentPmrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRecentPmrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (com.daltadex.teams.BR.callHistoryRecordItem == variableId) {
            setCallHistoryRecordItem((com.daltadex.scf.commonhead.models.CallHistoryRecord) variable);
        }
        else if (com.daltadex.teams.BR.avatarItem == variableId) {
            setAvatarItem((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (com.daltadex.teams.BR.openAvatar == variableId) {
            setOpenAvatar((android.view.View.OnClickListener) variable);
        }
        else if (com.daltadex.teams.BR.joinPMR == variableId) {
            setJoinPMR((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallHistoryRecordItem(@Nullable com.daltadex.scf.commonhead.models.CallHistoryRecord CallHistoryRecordItem) {
        this.mCallHistoryRecordItem = CallHistoryRecordItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.callHistoryRecordItem);
        super.requestRebind();
    }

    @Override
    public void setAvatarItem(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarItem) {
        updateLiveDataRegistration(0, AvatarItem);
        this.mAvatarItem = AvatarItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.avatarItem);
        super.requestRebind();
    }

    @Override
    public void setOpenAvatar(@Nullable android.view.View.OnClickListener OpenAvatar) {
        this.mOpenAvatar = OpenAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.openAvatar);
        super.requestRebind();
    }

    @Override
    public void setJoinPMR(@Nullable android.view.View.OnClickListener JoinPMR) {
        this.mJoinPMR = JoinPMR;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.joinPMR);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecordItem = mCallHistoryRecordItem;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatarItem = mAvatarItem;
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setAvatar(avatarItem != null ? avatarItem.getValue() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, callHistoryRecordItem != null ? callHistoryRecordItem.primaryDisplayString : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setOnClickListener(mOpenAvatar);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(mJoinPMR);
        }
    }
    /* flag mapping
        flag 0 (0x1L): avatarItem
        flag 1 (0x2L): callHistoryRecordItem
        flag 2 (0x4L): openAvatar
        flag 3 (0x8L): joinPMR
        flag 4 (0x10L): null
    flag mapping end*/
}
