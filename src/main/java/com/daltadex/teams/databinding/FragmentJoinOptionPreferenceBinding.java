/*
 * Holds typed references to the forty child views of the join-option preference layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree from
 * R.layout.fragment_join_option_preference and then hand the root to bind. bind looks up each
 * required child by id in a fixed order. It builds the immutable binding only when every lookup
 * succeeds; otherwise it throws an exception naming the first id it could not find. getRoot
 * returns the root view for the caller to display.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Instances can only come from bind, directly or through inflate, so every public field refers to
 * a view that was found under the root.
 */
public final class FragmentJoinOptionPreferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the looked-up root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appForMeetingsTitle;

  /**
   * Typed as a LinearLayout rather than a RadioGroup, so it offers no RadioGroup methods such as
   * check or getCheckedRadioButtonId.
   */
  @NonNull
  public final LinearLayout audioConnectionRadioGroup;

  @NonNull
  public final LinearLayout audioConnectionSection;

  @NonNull
  public final TextView audioConnectionTitle;

  @NonNull
  public final LinearLayout callMeInfo;

  @NonNull
  public final ImageView callMeSettingImage;

  @NonNull
  public final RadioButton chooseEverytimeOption;

  @NonNull
  public final RadioGroup crossLaunchJoinOptions;

  @NonNull
  public final ConstraintLayout crossLaunchSection;

  @NonNull
  public final View crossLaunchSectionDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView joinOptionsDescription;

  @NonNull
  public final View lastDefaultJoinOptionsDivider;

  @NonNull
  public final RadioGroup meetingAudioVideoJoinOptions;

  @NonNull
  public final AppCompatTextView moveMeetingDescription;

  @NonNull
  public final RadioButton moveMeetingOffOption;

  @NonNull
  public final RadioButton moveMeetingOnOption;

  @NonNull
  public final RadioGroup moveMeetingOptions;

  @NonNull
  public final ConstraintLayout moveMeetingSection;

  @NonNull
  public final AppCompatTextView moveMeetingTitle;

  @NonNull
  public final TextView muteInternetAudioDescription;

  @NonNull
  public final View muteInternetAudioDivider;

  @NonNull
  public final LinearLayout muteInternetAudioSection;

  @NonNull
  public final TextView muteInternetAudioTitle;

  @NonNull
  public final SwitchCompat muteInternetAudioToggle;

  @NonNull
  public final RadioButton radioCallIn;

  @NonNull
  public final RadioButton radioCallMe;

  @NonNull
  public final RadioButton radioComputerAudio;

  @NonNull
  public final RadioButton radioCrossLaunch;

  @NonNull
  public final RadioButton radioDoNotCrossLaunch;

  @NonNull
  public final RadioButton radioNoAudio;

  @NonNull
  public final ConstraintLayout selfVideoAccessibility;

  @NonNull
  public final TextView selfVideoDescription;

  @NonNull
  public final TextView selfVideoHeading;

  @NonNull
  public final LinearLayout selfVideoSection;

  @NonNull
  public final TextView selfVideoTitle;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final RadioButton useDefualtOption;

  @NonNull
  public final RadioButton useLastOption;

  @NonNull
  public final TextView videoDefaultOnPolicyText;

  private FragmentJoinOptionPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appForMeetingsTitle,
      @NonNull LinearLayout audioConnectionRadioGroup, @NonNull LinearLayout audioConnectionSection,
      @NonNull TextView audioConnectionTitle, @NonNull LinearLayout callMeInfo,
      @NonNull ImageView callMeSettingImage, @NonNull RadioButton chooseEverytimeOption,
      @NonNull RadioGroup crossLaunchJoinOptions, @NonNull ConstraintLayout crossLaunchSection,
      @NonNull View crossLaunchSectionDivider, @NonNull View divider,
      @NonNull AppCompatTextView joinOptionsDescription,
      @NonNull View lastDefaultJoinOptionsDivider,
      @NonNull RadioGroup meetingAudioVideoJoinOptions,
      @NonNull AppCompatTextView moveMeetingDescription, @NonNull RadioButton moveMeetingOffOption,
      @NonNull RadioButton moveMeetingOnOption, @NonNull RadioGroup moveMeetingOptions,
      @NonNull ConstraintLayout moveMeetingSection, @NonNull AppCompatTextView moveMeetingTitle,
      @NonNull TextView muteInternetAudioDescription, @NonNull View muteInternetAudioDivider,
      @NonNull LinearLayout muteInternetAudioSection, @NonNull TextView muteInternetAudioTitle,
      @NonNull SwitchCompat muteInternetAudioToggle, @NonNull RadioButton radioCallIn,
      @NonNull RadioButton radioCallMe, @NonNull RadioButton radioComputerAudio,
      @NonNull RadioButton radioCrossLaunch, @NonNull RadioButton radioDoNotCrossLaunch,
      @NonNull RadioButton radioNoAudio, @NonNull ConstraintLayout selfVideoAccessibility,
      @NonNull TextView selfVideoDescription, @NonNull TextView selfVideoHeading,
      @NonNull LinearLayout selfVideoSection, @NonNull TextView selfVideoTitle,
      @NonNull SwitchCompat toggle, @NonNull RadioButton useDefualtOption,
      @NonNull RadioButton useLastOption, @NonNull TextView videoDefaultOnPolicyText) {
    // Arguments are taken by position, and many share a type, such as the RadioButtons and
    // TextViews. If two same-typed arguments were swapped in bind's call, the code would still
    // compile but wire the wrong views to these fields.
    this.rootView = rootView;
    this.appForMeetingsTitle = appForMeetingsTitle;
    this.audioConnectionRadioGroup = audioConnectionRadioGroup;
    this.audioConnectionSection = audioConnectionSection;
    this.audioConnectionTitle = audioConnectionTitle;
    this.callMeInfo = callMeInfo;
    this.callMeSettingImage = callMeSettingImage;
    this.chooseEverytimeOption = chooseEverytimeOption;
    this.crossLaunchJoinOptions = crossLaunchJoinOptions;
    this.crossLaunchSection = crossLaunchSection;
    this.crossLaunchSectionDivider = crossLaunchSectionDivider;
    this.divider = divider;
    this.joinOptionsDescription = joinOptionsDescription;
    this.lastDefaultJoinOptionsDivider = lastDefaultJoinOptionsDivider;
    this.meetingAudioVideoJoinOptions = meetingAudioVideoJoinOptions;
    this.moveMeetingDescription = moveMeetingDescription;
    this.moveMeetingOffOption = moveMeetingOffOption;
    this.moveMeetingOnOption = moveMeetingOnOption;
    this.moveMeetingOptions = moveMeetingOptions;
    this.moveMeetingSection = moveMeetingSection;
    this.moveMeetingTitle = moveMeetingTitle;
    this.muteInternetAudioDescription = muteInternetAudioDescription;
    this.muteInternetAudioDivider = muteInternetAudioDivider;
    this.muteInternetAudioSection = muteInternetAudioSection;
    this.muteInternetAudioTitle = muteInternetAudioTitle;
    this.muteInternetAudioToggle = muteInternetAudioToggle;
    this.radioCallIn = radioCallIn;
    this.radioCallMe = radioCallMe;
    this.radioComputerAudio = radioComputerAudio;
    this.radioCrossLaunch = radioCrossLaunch;
    this.radioDoNotCrossLaunch = radioDoNotCrossLaunch;
    this.radioNoAudio = radioNoAudio;
    this.selfVideoAccessibility = selfVideoAccessibility;
    this.selfVideoDescription = selfVideoDescription;
    this.selfVideoHeading = selfVideoHeading;
    this.selfVideoSection = selfVideoSection;
    this.selfVideoTitle = selfVideoTitle;
    this.toggle = toggle;
    this.useDefualtOption = useDefualtOption;
    this.useLastOption = useLastOption;
    this.videoDefaultOnPolicyText = videoDefaultOnPolicyText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to be resolved against, and
   * the returned tree is detached.
   */
  @NonNull
  public static FragmentJoinOptionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinOptionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is only used to generate LayoutParams for
    // the root, and attaching is done separately below so that the root can be handed to bind in
    // either case.
    View root = inflater.inflate(R.layout.fragment_join_option_preference, parent, false);
    if (attachToParent) {
      // A precondition for this call is that parent is non-null whenever attachToParent is true; a
      // null parent here throws a NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout. Any other view either fails one of the lookups or fails
   * the LinearLayout cast when the binding is built.
   */
  @NonNull
  public static FragmentJoinOptionPreferenceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so leaving the block early leaves id pointing at the
    // view that was missing. When several views are absent, only the first one in this order is
    // reported; for example, if both callMeInfo and toggle are missing, the message names
    // R.id.callMeInfo.
    missingId: {
      id = R.id.app_for_meetings_title;
      // ViewBindings.findChildViewById searches the descendants of rootView but skips rootView
      // itself, so the root's own id can never satisfy one of these lookups.
      AppCompatTextView appForMeetingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appForMeetingsTitle == null) {
        break missingId;
      }

      id = R.id.audio_connection_radio_group;
      LinearLayout audioConnectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioConnectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.audio_connection_section;
      LinearLayout audioConnectionSection = ViewBindings.findChildViewById(rootView, id);
      if (audioConnectionSection == null) {
        break missingId;
      }

      id = R.id.audio_connection_title;
      TextView audioConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioConnectionTitle == null) {
        break missingId;
      }

      id = R.id.callMeInfo;
      LinearLayout callMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (callMeInfo == null) {
        break missingId;
      }

      id = R.id.call_me_setting_image;
      ImageView callMeSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (callMeSettingImage == null) {
        break missingId;
      }

      id = R.id.choose_everytime_option;
      RadioButton chooseEverytimeOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseEverytimeOption == null) {
        break missingId;
      }

      id = R.id.cross_launch_join_options;
      RadioGroup crossLaunchJoinOptions = ViewBindings.findChildViewById(rootView, id);
      if (crossLaunchJoinOptions == null) {
        break missingId;
      }

      id = R.id.cross_launch_section;
      ConstraintLayout crossLaunchSection = ViewBindings.findChildViewById(rootView, id);
      if (crossLaunchSection == null) {
        break missingId;
      }

      id = R.id.cross_launch_section_divider;
      View crossLaunchSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (crossLaunchSectionDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.joinOptionsDescription;
      AppCompatTextView joinOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (joinOptionsDescription == null) {
        break missingId;
      }

      id = R.id.last_default_join_options_divider;
      View lastDefaultJoinOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDefaultJoinOptionsDivider == null) {
        break missingId;
      }

      id = R.id.meeting_audio_video_join_options;
      RadioGroup meetingAudioVideoJoinOptions = ViewBindings.findChildViewById(rootView, id);
      if (meetingAudioVideoJoinOptions == null) {
        break missingId;
      }

      id = R.id.move_meeting_description;
      AppCompatTextView moveMeetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (moveMeetingDescription == null) {
        break missingId;
      }

      id = R.id.move_meeting_off_option;
      RadioButton moveMeetingOffOption = ViewBindings.findChildViewById(rootView, id);
      if (moveMeetingOffOption == null) {
        break missingId;
      }

      id = R.id.move_meeting_on_option;
      RadioButton moveMeetingOnOption = ViewBindings.findChildViewById(rootView, id);
      if (moveMeetingOnOption == null) {
        break missingId;
      }

      id = R.id.move_meeting_options;
      RadioGroup moveMeetingOptions = ViewBindings.findChildViewById(rootView, id);
      if (moveMeetingOptions == null) {
        break missingId;
      }

      id = R.id.move_meeting_section;
      ConstraintLayout moveMeetingSection = ViewBindings.findChildViewById(rootView, id);
      if (moveMeetingSection == null) {
        break missingId;
      }

      id = R.id.move_meeting_title;
      AppCompatTextView moveMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveMeetingTitle == null) {
        break missingId;
      }

      id = R.id.mute_internet_audio_description;
      TextView muteInternetAudioDescription = ViewBindings.findChildViewById(rootView, id);
      if (muteInternetAudioDescription == null) {
        break missingId;
      }

      id = R.id.mute_internet_audio_divider;
      View muteInternetAudioDivider = ViewBindings.findChildViewById(rootView, id);
      if (muteInternetAudioDivider == null) {
        break missingId;
      }

      id = R.id.mute_internet_audio_section;
      LinearLayout muteInternetAudioSection = ViewBindings.findChildViewById(rootView, id);
      if (muteInternetAudioSection == null) {
        break missingId;
      }

      id = R.id.mute_internet_audio_title;
      TextView muteInternetAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (muteInternetAudioTitle == null) {
        break missingId;
      }

      id = R.id.mute_internet_audio_toggle;
      SwitchCompat muteInternetAudioToggle = ViewBindings.findChildViewById(rootView, id);
      if (muteInternetAudioToggle == null) {
        break missingId;
      }

      id = R.id.radioCallIn;
      RadioButton radioCallIn = ViewBindings.findChildViewById(rootView, id);
      if (radioCallIn == null) {
        break missingId;
      }

      id = R.id.radioCallMe;
      RadioButton radioCallMe = ViewBindings.findChildViewById(rootView, id);
      if (radioCallMe == null) {
        break missingId;
      }

      id = R.id.radioComputerAudio;
      RadioButton radioComputerAudio = ViewBindings.findChildViewById(rootView, id);
      if (radioComputerAudio == null) {
        break missingId;
      }

      id = R.id.radioCrossLaunch;
      RadioButton radioCrossLaunch = ViewBindings.findChildViewById(rootView, id);
      if (radioCrossLaunch == null) {
        break missingId;
      }

      id = R.id.radioDoNotCrossLaunch;
      RadioButton radioDoNotCrossLaunch = ViewBindings.findChildViewById(rootView, id);
      if (radioDoNotCrossLaunch == null) {
        break missingId;
      }

      id = R.id.radioNoAudio;
      RadioButton radioNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (radioNoAudio == null) {
        break missingId;
      }

      id = R.id.self_video_accessibility;
      ConstraintLayout selfVideoAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoAccessibility == null) {
        break missingId;
      }

      id = R.id.self_video_description;
      TextView selfVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoDescription == null) {
        break missingId;
      }

      id = R.id.self_video_heading;
      TextView selfVideoHeading = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoHeading == null) {
        break missingId;
      }

      id = R.id.self_video_section;
      LinearLayout selfVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoSection == null) {
        break missingId;
      }

      id = R.id.self_video_title;
      TextView selfVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoTitle == null) {
        break missingId;
      }

      // Bound from the plain R.id.toggle, and kept separate from muteInternetAudioToggle, which
      // has its own id.
      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.use_defualt_option;
      RadioButton useDefualtOption = ViewBindings.findChildViewById(rootView, id);
      if (useDefualtOption == null) {
        break missingId;
      }

      id = R.id.use_last_option;
      RadioButton useLastOption = ViewBindings.findChildViewById(rootView, id);
      if (useLastOption == null) {
        break missingId;
      }

      id = R.id.video_default_on_policy_text;
      TextView videoDefaultOnPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (videoDefaultOnPolicyText == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The argument order must match the
      // constructor parameter by parameter.
      return new FragmentJoinOptionPreferenceBinding((LinearLayout) rootView, appForMeetingsTitle,
          audioConnectionRadioGroup, audioConnectionSection, audioConnectionTitle, callMeInfo,
          callMeSettingImage, chooseEverytimeOption, crossLaunchJoinOptions, crossLaunchSection,
          crossLaunchSectionDivider, divider, joinOptionsDescription,
          lastDefaultJoinOptionsDivider, meetingAudioVideoJoinOptions, moveMeetingDescription,
          moveMeetingOffOption, moveMeetingOnOption, moveMeetingOptions, moveMeetingSection,
          moveMeetingTitle, muteInternetAudioDescription, muteInternetAudioDivider,
          muteInternetAudioSection, muteInternetAudioTitle, muteInternetAudioToggle, radioCallIn,
          radioCallMe, radioComputerAudio, radioCrossLaunch, radioDoNotCrossLaunch, radioNoAudio,
          selfVideoAccessibility, selfVideoDescription, selfVideoHeading, selfVideoSection,
          selfVideoTitle, toggle, useDefualtOption, useLastOption, videoDefaultOnPolicyText);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // so the message names the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning null, so a layout that lacks a required view is
    // caught before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
