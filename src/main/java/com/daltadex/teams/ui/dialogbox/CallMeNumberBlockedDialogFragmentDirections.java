/*
 * Offers the app-wide navigation actions as static factories under the escalation-invite dialog's
 * name, so that screen can start them without naming MainNavDirections. Each method passes its
 * arguments unchanged and in the same order to the MainNavDirections method of the same name, then
 * returns that result as it is. The class keeps no state, and its private constructor blocks
 * instances, so it works only as a namespace. The results are androidx Navigation NavDirections,
 * the action and argument bundle that NavController.navigate accepts. Nothing here validates
 * input, and the class offers the same forwarding methods as
 * CallMeNumberBlockedDialogFragmentDirections.
 */
package com.daltadex.teams.ui.dialogbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CallMeNumberBlockedDialogFragmentDirections {
  /**
   * The private constructor blocks instances; all use goes through the static methods, which share
   * no fields.
   */
  private CallMeNumberBlockedDialogFragmentDirections() {
  }

  /**
   * The space UUID comes before the space title; both are String, so a swapped call compiles yet
   * sends each value into the other's slot.
   */
  public static WhiteboardListFragment whiteboardListFragment(@NonNull String spaceUuid,
      @NonNull String spaceTitle) {
    return MainNavDirections.whiteboardListFragment(spaceUuid, spaceTitle);
  }

  /**
   * The argument order is whiteboard id then space id, and a swap is not caught at compile time
   * because both are String.
   */
  public static WhiteboardFragment whiteboardFragment(@NonNull String whiteBoardId,
      @NonNull String spaceId) {
    return MainNavDirections.whiteboardFragment(whiteBoardId, spaceId);
  }

  /**
   * Unlike whiteboardFragment, the second argument is the web whiteboard URL rather than a space
   * id.
   */
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteBoardId,
      @NonNull String webWhiteBoardUrl) {
    return MainNavDirections.whiteboardWebFragment(whiteBoardId, webWhiteBoardUrl);
  }

  /**
   * Actions without arguments return plain NavDirections, while those with arguments keep
   * MainNavDirections' specific action type in their signature, so callers need no cast.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personUserId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personUserId);
  }

  /**
   * messageId has no nullness annotation, so a null is handed on unchanged rather than rejected
   * here.
   */
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  /**
   * It mirrors actionGlobalVoicemailDetailFragment but takes a cloud message id and calls a
   * separate MainNavDirections factory, so choosing the wrong method opens the other destination.
   */
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String cloudMessageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(cloudMessageId);
  }

  /**
   * The contact card action is built solely from personId, which is forwarded unchecked.
   */
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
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

  /**
   * callSettingType selects nothing here; the enum value, null included, goes straight to
   * MainNavDirections.
   */
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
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
   * This takes the activity id as a UUID, whereas actionGlobalRecordingParticipantsFragment takes
   * it as a String; moving between them needs toString or UUID.fromString.
   */
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID activityId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(activityId);
  }

  /**
   * The values go positionally as match string, activity id, timeLong; the long is primitive, so
   * it always has a value and cannot be null.
   */
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String matchString, String activityId, long timeLong) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(matchString, activityId,
        timeLong);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType item) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(item);
  }

  /**
   * The free-form customAvailability string is passed as given; empty or null values are not
   * filtered.
   */
  public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String customAvailability) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailability);
  }

  public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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
   * The dial-out number is forwarded verbatim, and this class does no formatting or validation.
   */
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * For two adjacent booleans the order is displaySearch then spaceListVisible; for example,
   * (true, false) sets displaySearch true and spaceListVisible false.
   */
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean displaySearch, boolean spaceListVisible) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(displaySearch, spaceListVisible);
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
   * The same promptData object the caller holds is forwarded; this class neither copies nor
   * inspects it.
   */
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo promptData) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptData);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * The link comes first and the title second; both are String, so the compiler cannot catch them
   * reversed.
   */
  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingLink, @NonNull String meetingTitle) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, meetingTitle);
  }

  /**
   * disclaimerInfo is handed on by reference with no check.
   */
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  public static DirectChatFragment directChatFragment(String chatId, @Nullable DirectChatData data) {
    return MainNavDirections.directChatFragment(chatId, data);
  }

  /**
   * The order is header text, message id, space id, and only messageId may be null; the two UUIDs
   * can be swapped without a compile error.
   */
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(String headerText,
      @Nullable UUID messageId, UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(headerText, messageId, spaceId);
  }
}
