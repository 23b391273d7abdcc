/*
 * Gives this screen access to the app's global navigation actions: every static method passes its
 * arguments, unchanged and in the same order, to the same-named factory on MainNavDirections and
 * returns that result as is. Nothing is stored and no method depends on another, so they can be
 * called in any order and from any code that can see this class. The destination, the argument
 * types and any checks on them are all decided by MainNavDirections, so a change there changes
 * what every method here produces.
 */
package com.daltadex.teams.ui.editwebexsite;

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

/**
 * Has no fields and no behaviour of its own beyond forwarding, so it only gives code in this
 * screen a per-screen name through which to reach the shared actions.
 */
public class EditWebexSiteFragmentDirections {
  /**
   * Private and empty, so no instance can be created and the class is reachable only through its
   * static methods.
   */
  private EditWebexSiteFragmentDirections() {
  }

  /**
   * Both parameters are Strings and are forwarded by position, so a call that swaps activityId and
   * url still compiles and quietly sends each value into the other argument.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@NonNull String activityId,
      @NonNull String url) {
    return MainNavDirections.whiteboardListFragment(activityId, url);
  }

  /**
   * Takes the same two Strings in the same order as whiteboardListFragment and differs only in
   * which MainNavDirections factory it calls, so among the three whiteboard methods only the
   * destination changes.
   */
  @NonNull
  public static WhiteboardFragment whiteboardFragment(@NonNull String activityId,
      @NonNull String url) {
    return MainNavDirections.whiteboardFragment(activityId, url);
  }

  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String activityId,
      @NonNull String url) {
    return MainNavDirections.whiteboardWebFragment(activityId, url);
  }

  /**
   * Parameterless actions like this one return plain NavDirections, while actions that take
   * arguments return the matching nested MainNavDirections type, which gives callers access to
   * that type's own members.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The summary String is handed over untouched; this method neither parses it nor checks its
   * format.
   */
  @NonNull
  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomSummary) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomSummary);
  }

  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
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

  /**
   * The CallSettingType value is forwarded as is and never branched on here, so every setting type
   * goes through the same single factory call.
   */
  @NonNull
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType callSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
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

  /**
   * The UUID reference is passed straight through; no new UUID is made and no check is done on it.
   */
  @NonNull
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID uuid) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
  }

  /**
   * startDate is a primitive long, so unlike the two Strings it can never be null; no unit
   * conversion happens here, so the value arrives exactly as the caller gave it.
   */
  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String hostName, @NonNull String participants, long startDate) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(hostName, participants, startDate);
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
      @NonNull AvailabilityItemType itemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(itemType);
  }

  @NonNull
  public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String customAvailability) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailability);
  }

  /**
   * Although it takes no arguments, this method returns a specific MainNavDirections type instead
   * of plain NavDirections, as do the next two methods and actionGlobalSpaceListFragment.
   */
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
      @NonNull String deviceId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(deviceId);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Two booleans in a row: tourEnabled is first and searchHistory second, and because the types
   * match, a transposed call compiles without any warning.
   */
  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean tourEnabled, boolean searchHistory) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(tourEnabled, searchHistory);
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

  /**
   * The info object is passed by reference; this method neither reads it nor validates it.
   */
  @NonNull
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * url comes before title and both are Strings, so argument order carries the same risk as with
   * the whiteboard methods.
   */
  @NonNull
  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String url, @NonNull String title) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(url, title);
  }

  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo discInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(discInfo);
  }

  /**
   * DirectChatFragment here is the nested type imported from MainNavDirections; the room id and
   * the data object are handed over unchanged.
   */
  @NonNull
  public static DirectChatFragment directChatFragment(@NonNull String directChatRoomId,
      @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(directChatRoomId, directChatData);
  }

  /**
   * The String activity id comes first, followed by two UUIDs whose order is checked only by
   * position, so swapping messageId and targetViewModelId compiles without error.
   */
  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageActivityId, @NonNull UUID messageId, @NonNull UUID targetViewModelId) {
    return MainNavDirections.actionGlobalReminderFragment(messageActivityId, messageId, targetViewModelId);
  }
}
