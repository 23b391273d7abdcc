/*
 * Exposes, under this screen's class name, the same navigation actions that MainNavDirections
 * offers. Every static method passes its arguments unchanged, in the same order, to the
 * MainNavDirections method of the same name and returns that method's result. No state is kept and
 * nothing is checked here, so argument validation and action ids come from MainNavDirections. Most
 * methods without parameters return the NavDirections interface, while those with parameters, and
 * a few without, return the nested MainNavDirections type.
 */
package com.daltadex.teams.ui.calls.huntgroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

public class HuntGroupFragmentDirections {
  /**
   * Private so the class is never instantiated; it is only a holder for the static forwarding
   * methods.
   */
  private HuntGroupFragmentDirections() {
  }

  public static com.daltadex.teams.MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull java.lang.String spaceId, @NonNull java.lang.String spaceUrl) {
    return com.daltadex.teams.MainNavDirections.whiteboardListFragment(spaceId, spaceUrl);
  }

  public static com.daltadex.teams.MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull java.lang.String spaceId, @NonNull java.lang.String spaceUrl) {
    return com.daltadex.teams.MainNavDirections.whiteboardFragment(spaceId, spaceUrl);
  }

  public static com.daltadex.teams.MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull java.lang.String spaceId, @NonNull java.lang.String spaceUrl) {
    return com.daltadex.teams.MainNavDirections.whiteboardWebFragment(spaceId, spaceUrl);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static com.daltadex.teams.MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable java.lang.String personId) {
    return com.daltadex.teams.MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personId);
  }

  /**
   * The parameter keeps the name voicemailid; only its position reaches MainNavDirections, so the
   * name has no effect on behavior.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull java.lang.String voicemailid) {
    return com.daltadex.teams.MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailid);
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable java.lang.String activityId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalNewVoicemailDetailFragment(activityId);
  }

  /**
   * CardId keeps its capitalized name; as with every method here, the value is forwarded without
   * checks.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull java.lang.String CardId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalContactCardFragment(CardId);
  }

  /**
   * The hunt group and call queue actions take no arguments, so the returned directions carry only
   * what MainNavDirections puts in them.
   */
  public static NavDirections actionGlobalHuntGroupFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalCallQueuesFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalAboutFragment();
  }

  public static NavDirections actionGlobalWhatsNewFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcPreferencesFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  /**
   * type carries no nullness annotation, so this signature declares neither rule, and the value is
   * handed over as received.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType type) {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallsSettingsFragment(type);
  }

  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  public static NavDirections actionPreferredDialingModeFragment() {
    return com.daltadex.teams.MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return com.daltadex.teams.MainNavDirections.actionCallingModeFragment();
  }

  /**
   * Takes a java.util.UUID rather than a String id, so callers must parse any textual id before
   * calling.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull java.util.UUID uuid) {
    return com.daltadex.teams.MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
  }

  /**
   * Three values in order: meetingName may be null, recordingId may not, and meetingTime is a
   * primitive long that cannot be null; the order must match the MainNavDirections call.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable java.lang.String meetingName, @NonNull java.lang.String recordingId,
      long meetingTime) {
    return com.daltadex.teams.MainNavDirections.actionGlobalRecordingParticipantsFragment(meetingName, recordingId, meetingTime);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The AvailabilityItemType may be null here and is passed on unchanged.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @Nullable AvailabilityItemType type) {
    return com.daltadex.teams.MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable java.lang.String mAvailabilityItemTitle) {
    return com.daltadex.teams.MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(mAvailabilityItemTitle);
  }

  /**
   * Takes no parameters yet returns the nested ActionGlobalSettingsFragment type instead of
   * NavDirections; the create-space, contact-person and space-list methods below do the same.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment(
      ) {
    return com.daltadex.teams.MainNavDirections.actionGlobalSettingsFragment();
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return com.daltadex.teams.MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return com.daltadex.teams.MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static NavDirections actionGlobalHealthCheckerFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable java.lang.String phoneNumber) {
    return com.daltadex.teams.MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment(
      ) {
    return com.daltadex.teams.MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are primitives, so each must be given explicitly; they are passed in the order
   * jumpToSearch, isFreeUser.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean jumpToSearch, boolean isFreeUser) {
    return com.daltadex.teams.MainNavDirections.actionGlobalMessageLandingScreenFragment(jumpToSearch, isFreeUser);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * Requires a non-null E911PromptAckRequirementInfo, which is passed as is.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo mInfo) {
    return com.daltadex.teams.MainNavDirections.actionGlobalE911PromptAckRequirementFragment(mInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * meetingLink and initialPageLoadUrl are both non-null Strings; since they share a type,
   * swapping them still compiles.
   */
  public static com.daltadex.teams.MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull java.lang.String meetingLink, @NonNull java.lang.String initialPageLoadUrl) {
    return com.daltadex.teams.MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, initialPageLoadUrl);
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return com.daltadex.teams.MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * spaceId is required, while directChatData may be null.
   */
  public static com.daltadex.teams.MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull java.lang.String spaceId, @Nullable DirectChatData directChatData) {
    return com.daltadex.teams.MainNavDirections.directChatFragment(spaceId, directChatData);
  }

  public static com.daltadex.teams.MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull java.lang.String messageId, @NonNull java.util.UUID conversationId,
      @NonNull java.util.UUID personId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalReminderFragment(messageId, conversationId, personId);
  }
}
