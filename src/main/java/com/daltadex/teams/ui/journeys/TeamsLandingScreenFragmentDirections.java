/*
 * Static entry points for navigating away from the landing screen. Each method passes its
 * arguments unchanged, and in the same order, to the same-named factory on MainNavDirections and
 * returns that result. The class adds no logic, validation or state of its own. Every method that
 * takes arguments returns a nested type of MainNavDirections. Several argument-free methods return
 * only the NavDirections interface, and callers see only the declared type.
 */
package com.daltadex.teams.ui.journeys;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class TeamsLandingScreenFragmentDirections {

  /**
   * Private, so the class can't be instantiated and serves only as a holder for its static
   * methods.
   */
  private TeamsLandingScreenFragmentDirections() {}

  /**
   * Takes the room id first and its name second. whiteboardFragment below puts roomId second
   * instead. All of these parameters are Strings, so the compiler can't catch a swapped pair.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      String roomId, String roomName) {
    return MainNavDirections.whiteboardListFragment(roomId, roomName);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      String board, String roomId) {
    return MainNavDirections.whiteboardFragment(board, roomId);
  }

  /**
   * URL and title are both Strings, so a swapped call still compiles and is forwarded exactly as
   * given.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      String whiteboardUrl, String title) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, title);
  }

  /**
   * Takes no arguments and is declared to return only the NavDirections interface.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
      actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
          String personalRoomInfoId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
        personalRoomInfoId);
  }

  /**
   * No null or format check happens here; the id goes straight to MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  /**
   * Takes a String voicemail id, like actionGlobalVoicemailDetailFragment, and forwards it without
   * inspection.
   */
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactEmail) {
    return MainNavDirections.actionGlobalContactCardFragment(contactEmail);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcPreferencesFragment() {
    return MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  /**
   * The setting type is forwarded without inspection, so any value of that enum type, or null,
   * reaches MainNavDirections unchanged.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType settingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
  }

  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  /**
   * Takes the recording id as a UUID, while actionGlobalRecordingParticipantsFragment takes it as
   * a String. A caller moving between the two must convert.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * recordingDate is a long passed through unchanged; this method enforces no unit or range.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String recordingName, long recordingDate) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(
        recordingId, recordingName, recordingDate);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The status is an AvailabilityItemType here, whereas
   * actionGlobalCustomAvailabilitySelectorFragment below takes its status as a plain String.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType status) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(status);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
      actionGlobalCustomAvailabilitySelectorFragment(String status) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(status);
  }

  /**
   * Although it takes no arguments, this returns the nested type rather than NavDirections. So do
   * actionGlobalCreateSpaceFragment, actionGlobalContactPersonFragment and
   * actionGlobalSpaceListFragment.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * The phone number is forwarded as a raw String; no formatting or validation is applied before
   * it reaches MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String toPhoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(toPhoneNumber);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Two booleans in the order showingBanner, then isOpeningRecent. A swapped pair still compiles,
   * so keep this order at every call site.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment
      actionGlobalMessageLandingScreenFragment(boolean showingBanner, boolean isOpeningRecent) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(
        showingBanner, isOpeningRecent);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The info object is forwarded as the same reference, with no null check.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(
          E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(
        e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * meetingLink comes first and cmsMeetingId second. Both are Strings, so order at the call site
   * is the only guard against mixing them up.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String meetingLink, String cmsMeetingId) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, cmsMeetingId);
  }

  /**
   * The DisclaimerInfo object is handed on as the same reference, without checks.
   */
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * userId and the DirectChatData object are forwarded together, in that order.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(
      String userId, DirectChatData chatData) {
    return MainNavDirections.directChatFragment(userId, chatData);
  }

  /**
   * messageId is a String, but globalMessageId and spaceId are adjacent UUIDs. Swapping those two
   * compiles and would silently pass the wrong ids.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String messageId, UUID globalMessageId, UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(messageId, globalMessageId, spaceId);
  }
}
