/*
 * Gives the custom-status screen static navigation actions, each passing its arguments unchanged,
 * in the same order, to the same-named factory on MainNavDirections and returning that result. The
 * class holds no state, so the methods can be called in any order. Each return type matches what
 * MainNavDirections declares: a typed action class for most argument-carrying destinations and for
 * a few argument-free ones, plain NavDirections for the rest. Callers can therefore use this class
 * from the screen without referring to the main graph class.
 */
package com.daltadex.teams.ui.presence.customstatus;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class CustomStatusFragmentDirections {
  /**
   * The private constructor means the class is only a holder for static methods; it can't be
   * instantiated.
   */
  private CustomStatusFragmentDirections() {}

  /**
   * This action has no arguments, so the plain NavDirections interface is enough as a return type.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The personalRoomId is passed through without any null or format check here; any validation
   * happens in MainNavDirections.
   */
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
  actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String personalRoomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String vmId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(vmId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String vmId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(vmId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
   * The caller picks which calls setting to open through the CallSettingType value, which travels
   * as the action's argument.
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
   * The call is identified by a UUID, not a String, so callers holding a string key must parse it
   * first.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID callKey) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(callKey);
  }

  /**
   * The two String parameters come first and the long callbackChpEventId last. Swapping accessCode
   * and hostKey would still compile, so callers must keep this order.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String accessCode,
      String hostKey, long callbackChpEventId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(accessCode, hostKey,
        callbackChpEventId);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * If this headerTitle reaches DoNotDisturbSelectorFragmentArgs, that class throws
   * IllegalArgumentException on null. Pass a non-null value.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType headerTitle) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(headerTitle);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String id) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(id);
  }

  /**
   * The action takes no arguments but still returns the typed action class, because that is what
   * MainNavDirections returns for this destination.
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
   * launchType is an unchecked String that is forwarded as is, so its accepted values are decided
   * by the receiving screen.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String launchType) {
    return MainNavDirections.actionGlobalDialOutFullScreen(launchType);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are positional booleans. Calling with (skipOnboarding, animateTab) would compile
   * and silently swap their meaning.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean animateTab,
      boolean skipOnboarding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(animateTab, skipOnboarding);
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
   * The whole requirement object is forwarded as a single argument instead of being split into
   * separate fields.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo requirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Both parameters are Strings, so the order referenceId, then title, must be kept by callers.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(String referenceId,
      String title) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(referenceId, title);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * The id comes first and the DirectChatData payload second. Both are forwarded to
   * MainNavDirections.directChatFragment.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(String mId, DirectChatData msg) {
    return MainNavDirections.directChatFragment(mId, msg);
  }

  /**
   * futureMessageId and messageId are both UUIDs, so the compiler can't catch them being swapped.
   * Keep the declared order.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String title,
      UUID futureMessageId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(title, futureMessageId, messageId);
  }

  /**
   * The three whiteboard actions share the (wbId, wbTitle) signature and differ only in the
   * destination they target.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String wbId, String wbTitle) {
    return MainNavDirections.whiteboardListFragment(wbId, wbTitle);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String wbId, String wbTitle) {
    return MainNavDirections.whiteboardFragment(wbId, wbTitle);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String wbId, String wbTitle) {
    return MainNavDirections.whiteboardWebFragment(wbId, wbTitle);
  }
}
