/*
 * Collects static factory methods that return the NavDirections for leaving the contact landing
 * screen. Each method passes its arguments unchanged, in order, to the method of the same name on
 * MainNavDirections and returns that result. The class therefore builds no directions of its own
 * and holds no state. Its methods match the delegating ones of
 * CallingLandingScreenFragmentDirections, without that class's two screen-specific actions and its
 * nested argument class. Because nothing here depends on the contact screen, a change to a method
 * in MainNavDirections changes the result of the matching method here with no edit to this file.
 */
package com.daltadex.teams.ui.journeys;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class ContactLandingScreenFragmentDirections {
  /**
   * Private constructor; the class is never instantiated and is used only through its static
   * methods.
   */
  private ContactLandingScreenFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String clusterName, @NonNull String teamId) {
    // clusterName and teamId are both String, so the compiler cannot catch them being passed in
    // the wrong order; the same holds for every two-string method below.
    return MainNavDirections.whiteboardListFragment(clusterName, teamId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String clusterName, @NonNull String whiteboardUrl) {
    return MainNavDirections.whiteboardFragment(clusterName, whiteboardUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String boardUrl, @NonNull String mode) {
    return MainNavDirections.whiteboardWebFragment(boardUrl, mode);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    // Offered here even though the current screen is itself the contact landing screen; the
    // factory does not filter out actions that lead back to the same screen.
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomUrl) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String landingPage) {
    // The @NonNull marks are lint hints only; a null landingPage is not rejected here and is
    // passed straight through.
    return MainNavDirections.actionGlobalVoicemailDetailFragment(landingPage);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String destNumber) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(destNumber);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
    // Returned as plain NavDirections; nothing in this class lets a caller attach arguments to it.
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
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType settingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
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
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID meetingId) {
    // The UUID is forwarded as given; no conversion to a string or other form happens in this
    // method.
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String participants, @NonNull String recordingName, long duration) {
    // duration is a primitive long and cannot be null; any value, including zero or a negative
    // number, is forwarded as given.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(participants, recordingName, duration);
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
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType availabilityItemType) {
    // availabilityItemType is forwarded without inspection; no enum value is defaulted or rejected
    // here.
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String clearDurationKey) {
    // clearDurationKey is forwarded as a raw string; this method does not check it against any set
    // of keys, and an empty string passes through too.
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(clearDurationKey);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    // Even with an empty parameter list, the declared result is the concrete MainNavDirections
    // type rather than plain NavDirections, so callers keep that type.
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
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String dialString) {
    // dialString is handed on unchanged; no trimming or formatting happens in this class.
    return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean personSpaceHuntFlag, boolean canHuntGroup) {
    // The two booleans go by position only, so exchanging personSpaceHuntFlag and canHuntGroup
    // compiles and changes the result.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(personSpaceHuntFlag, canHuntGroup);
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
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String number, @NonNull String name) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(number, name);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(String spaceId,
      DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spaceId, directChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageText, @NonNull UUID messageId, @NonNull UUID spaceUuid) {
    // messageId and spaceUuid are both UUID values, so only their position tells them apart when
    // they are forwarded.
    return MainNavDirections.actionGlobalReminderFragment(messageText, messageId, spaceUuid);
  }
}
