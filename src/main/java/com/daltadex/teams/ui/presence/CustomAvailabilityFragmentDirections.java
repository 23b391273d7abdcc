/*
 * Lists the navigation actions reachable from the custom availability screen as static factories
 * that return NavDirections. actionCustomAvailabilityToQuietHoursSettingsFragment builds its
 * directions locally from an action id. Every other method passes its arguments unchanged to the
 * same-named method on MainNavDirections and returns that result, so argument rules for those
 * shared actions live there. Only static members are declared, and the private constructor blocks
 * instantiation.
 */
package com.daltadex.teams.ui.presence;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class CustomAvailabilityFragmentDirections {
  /**
   * Blocks instances, since the class only groups static factories.
   */
  private CustomAvailabilityFragmentDirections() {
  }

  /**
   * This action takes no arguments, so an ActionOnlyNavDirections holding just the action id is
   * enough. The id is read from R.id, not R.id.
   */
  @NonNull
  public static NavDirections actionCustomAvailabilityToQuietHoursSettingsFragment() {
    // ActionOnlyNavDirections pairs the id with an empty arguments Bundle, so no data reaches the
    // quiet hours screen through this action.
    return new ActionOnlyNavDirections(R.id.action_customAvailability_to_QuietHoursSettingsFragment);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId, String spaceTitle) {
    // Neither parameter is annotated or checked here; a null is passed straight through, and any
    // checking is left to MainNavDirections.
    return MainNavDirections.whiteboardListFragment(spaceId, spaceTitle);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String whiteboardId, String spaceId) {
    return MainNavDirections.whiteboardFragment(whiteboardId, spaceId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String url, String title) {
    return MainNavDirections.whiteboardWebFragment(url, title);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    // Argument-free actions return the plain NavDirections interface, while actions that take
    // arguments return the specific nested type MainNavDirections declares.
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String personalRoomNumber) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomNumber);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String messageId) {
    // This method and actionGlobalNewVoicemailDetailFragment take the same messageId but are
    // separate actions; the choice between them decides which voicemail detail destination opens.
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactId) {
    // contactId has no @NonNull annotation here, unlike
    // actionGlobalCustomAvailabilitySelectorFragment and actionGlobalDialOutFullScreen, so a null
    // value is not flagged by static checks.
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
    // @NonNull is a static-analysis hint only; this wrapper adds no runtime null check on
    // settingType.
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
      UUID recordingId) {
    // The recording is identified by a UUID rather than a String, so callers holding a text id
    // must parse it first.
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingName, @NonNull String info, long recordingTime) {
    // recordingTime is a primitive long and cannot be null; the two String arguments are marked
    // @NonNull.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingName, info, recordingTime);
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
      @NonNull AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String contactId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(contactId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    // Returns a nested MainNavDirections type even though no argument is passed.
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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
      @NonNull String contactId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(contactId);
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
      boolean fromSpaceFragment, boolean fromDirectMsgFragment) {
    // Both flags are booleans, so swapping fromSpaceFragment and fromDirectMsgFragment still
    // compiles; keep the order.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromSpaceFragment, fromDirectMsgFragment);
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
      @NonNull E911PromptAckRequirementInfo info) {
    // The info object is handed over unchanged; any copying or serialisation happens in
    // MainNavDirections.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String meetingLink, String from) {
    // meetingLink and from are both Strings, so passing them in the wrong order still compiles.
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, from);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(String personId,
      DirectChatData mDirectChatData) {
    // The chat data is passed as the second argument, after personId, in the same order
    // MainNavDirections expects.
    return MainNavDirections.directChatFragment(personId, mDirectChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String message,
      @NonNull UUID messageId, @NonNull UUID spaceId) {
    // messageId and spaceId are both UUIDs, so passing them in the wrong order still compiles; all
    // three arguments are marked @NonNull.
    return MainNavDirections.actionGlobalReminderFragment(message, messageId, spaceId);
  }
}
