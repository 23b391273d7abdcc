/*
 * Binds the contact number screen's views to three values: a presence LiveData, an avatar LiveData
 * and a plain name string. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. A change inside an observed LiveData reaches onFieldChange,
 * which sets the same bit. executeBindings later takes and clears the bits, reads the current
 * LiveData values and pushes only the dirty ones into the avatar view, the name text and the
 * presence text. Bit 0x8 forces a full refresh: invalidateAll sets it and every mask in
 * executeBindings includes it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentInCallContactNumberBindingImpl extends FragmentInCallContactNumberBinding  {

    /**
     * This binding has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of untagged views to their slots in the bindings array. Slots 0 to 3 hold the
        // tagged root, avatar, name and presence views, so mapBindings is asked for 9 slots,
        // covering indexes 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_message, 4);
        sViewsWithIds.put(R.id.contact_card_header, 5);
        sViewsWithIds.put(R.id.select_number, 6);
        sViewsWithIds.put(R.id.toolbar_divider, 7);
        sViewsWithIds.put(R.id.number_list, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentInCallContactNumberBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInCallContactNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. The empty-message view is wrapped in its
        // own binding only when it was found. Three slots receive null because this array holds no
        // view for them.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (bindings[4] != null) ? com.daltadex.teams.databinding.EmptyBinding.bind((android.view.View) bindings[4]) : null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings.
        this.avatarView.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass set every view, because 0x8 matches each mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone selects every update: 0x8 & 0x9,
                // 0x8 & 0xa and 0x8 & 0xc are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this object's flags decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (127 == variableId) {
            setPresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (106 == variableId) {
            setName((java.lang.String) variable);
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
    public void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus) {
        // Moves the observer in local slot 0 from the previous LiveData to this one, so only the
        // latest instance can mark presence dirty.
        updateLiveDataRegistration(0, PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // A plain String is not observed, so only this setter can mark the name dirty.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
        // Only field id 0 counts as a change here. Returning true has the base class schedule a
        // rebind; false leaves the change ignored.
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
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        com.daltadex.scf.commonhead.models.Presence presenceStatusGetValue = null;

        // 0x9 is the presence bit plus the full-refresh bit. A null LiveData leaves the value
        // null, and that null is still passed to setPresenceText below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (presenceStatus != null) {
                    // read presenceStatus.getValue()
                    presenceStatusGetValue = presenceStatus.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setAvatar(avatarGetValue);
        }
        // 0xc pairs the name bit with the full refresh. After only setName the flags are 0x4, so
        // this block runs while the 0x9 and 0xa blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, name);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.contactPresence, presenceStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
