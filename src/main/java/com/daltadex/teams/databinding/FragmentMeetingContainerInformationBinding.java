package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Data binding for R.layout.fragment_meeting_container_information: the meeting link, number, password, host key, video and phone join details.
 */
public abstract class FragmentMeetingContainerInformationBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatImageButton copyMeetingLinkButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView globalCallInNumbers;

  @NonNull
  public final ConstraintLayout hostKeyLayout;

  @NonNull
  public final LinearLayout informationContent;

  @NonNull
  public final ConstraintLayout linksLayout;

  @NonNull
  public final TextView meetingHostKeyLabel;

  @NonNull
  public final TextView meetingHostKeyValue;

  @NonNull
  public final TextView meetingJoinPhone;

  @NonNull
  public final TextView meetingJoinPhoneLabel;

  @NonNull
  public final ConstraintLayout meetingJoinPhoneLayout;

  @NonNull
  public final TextView meetingJoinVideo;

  @NonNull
  public final TextView meetingJoinVideoLabel;

  @NonNull
  public final ConstraintLayout meetingJoinVideoLayout;

  @NonNull
  public final TextView meetingLink;

  @NonNull
  public final TextView meetingLinkLabel;

  @NonNull
  public final ConstraintLayout meetingLinkLayout;

  @NonNull
  public final TextView meetingNumber;

  @NonNull
  public final TextView meetingNumberLabel;

  @NonNull
  public final ConstraintLayout meetingNumberLayout;

  @NonNull
  public final TextView meetingPassword;

  @NonNull
  public final TextView meetingPasswordLabel;

  @NonNull
  public final ConstraintLayout meetingPasswordLayout;

  @NonNull
  public final WebexProgressBar progressBar;

  @NonNull
  public final TextView tollFreeCallingRestrictions;

  @Bindable
  protected MeetingContainerDetailsViewModel mVm;

  @Bindable
  protected MeetingContainerDetails mMeetingContainerDetails;

  protected FragmentMeetingContainerInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content,
      AppCompatImageButton copyMeetingLinkButton,
      View divider,
      TextView globalCallInNumbers,
      ConstraintLayout hostKeyLayout,
      LinearLayout informationContent,
      ConstraintLayout linksLayout,
      TextView meetingHostKeyLabel,
      TextView meetingHostKeyValue,
      TextView meetingJoinPhone,
      TextView meetingJoinPhoneLabel,
      ConstraintLayout meetingJoinPhoneLayout,
      TextView meetingJoinVideo,
      TextView meetingJoinVideoLabel,
      ConstraintLayout meetingJoinVideoLayout,
      TextView meetingLink,
      TextView meetingLinkLabel,
      ConstraintLayout meetingLinkLayout,
      TextView meetingNumber,
      TextView meetingNumberLabel,
      ConstraintLayout meetingNumberLayout,
      TextView meetingPassword,
      TextView meetingPasswordLabel,
      ConstraintLayout meetingPasswordLayout,
      WebexProgressBar progressBar,
      TextView tollFreeCallingRestrictions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copyMeetingLinkButton = copyMeetingLinkButton;
    this.divider = divider;
    this.globalCallInNumbers = globalCallInNumbers;
    this.hostKeyLayout = hostKeyLayout;
    this.informationContent = informationContent;
    this.linksLayout = linksLayout;
    this.meetingHostKeyLabel = meetingHostKeyLabel;
    this.meetingHostKeyValue = meetingHostKeyValue;
    this.meetingJoinPhone = meetingJoinPhone;
    this.meetingJoinPhoneLabel = meetingJoinPhoneLabel;
    this.meetingJoinPhoneLayout = meetingJoinPhoneLayout;
    this.meetingJoinVideo = meetingJoinVideo;
    this.meetingJoinVideoLabel = meetingJoinVideoLabel;
    this.meetingJoinVideoLayout = meetingJoinVideoLayout;
    this.meetingLink = meetingLink;
    this.meetingLinkLabel = meetingLinkLabel;
    this.meetingLinkLayout = meetingLinkLayout;
    this.meetingNumber = meetingNumber;
    this.meetingNumberLabel = meetingNumberLabel;
    this.meetingNumberLayout = meetingNumberLayout;
    this.meetingPassword = meetingPassword;
    this.meetingPasswordLabel = meetingPasswordLabel;
    this.meetingPasswordLayout = meetingPasswordLayout;
    this.progressBar = progressBar;
    this.tollFreeCallingRestrictions = tollFreeCallingRestrictions;
  }

  public abstract void setVm(@Nullable MeetingContainerDetailsViewModel vm);

  @Nullable
  public MeetingContainerDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setMeetingContainerDetails(@Nullable MeetingContainerDetails meetingContainerDetails);

  @Nullable
  public MeetingContainerDetails getMeetingContainerDetails() {
    return mMeetingContainerDetails;
  }

  @NonNull
  public static FragmentMeetingContainerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContainerInformationBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContainerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContainerInformationBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_information, null, false, component);
  }

  public static FragmentMeetingContainerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContainerInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingContainerInformationBinding)bind(component, view, R.layout.fragment_meeting_container_information);
  }
}
