/*
 * Implements the direct-call row binding with a three-bit dirty mask. setPerson and setAvatar
 * store their input, set a bit and request a rebind, and a new value from the observed avatar
 * LiveData sets the avatar bit through onFieldChange. executeBindings takes and clears the mask
 * under the lock and updates only the views whose inputs changed: name text and enabled state for
 * the person, and the avatar view for the avatar.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemAddPeopleDirectCallBindingImpl extends ListItemAddPeopleDirectCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // check_mark and check_mark_video have ids but no bindings, so they take slots 3 and 4 of
        // the five-slot array, after the bound views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_mark, 3);
        sViewsWithIds.put(R.id.check_mark_video, 4);
    }
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemAddPeopleDirectCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAddPeopleDirectCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable source: the avatar LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.addPeopleRow.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of both masks tested in
                // executeBindings, so no other bit needs setting.
                mDirtyFlags = 0x4L;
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

    // Variable ids: 123 = person, 14 = avatar
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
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
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Replaces the avatar LiveData observed in slot 0, so later values from it mark the avatar
        // bit.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only fieldId 0 sets the avatar bit and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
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
            // Taking and zeroing the mask together means changes that land during this pass set
            // new bits and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String itemDisplayName = null;
        boolean presenceAccentPerson = false;
        com.daltadex.scf.commonhead.models.Avatar itemAvatarValue = null;
        boolean presencePerson = false;

        // 0x6 covers person or invalidate-all. Setting only the avatar gives a mask of 0x1, which
        // fails here, so the name and enabled state are not touched.
        if ((dirtyFlags & 0x6L) != 0) {


                if (person != null) {
                    // read person.inContactList
                    presenceAccentPerson = person.isInContactList();
                    // read person.displayName
                    itemDisplayName = person.getDisplayName();
                }
            // The row is enabled only when the person is not in the contact list; with a null
            // person the flag stays true and the name text becomes null.
            presencePerson = !presenceAccentPerson;
        }
        // 0x5 covers avatar or invalidate-all; the value is read only when a LiveData is set, and
        // otherwise the avatar view receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (avatar != null) {
                        // read avatar.value
                        itemAvatarValue = avatar.getValue();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addPeopleRow.setEnabled(presencePerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, itemDisplayName);
            this.displayName.setEnabled(presencePerson);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setAvatar(itemAvatarValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): person
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
