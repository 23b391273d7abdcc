/*
 * Binds the form of the lobby layout that contains every view, including lobbyInfoLayout,
 * lobbyInfoContent and mediaGuideline, so the constructor passes no null fields to the base class.
 * The constructor maps the view tree into an array by the slots in sViewsWithIds and passes each
 * entry on. It then invalidates everything. setAvatar and changes to the observed LiveData set bit
 * 0x1 and request a rebind. executeBindings clears the flags under the lock and feeds the current
 * avatar to avatarView when bit 0x1 or 0x2 was set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class FragmentLobbyBindingLandImpl extends FragmentLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers differ from FragmentLobbyBindingImpl: mediaGuideline and the two
        // lobbyInfo views take 10 to 12, which shifts most later views up. lobbyTransitionToast
        // moves to 18, after closeButton.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.lobby_content_header, 4);
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.meetingRoomImage, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.lobby_banner_alert_compose_view, 9);
        sViewsWithIds.put(R.id.media_guideline, 10);
        sViewsWithIds.put(R.id.lobby_info_layout, 11);
        sViewsWithIds.put(R.id.lobby_info_content, 12);
        sViewsWithIds.put(R.id.lobby_description, 13);
        sViewsWithIds.put(R.id.lobby_participants, 14);
        sViewsWithIds.put(R.id.media_viewpager, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.close_button, 17);
        sViewsWithIds.put(R.id.lobby_transition_toast, 18);
        sViewsWithIds.put(R.id.control_bar, 19);
        sViewsWithIds.put(R.id.call_mute_button, 20);
        sViewsWithIds.put(R.id.call_stop_video_button, 21);
        sViewsWithIds.put(R.id.call_step_away_off_button, 22);
        sViewsWithIds.put(R.id.call_end_button, 23);
    }

    public FragmentLobbyBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering slots 0 through 23; slots 0 and 1 are filled outside
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLobbyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed slot, used for the avatar LiveData. Each cast assumes the
        // layout declares that view with the named class; a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.ImageButton) bindings[23]
            , (com.daltadex.teams.ui.calls.incall.MuteButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.daltadex.teams.ui.calls.incall.MuteButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[5]
            , (com.daltadex.teams.ui.views.ScrollingPagerIndicator) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags on the root and avatar views and links the root to this binding, so the
        // invalidateAll that follows can schedule the first bind.
        this.avatarView.setTag(null);
        this.lobbyViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which discards other pending bits. 0x2 alone
                // still passes the 0x3 mask, so the avatar is reread either way.
                mDirtyFlags = 0x2L;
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
        // Only id 14, the one setAvatar announces through notifyPropertyChanged, is accepted.
        // Other ids return false without side effects.
        if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // The LiveData observed in local slot 0 is replaced first, so the next value change routes
        // through onFieldChange to onChangeAvatar.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Only marks the avatar bit and schedules work; the view itself changes later, in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only registered field, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<Avatar> Avatar, int fieldId) {
        // fieldId 0 is the only change code that dirties the avatar; any other code returns false
        // and sets no bit.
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
            // The flags are read and zeroed together under the lock, so a change arriving during
            // the update sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Avatar> avatarLiveData = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarAvatar = null;

        // For example, after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so
        // the avatar is read even though bit 0x1 is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no LiveData, or no value in it yet, avatarView is given null.
                if (avatarLiveData != null) {
                    // read avatar.getValue()
                    avatarAvatar = avatarLiveData.getValue();
                }


                this.avatarView.setAvatar(avatarAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
