/*
 * Binds four inputs onto the sw600dp conversation-info layout, whose root is a CoordinatorLayout
 * with an app bar and a collapsing toolbar. Presence and avatar arrive as LiveData, and name and
 * team name as strings. The layout has no included layout, so invalidation, pending checks and
 * binding all stay within this object. Each setter stores a value and sets one bit in mDirtyFlags
 * under the object lock, and the LiveData inputs are also registered, so their change events set
 * the same bit through onFieldChange. executeBindings swaps the bits out and refreshes only the
 * views whose mask matches.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;

public class FragmentConversationInfoBindingSw600dpImpl extends FragmentConversationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and every view comes either from
        // a binding tag or from the id table below.
        sIncludes = null;
        // Id-only views take slots 8 to 18, and slots 0 to 7 are the root and the tagged bound
        // views. That makes the 19 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapse_toolbar_layout, 9);
        sViewsWithIds.put(R.id.conv_info_cover_image, 10);
        sViewsWithIds.put(R.id.conv_info_toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title_container, 12);
        sViewsWithIds.put(R.id.spaceActivity, 13);
        sViewsWithIds.put(R.id.conv_info_header, 14);
        sViewsWithIds.put(R.id.team_description, 15);
        sViewsWithIds.put(R.id.header_scroll, 16);
        sViewsWithIds.put(R.id.conv_info_settings, 17);
        sViewsWithIds.put(R.id.conversation_info_list, 18);
    }

    public FragmentConversationInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each cast is fixed by slot: for example, bindings[4] must be the AvatarView and
        // bindings[0] the CoordinatorLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the parameters for views this layout lacks, including the header binding, so
        // convInfoOneOnOneHeader is null here.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , null
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the tags on each bound view, and setRootTag then tags root, so
        // DataBindingUtil.getBinding can later find this binding from root.
        this.avatarView.setTag(null);
        this.infoName.setTag(null);
        this.infoPresence.setTag(null);
        this.infoTeam.setTag(null);
        this.mainLayout.setTag(null);
        this.toolbarSubtitlePresence.setTag(null);
        this.toolbarSubtitleTeamName.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Marks every view for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit refreshes every
                // bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flags count, since there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each of the four numeric ids to its typed setter. Any other id returns false and
        // leaves state unchanged.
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
        // Registering under local id 0 means presence LiveData updates call
        // onChangePresenceStatus, which sets bit 0x1 without going through this setter again.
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
        // Name is a plain String, so the views change only when setName is called again.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Local id 1 pairs this LiveData with onChangeAvatar.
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
            // Bit 0x10 is matched by mask 0x30 in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given at registration; returning true asks the base class to
        // schedule a rebind.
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
        // Only a change reported as fieldId 0 marks presence dirty.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the setters' lock means a change made during
        // this pass re-marks its view for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<Avatar> avatar = mAvatar;
        String teamName = mTeamName;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;
        com.daltadex.scf.commonhead.models.Presence presenceValue = null;
        java.lang.String nameText = name;

        // Mask 0x21 means bit 0x1 (presence) or bit 0x20 (full refresh). With no LiveData, or no
        // value yet, presenceValue stays null and setPresenceText receives null.
        if ((dirtyFlags & 0x21L) != 0) {

                // read presenceStatus != null ? presenceStatus.getValue() : null
                presenceValue = ((presenceStatus) != null) ? (presenceStatus).getValue() : null;
        }
        // Mask 0x22 covers avatar changes and full refreshes. The read and the view update below
        // share that mask, so the avatar view only ever gets a value read in this pass.
        if ((dirtyFlags & 0x22L) != 0) {

                // read avatar != null ? avatar.getValue() : null
                avatarValue = ((avatar) != null) ? (avatar).getValue() : null;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.avatarView.setAvatar(avatarValue);
        }
        // Example: setName then setTeamName before a pass leaves 0x18. 0x18 & 0x28 and 0x18 & 0x30
        // are nonzero, so both name views and both team views update, while 0x18 & 0x21 and 0x18 &
        // 0x22 are zero.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, nameText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.infoPresence, presenceValue);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitlePresence, presenceValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null teamName shows as empty text in both TextViews.
            this.infoTeam.setText(teamName);
            this.toolbarSubtitleTeamName.setText(teamName);
        }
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
