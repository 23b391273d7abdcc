/*
 * Static shortcuts to app-wide navigation destinations, offering the same method set as
 * DeviceRouterFragmentDirections. Every method hands its arguments, in order and untouched, to the
 * same-named static method on MainNavDirections and returns what it gets back. No fields exist and
 * no checks run, so handling of null or unusual input is left entirely to MainNavDirections.
 * Return types mirror the delegates, either plain NavDirections or a specific MainNavDirections
 * type. There is no shared state, so no call order is required.
 */
package com.daltadex.teams.ui.device;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class DeviceSwitchMoveCallFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only way to use the class.
   */
  private DeviceSwitchMoveCallFragmentDirections() {
  }

  /**
   * orgId then clientInfo; both are Strings, so the order is not enforced by the compiler and must
   * follow the MainNavDirections signature.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String orgId, String clientInfo) {
    return MainNavDirections.whiteboardListFragment(orgId, clientInfo);
  }

  /**
   * Both Strings are forwarded positionally. whiteboardId must come first, or the destination
   * receives the wrong values without any compile error.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String whiteboardId, String clientInfo) {
    return MainNavDirections.whiteboardFragment(whiteboardId, clientInfo);
  }

  /**
   * Same parameter list as whiteboardFragment, but it targets the whiteboardWebFragment factory.
   * The method name alone selects the destination.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardId, String clientInfo) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, clientInfo);
  }

  /**
   * No arguments go in here, so every call yields whatever
   * MainNavDirections.actionGlobalContactLandingScreenFragment produces.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String personalRoomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String userId) {
    return MainNavDirections.actionGlobalContactCardFragment(userId);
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
   * callSettingType is forwarded as given, and no fallback value is supplied when it is absent.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType callSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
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

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID spaceId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(spaceId);
  }

  /**
   * The long recordingStartTime is primitive and cannot be null. It goes through without
   * conversion, so its unit must already match what the delegate uses.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String primaryId, String secondaryId, long recordingStartTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(primaryId, secondaryId, recordingStartTime);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The AvailabilityItemType passes through with no filtering of allowed values in this class.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String customText) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customText);
  }

  /**
   * This is one of the few no-argument methods here that returns the specific MainNavDirections
   * type rather than NavDirections, mirroring its delegate's declared return.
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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String address) {
    return MainNavDirections.actionGlobalDialOutFullScreen(address);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * showSearchIcon comes first and freeCallingEnabled second. Both are booleans, so reversing them
   * compiles and quietly flips the destination's flags.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showSearchIcon, boolean freeCallingEnabled) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showSearchIcon, freeCallingEnabled);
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
   * The E911PromptAckRequirementInfo object is passed by reference, with no copy and no validation
   * at this level.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * meetingLink and inviteeList are two positional Strings. The invitee list arrives as one
   * String, so any formatting is up to the caller.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String meetingLink, String inviteeList) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, inviteeList);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * spaceId is typed String here, while the recording and reminder methods take a UUID. Convert
   * before calling when starting from a UUID.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(String spaceId, DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spaceId, directChatData);
  }

  /**
   * The arguments go through as title, id, spaceId. Because id and spaceId are both UUIDs, passing
   * them in the wrong order is not caught at compile time.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String title, UUID id,
      UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(title, id, spaceId);
  }
}
