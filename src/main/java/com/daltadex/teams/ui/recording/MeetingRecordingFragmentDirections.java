/*
 * Collects static factories, each passing its arguments unchanged to the like-named
 * MainNavDirections method and returning that result, so the meeting recording screen can reach
 * global navigation actions through its own directions class. Actions that take arguments return
 * the matching MainNavDirections nested type; most argument-free actions return plain
 * NavDirections. None of these methods check, convert or default any argument, so null handling
 * and defaults come only from MainNavDirections.
 */
package com.daltadex.teams.ui.recording;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class MeetingRecordingFragmentDirections {
  /**
   * The private constructor blocks instances; every member is static.
   */
  private MeetingRecordingFragmentDirections() {}

  /**
   * The three whiteboard factories all take spaceId then whiteboardId. Both are Strings, so the
   * compiler will not catch swapped arguments.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId, String whiteboardId) {
    return MainNavDirections.whiteboardListFragment(spaceId, whiteboardId);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String spaceId, String whiteboardId) {
    return MainNavDirections.whiteboardFragment(spaceId, whiteboardId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceId, String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(spaceId, whiteboardId);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * hostPin is forwarded as given, with no format or null check here.
   */
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String hostPin) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(hostPin);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String metadataId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(metadataId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String metadataId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(metadataId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
   * The CallSettingType passed as deepLink goes straight through. Any choice of which setting the
   * target opens is made in MainNavDirections or beyond.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType deepLink) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(deepLink);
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
   * Takes only a UUID containerId, the one required argument MeetingRecordingFragmentArgs reads.
   * There is no recordingId parameter, and the args class treats a missing recordingId as null.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID containerId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(containerId);
  }

  /**
   * recordingDurationInMillis is a primitive long, so it cannot be null. By its name it is in
   * milliseconds, and it is forwarded with no unit conversion.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment
      actionGlobalRecordingParticipantsFragment(
          String recordingId, String displayName, long recordingDurationInMillis) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(
        recordingId, displayName, recordingDurationInMillis);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * Passes an AvailabilityItemType as deepLink, in the same way the calls settings factory passes
   * a CallSettingType.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment
      actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType deepLink) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(deepLink);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
      actionGlobalCustomAvailabilitySelectorFragment(String customAvailabilityId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailabilityId);
  }

  /**
   * Takes no arguments but returns the nested MainNavDirections type, not plain NavDirections as
   * most argument-free actions here do, so callers keep that type's own members.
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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String dialCallTo) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialCallTo);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are booleans in the order send message, then call options. Swapping them compiles
   * without complaint and changes behaviour.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment
      actionGlobalMessageLandingScreenFragment(
          boolean shouldStartProcessSendMessage, boolean shouldStartProcessCallOptions) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(
        shouldStartProcessSendMessage, shouldStartProcessCallOptions);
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
   * The E911PromptAckRequirementInfo object is forwarded as the same reference, without copying.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo e911Info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911Info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * sipUri comes before extensionData. Both are Strings, so argument order is not type-checked.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String sipUri, String extensionData) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipUri, extensionData);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * initialMessage and directChatData are forwarded together in this order.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(
      String initialMessage, DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(initialMessage, directChatData);
  }

  /**
   * teamGuid and conversationGuid are both UUIDs, so passing them in the wrong order compiles and
   * only shows up at run time.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String parentId, UUID teamGuid, UUID conversationGuid) {
    return MainNavDirections.actionGlobalReminderFragment(parentId, teamGuid, conversationGuid);
  }
}
