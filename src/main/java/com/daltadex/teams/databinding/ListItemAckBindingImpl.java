/*
 * Binds one list row to three variables: a presence LiveData, an avatar LiveData and a contact
 * name string. The row shows the participant's avatar, name and presence text. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. A change in either LiveData
 * reaches onFieldChange, which sets the same bit. executeBindings takes and clears the bits under
 * the object lock, then writes only the views whose bits are set, so several setter calls can
 * collapse into a single pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class ListItemAckBindingImpl extends ListItemAckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline and the timestamp have ids but no bound expression; they fill slots 4 and
        // 5 of the bindings array so they can be passed to the superclass constructor.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.participant_timestamp, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemAckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots of the mapped array are the root (0), avatar (1), name (2), presence text
        // (3), guideline (4) and timestamp (5); the casts in the private constructor depend on
        // these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 watches the presence LiveData and slot 1 the avatar
        // LiveData, matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantName.setTag(null);
        this.participantPresenceStatus.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first pass writes all of them before any variable is set;
        // until then the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; each mask tested in executeBindings (0x9, 0xa, 0xc)
                // includes it, so all three bound views are written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, after a setter, a LiveData change or
            // invalidateAll and before the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 126 is presence, 14 is avatar and 41 is contact name; any other id stores
        // nothing and returns false. A value of the wrong type fails at the cast.
        if (126 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (41 == variableId) {
            setContactName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Moves observation to the new LiveData under local field 0, so its later value changes
        // arrive at onFieldChange case 0.
        updateLiveDataRegistration(0, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(1, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setContactName(@Nullable java.lang.String ContactName) {
        // The name is a plain string and is not observed, so the text changes only when this
        // setter is called again.
        this.mContactName = ContactName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // A LiveData value change is reported with fieldId 0, which sets the presence bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        java.lang.String contactName = mContactName;
        com.daltadex.scf.commonhead.models.Presence PresenceStatePresence = null;
        com.daltadex.scf.commonhead.models.Avatar AvatarAvatar = null;

        // 0x9 is the presence bit 0x1 plus 0x8. For example, setAvatar alone sets 0x2, and 0x2 &
        // 0x9 is 0, so the presence text is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read presenceState.getValue()
                    PresenceStatePresence = (((dirtyFlags & 0x9L) != 0) && (PresenceState != null)) ? PresenceState.getValue() : null;
        }
        // 0xa is the avatar bit 0x2 plus 0x8; a null LiveData or a LiveData with no value gives a
        // null avatar.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read avatar.getValue()
                    AvatarAvatar = (((dirtyFlags & 0xaL) != 0) && (Avatar != null)) ? Avatar.getValue() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setAvatar(AvatarAvatar);
        }
        // 0xc is the name bit 0x4 plus 0x8; a null name is passed straight to the text adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.participantName, contactName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives null when the presence LiveData is null or holds no value.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.participantPresenceStatus, PresenceStatePresence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): contactName
        flag 3 (0x8L): null
    flag mapping end*/
}
