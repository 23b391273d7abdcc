/*
 * Binds four conversation-info inputs onto the landscape conversation-info views and an included
 * one-on-one header binding. Presence and avatar arrive as LiveData, and name and team name as
 * plain strings. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and asks for a rebind. The LiveData inputs are also registered, so their later changes come back
 * through onFieldChange and set the same bit. executeBindings then takes and clears the bits,
 * refreshes only the views whose mask matches, and finally runs the included header's bindings.
 * invalidateAll sets bit 0x20, which every view mask contains, so a full pass refreshes every
 * view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;

public class FragmentConversationInfoBindingLandImpl extends FragmentConversationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the 20 passed to mapBindings. Only slot 1 hosts an include: that slot
        // is the RelativeLayout later kept as mboundView1, and the header layout's binding lands
        // in bindings[9].
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"conversation_details_one_on_one_header"},
            new int[] {9},
            new int[] {R.layout.conversation_details_one_on_one_header});
        // These views are found by resource id rather than by binding tag, and each is pinned to
        // its own slot, here 10 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstColumn, 10);
        sViewsWithIds.put(R.id.conv_info_cover_image, 11);
        sViewsWithIds.put(R.id.conv_info_toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title_container, 13);
        sViewsWithIds.put(R.id.spaceActivity, 14);
        sViewsWithIds.put(R.id.conv_info_header, 15);
        sViewsWithIds.put(R.id.team_description, 16);
        sViewsWithIds.put(R.id.header_scroll, 17);
        sViewsWithIds.put(R.id.secondColumn, 18);
        sViewsWithIds.put(R.id.conversation_info_list, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 20-element array, indexed as set up in the static
     * block; the private constructor then casts that array into typed fields.
     */
    public FragmentConversationInfoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInfoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange.
        // Nulls fill the parameters for views this layout does not contain. bindings[0], a
        // LinearLayout, is the root here.
        super(bindingComponent, root, 3
            , null
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[5]
            , null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding) bindings[9]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , null
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tags mapBindings used to locate each bound view; setRootTag below then tags
        // root with this binding.
        this.avatarView.setTag(null);
        // Makes the header a contained binding, which is why invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.convInfoOneOnOneHeader);
        this.conversationInfo.setTag(null);
        this.infoName.setTag(null);
        this.infoPresence.setTag(null);
        this.infoTeam.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarSubtitlePresence.setTag(null);
        this.toolbarSubtitleTeamName.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Starts with every view marked for refresh, so the first executeBindings pass fills all
        // views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. 0x20 alone is enough because every mask in executeBindings
        // includes it; for example, 0x20 & 0x28 is nonzero, so both name views refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately, or its
        // views keep stale content.
        convInfoOneOnOneHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any dirty bit of its own or the included header still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (convInfoOneOnOneHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (127 == variableId) {
            setPresenceStatus((LiveData<Presence>) variable);
        }
        else if (106 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setAvatar((LiveData<Avatar>) variable);
        }
        else if (163 == variableId) {
            setTeamName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenceStatus(@Nullable LiveData<Presence> PresenceStatus) {
        // Local id 0 ties this LiveData to onFieldChange case 0, and a new LiveData replaces the
        // one observed before. A null argument makes the presence views receive null.
        updateLiveDataRegistration(0, PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x21, which re-reads the LiveData and refreshes both
            // presence text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Name is a plain String that nothing observes, so later edits reach the views only
        // through another setName call.
        this.mName = Name;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x28, so a name change touches infoName and toolbarTitle
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Local id 1 routes this LiveData's change events to onChangeAvatar.
        updateLiveDataRegistration(1, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTeamName(@Nullable String TeamName) {
        this.mTeamName = TeamName;
        synchronized(this) {
            // Bit 0x10 matches mask 0x30, which updates the team name in both the info body and
            // the toolbar subtitle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included header gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        convInfoOneOnOneHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is presence, 1 is avatar, 2 is the
        // included header. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((LiveData<Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
            case 2 :
                return onChangeConvInfoOneOnOneHeader((com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(LiveData<Presence> PresenceStatus, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks presence dirty; any other
        // id returns false and causes no rebind.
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
    private boolean onChangeConvInfoOneOnOneHeader(com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding ConvInfoOneOnOneHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears in no mask in executeBindings; the header's own refresh
                    // comes from executeBindingsOn at the end of that method.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a change arriving
        // mid-pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        androidx.lifecycle.LiveData<Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<Avatar> avatar = mAvatar;
        String teamName = mTeamName;
        com.daltadex.scf.commonhead.models.Presence presence = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // Each value is read only when its own bit or the 0x20 full-refresh bit is set. Otherwise
        // it stays null and goes unused, because the matching view update below is guarded by the
        // same mask.
        if ((dirtyFlags & 0x21L) != 0) {

                // A null LiveData, or one with no value yet, leaves presence null, and null is
                // what setPresenceText receives.
                if (presenceStatus != null) {
                    // read presenceStatus.getValue()
                    presence = presenceStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: after only setAvatar, dirtyFlags is 0x2. 0x2 & 0x22 is nonzero, so the
            // avatar is pushed, while 0x2 & 0x28, 0x2 & 0x21 and 0x2 & 0x30 are all zero, so the
            // text views stay untouched.
            this.avatarView.setAvatar(avatarGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.infoPresence, presence);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitlePresence, presence);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.infoTeam.setText(teamName);
            this.toolbarSubtitleTeamName.setText(teamName);
        }
        // The included header's pending bindings run after this binding's own views, on every
        // pass, whether or not any bit here was set.
        executeBindingsOn(convInfoOneOnOneHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): convInfoOneOnOneHeader
        flag 3 (0x8L): name
        flag 4 (0x10L): teamName
        flag 5 (0x20L): null
    flag mapping end*/
}
