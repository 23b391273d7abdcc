/*
 * Provides static navigation helpers for the personal room info screen, where each method hands
 * its arguments to the MainNavDirections factory of the same name, in the same order and without
 * checks, and returns that factory's result. Nothing is stored between calls and the class cannot
 * be instantiated, so the methods are independent and can be called in any order. Argument-free
 * destinations are returned as the androidx NavDirections interface, and the others as the nested
 * MainNavDirections type for that destination.
 */
package com.daltadex.teams.ui.personalroom;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

/**
 * Every method is a single delegation, so a new or changed destination needs a matching
 * MainNavDirections factory before a helper here can call it.
 */
public class PersonalRoomInfoFragmentDirections {
  /**
   * Blocks instantiation; the class exists only for its static methods.
   */
  private PersonalRoomInfoFragmentDirections() {
  }

  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceUrl,
      String spaceUUid) {
    // spaceUrl and spaceUUid are both Strings, so their order is kept only by convention at the
    // call site.
    return MainNavDirections.whiteboardListFragment(spaceUrl, spaceUUid);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String spaceUrl, String boardUUid) {
    return MainNavDirections.whiteboardFragment(spaceUrl, boardUUid);
  }

  /**
   * Same String parameters as whiteboardFragment but a different factory, so only the method
   * chosen decides the result.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceUrl, String boardUUid) {
    return MainNavDirections.whiteboardWebFragment(spaceUrl, boardUUid);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * A null pin is allowed by the annotation and goes to the factory untouched.
   */
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String pin) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pin);
  }

  /**
   * voicemailId is forwarded as given, with no format or emptiness check here.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String personId) {
    // A null personId is accepted and passed through as it is.
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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

  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType settingType) {
    // The CallSettingType value is forwarded unchanged, and no mapping or default is applied here.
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

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID conversationUid) {
    // conversationUid must already be a UUID, since this helper does no String parsing.
    return MainNavDirections.actionGlobalMeetingRecordingFragment(conversationUid);
  }

  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String meetingId, long timestamp) {
    // The three values keep their positions: recordingId, then meetingId, then the long timestamp,
    // which is passed without any unit conversion.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, meetingId, timestamp);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType statusType) {
    // statusType is handed over as given, and this helper does not restrict which
    // AvailabilityItemType values are accepted.
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(statusType);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String ownerDesc) {
    // ownerDesc is a free String passed straight through.
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(ownerDesc);
  }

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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String data) {
    // The single String data is forwarded unchanged, and its format is left to the factory.
    return MainNavDirections.actionGlobalDialOutFullScreen(data);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showUnreadOnly, boolean showSpacesSearch) {
    // Passing (false, true) means all items with showSpacesSearch enabled; the two booleans are
    // matched by position only.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showUnreadOnly, showSpacesSearch);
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

  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    // The info object reaches the factory as the same reference, without being copied here.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String spaceId, String threadId) {
    // spaceId then threadId, both Strings, so a swap would not be caught at compile time.
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(spaceId, threadId);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo sitesSecurityLevel) {
    // The DisclaimerInfo argument, named sitesSecurityLevel, is forwarded without inspection.
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(sitesSecurityLevel);
  }

  public static MainNavDirections.DirectChatFragment directChatFragment(String email,
      DirectChatData directChatData) {
    // The email String precedes the DirectChatData object, and both are passed through unchanged.
    return MainNavDirections.directChatFragment(email, directChatData);
  }

  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String messageText,
      UUID spaceUuid, UUID messageUuid) {
    // messageText comes first, then two UUIDs whose order the compiler cannot check, since
    // spaceUuid and messageUuid share a type.
    return MainNavDirections.actionGlobalReminderFragment(messageText, spaceUuid, messageUuid);
  }
}
