/*
 * Gathers, as static methods, the navigation actions available to code using this class, for use
 * with an AndroidX NavController. Every method delegates to the MainNavDirections method of the
 * same name with identical arguments and returns its result unchanged. No fields exist, so there
 * is no shared state and no required call order. How the action id and arguments bundle are filled
 * in is decided only by MainNavDirections. Return types mix the NavDirections interface with
 * nested MainNavDirections types, and the nested ones expose that type's members directly.
 */
package com.daltadex.teams.ui.settings.calls;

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

import java.util.UUID;

/**
 * Every member is a static forwarder. If a parameter list or return type in MainNavDirections
 * changes, the matching method here has to follow or compilation fails.
 */
public class PreferredDialingModeFragmentDirections {
  /**
   * The constructor is private, so no instance can be created outside the class.
   */
  private PreferredDialingModeFragmentDirections() {}

  /**
   * Neither uri nor displayName is checked here. Null or empty values reach MainNavDirections as
   * they are.
   */
  public static WhiteboardListFragment whiteboardListFragment(String uri, String displayName) {
    return MainNavDirections.whiteboardListFragment(uri, displayName);
  }

  public static WhiteboardFragment whiteboardFragment(String whiteboardId, String containerId) {
    return MainNavDirections.whiteboardFragment(whiteboardId, containerId);
  }

  /**
   * Shares its parameters with whiteboardFragment, yet it calls a different MainNavDirections
   * method and yields a different action type for the same inputs.
   */
  public static WhiteboardWebFragment whiteboardWebFragment(
      String whiteboardId, String containerId) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, containerId);
  }

  /**
   * With no arguments, the result is typed only as NavDirections, giving callers access to its
   * action id and arguments but nothing more specific.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * toNumbers is forwarded as the single argument.
   */
  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
      actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String toNumbers) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(toNumbers);
  }

  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  /**
   * Has the same String-id signature as actionGlobalVoicemailDetailFragment. Only the called
   * MainNavDirections method differs, so choosing between the two relies on the name alone.
   */
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(String webexId) {
    return MainNavDirections.actionGlobalContactCardFragment(webexId);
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
   * CallSettingType is not imported, so it comes from this same package. The value is forwarded
   * without change.
   */
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
  }

  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  /**
   * Like the other parameterless actions, it simply returns what MainNavDirections builds.
   */
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  /**
   * Expects a UUID rather than a String for recordId.
   */
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID recordId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordId);
  }

  /**
   * The two String parameters, comment and meetingTitle, come before the long meetingId.
   * Exchanging the Strings compiles silently, so their order must match MainNavDirections.
   */
  public static ActionGlobalRecordingParticipantsFragment
      actionGlobalRecordingParticipantsFragment(String comment, String meetingTitle, long meetingId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(
        comment, meetingTitle, meetingId);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The availability item type is forwarded without translation.
   */
  public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  public static ActionGlobalCustomAvailabilitySelectorFragment
      actionGlobalCustomAvailabilitySelectorFragment(String userId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(userId);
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
   * URL passes through with no parsing, encoding or validation in this method.
   */
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String URL) {
    return MainNavDirections.actionGlobalDialOutFullScreen(URL);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * isLeftPane and launchSingleChatCreate are both booleans. A call with (false, true) reaches
   * MainNavDirections as that exact pair, and a swapped pair would compile without warning.
   */
  public static ActionGlobalMessageLandingScreenFragment
      actionGlobalMessageLandingScreenFragment(boolean isLeftPane, boolean launchSingleChatCreate) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(
        isLeftPane, launchSingleChatCreate);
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
   * The same info reference the caller supplies is forwarded, with no copy or check here.
   */
  public static ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * disclaimerId precedes siteUrl. As both are Strings, only the parameter order keeps them apart.
   */
  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String disclaimerId, String siteUrl) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(disclaimerId, siteUrl);
  }

  /**
   * The DisclaimerInfo argument is handed over directly.
   */
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * id and data keep their order when passed on.
   */
  public static DirectChatFragment directChatFragment(String id, DirectChatData data) {
    return MainNavDirections.directChatFragment(id, data);
  }

  /**
   * meetingId and occurrenceId share the UUID type after the String conversationId. Keep their
   * order aligned with MainNavDirections, since a swap would not be flagged.
   */
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      String conversationId, UUID meetingId, UUID occurrenceId) {
    return MainNavDirections.actionGlobalReminderFragment(conversationId, meetingId, occurrenceId);
  }
}
