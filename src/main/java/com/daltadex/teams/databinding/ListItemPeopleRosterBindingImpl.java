/*
 * Binds a roster participant row from a RosterParticipantItem and an observed LiveData of Avatar.
 * The item's participant drives three views: a paired-indent view and a sharing icon, each shown
 * only when its flag is true, and a guest label whose text is userSpecifier and which is hidden
 * when that text is empty. setItem and setAvatar set bits 0x2 and 0x1 in mDirtyFlags, avatar value
 * changes set 0x1 through onFieldChange, and 0x4 forces a full refresh. executeBindings clears the
 * flags and updates only views whose mask matches; the twelve views located by id are exposed but
 * not bound here.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemPeopleRosterBindingImpl extends ListItemPeopleRosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These twelve ids map views without binding expressions to indexes 5 to 16; indexes 0 to
        // 4 come from binding tags, which gives the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.participant_name_container, 5);
        sViewsWithIds.put(R.id.display_name, 6);
        sViewsWithIds.put(R.id.descriptor, 7);
        sViewsWithIds.put(R.id.user_external_domain, 8);
        sViewsWithIds.put(R.id.share_and_audio_icon_container, 9);
        sViewsWithIds.put(R.id.raise_hand, 10);
        sViewsWithIds.put(R.id.audio_switcher, 11);
        sViewsWithIds.put(R.id.audio_muted, 12);
        sViewsWithIds.put(R.id.audio_unavailable, 13);
        sViewsWithIds.put(R.id.admit_people_from_lobby_switcher, 14);
        sViewsWithIds.put(R.id.admit_people_from_lobby, 15);
        sViewsWithIds.put(R.id.admit_people_from_lobby_check, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPeopleRosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemPeopleRosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the type at its position in the base constructor's parameter list,
        // so the two orders must stay aligned or the casts throw; the local field count of 1
        // reserves slot 0 for the avatar LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ViewSwitcher) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ViewSwitcher) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.indentPairedItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharingStatusIcon.setTag(null);
        this.userGuestLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x6 and 0x5, so the pass after construction binds
                // both the item views and the avatar.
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
        if (66 == variableId) {
            setItem((com.daltadex.teams.ui.roster.RosterParticipantItem) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltadex.teams.ui.roster.RosterParticipantItem Item) {
        // The item itself is not observed, so changes to its participant appear only after another
        // setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Observation of slot 0 moves to the new LiveData, or to none for null, before the field
        // is replaced, so the old LiveData no longer triggers rebinds.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // fieldId 0 reports a new LiveData value; marking 0x1 makes the next pass read the avatar
        // again.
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
        // These defaults (null, false and 0) are what the views receive when the item or its
        // participant is null.
        java.lang.String participantUserSpecifier = null;
        boolean participantIsPaired = false;
        com.daltadex.teams.ui.roster.RosterParticipantItem item = mItem;
        int participantIsPairedViewVISIBLEViewGONE = 0;
        com.daltadex.scf.commonhead.models.Participant participant = null;
        int participantIsSharingViewVISIBLEViewGONE = 0;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;
        int participantUserSpecifierIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        boolean participantUserSpecifierIsEmpty = false;
        boolean participantIsSharing = false;

        // Mask 0x6 means the item changed or a full refresh is pending. With a null item or a null
        // participant, both flags stay false, so the indent and the sharing icon are GONE, and
        // userSpecifier stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.participant
                    participant = item.getParticipant();
                }

                if (participant != null) {
                    // read item.participant.isSharing
                    participantIsSharing = participant.isSharing;
                    // read item.participant.isPaired
                    participantIsPaired = participant.isPaired;
                    // read item.participant.userSpecifier
                    participantUserSpecifier = participant.userSpecifier;
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(participantIsSharing) {
                            // Bits 0x8 to 0x100 are set only on this local copy to record which
                            // branch was taken; they never reach mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(participantIsPaired) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.participant.isSharing ? VISIBLE : GONE
                participantIsSharingViewVISIBLEViewGONE = ((participantIsSharing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.participant.isPaired ? VISIBLE : GONE
                participantIsPairedViewVISIBLEViewGONE = ((participantIsPaired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.participant.userSpecifier != null ? item.participant.userSpecifier.isEmpty() : false
                participantUserSpecifierIsEmpty = ((participantUserSpecifier) != (null)) ? (participantUserSpecifier.isEmpty()) : (false);

                if ((dirtyFlags & 0x6L) != 0) {
                    if(participantUserSpecifierIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read userSpecifier is empty ? GONE : VISIBLE
                participantUserSpecifierIsEmptyViewGONEViewVISIBLE = ((participantUserSpecifierIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The current LiveData value is read at binding time; a null LiveData, or one with
                // no value yet, passes null to the avatar view.
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarView.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.indentPairedItem.setVisibility(participantIsPairedViewVISIBLEViewGONE);
            this.sharingStatusIcon.setVisibility(participantIsSharingViewVISIBLEViewGONE);
            // The label's text and visibility are set under the same mask, so an empty specifier
            // always hides the label in the same pass that clears its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGuestLabel, participantUserSpecifier);
            this.userGuestLabel.setVisibility(participantUserSpecifierIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
