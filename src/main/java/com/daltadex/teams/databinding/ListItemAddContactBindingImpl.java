/*
 * Writes a person's display name, contact-list state, avatar and presence text into the
 * add-contact row's views. Presence and avatar are LiveData observed as local fields 0 and 1. The
 * person is a plain object that is read only in a pass where its bit or the full-refresh bit is
 * set. Setters and LiveData changes set bits in mDirtyFlags. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose masks match the bits taken.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemAddContactBindingImpl extends ListItemAddContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in this row carries a bound expression, so no id map is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the row (addPeopleRow, also the root), 1 the avatar, 2 the display
        // name, 3 the presence text, 4 the add mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the presence LiveData and 1 the avatar LiveData; the person is
        // not observed.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addMark.setTag(null);
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; masks 0x9, 0xa and 0xc all contain it.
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
        // Variable ids: 126 is presence, 123 is person and 14 is avatar; any other id returns
        // false without storing anything.
        if (126 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (123 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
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
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Observation moves to the new LiveData under field 0, which onFieldChange maps to bit
        // 0x1.
        updateLiveDataRegistration(0, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        // No observer is registered, so later changes inside the same Person show only after
        // setPerson or invalidateAll runs again.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registered under field 1, which onFieldChange maps to bit 0x2.
        updateLiveDataRegistration(1, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the indices passed to updateLiveDataRegistration; an unknown id
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // A LiveData value change arrives with fieldId 0.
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
            // Copying and clearing together under the lock keeps bits set during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState = mPresenceState;
        com.daltadex.teams.ui.people.Person Person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        int PersonIsInContactListViewVISIBLEViewGONE = 0;
        java.lang.String personDisplayName = null;
        boolean PersonIsInContactListInvert = false;
        com.daltadex.scf.commonhead.models.Presence PresenceStatePresence = null;
        boolean PersonIsInContactList = false;
        com.daltadex.scf.commonhead.models.Avatar AvatarAvatar = null;

        // 0x9 is the presence bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read presenceState.getValue()
                    PresenceStatePresence = (((dirtyFlags & 0x9L) != 0) && (PresenceState != null)) ? PresenceState.getValue() : null;
        }
        // 0xc is the person bit 0x4 plus 0x8. A null person reads as not in the contact list, with
        // a null name.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read person.isInContactList()
                    PersonIsInContactList = (((dirtyFlags & 0xcL) != 0) && (Person != null)) ? Person.isInContactList() : false;


                    // read person.getDisplayName()
                    personDisplayName = (((dirtyFlags & 0xcL) != 0) && (Person != null)) ? Person.getDisplayName() : null;
                // 0x10 and 0x20 record which branch the visibility choice took; they are set only
                // on the local copy, so mDirtyFlags never holds them.
                if((dirtyFlags & 0xcL) != 0) {
                    if(PersonIsInContactList) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !person.isInContactList()
                    PersonIsInContactListInvert = !PersonIsInContactList;


                    // read person.isInContactList() ? View.VISIBLE : View.GONE
                    PersonIsInContactListViewVISIBLEViewGONE = ((PersonIsInContactList) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa is the avatar bit 0x2 plus 0x8; a null LiveData or one with no value gives a null
        // avatar.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read avatar.getValue()
                    AvatarAvatar = (((dirtyFlags & 0xaL) != 0) && (Avatar != null)) ? Avatar.getValue() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.addMark.setEnabled(PersonIsInContactListInvert);
            this.addMark.setVisibility(PersonIsInContactListViewVISIBLEViewGONE);
            // A null name is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.displayName, personDisplayName);
            this.displayName.setEnabled(PersonIsInContactListInvert);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setAvatar(AvatarAvatar);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives null when the presence LiveData is null or holds no value.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, PresenceStatePresence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): person
        flag 3 (0x8L): null
        flag 4 (0x10L): person.isInContactList() is false
        flag 5 (0x20L): person.isInContactList() is true
    flag mapping end*/
}
