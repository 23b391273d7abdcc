/*
 * Binds one contact search row: a Person supplies the display name and whether the name view is
 * enabled, while two LiveData sources supply the presence text and the avatar. Setters store a
 * value, set its bit in mDirtyFlags and request a rebind. Changes emitted by either LiveData
 * arrive through onFieldChange and set the same bits. executeBindings then takes and clears the
 * flags in one locked step and refreshes only the views whose masks match, so each source touches
 * just its own views. invalidateAll sets a bit present in every mask, which forces a full refresh.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemSearchContactBindingImpl extends ListItemSearchContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemSearchContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root and its tagged children. sIncludes and
        // sViewsWithIds are null, so every bound view is located by its layout tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemSearchContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 in onFieldChange.
        // Slots 0, 2 and 3 become the inherited view fields, and slot 1 becomes the avatar view
        // kept here.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row shows its values without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask that executeBindings tests (0xc, 0x9, 0xa), so a
                // full pass refreshes all views; bits 0x1, 0x2 and 0x4 belong to presence, avatar
                // and person. This assignment also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an id other than 123, 126 or 14 returns false
        // and changes nothing. A value of the wrong type fails with ClassCastException at the
        // cast.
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

    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        // Person is not observed, so a change inside the same Person object shows only after
        // setPerson or invalidateAll runs again and marks bit 0x4.
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Moves the observer at local field 0 from the old LiveData to this one before storing it,
        // so later emissions reach onChangePresenceState.
        updateLiveDataRegistration(0, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for presence and 1 for
        // avatar. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and schedules no rebind.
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
            // The flags are read and cleared under one lock, so a bit set by another thread during
            // this pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        boolean personInContactList = false;
        boolean personInContactListAndroidEnabled = false;
        java.lang.String personDisplayName = null;
        com.daltadex.scf.commonhead.models.Presence presenceStateValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;

        // Mask 0xc covers person (0x4) or a full refresh (0x8). With a null person,
        // personInContactList stays false, so the name text is cleared and the name view is
        // enabled.
        if ((dirtyFlags & 0xcL) != 0) {

            if (person != null) {
                // read person.inContactList
                personInContactList = person.isInContactList();
                // read person.displayName
                personDisplayName = person.getDisplayName();
            }
            // The name view is enabled only for someone not in the contact list: inContactList
            // true gives enabled false.
            personInContactListAndroidEnabled = personInContactList;
            // read !person.inContactList
            personInContactListAndroidEnabled = !personInContactListAndroidEnabled;
        }
        // Example: setAvatar sets only 0x2, which matches 0xa but neither 0x9 nor 0xc. Only the
        // avatar view below is refreshed, and the name and presence keep their values.
        if ((dirtyFlags & 0x9L) != 0) {

                if (presenceState != null) {
                    // read presenceState.value
                    presenceStateValue = presenceState.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (avatar != null) {
                    // read avatar.value
                    avatarValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, personDisplayName);
            this.displayName.setEnabled(personInContactListAndroidEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null LiveData or a null current value passes null to setPresenceText.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, presenceStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
