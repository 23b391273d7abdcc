/*
 * Locates the views of the avatar display layout, watches the profile and avatar LiveData, and
 * copies their current values into the views whenever a rebind runs. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose source changed. Bit 0x1 marks
 * profile, 0x2 marks avatar and 0x8 marks a full refresh. The profile views update when (flags &
 * 0x9) is nonzero, and the avatar view updates when (flags & 0xa) is nonzero.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.teams.R;

public class ListItemSettingsAvatarDisplayBindingImpl extends ListItemSettingsAvatarDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots 6 to 13 in the bindings array;
     * slots 0 to 5 hold the root and the five views that receive data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_settings_cover_image, 6);
        sViewsWithIds.put(R.id.nav_drawer_main_layout, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
        sViewsWithIds.put(R.id.guideline_bottom, 11);
        sViewsWithIds.put(R.id.nav_drawer_upload_avatar, 12);
        sViewsWithIds.put(R.id.nav_drawer_profile_name_edit_icon, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x8,
     * the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 14-entry array by walking root. Tagged views go to their tag index, and
     * id-only views go to the index given by sViewsWithIds.
     */
    public ListItemSettingsAvatarDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsAvatarDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves slot 0 for profile and slot 1 for avatar. Array entries are cast
        // in the base constructor's parameter order, so entry 11 becomes guidelineBottom and entry
        // 0 becomes navDrawerRootLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // marker as their tag.
        this.navDrawerProfileEmailTxt.setTag(null);
        this.navDrawerProfileImg.setTag(null);
        this.navDrawerProfileNameEditText.setTag(null);
        this.navDrawerProfilePronounTxt.setTag(null);
        this.navDrawerProfileWorkPhoneNumberTxt.setTag(null);
        this.navDrawerRootLayout.setTag(null);
        // Stores this binding on the root view so later bind or getBinding calls on that view can
        // find it.
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending profile or avatar bits with the full-refresh bit, because
                // 0x8 already passes both the 0x9 and the 0xa checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, the full-refresh bit included, means executeBindings has not run
        // since the last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A value that is not a LiveData, or not a SettingsViewModel for that id,
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        // 129: profile, 142: settingsViewModel, 14: avatar
        if (129 == variableId) {
            setProfile((LiveData<Profile>) variable);
        }
        else if (142 == variableId) {
            setSettingsViewModel((com.daltadex.teams.ui.settings.SettingsViewModel) variable);
        }
        else if (14 == variableId) {
            setAvatar((LiveData<Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable LiveData<Profile> Profile) {
        // Moves the lifecycle-aware observer in slot 0 from the old LiveData to the new one;
        // passing null leaves slot 0 unobserved.
        updateLiveDataRegistration(0, (LiveData<?>) Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled; the views themselves are
        // updated later in executeBindings, not inside this call.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setSettingsViewModel(@Nullable com.daltadex.teams.ui.settings.SettingsViewModel SettingsViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mSettingsViewModel = SettingsViewModel;
    }
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Slot 1 pairs with case 1 in onFieldChange, so each value this LiveData emits is routed
        // to onChangeAvatar.
        updateLiveDataRegistration(1, (LiveData<?>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for profile and 1 for
        // avatar; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((LiveData<Profile>) object, fieldId);
            case 1 :
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(LiveData<Profile> Profile, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty so it schedules a rebind;
            // other field ids return false and change nothing.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false or 0, and those defaults are what reach the views when
        // profile or its value is null.
        java.lang.String profileDisplayName = null;
        java.lang.String profileWorkPhoneNumber = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Profile> profile = mProfile;
        com.daltadex.scf.commonhead.models.Profile profileValue = null;
        boolean profileShouldWorkPhoneNumberBeVisible = false;
        java.lang.String profileEmailAddress = null;
        java.lang.String profilePronounLabelText = null;
        com.daltadex.scf.commonhead.models.Label profilePronounLabel = null;
        int profileShouldWorkPhoneNumberBeVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        boolean profilePronounLabelIsHidden = false;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;
        int profilePronounLabelIsHiddenViewGONEViewVISIBLE = 0;

        // Profile section, run for a profile change (0x1) or a full refresh (0x8). For example,
        // after invalidateAll, 0x8 & 0x9 = 0x8, so it runs.
        if ((dirtyFlags & 0x9L) != 0) {



                if (profile != null) {
                    // read profile.getValue()
                    profileValue = profile.getValue();
                }
                // With no current value every field keeps its default. For example, a null profile
                // leaves the work phone flag false, so that view is set GONE.
                if (profileValue != null) {
                    // read profile.getValue().displayName
                    profileDisplayName = profileValue.displayName;
                    // read profile.getValue().workPhoneNumber
                    profileWorkPhoneNumber = profileValue.workPhoneNumber;
                    // read profile.getValue().shouldWorkPhoneNumberBeVisible
                    profileShouldWorkPhoneNumberBeVisible = profileValue.shouldWorkPhoneNumberBeVisible;
                    // read profile.getValue().emailAddress
                    profileEmailAddress = profileValue.emailAddress;
                    // read profile.getValue().pronounLabel
                    profilePronounLabel = profileValue.pronounLabel;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(profileShouldWorkPhoneNumberBeVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read profile.shouldWorkPhoneNumberBeVisible ? View.VISIBLE : View.GONE
                profileShouldWorkPhoneNumberBeVisibleViewVISIBLEViewGONE = ((profileShouldWorkPhoneNumberBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A missing pronoun label leaves isHidden false, so the pronoun view is made
                // VISIBLE with null text.
                if (profilePronounLabel != null) {
                    // read profile.pronounLabel.text
                    profilePronounLabelText = profilePronounLabel.text;
                    // read profile.pronounLabel.isHidden
                    profilePronounLabelIsHidden = profilePronounLabel.isHidden;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(profilePronounLabelIsHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read profile.pronounLabel.isHidden ? View.GONE : View.VISIBLE
                profilePronounLabelIsHiddenViewGONEViewVISIBLE = ((profilePronounLabelIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Avatar section, run for an avatar change (0x2) or a full refresh. A setProfile call
        // alone gives flags 0x1, and 0x1 & 0xa = 0, so the avatar is not re-read.
        if ((dirtyFlags & 0xaL) != 0) {

                avatarValue = null;
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarValue = avatar.getValue();
                }
        }
        // Uses the same mask as the read above, so the views are written only in a pass where the
        // locals were filled from the current profile.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navDrawerProfileEmailTxt, profileEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navDrawerProfileNameEditText, profileDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navDrawerProfilePronounTxt, profilePronounLabelText);
            this.navDrawerProfilePronounTxt.setVisibility(profilePronounLabelIsHiddenViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navDrawerProfileWorkPhoneNumberTxt, profileWorkPhoneNumber);
            this.navDrawerProfileWorkPhoneNumberTxt.setVisibility(profileShouldWorkPhoneNumberBeVisibleViewVISIBLEViewGONE);
        }
        // A null avatar LiveData or a null current value passes null to AvatarView.setAvatar.
        if ((dirtyFlags & 0xaL) != 0) {

            this.navDrawerProfileImg.setAvatar(avatarValue);
        }
    }
}
