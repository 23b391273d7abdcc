/*
 * Binds the conversation-info screen's header and toolbar views to four inputs: a presence
 * LiveData, an avatar LiveData, a name string and a team-name string. Each setter stores its
 * value, raises a dirty bit and requests a rebind. The two LiveData inputs are also observed, so a
 * later value change comes back through onFieldChange and raises the same bit. executeBindings
 * takes and clears the dirty word under the lock, then updates only the view groups whose bits are
 * set. Name, presence and team text are each written to both a header view and a toolbar view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentConversationInfoBindingImpl extends FragmentConversationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Eight tagged views take slots 0–7 and these eleven
        // id-only views take slots 8–18, nineteen slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.app_bar, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.collapse_toolbar_layout, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.conv_info_cover_image, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.conv_info_toolbar, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.toolbar_title_container, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.spaceActivity, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.conv_info_header, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.team_description, 15);
        sViewsWithIds.put(com.daltadex.teams.R.id.header_scroll, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.conv_info_settings, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.conversation_info_list, 18);
    }

    public FragmentConversationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must equal the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentConversationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: presence (0), avatar (1) and the header
        // binding (2), matching the cases in onFieldChange. The null arguments fill base-class
        // view fields that get no view from this array.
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
        // Tags on the eight data-bound views are cleared once mapBindings has captured them.
        this.avatarView.setTag(null);
        this.infoName.setTag(null);
        this.infoPresence.setTag(null);
        this.infoTeam.setTag(null);
        this.mainLayout.setTag(null);
        this.toolbarSubtitlePresence.setTag(null);
        this.toolbarSubtitleTeamName.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so the next pass rewrites every bound view.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id to the matching setter. An unknown id returns false and
        // changes nothing. A value of the wrong class fails here with ClassCastException.
        if (127 == variableId) {
            setPresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (106 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (163 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus) {
        // Moves the LiveData observer to the new object, or drops it for null, so later value
        // changes reach onFieldChange with local id 0.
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
        // A plain String with no observer, so new text shows only after another call here, which
        // raises flag 0x8.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
    public void setTeamName(@Nullable java.lang.String TeamName) {
        // Like setName this is unobserved; flag 0x10 covers both team-name views.
        this.mTeamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 2 :
                return onChangeConvInfoOneOnOneHeader((com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
        // Field id 0 is how a LiveData registration reports a new value. The matching bit is
        // raised so the next pass rereads it.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during the pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String teamName = mTeamName;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        com.daltadex.scf.commonhead.models.Presence presenceStatusGetValue = null;

        // 0x21 means presence changed or everything was invalidated. A null LiveData, or one
        // holding no value, leaves presenceStatusGetValue null, and that null is still passed to
        // the views below.
        if ((dirtyFlags & 0x21L) != 0) {
                if (presenceStatus != null) {
                    // read presenceStatus.getValue()
                    presenceStatusGetValue = presenceStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }
        // Example: after only setAvatar, dirtyFlags is 0x2. 0x2 & 0x22 is non-zero, so the avatar
        // updates, while 0x2 & 0x28, 0x21 and 0x30 are all zero, so the text views are left alone.
        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarView.setAvatar(avatarGetValue);
        }
        // The name feeds both the header name and the toolbar title through the TextView adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.infoPresence, presenceStatusGetValue);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitlePresence, presenceStatusGetValue);
        }
        // The team name is set directly with setText, unlike the name, which goes through the
        // adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            this.infoTeam.setText(teamName);
            this.toolbarSubtitleTeamName.setText(teamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): conv-info-one-on-one-header
        flag 3 (0x8L): name
        flag 4 (0x10L): teamName
        flag 5 (0x20L): null
    flag mapping end*/
}
