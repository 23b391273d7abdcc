/*
 * Binds an ongoing-call row. A Person fills the name and number texts and enables or disables the
 * row, and an observed LiveData of Avatar feeds the avatar view. setPerson and setAvatar set bits
 * 0x2 and 0x1 in mDirtyFlags and request a rebind, and a new value arriving through the LiveData
 * sets 0x1 again via onFieldChange. executeBindings snapshots and clears the flags, reads only the
 * inputs whose bits are set, and updates the matching views; bit 0x4 stands for a full refresh.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemOngoingCallBindingImpl extends ListItemOngoingCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // check_mark has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 4; the other four views are found by their binding tags.
        sViewsWithIds.put(R.id.check_mark, 4);
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.avatars.AvatarView mboundView1;

    public ListItemOngoingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemOngoingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setAvatar fills with the
        // avatar LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.OngoingCallRow.setTag(null);
        this.callNumber.setTag(null);
        this.displayName.setTag(null);
        this.mboundView1 = (com.daltadex.teams.ui.avatars.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only 0x4 remains, and it is part of both masks, 0x6 and 0x5,
                // so the first pass binds the person views and the avatar.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false and leaves the binding unchanged.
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

    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Observation of slot 0 is moved from the previous LiveData to the new one, or to none for
        // null, before the field is replaced, so later changes in the old LiveData no longer mark
        // this row.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; returning true means the change requires a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // fieldId 0 is how a changed LiveData value is reported; marking 0x1 makes the next pass
        // read avatar.getValue() again.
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
            mDirtyFlags = 0;
        }
        // These defaults (null and false) are what the views receive when the person or the avatar
        // is null.
        java.lang.String personDisplayName = null;
        com.daltadex.teams.ui.people.Person person = mPerson;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String personNumber = null;
        boolean personIsInContactList = false;
        boolean personIsInContactListInverse = false;

        // Mask 0x6 means the person changed or a full refresh is pending. Example: a null person
        // leaves personIsInContactList false, so the inverse is true, the row is enabled and both
        // texts are null; a person in the contact list gives an inverse of false, which disables
        // the row and the name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (person != null) {
                    // read person.isInContactList()
                    personIsInContactList = person.isInContactList();
                    // read person.number
                    personNumber = person.getNumber();
                    // read person.displayName
                    personDisplayName = person.getDisplayName();
                }

                // read !person.isInContactList()
                personIsInContactListInverse = !personIsInContactList;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The LiveData's current value is read at binding time; a null LiveData, or one
                // with no value yet, gives the avatar view null.
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarValue = avatar.getValue();
                }
        }


        if ((dirtyFlags & 0x6L) != 0) {

            // The row and the name are enabled only for people who are not in the contact list.
            this.OngoingCallRow.setEnabled(personIsInContactListInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callNumber, personNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, personDisplayName);
            this.displayName.setEnabled(personIsInContactListInverse);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setAvatar(avatarValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
