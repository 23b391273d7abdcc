package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

/**
 * Binding for the layout-sw600dp fragment_lobby, which has the default layout's views. lobbyInfoContent, lobbyInfoLayout and
 * mediaGuideline are passed as null because this variant has no slots for them.
 */
public class FragmentLobbyBindingSw600dpImpl extends FragmentLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (root) and 1 (avatarView) are left
        // out, so those two are found through their binding tags rather than by id. Slots run
        // 0–20, which is why mapBindings is given 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.lobby_content_header, 4);
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.meetingRoomImage, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.lobby_banner_alert_compose_view, 9);
        sViewsWithIds.put(R.id.lobby_description, 10);
        sViewsWithIds.put(R.id.lobby_participants, 11);
        sViewsWithIds.put(R.id.lobby_transition_toast, 12);
        sViewsWithIds.put(R.id.media_viewpager, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.close_button, 15);
        sViewsWithIds.put(R.id.control_bar, 16);
        sViewsWithIds.put(R.id.call_mute_button, 17);
        sViewsWithIds.put(R.id.call_stop_video_button, 18);
        sViewsWithIds.put(R.id.call_step_away_off_button, 19);
        sViewsWithIds.put(R.id.call_end_button, 20);
    }

    public FragmentLobbyBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the highest slot plus one: 20 + 1 = 21. A view added to sViewsWithIds needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLobbyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments read slots by index, so each index must match sViewsWithIds.
        // For example, call_end_button is slot 20 here, not 23 as in the landscape binding.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.ImageButton) bindings[20]
            , (com.daltadex.teams.ui.calls.incall.MuteButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.daltadex.teams.ui.calls.incall.MuteButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[5]
            , (com.daltadex.teams.ui.views.ScrollingPagerIndicator) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , null
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tags used to find these two views are cleared once they are mapped. setRootTag ties
        // this binding to the root view.
        this.avatarView.setTag(null);
        this.lobbyViewRoot.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first executeBindings pushes the avatar, null if never set, into
        // avatarView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Flag 0x2 lies inside the 0x3 mask, so it alone
                // forces a full rebind.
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
        // 14 is the avatar variable's id, also used by notifyPropertyChanged below. Any other id
        // returns false, meaning not handled here.
        if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Moves the observer at local field 0 to the new LiveData. Passing null only drops the old
        // registration.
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
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<Avatar> Avatar, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the avatar dirty. Other ids return
        // false and trigger no rebind.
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
            // Read and clear happen under one lock, so flags set while binding is running stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Avatar> avatarLiveData = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarAvatar = null;

        // Runs when the avatar changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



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
