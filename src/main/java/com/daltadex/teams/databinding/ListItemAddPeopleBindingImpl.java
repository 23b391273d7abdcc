/*
 * Implements the list_item_add_people binding by tracking which inputs changed in a bit mask and
 * applying only the affected views on the next binding pass. Each setter stores its input, sets
 * its bit in mDirtyFlags and requests a rebind. The two LiveData inputs are also observed, so a
 * new value from either sets the same bit through onFieldChange. executeBindings then takes and
 * clears the mask under the lock, reads the current values and writes text, enabled state, avatar
 * and presence text to the views whose bits are set. Every access to mDirtyFlags is synchronized
 * on this instance.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemAddPeopleBindingImpl extends ListItemAddPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression: check_mark and check_mark_video go to
        // slots 4 and 5 of the six-slot bindings array, after the four bound views in slots 0 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_mark, 4);
        sViewsWithIds.put(R.id.check_mark_video, 5);
    }
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable sources: slot 0 holds the presence LiveData and slot 1
        // the avatar LiveData, matching the slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because the 0x8 bit alone matches every
                // mask tested in executeBindings.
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

    // Variable ids: 126 = presenceState, 123 = person, 14 = avatar
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that this layout declares no such
        // variable.
        boolean variableSet = true;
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
        // Swaps the LiveData observed in slot 0, so later values from the new source mark the
        // presence bit.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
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
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observed source reports a change; localFieldId is the registration slot, and
     * a true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // Only fieldId 0 marks the presence bit; any other id returns false and triggers no
        // rebind.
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
            // Copying and clearing the mask in one locked step means a change that arrives while
            // the views are being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String itemDisplayName = null;
        com.daltadex.scf.commonhead.models.Presence itemPresenceStateValue = null;
        boolean presenceAccentPerson = false;
        com.daltadex.scf.commonhead.models.Avatar itemAvatarValue = null;
        boolean presencePerson = false;

        // 0x9 is presenceState or invalidate-all. For example, a mask of 0x4 from setPerson alone
        // fails this test, so the presence text is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (presenceState != null) {
                        // read presenceState.value
                        itemPresenceStateValue = presenceState.getValue();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                if (person != null) {
                    // read person.inContactList
                    presenceAccentPerson = person.isInContactList();
                    // read person.displayName
                    itemDisplayName = person.getDisplayName();
                }
            // The row and name are enabled only for a person not yet in the contact list. A null
            // person leaves presenceAccentPerson false, so the row stays enabled and the name is
            // set to null.
            presencePerson = !presenceAccentPerson;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    if (avatar != null) {
                        // read avatar.value
                        itemAvatarValue = avatar.getValue();
                    }
        }
        // 0xc is person or invalidate-all. After the constructor's invalidateAll the mask is 0x8,
        // which passes this test and the other two, so the first pass sets every view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.addPeopleRow.setEnabled(presencePerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemDisplayName);
            this.displayName.setEnabled(presencePerson);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setAvatar(itemAvatarValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, itemPresenceStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): person
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
