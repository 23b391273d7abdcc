/*
 * Binds the portrait contact-card layout to four variables: presence and avatar as LiveData, and
 * name and pronouns as plain strings. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind, and LiveData value changes reach onFieldChange and set the same bits.
 * executeBindings later takes and clears the bits and updates only the views whose masks match
 * them. The included people-insight binding gets the lifecycle owner, invalidation and
 * pending-work checks, and is executed at the end of every pass. Bit 0x20 is set by invalidateAll
 * and is part of every mask, so a full invalidation refreshes all views.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactCardBindingImpl extends FragmentContactCardBinding  {

    /**
     * Layout slot 7 holds the people-insight include, which mapBindings places at index 10 of the
     * 29-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 11 to 28, so the constructor can
     * hand them to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits of pending updates, read and written only while synchronized on this; the bits are
     * listed in the mapping at the end of the class. It starts as all ones, and the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final com.daltadex.teams.databinding.LayoutContactCardBallsBinding ballsBinding;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(7, 
            new String[] {"contact_card_people_insight"},
            new int[] {10},
            new int[] {com.daltadex.teams.R.layout.contact_card_people_insight});
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.app_bar, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.collapse_toolbar_layout, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_card_cover_image, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_card_toolbar, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.toolbar_title_container, 15);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_card_header, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.not_signed_in_label, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.not_signed_in_description, 18);
        sViewsWithIds.put(com.daltadex.teams.R.id.header_scroll, 19);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_presence_blocking_container, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_presence_bocking_icon, 21);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_presence_blocking_text, 22);
        sViewsWithIds.put(com.daltadex.teams.R.id.cross_launch_native_sms_banner, 23);
        sViewsWithIds.put(com.daltadex.teams.R.id.contact_info_list, 24);
        sViewsWithIds.put(com.daltadex.teams.R.id.divider, 25);
        sViewsWithIds.put(com.daltadex.teams.R.id.add_contact, 26);
        sViewsWithIds.put(com.daltadex.teams.R.id.remove_contact, 27);
        sViewsWithIds.put(com.daltadex.teams.R.id.create_custom_contact, 28);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 29-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching cases 0 to 2 of onFieldChange; a
        // null argument is a view this portrait layout does not contain.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (android.view.View) bindings[25]
            , null
            , null
            , null
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , null
            , (com.daltadex.teams.databinding.ContactCardPeopleInsightBinding) bindings[10]
            , (android.widget.TextView) bindings[27]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.avatarView.setTag(null);
        this.ballsContainer.setTag(null);
        this.cc.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.contactPronouns.setTag(null);
        this.mainLayout.setTag(null);
        // The contact-ball include at slot 9 is bound directly with bind, not through sIncludes,
        // and executeBindings never touches it; an empty slot leaves ballsBinding null.
        Object includeContactBall = bindings[9];
        if (includeContactBall != null) {
            this.ballsBinding = com.daltadex.teams.databinding.LayoutContactCardBallsBinding.bind((android.view.View) includeContactBall);
        } else {
            this.ballsBinding = null;
        }
        // Registers the people-insight binding as a child; its changes arrive in onFieldChange as
        // local field 2.
        setContainedBinding(this.profilePeopleInsight);
        this.toolbarSubtitle.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass refreshes all of them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone; since each mask in executeBindings includes 0x20,
     * the next pass rewrites every bound view, and the child is invalidated too.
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
     * Reports work when this binding has any dirty bit or when the included people-insight binding
     * still has work pending.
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
     * Routes a variable id to its setter: 127 to presence, 106 to name, 14 to avatar, 131 to
     * pronouns, the same ids each setter passes to notifyPropertyChanged. Any other id changes
     * nothing and returns false; a value of the wrong type fails its cast with ClassCastException.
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
        // Ties the new LiveData to local field 0, so its later value changes come back through
        // onFieldChange case 0 and set bit 0x1.
        updateLiveDataRegistration(0, PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Name is a plain string and is not observed; only a new setName call marks bit 0x8, after
     * which the name is written into both the contact name and the toolbar title.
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
     * Same pattern as setPresenceStatus, using local field 1 and bit 0x2.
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
     * The owner is forwarded to the include as well, because the data binding library observes
     * LiveData only once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profilePeopleInsight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes; the return value tells the caller whether a rebind is
     * needed, and an unknown local field id returns false.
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
    /**
     * Only field id 0, a change of the whole value, marks presence dirty; any other id returns
     * false.
     */
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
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
    /**
     * Bit 0x4 appears in no mask of executeBindings, so it only makes hasPendingBindings report
     * work; the child itself is refreshed by executeBindingsOn at the end of each pass.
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
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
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

        // Reads the LiveData only when bit 0x1 or 0x20 is set; otherwise the value stays null but
        // goes unused, because the same mask guards the views below. A null LiveData also leaves
        // it null.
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
        // Example: after setAvatar alone the bits are 0x2; 0x2 & 0x22 is nonzero, so the avatar
        // view updates, while 0x2 & 0x28 and 0x2 & 0x21 are zero, so the name and presence views
        // stay as they are.
        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarView.setAvatar(avatarMAvatar);
        }
        // Bit 0x8 from setName or 0x20 from invalidateAll; the same name goes to the card body and
        // to the toolbar title.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        // Presence is rendered through setPresenceText into both the card and the toolbar
        // subtitle, which receive null when the LiveData or its value is null.
        if ((dirtyFlags & 0x21L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.contactPresence, presenceStatusMPresenceStatus);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitle, presenceStatusMPresenceStatus);
        }
        // Bit 0x10 from setPronouns or 0x20; a null string is passed to the adapter as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPronouns, pronouns);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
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
