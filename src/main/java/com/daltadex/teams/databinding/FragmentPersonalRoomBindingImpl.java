/*
 * Implements the personal room binding by recording in a bit mask which variables have changed,
 * then copying only the affected values into the views when bindings execute. Each setter stores
 * its value, sets its own bit in mDirtyFlags under a lock, reports the change with its variable id
 * and requests a rebind; setVariable routes those same ids to the setters. The avatar LiveData is
 * also observed, so a change in its value sets the avatar bit through onFieldChange.
 * executeBindings takes and clears the mask, derives text, enabled and visibility values from the
 * current fields, and touches each view only when a bit it depends on is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentPersonalRoomBindingImpl extends FragmentPersonalRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 11 to 17 of the bindings array to views found by resource id. Slot 0 holds
        // the root ScrollView, and slots 1 to 10 hold the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_personal_room_info_label, 11);
        sViewsWithIds.put(R.id.pr_header_divider_line, 12);
        sViewsWithIds.put(R.id.pmr_join_from_video_system_label, 13);
        sViewsWithIds.put(R.id.join_by_phone_label, 14);
        sViewsWithIds.put(R.id.toll_free_number_label, 15);
        sViewsWithIds.put(R.id.toll_number_label, 16);
        sViewsWithIds.put(R.id.access_code_label, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonalRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indices 0 to 17, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the avatar LiveData, registered as local field 0 in
        // setAvatar. The indices below must follow the parameter order of the superclass
        // constructor; for example, accessCode is slot 8 and accessCodeLabel is slot 17.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared once the views are mapped to slots, and setRootTag
        // then marks the root with this binding.
        this.accessCode.setTag(null);
        this.avatarView.setTag(null);
        this.globalCallNumberLink.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pmrLink.setTag(null);
        this.pmrShareButton.setTag(null);
        this.pmrStartMeetingButton.setTag(null);
        this.tollFreeNumber.setTag(null);
        this.tollFreeRestrictions.setTag(null);
        this.tollNumber.setTag(null);
        this.webexAddress.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view, since each check in executeBindings
        // includes bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Every mask tested in
                // executeBindings includes 0x80, so this bit alone forces a full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter call or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id leaves everything unchanged and returns false.
        if (144 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setTollFreeRestrictionsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (157 == variableId) {
            setStartMeetingClickListener((android.view.View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setStartPMRButtonVisible((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (55 == variableId) {
            setGlobalCallNumberLinkClickListener((android.view.View.OnClickListener) variable);
        }
        else if (128 == variableId) {
            setPrmd((com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, set its bit (here 0x2) under the lock,
     * notify listeners with the property id, then request a rebind so the new value reaches the
     * views.
     */
    public void setShareClickListener(@Nullable android.view.View.OnClickListener ShareClickListener) {
        this.mShareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setTollFreeRestrictionsClickListener(@Nullable android.view.View.OnClickListener TollFreeRestrictionsClickListener) {
        this.mTollFreeRestrictionsClickListener = TollFreeRestrictionsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setStartMeetingClickListener(@Nullable android.view.View.OnClickListener StartMeetingClickListener) {
        this.mStartMeetingClickListener = StartMeetingClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setStartPMRButtonVisible(@Nullable java.lang.Boolean StartPMRButtonVisible) {
        this.mStartPMRButtonVisible = StartPMRButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registers an observer on the new LiveData as local field 0, replacing any earlier
        // registration, before the field is stored.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setGlobalCallNumberLinkClickListener(@Nullable android.view.View.OnClickListener GlobalCallNumberLinkClickListener) {
        this.mGlobalCallNumberLinkClickListener = GlobalCallNumberLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setPrmd(@Nullable com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails Prmd) {
        this.mPrmd = Prmd;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the avatar LiveData; any other id returns false and nothing
        // is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only fieldId 0 marks the avatar bit dirty and returns true, which lets the binding
        // schedule a rebind; other field ids are ignored.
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
        // The mask is copied and cleared under the lock, so a setter that runs while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        android.view.View.OnClickListener shareClickListener = mShareClickListener;
        android.view.View.OnClickListener tollFreeRestrictionsClickListener = mTollFreeRestrictionsClickListener;
        android.view.View.OnClickListener startMeetingClickListener = mStartMeetingClickListener;
        java.lang.Boolean startPMRButtonVisible = mStartPMRButtonVisible;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        android.view.View.OnClickListener globalCallNumberLinkClickListener = mGlobalCallNumberLinkClickListener;
        com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails prmd = mPrmd;
        com.daltadex.scf.commonhead.models.Button startMyPersonalRoomButton = null;
        java.lang.String webExMeetingLink = null;
        java.lang.String meetingNumber = null;
        java.lang.String meetingUri = null;
        java.lang.String personalRoomInfoSummary = null;
        java.lang.String tollNumber = null;
        com.daltadex.scf.commonhead.models.Avatar avatarAvatar = null;
        java.lang.String tollFreeNumber = null;
        java.lang.String pmrStartMeetingButtonText = null;
        boolean pmrStartMetingButtonEnabled = false;
        boolean startPMRButtonVisibleUnboxed = false;
        boolean tollNumberVisible = false;
        boolean webExMeetingLinkVisible = false;
        boolean meetingNumberVisible = false;
        boolean meetingUriVisible = false;
        boolean personalRoomInfoSummaryVisible = false;
        boolean tollFreeNumberVisible = false;

        if ((dirtyFlags & 0x90L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset visibility flag counts as
                // false.
                startPMRButtonVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(startPMRButtonVisible);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A null LiveData leaves avatarAvatar null, and the avatar view then receives null.
            if (avatar != null) {
                    avatarAvatar = avatar.getValue();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // If prmd is null, every string and the button object stay null. Each visibility below
            // then comes out false, the start button is disabled and its text is set to null.
            if (prmd != null) {
                    tollNumber = prmd.tollNumber;
                    webExMeetingLink = prmd.webExMeetingLink;
                    meetingNumber = prmd.meetingNumber;
                    meetingUri = prmd.meetingUri;
                    personalRoomInfoSummary = prmd.personalRoomInfoSummary;
                    startMyPersonalRoomButton = prmd.startMyPersonalRoomButton;
                    tollFreeNumber = prmd.tollFreeNumber;
            }
            // startMyPersonalRoomButton may be null even when prmd is set; the button then keeps
            // enabled false and null text.
            if (startMyPersonalRoomButton != null) {
                    pmrStartMetingButtonEnabled = startMyPersonalRoomButton.isEnabled;
                    pmrStartMeetingButtonText = startMyPersonalRoomButton.text;
            }
            // TextUtils.isEmpty is true for both null and "", so tollNumber = "" gives
            // tollNumberVisible false, just as a missing number does.
            tollNumberVisible = !android.text.TextUtils.isEmpty(tollNumber);
            webExMeetingLinkVisible = !android.text.TextUtils.isEmpty(webExMeetingLink);
            meetingNumberVisible = !android.text.TextUtils.isEmpty(meetingNumber);
            meetingUriVisible = !android.text.TextUtils.isEmpty(meetingUri);
            // the share button is only shown when there is a summary to share
            personalRoomInfoSummaryVisible = !android.text.TextUtils.isEmpty(personalRoomInfoSummary);
            tollFreeNumberVisible = !android.text.TextUtils.isEmpty(tollFreeNumber);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // All text and visibility writes driven by prmd run together under 0xc0, which is
            // prmd's bit 0x40 or the full-rebind bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessCode, meetingNumber);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.accessCode, meetingNumberVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmrLink, meetingUri);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.pmrLink, meetingUriVisible);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.pmrShareButton, personalRoomInfoSummaryVisible);
            // The start button's enabled state and label come from prmd, while its visibility
            // further down comes only from startPMRButtonVisible. So when just one of them
            // changes, only its part of the button is updated.
            this.pmrStartMeetingButton.setEnabled(pmrStartMetingButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmrStartMeetingButton, pmrStartMeetingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tollFreeNumber, tollFreeNumber);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.tollFreeNumber, tollFreeNumberVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tollNumber, tollNumber);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.tollNumber, tollNumberVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webexAddress, webExMeetingLink);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.webexAddress, webExMeetingLinkVisible);
        }
        // Mask 0x81 is the avatar bit or a full rebind; a change in the observed LiveData's value
        // reaches here through onChangeAvatar.
        if ((dirtyFlags & 0x81L) != 0) {
            this.avatarView.setAvatar(avatarAvatar);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.globalCallNumberLink.setOnClickListener(globalCallNumberLinkClickListener);
        }
        // Each listener is reapplied only when its own bit is set. For example,
        // setShareClickListener sets 0x2 and 0x82 catches it, leaving the other listeners
        // untouched.
        if ((dirtyFlags & 0x82L) != 0) {
            this.pmrShareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.pmrStartMeetingButton.setOnClickListener(startMeetingClickListener);
        }
        // 0x90 tests bit 0x10 from setStartPMRButtonVisible; if that value is null or false, the
        // button is passed to goneUnless with false.
        if ((dirtyFlags & 0x90L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.pmrStartMeetingButton, startPMRButtonVisibleUnboxed);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.tollFreeRestrictions.setOnClickListener(tollFreeRestrictionsClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): shareClickListener
        flag 2 (0x4L): tollFreeRestrictionsClickListener
        flag 3 (0x8L): startMeetingClickListener
        flag 4 (0x10L): startPMRButtonVisible
        flag 5 (0x20L): globalCallNumberLinkClickListener
        flag 6 (0x40L): prmd
        flag 7 (0x80L): null
    flag mapping end*/
}
