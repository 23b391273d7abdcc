/*
 * Offers the landing-screen preference screen static factories for navigation directions; each one
 * calls the MainNavDirections method with the same name, passing its arguments through unchanged
 * and returning the result. The class holds no state and validates nothing, so a null or empty
 * value reaches MainNavDirections as the caller gave it. Each result is a NavDirections, an action
 * id with an argument bundle, which NavController.navigate accepts.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

/**
 * Suppresses all warnings across the class, so unused factories and unchecked arguments produce
 * none.
 */
@SuppressWarnings("ALL")
public class LandingScreenPreferenceFragmentDirections {
  /**
   * Private and empty, blocking instantiation; the class is used only through its static
   * factories.
   */
  private LandingScreenPreferenceFragmentDirections() {
  }

  /**
   * ownerId is first and displayName second; since both are String, the compiler cannot catch a
   * swapped pair.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String ownerId,
      String displayName) {
    return MainNavDirections.whiteboardListFragment(ownerId, displayName);
  }

  /**
   * Takes the same contentUrl and displayName as whiteboardWebFragment below; the destination
   * differs only by which factory is called.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String contentUrl, String displayName) {
    return MainNavDirections.whiteboardFragment(contentUrl, displayName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String contentUrl, String displayName) {
    return MainNavDirections.whiteboardWebFragment(contentUrl, displayName);
  }

  /**
   * With no parameters, this returns the bare NavDirections interface, exposing only the action id
   * and argument bundle to the caller.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * meetingLink is forwarded as a plain String; no parsing or checking of the link happens here.
   */
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String meetingLink) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(meetingLink);
  }

  /**
   * This and the next factory both take one String id; only the method chosen decides which
   * voicemail detail destination is reached.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  /**
   * userId is passed on unchanged, null included.
   */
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
   * callSettingType goes through as given; this class adds no default when it is null.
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

  /**
   * The recording is identified by a UUID here but by a String in
   * actionGlobalRecordingParticipantsFragment, so a caller moving between the two must convert
   * with UUID.toString or UUID.fromString.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * recordingId, recordingName and recordingTime keep this order; recordingTime is a long whose
   * unit is set by the destination, not here.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String recordingName, long recordingTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingName, recordingTime);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * type is forwarded without inspection or a null check.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  /**
   * availabilityId is a String passed through unchanged.
   */
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String availabilityId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
  }

  /**
   * Although parameterless, this returns the nested MainNavDirections type rather than
   * NavDirections, so the caller keeps that type's own members.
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
   * number is forwarded raw, with no normalisation or validation in this class.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * isFirstUsage comes before scrollToBottom; both are booleans, so a call like (true, false)
   * means first usage without scrolling, and swapping them compiles unnoticed.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFirstUsage, boolean scrollToBottom) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFirstUsage, scrollToBottom);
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
   * ackInfo is handed over whole; no field of it is read here.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo ackInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * The site URL comes first and the meeting number second; as both are Strings, a reversed call
   * still compiles.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String webExSiteUrl, String meetingNumber) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(webExSiteUrl, meetingNumber);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * messageId and parentId are both UUIDs after the String spaceId, so only their position
   * separates them at the call site.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String spaceId, UUID messageId, UUID parentId) {
    return MainNavDirections.actionGlobalReminderFragment(spaceId, messageId, parentId);
  }

  /**
   * userId and directChatData pass through together, unchanged and in order.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(String userId,
      DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(userId, directChatData);
  }
}
