/*
 * Binds a blocked-presence contact row: a Person supplies the display name, and two LiveData
 * holders supply the avatar and presence text. Each LiveData is registered in its own local slot,
 * so an emitted value reaches onFieldChange, sets that variable's bit in mDirtyFlags and triggers
 * a rebind. Calling a setter sets the same bit. executeBindings then refreshes only the views
 * whose bits are set, reading each LiveData's current value at that moment. LiveData updates
 * arrive only while the binding observes them, which needs a lifecycle owner set on the binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemBlockPresenceContactBindingImpl extends ListItemBlockPresenceContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only removeContact is found by id; it has no binding expression, so nothing here writes
        // to it.
        sViewsWithIds.put(R.id.removeContact, 4);
    }

    public ListItemBlockPresenceContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBlockPresenceContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observation slots used by updateLiveDataRegistration: slot 0 for
        // presenceState and slot 1 for avatar.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.blockPresenceContactRow.setTag(null);
        this.displayName.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so all
                // three bound views refresh.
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
        // An unlisted id returns false. The LiveData casts are unchecked, so a holder with the
        // wrong element type fails only later, when its value is read.
        if (123 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
        }
        else if (126 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Moves the slot-0 observation from the previous LiveData to this one, or drops it for
        // null. After that, values from the old holder no longer mark the row dirty.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Same as for presence, but in slot 1, so avatar emissions arrive in onFieldChange with
        // localFieldId 1.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // fieldId 0 is what a LiveData change reports. Returning true makes the library request a
        // rebind for the bit just set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person person = mPerson;
        java.lang.String personDisplayName = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        com.daltadex.scf.commonhead.models.Presence personPresence = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;

        // 0xc is the person bit 0x4 or the full bit 0x8. A null person leaves the name null, which
        // clears displayName.
        if ((dirtyFlags & 0xcL) != 0) {
            if (person != null) {
                // read person.displayName
                personDisplayName = person.getDisplayName();
            }
        }
        // 0x9 is the presenceState bit 0x1 or the full bit. A null holder, or one with no value
        // yet, passes null to setPresenceText.
        if ((dirtyFlags & 0x9L) != 0) {



                if (presenceState != null) {
                    // read presenceState.getValue()
                    personPresence = presenceState.getValue();
                }
        }
        // Example: the avatar LiveData emits, leaving dirtyFlags at 0x2. Since 0x2 & 0xa is
        // nonzero, the avatar is read and set. Since 0x2 & 0xc and 0x2 & 0x9 are both 0, the name
        // and presence are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (avatar != null) {
                    // read avatar.getValue()
                    avatarValue = avatar.getValue();
                }
        }
        // Uses the same mask as the read above, so the value applied is the one just read rather
        // than the initial null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarView.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, personDisplayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, personPresence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): person
        flag 3 (0x8L): null
    flag mapping end*/
}
