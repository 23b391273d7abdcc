package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Shows the participant's name (as the user's own for the self row) and, for an external
 * participant, its domain marked as external, and the avatar that
 * follows the avatar and presence LiveData while the binding has a lifecycle owner; the avatar
 * view draws the presence that comes with the avatar. Flag 0x1 marks an avatar change, 0x2 a
 * presence change, 0x4 a new item and 0x8 a full invalidation.
 */
public class ListItemSpaceRosterBindingImpl extends ListItemSpaceRosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.displayName, 2);
        sViewsWithIds.put(R.id.org, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemSpaceRosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSpaceRosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.daltadex.teams.BR.item == variableId) {
            setItem((com.daltadex.teams.ui.roster.RosterParticipantItem) variable);
        }
        else if (com.daltadex.teams.BR.avatar == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (com.daltadex.teams.BR.presenceState == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltadex.teams.ui.roster.RosterParticipantItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.item);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.avatar);
        super.requestRebind();
    }

    @Override
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        updateLiveDataRegistration(1, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.presenceState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
                    }
                    return true;
                }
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
        com.daltadex.teams.ui.roster.RosterParticipantItem item = mItem;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        if ((dirtyFlags & 0xcL) != 0) {
            com.daltadex.scf.commonhead.models.Participant participant = item != null ? item.getParticipant() : null;
            boolean showDomain = participant != null && participant.showExternalDomain;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, participant != null ? (participant.isSelf ? displayName.getResources().getString(R.string.roster_you, participant.displayName) : participant.displayName) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.org, showDomain ? org.getResources().getString(R.string.call_roster_external_user_display_domain, participant.externalDomain) : null);
            this.org.setVisibility(showDomain ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // A presence change redraws the avatar, whose presence icon follows the latest avatar.
        if ((dirtyFlags & 0xbL) != 0) {
            this.avatarView.setAvatar(avatar != null ? avatar.getValue() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): presenceState
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
