/*
 * Declares the views of the fragment_personal_room layout and the seven variables its binding
 * expressions read, leaving the setters abstract for a subclass that records each value and
 * schedules a rebind. Callers get an instance through inflate or bind, then set the meeting
 * details, avatar, start-button visibility and click listeners, and the subclass pushes them into
 * the views. Each getter returns the value last given to its setter and is null until that setter
 * runs. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentPersonalRoomBinding extends ViewDataBinding {

    @NonNull
    public final TextView accessCode;

    @NonNull
    public final TextView accessCodeLabel;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView globalCallNumberLink;

    @NonNull
    public final TextView joinByPhoneLabel;

    @NonNull
    public final TextView myPersonalRoomInfoLabel;

    @NonNull
    public final TextView pmrJoinFromVideoSystemLabel;

    @NonNull
    public final TextView pmrLink;

    @NonNull
    public final AppCompatButton pmrShareButton;

    @NonNull
    public final AppCompatButton pmrStartMeetingButton;

    @NonNull
    public final View prHeaderDividerLine;

    @NonNull
    public final TextView tollFreeNumber;

    @NonNull
    public final TextView tollFreeNumberLabel;

    @NonNull
    public final TextView tollFreeRestrictions;

    @NonNull
    public final TextView tollNumber;

    @NonNull
    public final TextView tollNumberLabel;

    @NonNull
    public final TextView webexAddress;

    /**
     * Held as LiveData rather than a plain Avatar, so the subclass can observe it and rebind when
     * its value changes, not only when a new LiveData is set.
     */
    @Bindable
    protected LiveData<Avatar> mAvatar;

    /**
     * Boxed, so it may be null; a null value is treated as false when the subclass unboxes it.
     */
    @Bindable
    protected Boolean mStartPMRButtonVisible;

    /**
     * Source of the text fields and their visibility, and of the start button's label and enabled
     * state.
     */
    @Bindable
    protected PersonalRoomMeetingDetails mPrmd;

    @Bindable
    protected OnClickListener mStartMeetingClickListener;

    @Bindable
    protected OnClickListener mShareClickListener;

    @Bindable
    protected OnClickListener mGlobalCallNumberLinkClickListener;

    @Bindable
    protected OnClickListener mTollFreeRestrictionsClickListener;

    /**
     * _localFieldCount is the number of observable values the binding can track. The view
     * arguments must arrive in this order, matching the field assignments below.
     */
    protected FragmentPersonalRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accessCode, TextView accessCodeLabel, AvatarView avatarView, TextView globalCallNumberLink, TextView joinByPhoneLabel, TextView myPersonalRoomInfoLabel, TextView pmrJoinFromVideoSystemLabel, TextView pmrLink, AppCompatButton pmrShareButton, AppCompatButton pmrStartMeetingButton, View prHeaderDividerLine, TextView tollFreeNumber, TextView tollFreeNumberLabel, TextView tollFreeRestrictions, TextView tollNumber, TextView tollNumberLabel, TextView webexAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessCode = accessCode;
        this.accessCodeLabel = accessCodeLabel;
        this.avatarView = avatarView;
        this.globalCallNumberLink = globalCallNumberLink;
        this.joinByPhoneLabel = joinByPhoneLabel;
        this.myPersonalRoomInfoLabel = myPersonalRoomInfoLabel;
        this.pmrJoinFromVideoSystemLabel = pmrJoinFromVideoSystemLabel;
        this.pmrLink = pmrLink;
        this.pmrShareButton = pmrShareButton;
        this.pmrStartMeetingButton = pmrStartMeetingButton;
        this.prHeaderDividerLine = prHeaderDividerLine;
        this.tollFreeNumber = tollFreeNumber;
        this.tollFreeNumberLabel = tollFreeNumberLabel;
        this.tollFreeRestrictions = tollFreeRestrictions;
        this.tollNumber = tollNumber;
        this.tollNumberLabel = tollNumberLabel;
        this.webexAddress = webexAddress;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change
     * when bindings next execute.
     */
    public abstract void setAvatar(LiveData<Avatar> avatar);

    public abstract void setStartPMRButtonVisible(Boolean startPMRButtonVisible);

    public abstract void setPrmd(PersonalRoomMeetingDetails prmd);

    public abstract void setStartMeetingClickListener(OnClickListener startMeetingClickListener);

    public abstract void setShareClickListener(OnClickListener shareClickListener);

    public abstract void setGlobalCallNumberLinkClickListener(OnClickListener globalCallNumberLinkClickListener);

    public abstract void setTollFreeRestrictionsClickListener(OnClickListener tollFreeRestrictionsClickListener);

    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    public Boolean getStartPMRButtonVisible() {
        return mStartPMRButtonVisible;
    }

    public PersonalRoomMeetingDetails getPrmd() {
        return mPrmd;
    }

    public OnClickListener getStartMeetingClickListener() {
        return mStartMeetingClickListener;
    }

    public OnClickListener getShareClickListener() {
        return mShareClickListener;
    }

    public OnClickListener getGlobalCallNumberLinkClickListener() {
        return mGlobalCallNumberLinkClickListener;
    }

    public OnClickListener getTollFreeRestrictionsClickListener() {
        return mTollFreeRestrictionsClickListener;
    }

    @NonNull
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root on for layout params and attachment, and passes the default component for
        // any binding adapters that need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_personal_room and returns the binding for it,
        // cast to this type.
        return ViewDataBinding.<FragmentPersonalRoomBinding>inflateInternal(inflater, R.layout.fragment_personal_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so the root is not attached anywhere.
        return ViewDataBinding.<FragmentPersonalRoomBinding>inflateInternal(inflater, R.layout.fragment_personal_room, null, false, component);
    }

    public static FragmentPersonalRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for a view that is already inflated; the cast assumes the view
        // came from fragment_personal_room.
        return (FragmentPersonalRoomBinding)bind(component, view, R.layout.fragment_personal_room);
    }
}
