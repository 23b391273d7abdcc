/*
 * Gives a screen's navigation code access to the app-wide navigation actions. Each static method
 * passes its arguments unchanged to the MainNavDirections factory of the same name and returns
 * that result. Nothing is stored or checked here, so argument validation, destination ids and
 * argument bundles all come from MainNavDirections. The results are NavDirections values, the form
 * a Navigation NavController accepts. Every method is a single independent return statement, so
 * the order of calls does not matter.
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

public class NotificationQuietHoursSettingsFragmentDirections {
  /**
   * The constructor is private so the class cannot be instantiated. Its members are reached only
   * through the class name.
   */
  private NotificationQuietHoursSettingsFragmentDirections() {
  }

  /**
   * Both parameters are Strings, so passing spaceId and drawOptions in swapped order still
   * compiles. Keep the order that MainNavDirections.whiteboardListFragment expects.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String drawOptions) {
    return MainNavDirections.whiteboardListFragment(spaceId, drawOptions);
  }

  /**
   * title comes before shareId. As with the other factories that take two Strings, the compiler
   * cannot catch a swap.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String title,
      String shareId) {
    return MainNavDirections.whiteboardFragment(title, shareId);
  }

  /**
   * This uses the same shareId name as whiteboardFragment, but here shareId is the first argument
   * and fileId follows it.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String shareId,
      String fileId) {
    return MainNavDirections.whiteboardWebFragment(shareId, fileId);
  }

  /**
   * Argument-free actions like this one are returned as plain NavDirections. Factories that take
   * arguments return the specific MainNavDirections nested type, so the caller can use its members
   * without a cast.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String personId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personId);
  }

  /**
   * This has the same shape as the new-voicemail method below it. The two differ only in which
   * MainNavDirections factory they call, and so in which action they produce.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailMessageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailMessageId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailMessageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailMessageId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String email) {
    return MainNavDirections.actionGlobalContactCardFragment(email);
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
   * callSettingType is forwarded as it is. Any null check is up to MainNavDirections, not this
   * class.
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
   * The UUID is passed straight through and is not converted to a String here.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID callSessionId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(callSessionId);
  }

  /**
   * fileSize stays a long the whole way. playbackUrl and displayIds are both Strings, so their
   * order must match the factory's.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String playbackUrl, String displayIds, long fileSize) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(playbackUrl, displayIds, fileSize);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  /**
   * secondsLeft is a String, not a number. Any parsing or range check happens outside this class.
   */
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String secondsLeft) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(secondsLeft);
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  /**
   * Although it takes no arguments, this returns the typed nested class rather than NavDirections.
   * The settings, contact-person and space-list actions do the same.
   */
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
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
   * address is forwarded as the only argument, with no formatting or validation here.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String address) {
    return MainNavDirections.actionGlobalDialOutFullScreen(address);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * The two boolean flags sit side by side. Passing them in the wrong order compiles and silently
   * swaps the two flags.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean readyToShowSpaceConsentDialog, boolean readyToShowContactAccessConsentDialog) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(readyToShowSpaceConsentDialog, readyToShowContactAccessConsentDialog);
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
   * info is forwarded untouched; this class neither inspects nor copies it.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * siteAndMeetingNumber comes first and destination second, and both are Strings, so a swap is
   * not caught at compile time.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String siteAndMeetingNumber, String destination) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(siteAndMeetingNumber, destination);
  }

  /**
   * disclaimerInfo goes through unchanged, just like the E911 info object above.
   */
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * email is the first argument and the DirectChatData is the second, matching
   * MainNavDirections.directChatFragment.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(String email,
      DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(email, directChatData);
  }

  /**
   * spaceId leads. messageId and parentId are both UUIDs, so their order is as easy to swap as the
   * String pairs above.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String spaceId, UUID messageId, UUID parentId) {
    return MainNavDirections.actionGlobalReminderFragment(spaceId, messageId, parentId);
  }
}
