/*
 * Provides navigation directions for this screen. Each static method passes its arguments
 * unchanged, in the same order, to the same-named static method of MainNavDirections and returns
 * that result. The returned object is either a plain NavDirections or one of MainNavDirections'
 * nested action types. The class holds no state, so its methods can be called in any order and any
 * number of times.
 */
package com.daltadex.teams.ui.calls;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.MainNavDirections.ActionGlobalCallsSettingsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalContactPersonFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalCreateSpaceFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalDialOutFullScreen;
import com.daltadex.teams.MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalE911PromptAckRequirementFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalMeetingDisclaimerFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalMeetingInterstitialFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalMeetingRecordingFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalMessageLandingScreenFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalNewVoicemailDetailFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalRecordingParticipantsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalReminderFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalSettingsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalSpaceListFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalVoicemailDetailFragment;
import com.daltadex.teams.MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment;
import com.daltadex.teams.MainNavDirections.DirectChatFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardListFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardWebFragment;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class IncomingMeetingDialogFragmentDirections {
  /**
   * The constructor is private so the class cannot be instantiated; every member is static and is
   * reached through the class name.
   */
  private IncomingMeetingDialogFragmentDirections() {
  }

  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(
      @NonNull String meetingTitle, @NonNull String boardId) {
    return MainNavDirections.whiteboardListFragment(meetingTitle, boardId);
  }

  /**
   * The shared page id comes first and the URL second; both are plain Strings, so the call site
   * must keep this order.
   */
  @NonNull
  public static WhiteboardFragment whiteboardFragment(
      @NonNull String sharedPageGsId, @NonNull String sharedPageGsUrl) {
    return MainNavDirections.whiteboardFragment(sharedPageGsId, sharedPageGsUrl);
  }

  /**
   * The full page URL goes first and its prefix second; passing them the other way round still
   * compiles but gives the destination the wrong values.
   */
  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String pageGsUrl,
      @NonNull String pageGsUrlPrefix) {
    return MainNavDirections.whiteboardWebFragment(pageGsUrl, pageGsUrlPrefix);
  }

  /**
   * Destinations that take no arguments return the plain NavDirections interface rather than a
   * nested action type, so callers get nothing to configure.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String roomSexPin) {
    // roomSexPin is forwarded as the single argument of this action, with no checks or changes.
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(roomSexPin);
  }

  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String messageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String number) {
    return MainNavDirections.actionGlobalContactCardFragment(number);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcPreferencesFragment() {
    return MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType callsSetting) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callsSetting);
  }

  @NonNull
  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String meetingSiteName, long durationSeconds) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, meetingSiteName, durationSeconds);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType availabilityType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityType);
  }

  @NonNull
  public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String availabilityType) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityType);
  }

  @NonNull
  public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String onlyLocusUrl) {
    return MainNavDirections.actionGlobalDialOutFullScreen(onlyLocusUrl);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean shouldScrollToTop, boolean enableCallbackOnBack) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(shouldScrollToTop, enableCallbackOnBack);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo promptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingId, @NonNull String meetingLink) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, meetingLink);
  }

  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo meetingDisclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(meetingDisclaimerInfo);
  }

  @NonNull
  public static DirectChatFragment directChatFragment(@NonNull String personId,
      @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(personId, directChatData);
  }

  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String personId, @NonNull UUID personOrgId, @NonNull UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(personId, personOrgId, messageId);
  }
}
