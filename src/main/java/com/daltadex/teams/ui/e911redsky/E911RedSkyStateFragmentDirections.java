/*
 * Supplies static factories for the NavDirections used from the E911 RedSky state screen. Unlike
 * the RedSky screen's directions, this class defines no action of its own. Every factory forwards
 * its arguments unchanged, and in order, to the matching MainNavDirections factory and returns
 * that result, so only the global destinations are reachable through it. The class keeps no state,
 * and each call depends only on its arguments.
 */
package com.daltadex.teams.ui.e911redsky;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class E911RedSkyStateFragmentDirections {
  /**
   * The constructor is private so the class serves only as a holder of static factories and is
   * never instantiated.
   */
  private E911RedSkyStateFragmentDirections() {
  }

  /**
   * Arguments pass by position, spaceId then spaceName, exactly as
   * MainNavDirections.whiteboardListFragment receives them.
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
   * toNumber is marked nullable and is forwarded as given, with no check here.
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
   * callSettingType is not examined here. Whatever value the caller passes goes straight to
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

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment
      actionGlobalMeetingRecordingFragment(@NonNull UUID mRecordingID) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(mRecordingID);
  }

  /**
   * The values pass through in order and unchanged. For example, ("r2", "Standup", 900L) reaches
   * MainNavDirections as those same three values. The duration's unit is not checked or converted
   * here.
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
   * Neither this parameter nor the string in the next factory carries a nullability annotation, so
   * lint gives no warning either way and a null is forwarded as is.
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
   * This factory, and the two below, return the specific MainNavDirections type rather than plain
   * NavDirections, mirroring what MainNavDirections declares.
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
   * phoneNumber may be null. It is passed on without formatting or validation.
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
   * Order matters because both parameters are boolean. For example, (false, true) gives
   * showThreadsOnly false and forceScrollToTop true, and a swap here would compile but invert
   * both.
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
   * info is nullable and is forwarded as given. Nothing here substitutes a default.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(@Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  /**
   * This reaches the RedSky screen through MainNavDirections, because this class has no local
   * action ids.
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
   * Arguments are positional: the nullable String named spaceID here fills the first parameter of
   * MainNavDirections.directChatFragment. That is the same slot E911RedSkyFragmentDirections fills
   * with its String.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @Nullable String spaceID, @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spaceID, directChatData);
  }

  /**
   * A String and then two UUIDs are forwarded in this order, the same order
   * E911RedSkyFragmentDirections uses. Position, not parameter name, decides which value fills
   * which slot, and the two UUIDs share a type, so reordering them would still compile.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String replyId, @NonNull UUID messageId, @NonNull UUID threadId) {
    return MainNavDirections.actionGlobalReminderFragment(replyId, messageId, threadId);
  }
}
