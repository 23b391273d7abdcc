/*
 * Supplies static factories for the NavDirections objects a NavController navigates with from the
 * E911 RedSky screen. Three factories build ActionOnlyNavDirections from this screen's own action
 * ids in R, so they carry an action and no arguments. Every other factory forwards its arguments
 * unchanged, and in the same order, to the matching MainNavDirections factory and returns that
 * result as is. The class keeps no state, so each call depends only on its arguments and the calls
 * can come in any order.
 */
package com.daltadex.teams.ui.e911redsky;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class E911RedSkyFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so the factories are reached
   * only as static calls.
   */
  private E911RedSkyFragmentDirections() {
  }

  /**
   * The returned directions carry only the action id and an empty argument bundle. Navigating with
   * them works only while the current destination or its graph defines this action id; otherwise
   * NavController.navigate throws IllegalArgumentException.
   */
  public static NavDirections actionE911RedSkyFragmentToE911RedSkyCountryFragment() {
    return new ActionOnlyNavDirections(R.id.action_e911RedSkyFragment_to_e911RedSkyCountryFragment);
  }

  /**
   * Like the country action above, this takes no arguments, so nothing chosen on this screen
   * reaches the state screen through the navigation bundle.
   */
  public static NavDirections actionE911RedSkyFragmentToE911RedSkyStateFragment() {
    return new ActionOnlyNavDirections(R.id.action_e911RedSkyFragment_to_e911RedSkyStateFragment);
  }

  /**
   * This is also argument-free: only the action id is passed, and any data the target screen shows
   * must come from somewhere other than this bundle.
   */
  public static NavDirections
      actionE911RedSkyFragmentToE911RedSkyChooseSavedAddressFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_e911RedSkyFragment_to_e911RedSkyChooseSavedAddressFragment);
  }

  /**
   * From here down, each factory only forwards to MainNavDirections, which gives this screen the
   * global destinations through one class. The two strings pass by position, spaceId first and
   * spaceName second.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String whiteboardId,
      @NonNull String whiteboardName) {
    return MainNavDirections.whiteboardFragment(whiteboardId, whiteboardName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String url, @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment(url, title);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * toNumber is marked nullable and is forwarded as given, with no check or formatting here.
   */
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
      actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@Nullable String toNumber) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(toNumber);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment
      actionGlobalVoicemailDetailFragment(@Nullable String jumpToVMID) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(jumpToVMID);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment
      actionGlobalNewVoicemailDetailFragment(@Nullable String jumpToVMID) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(jumpToVMID);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment
      actionGlobalContactCardFragment(@Nullable String toNumber) {
    return MainNavDirections.actionGlobalContactCardFragment(toNumber);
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
   * callSettingType is not inspected here. Whatever value the caller picks goes straight to
   * MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment
      actionGlobalCallsSettingsFragment(@NonNull CallSettingType callSettingType) {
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
   * The UUID is handed over unchanged, and nothing here validates or converts it.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment
      actionGlobalMeetingRecordingFragment(@NonNull UUID mRecordingID) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(mRecordingID);
  }

  /**
   * All three values pass through in order. For example, ("r1", "Weekly sync", 5400L) arrives as
   * those same three values. The duration is neither converted nor range-checked here, so its unit
   * is whatever MainNavDirections and the destination expect.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment
      actionGlobalRecordingParticipantsFragment(@NonNull String recordingID,
          @NonNull String recordingName, long recordingDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingID, recordingName,
        recordingDuration);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * availabilityType, and the string in the next factory, have no nullability annotation. Lint
   * therefore warns neither way, and a null is simply forwarded.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment
      actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType availabilityType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityType);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
      actionGlobalCustomAvailabilitySelectorFragment(String currentCustomAvailabilityId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(
        currentCustomAvailabilityId);
  }

  /**
   * Most argument-free factories here return NavDirections. This one and the two below instead
   * keep the specific MainNavDirections type, exactly as that factory declares it, so callers keep
   * access to whatever that type offers.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment
      actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment
      actionGlobalContactPersonFragment() {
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
   * phoneNumber may be null and is forwarded untouched. No formatting or validation of the number
   * happens here.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * The two flags keep their order: (true, false) means showThreadsOnly is true and
   * forceScrollToTop is false. Both are boolean, so swapping the arguments here would still
   * compile but would swap their meanings.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment
      actionGlobalMessageLandingScreenFragment(boolean showThreadsOnly, boolean forceScrollToTop) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showThreadsOnly,
        forceScrollToTop);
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
   * info may be null and is passed along as given. Deciding what a missing info means is left to
   * MainNavDirections and the destination.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(@Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  /**
   * Unlike the three local actions at the top, this action id is defined by MainNavDirections, not
   * by this class.
   */
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment
      actionGlobalMeetingInterstitialFragment(@Nullable String meetingCite,
          @Nullable String meetingName) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingCite, meetingName);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment
      actionGlobalMeetingDisclaimerFragment(@NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Arguments go by position: the nullable String first, then the DirectChatData.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @Nullable String spaceName, @NonNull DirectChatData chatData) {
    return MainNavDirections.directChatFragment(spaceName, chatData);
  }

  /**
   * A String followed by two UUIDs is forwarded in the same order. Because spaceId and threadId
   * share a type, swapping them here would compile and deliver the wrong ids.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageId, @NonNull UUID spaceId, @NonNull UUID threadId) {
    return MainNavDirections.actionGlobalReminderFragment(messageId, spaceId, threadId);
  }
}
