/*
 * Binds a contact card layout to four inputs: presence and avatar LiveData, plus plain name and
 * pronouns strings. It also hosts an included people-insight binding. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. The LiveData setters also subscribe
 * under a local field id, so later value changes come back through onFieldChange and set the same
 * bit. executeBindings takes and clears the bits under the lock, writes only the views whose bits
 * are set, and then runs the included binding; invalidateAll sets the catch-all bit 0x20, which
 * every mask includes, so the next pass writes every view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;

public class FragmentContactCardBindingSw600dpImpl extends FragmentContactCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 28 binding slots in total; slot 7 holds one included layout, whose binding
        // lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(7, 
            new String[] {"contact_card_people_insight"},
            new int[] {10},
            new int[] {R.layout.contact_card_people_insight});
        // Views that carry only an id, with no binding expression, are mapped to slots 11 through
        // 27 so the base class can still reach them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.collapse_toolbar_layout, 12);
        sViewsWithIds.put(R.id.contact_card_cover_image, 13);
        sViewsWithIds.put(R.id.contact_card_toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_title_container, 15);
        sViewsWithIds.put(R.id.contact_card_header, 16);
        sViewsWithIds.put(R.id.not_signed_in_label, 17);
        sViewsWithIds.put(R.id.not_signed_in_description, 18);
        sViewsWithIds.put(R.id.header_scroll, 19);
        sViewsWithIds.put(R.id.contact_presence_blocking_container, 20);
        sViewsWithIds.put(R.id.contact_presence_bocking_icon, 21);
        sViewsWithIds.put(R.id.contact_presence_blocking_text, 22);
        sViewsWithIds.put(R.id.contact_info_list, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.add_contact, 25);
        sViewsWithIds.put(R.id.remove_contact, 26);
        sViewsWithIds.put(R.id.create_custom_contact, 27);
    }
    // views
    @Nullable
    private final com.daltadex.teams.databinding.LayoutContactCardBallsBinding mboundView8;

    public FragmentContactCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 28-entry array; each slot index used in the
        // constructor below is one view or one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentContactCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: presence (0), avatar (1) and the
        // included binding (2). A null argument fills a base-class field whose view this layout
        // does not have, so those fields stay null here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , null
            , (android.view.View) bindings[24]
            , null
            , null
            , null
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , null
            , (com.daltadex.teams.databinding.ContactCardPeopleInsightBinding) bindings[10]
            , (android.widget.TextView) bindings[26]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that marked these views for mapBindings, now that the views are held in
        // fields.
        this.avatarView.setTag(null);
        this.ballsContainer.setTag(null);
        this.cc.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.contactPronouns.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 9 is optional: when present it is wrapped in its own binding, otherwise the field
        // stays null.
        this.mboundView8 = (bindings[9] != null) ? com.daltadex.teams.databinding.LayoutContactCardBallsBinding.bind((android.view.View) bindings[9]) : null;
        // Registering the included binding as a child lets its lifecycle owner and rebind work
        // follow this binding.
        setContainedBinding(this.profilePeopleInsight);
        this.toolbarSubtitle.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Plain assignment is enough here because 0x20 appears in every mask in
                    // executeBindings, so this bit alone forces all views to refresh.
                    mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, since its views are not covered by this
        // binding's flags.
        profilePeopleInsight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run for some change; the
            // included binding is checked only after this.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profilePeopleInsight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id with no match leaves variableSet false, so the caller can tell the variable is not
        // used by this layout.
        if (127 == variableId) {
            setPresenceStatus((LiveData<Presence>) variable);
        }
        else if (106 == variableId) {
            setName((String) variable);
        }
        else if (14 == variableId) {
            setAvatar((LiveData<Avatar>) variable);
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
    public void setPresenceStatus(@Nullable LiveData<Presence> PresenceStatus) {
        // Subscribes to this LiveData under local field 0, so later value changes reach
        // onChangePresenceStatus.
        updateLiveDataRegistration(0, (LiveData<?>) PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged uses the same id that setVariable matches for this variable.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // A plain String has no observer, so this setter is the only thing that marks the name
        // views dirty.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        updateLiveDataRegistration(1, (LiveData<?>) Avatar);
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the same owner is passed on
        // to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        profilePeopleInsight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((LiveData<Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
            case 2 :
                return onChangeProfilePeopleInsight((com.daltadex.teams.databinding.ContactCardPeopleInsightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(LiveData<Presence> PresenceStatus, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData value update arrives;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            // Copying and then clearing under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view sees the same value within this pass.
        androidx.lifecycle.LiveData<Presence> PresenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<Avatar> Avatar = mAvatar;
        java.lang.String pronouns = mPronouns;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        com.daltadex.scf.commonhead.models.Presence PresenceStatusGetValue = null;
        androidx.lifecycle.LiveData<Avatar> avatarLiveData = null;

        // Each mask pairs a variable's bit with 0x20. For example, after setPresenceStatus alone
        // the flags are 0x1: 0x1 & 0x21 is nonzero, so presence is read here, while 0x1 & 0x28 is
        // zero, so the name views are left alone.
        if ((dirtyFlags & 0x21L) != 0) {
        // A null LiveData leaves the value null, and the views then receive that null.
        if (PresenceStatus != null) {
            // read PresenceStatus.getValue()
            PresenceStatusGetValue = PresenceStatus.getValue();
        }
        }
        if ((dirtyFlags & 0x22L) != 0) {
        avatarLiveData = Avatar;
        if (avatarLiveData != null) {
            // read Avatar.getValue()
            avatarGetValue = avatarLiveData.getValue();
        }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarView.setAvatar(avatarGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The name fills both the card header and the toolbar title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The presence text goes through an app binding adapter to both the card and the
            // toolbar subtitle.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.contactPresence, PresenceStatusGetValue);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitle, PresenceStatusGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPronouns, pronouns);
        }
        // The included binding runs its own pending work after this binding's views are written.
        executeBindingsOn(profilePeopleInsight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): profilePeopleInsight
        flag 3 (0x8L): name
        flag 4 (0x10L): pronouns
        flag 5 (0x20L): null
    flag mapping end*/
}
