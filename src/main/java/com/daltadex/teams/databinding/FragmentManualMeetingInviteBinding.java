package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_manual_meeting_invite, as FragmentManualMeetingInviteBindingImpl binds them.
 */
public abstract class FragmentManualMeetingInviteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView copyEmailAddress;
    @NonNull
    public final android.widget.LinearLayout copyMeetingInfoContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView copyMeetingLink;
    @NonNull
    public final com.daltadex.teams.databinding.CopiedButtonBinding emailAddressCopied;
    @NonNull
    public final android.widget.TextView invitePeopleTitle;
    @NonNull
    public final android.widget.TextView joinByPhoneLabel;
    @NonNull
    public final android.widget.TextView meetingGlobalCallinLabel;
    @NonNull
    public final android.widget.TextView meetingInformationTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meetingLink;
    @NonNull
    public final com.daltadex.teams.databinding.CopiedButtonBinding meetingLinkCopied;
    @NonNull
    public final android.widget.TextView meetingLinkLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meetingNumber;
    @NonNull
    public final android.widget.LinearLayout meetingNumberContainer;
    @NonNull
    public final android.widget.TextView meetingNumberLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meetingPstnToll;
    @NonNull
    public final android.widget.LinearLayout meetingPstnTollContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView meetingPstnTollFree;
    @NonNull
    public final android.widget.LinearLayout meetingPstnTollFreeContainer;
    @NonNull
    public final android.widget.TextView meetingPstnTollFreeLabel;
    @NonNull
    public final android.widget.TextView meetingPstnTollLabel;
    @NonNull
    public final android.widget.LinearLayout meetingSpaceballContainer;
    @NonNull
    public final android.widget.TextView meetingSpaceballSchedule;
    @NonNull
    public final android.widget.TextView meetingTollFreeRestrictionLabel;
    @NonNull
    public final com.daltadex.teams.ui.views.WebexProgressBar progressBarMeetingInfo;
    @NonNull
    public final android.widget.LinearLayout pstnInfoContainer;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.daltadex.teams.ui.spaceball.ShrunkenHeadsView shrunkenHeadsView;
    @NonNull
    public final android.widget.LinearLayout sipAddressContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoAddress;
    @NonNull
    public final android.widget.TextView videoAddressLabel;
    @Bindable
    protected com.daltadex.scf.commonhead.models.ManualMeetingInvite mItem;
    @Bindable
    protected com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler mManualMeetingInviteHandler;
    protected FragmentManualMeetingInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView copyEmailAddress
        , android.widget.LinearLayout copyMeetingInfoContainer
        , androidx.appcompat.widget.AppCompatTextView copyMeetingLink
        , com.daltadex.teams.databinding.CopiedButtonBinding emailAddressCopied
        , android.widget.TextView invitePeopleTitle
        , android.widget.TextView joinByPhoneLabel
        , android.widget.TextView meetingGlobalCallinLabel
        , android.widget.TextView meetingInformationTitle
        , androidx.appcompat.widget.AppCompatTextView meetingLink
        , com.daltadex.teams.databinding.CopiedButtonBinding meetingLinkCopied
        , android.widget.TextView meetingLinkLabel
        , androidx.appcompat.widget.AppCompatTextView meetingNumber
        , android.widget.LinearLayout meetingNumberContainer
        , android.widget.TextView meetingNumberLabel
        , androidx.appcompat.widget.AppCompatTextView meetingPstnToll
        , android.widget.LinearLayout meetingPstnTollContainer
        , androidx.appcompat.widget.AppCompatTextView meetingPstnTollFree
        , android.widget.LinearLayout meetingPstnTollFreeContainer
        , android.widget.TextView meetingPstnTollFreeLabel
        , android.widget.TextView meetingPstnTollLabel
        , android.widget.LinearLayout meetingSpaceballContainer
        , android.widget.TextView meetingSpaceballSchedule
        , android.widget.TextView meetingTollFreeRestrictionLabel
        , com.daltadex.teams.ui.views.WebexProgressBar progressBarMeetingInfo
        , android.widget.LinearLayout pstnInfoContainer
        , android.widget.ScrollView scrollView
        , com.daltadex.teams.ui.spaceball.ShrunkenHeadsView shrunkenHeadsView
        , android.widget.LinearLayout sipAddressContainer
        , androidx.appcompat.widget.AppCompatTextView videoAddress
        , android.widget.TextView videoAddressLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyEmailAddress = copyEmailAddress;
        this.copyMeetingInfoContainer = copyMeetingInfoContainer;
        this.copyMeetingLink = copyMeetingLink;
        this.emailAddressCopied = emailAddressCopied;
        this.invitePeopleTitle = invitePeopleTitle;
        this.joinByPhoneLabel = joinByPhoneLabel;
        this.meetingGlobalCallinLabel = meetingGlobalCallinLabel;
        this.meetingInformationTitle = meetingInformationTitle;
        this.meetingLink = meetingLink;
        this.meetingLinkCopied = meetingLinkCopied;
        this.meetingLinkLabel = meetingLinkLabel;
        this.meetingNumber = meetingNumber;
        this.meetingNumberContainer = meetingNumberContainer;
        this.meetingNumberLabel = meetingNumberLabel;
        this.meetingPstnToll = meetingPstnToll;
        this.meetingPstnTollContainer = meetingPstnTollContainer;
        this.meetingPstnTollFree = meetingPstnTollFree;
        this.meetingPstnTollFreeContainer = meetingPstnTollFreeContainer;
        this.meetingPstnTollFreeLabel = meetingPstnTollFreeLabel;
        this.meetingPstnTollLabel = meetingPstnTollLabel;
        this.meetingSpaceballContainer = meetingSpaceballContainer;
        this.meetingSpaceballSchedule = meetingSpaceballSchedule;
        this.meetingTollFreeRestrictionLabel = meetingTollFreeRestrictionLabel;
        this.progressBarMeetingInfo = progressBarMeetingInfo;
        this.pstnInfoContainer = pstnInfoContainer;
        this.scrollView = scrollView;
        this.shrunkenHeadsView = shrunkenHeadsView;
        this.sipAddressContainer = sipAddressContainer;
        this.videoAddress = videoAddress;
        this.videoAddressLabel = videoAddressLabel;
    }
    public abstract void setItem(@Nullable com.daltadex.scf.commonhead.models.ManualMeetingInvite item);
    @Nullable
    public com.daltadex.scf.commonhead.models.ManualMeetingInvite getItem() {
        return mItem;
    }
    public abstract void setManualMeetingInviteHandler(@Nullable com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler manualMeetingInviteHandler);
    @Nullable
    public com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler getManualMeetingInviteHandler() {
        return mManualMeetingInviteHandler;
    }
    @NonNull
    public static FragmentManualMeetingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentManualMeetingInviteBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_manual_meeting_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentManualMeetingInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentManualMeetingInviteBinding bind(@NonNull View view) {
        return (FragmentManualMeetingInviteBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_manual_meeting_invite);
    }
}
