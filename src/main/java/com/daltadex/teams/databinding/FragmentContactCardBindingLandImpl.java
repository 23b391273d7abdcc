/*
 * Binds the landscape contact-card layout to the same four variables as the portrait binding, with
 * the same cycle: setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings
 * takes and clears them and updates only the matching views. The superclass receives null for
 * views only the portrait layout has, such as the app bar and collapsing toolbar. It receives
 * views for the two columns and the edit button, which portrait passes as null. Name and presence
 * are each written to a single view, and the people-insight include is still driven from here.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactCardBindingLandImpl extends FragmentContactCardBinding  {

    /**
     * Layout slot 6 holds the people-insight include, which mapBindings places at index 8 of a
     * 27-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 26 to the unbound views, including both columns and the edit button
     * container and image, which only this layout lists.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Pending-update bits guarded by the lock on this; they start at all ones until the
     * constructor's invalidateAll sets them to exactly 0x20.
     */
    private long mDirtyFlags = -1L;
    private final com.daltadex.teams.databinding.LayoutContactCardBallsBinding ballsBinding;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(6, 
            new String[] {"contact_card_people_insight"},
            new int[] {8},
            new int[] {com.daltadex.teams.R.layout.contact_card_people_insight});
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.firstColumn, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_card_cover_image, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_card_toolbar, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_card_header, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.not_signed_in_label, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.not_signed_in_description, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_presence_blocking_container, 15);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_presence_bocking_icon, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_presence_blocking_text, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.secondColumn, 18);
        sViewsWithIds.put(com.daltadex.teams.R.id.edit_button_container, 19);
        sViewsWithIds.put(com.daltadex.teams.R.id.edit_button_image, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.header_scroll, 21);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_info_list, 22);
        sViewsWithIds.put(com.daltadex.teams.R.id.divider, 23);
        sViewsWithIds.put(com.daltadex.teams.R.id.add_contact, 24);
        sViewsWithIds.put(com.daltadex.teams.R.id.remove_contact, 25);
        sViewsWithIds.put(com.daltadex.teams.R.id.create_custom_contact, 26);
    }

    /**
     * The 27 passed to mapBindings must match the sIncludes size and cover the highest slot used,
     * 26.
     */
    public FragmentContactCardBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentContactCardBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields as in portrait; the root at slot 0 is cast to LinearLayout
        // here, and each null marks a superclass field with no view in this layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[24]
            , null
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , null
            , null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , null
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.daltadex.teams.databinding.ContactCardPeopleInsightBinding) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , null
            , null
            , null
            );
        // Removes the lookup tags left on bound views after mapBindings has found them.
        this.avatarView.setTag(null);
        this.ballsContainer.setTag(null);
        this.contactFields.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.contactPronouns.setTag(null);
        // Here the contact-ball include sits at slot 7; it is bound on its own with bind and is
        // never refreshed by executeBindings.
        Object includeContactBall = bindings[7];
        if (includeContactBall != null) {
            this.ballsBinding = com.daltadex.teams.databinding.LayoutContactCardBallsBinding.bind((android.view.View) includeContactBall);
        } else {
            this.ballsBinding = null;
        }
        this.peopleInsights.setTag(null);
        // Makes people-insight a child binding, so its change notifications reach onFieldChange
        // under local field 2.
        setContainedBinding(this.profilePeopleInsight);
        setRootTag(root);
        // Called last so the first executeBindings pass sees fully assigned view fields and
        // refreshes every one.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x20 instead of adding it, so earlier single bits do not matter:
     * the next pass refreshes everything and the child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        profilePeopleInsight.invalidateAll();
        requestRebind();
    }

    /**
     * The own bits are checked under the lock first; only when they are zero is the include asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profilePeopleInsight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Same id table as the portrait binding; an unmatched id leaves every field as it was and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setPresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (106 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (131 == variableId) {
            setPronouns((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus) {
        // Registers the LiveData under local field 0; its later changes return through
        // onChangePresenceStatus, set bit 0x1 and trigger a rebind.
        updateLiveDataRegistration(0, PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Stores the string and marks bit 0x8; as an unobserved value, it changes on screen only
     * through this setter.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Registers the LiveData under local field 1, so value changes later set bit 0x2 through
     * onChangeAvatar.
     */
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
    /**
     * Marks bit 0x10; a null here later reaches the pronouns adapter as null.
     */
    @Override
    public void setPronouns(@Nullable java.lang.String Pronouns) {
        this.mPronouns = Pronouns;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the include can observe its own LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profilePeopleInsight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id 0 to 2 to the three change handlers; any other id returns false
     * and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 2 :
                return onChangeProfilePeopleInsight((com.daltadex.teams.databinding.ContactCardPeopleInsightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the avatar bit only for field id 0; for any other id it returns false and leaves the
     * bits alone.
     */
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which no mask below tests; it only makes hasPendingBindings true, while the
     * child is refreshed by the executeBindingsOn call that ends each pass.
     */
    private boolean onChangeProfilePeopleInsight(com.daltadex.teams.databinding.ContactCardPeopleInsightBinding ProfilePeopleInsight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and zeroes them inside the lock, so a setter running in
        // parallel records its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String pronouns = mPronouns;
        com.daltadex.scf.commonhead.models.Presence presenceStatusMPresenceStatus = null;
        com.daltadex.scf.commonhead.models.Avatar avatarMAvatar = null;

        // Example: after invalidateAll the bits are 0x20 and 0x20 & 0x21 is nonzero, so the
        // presence value is read even though setPresenceStatus was never called.
        if ((dirtyFlags & 0x21L) != 0) {
                if (presenceStatus != null) {
                    presenceStatusMPresenceStatus = presenceStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (avatar != null) {
                    avatarMAvatar = avatar.getValue();
                }
        }
        // Bits 0x2 or 0x20; a null avatar value is passed to the AvatarView as it is.
        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarView.setAvatar(avatarMAvatar);
        }
        // Only contactName gets the name in this layout, since no toolbar title view is passed to
        // the superclass here.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, name);
        }
        // Presence text is written only to contactPresence; with no toolbar subtitle view in this
        // layout, there is no second target.
        if ((dirtyFlags & 0x21L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.contactPresence, presenceStatusMPresenceStatus);
        }
        // Bit 0x10 or 0x20 updates the pronouns text; the name and presence bits alone never reach
        // it.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPronouns, pronouns);
        }
        // Always runs the child's pending bindings, even when this pass changed none of its own
        // views.
        executeBindingsOn(profilePeopleInsight);
    }
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): profilePeopleInsight
        flag 3 (0x8L): name
        flag 4 (0x10L): pronouns
        flag 5 (0x20L): null
    flag mapping end*/
}
