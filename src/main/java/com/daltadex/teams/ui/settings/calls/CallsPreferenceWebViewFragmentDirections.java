/*
 * Supplies the navigation actions that callers can hand to an AndroidX NavController, as static
 * factory methods. Each method forwards its arguments unchanged, in the same order, to the
 * matching MainNavDirections method and returns that result. Nothing here keeps or reads state, so
 * the methods can be called in any order and any number of times. The action id and argument
 * bundle inside each returned object are set entirely by MainNavDirections. Some methods return
 * the plain NavDirections interface and others a nested MainNavDirections type. The nested type
 * lets callers use that type's own members without a cast.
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
 * Holds no fields and only static pass-throughs. If a MainNavDirections method changes its
 * parameters or return type, the matching signature here must change too, or this class stops
 * compiling.
 */
public class CallsPreferenceWebViewFragmentDirections {
  /**
   * The private constructor stops code outside the class from creating instances, so every member
   * is reached through the class name.
   */
  private CallsPreferenceWebViewFragmentDirections() {}

  /**
   * uri and displayName are forwarded as given. Nothing here checks for null or empty strings, so
   * any such check must happen in MainNavDirections or the destination.
   */
  public static WhiteboardListFragment whiteboardListFragment(String uri, String displayName) {
    return MainNavDirections.whiteboardListFragment(uri, displayName);
  }

  public static WhiteboardFragment whiteboardFragment(String whiteboardId, String containerId) {
    return MainNavDirections.whiteboardFragment(whiteboardId, containerId);
  }

  /**
   * Takes the same two identifiers as whiteboardFragment but calls a separate MainNavDirections
   * method and returns a different action type. Identical arguments therefore still give a
   * different action depending on which method is called.
   */
  public static WhiteboardWebFragment whiteboardWebFragment(
      String whiteboardId, String containerId) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, containerId);
  }

  /**
   * Parameterless actions like this one are typed as the base NavDirections interface, so callers
   * see only its id and arguments, with no specific members.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * toNumbers is the only argument and passes through untouched.
   */
  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
      actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String toNumbers) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(toNumbers);
  }

  /**
   * Both voicemail methods take a single String id and differ only in which MainNavDirections
   * method they call. Picking the wrong one still compiles, so check the name when calling.
   */
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  /**
   * webexId is forwarded as the only argument, with no format check here.
   */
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
   * CallSettingType has no import, so it resolves from this class's own package. The value is
   * passed straight through.
   */
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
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
   * recordId is a UUID, so a string identifier must be converted before this call.
   */
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID recordId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordId);
  }

  /**
   * The order is comment, meetingTitle, then meetingId. Swapping the two String values would still
   * compile but would put each value under the other name, so keep this order when editing.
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
   * The AvailabilityItemType value from the common models package is passed on without any
   * mapping.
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
   * The parameter named URL is forwarded unchanged. It is not parsed or validated here.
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
   * Both flags are booleans in a fixed order: isLeftPane first, then launchSingleChatCreate. A
   * call with (true, false) reaches MainNavDirections as exactly that pair. Because both have the
   * same type, the compiler would not catch a swap at the call site.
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
   * The info object is handed on as the same reference the caller passed. Nothing here copies or
   * inspects it.
   */
  public static ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * disclaimerId comes before siteUrl, and both are Strings, so the compiler cannot catch a swap.
   */
  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String disclaimerId, String siteUrl) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(disclaimerId, siteUrl);
  }

  /**
   * DisclaimerInfo comes from the common models package and is forwarded directly.
   */
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * id and data are passed in that order. The data argument's type comes from the direct chat
   * package imported above.
   */
  public static DirectChatFragment directChatFragment(String id, DirectChatData data) {
    return MainNavDirections.directChatFragment(id, data);
  }

  /**
   * conversationId is a String, while meetingId and occurrenceId are both UUIDs. Those two can be
   * swapped without a compile error, so their order must stay aligned with MainNavDirections.
   */
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      String conversationId, UUID meetingId, UUID occurrenceId) {
    return MainNavDirections.actionGlobalReminderFragment(conversationId, meetingId, occurrenceId);
  }
}
