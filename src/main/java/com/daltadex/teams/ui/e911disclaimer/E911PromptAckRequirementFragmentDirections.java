/*
 * Navigation direction factories for the screen this class is paired with. The class offers the
 * same method names, parameters and return types as
 * PSTNDeviceLeftShowAlertDialogFragmentDirections. Every method is a single return statement that
 * calls the like-named static method on MainNavDirections with its own arguments in their declared
 * order, so results come straight from that shared source. The class holds no fields, so calls
 * have no ordering requirement and do not affect one another.
 */
package com.daltadex.teams.ui.e911disclaimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class E911PromptAckRequirementFragmentDirections {
  /**
   * The constructor is private and empty, leaving the static methods as the only way to use this
   * type.
   */
  private E911PromptAckRequirementFragmentDirections() {}

  /**
   * No null check happens here despite the annotations. The two strings go to the delegate in
   * spaceId, spaceName order, and the compiler would not catch them transposed.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment( spaceId, spaceName);
  }

  /**
   * Forwards url then title; since both are Strings, keeping that order is the caller's
   * responsibility.
   */
  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
      @NonNull String title) {
    return MainNavDirections.whiteboardFragment( url, title);
  }

  /**
   * Takes the same parameters as whiteboardFragment just above, but uses a different delegate and
   * return type, so choose by the destination needed rather than by signature.
   */
  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String url,
      @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment( url, title);
  }

  /**
   * Returns plain NavDirections, usable as-is with NavController.navigate.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomsId) {
    // The single personalRoomsId string is the only argument this method supplies to the
    // destination.
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomsId);
  }

  /**
   * A null itemId is allowed and passes through untouched.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String itemId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment( itemId);
  }

  /**
   * Same nullable itemId handling as above, but the call goes to the new-detail factory and
   * returns its distinct nested type.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String itemId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment( itemId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personOrSpaceId) {
    return MainNavDirections.actionGlobalContactCardFragment( personOrSpaceId);
  }

  /**
   * None of the parameterless methods from here on build or alter anything locally; each just
   * returns the delegate's result.
   */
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
   * A null settingType is permitted and reaches the delegate unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @Nullable CallSettingType settingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment( settingType);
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
   * recordingId is a UUID here but a String in the participants method that follows, so the same
   * recording must be expressed in two forms.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment( recordingId);
  }

  /**
   * The long recordingTime is passed by value and forwarded without conversion. The title follows
   * the id in the argument list.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String recordingTitle, long recordingTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment( recordingId, recordingTitle, recordingTime);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The availability type parameter has no nullability annotation, and this method forwards
   * whatever it is given.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType doNotDisturbType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment( doNotDisturbType);
  }

  /**
   * A nullable address string, forwarded without change.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String address) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment( address);
  }

  /**
   * It takes no parameters, yet the return type is the nested MainNavDirections type, matching the
   * delegate's declaration instead of widening to NavDirections.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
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

  /**
   * The phone number string, possibly null, is forwarded raw, with no formatting applied here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen( phoneNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Argument order matters: the unread-indicator flag comes first and the push-notification flag
   * second. Swapping two booleans compiles without warning.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean shouldShowIncomingUnreadIndicator, boolean isFromPushNotification) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment( shouldShowIncomingUnreadIndicator, isFromPushNotification);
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
   * E911PromptAckRequirementInfo needs no import because it lives in this same package. The
   * required object is forwarded as the same reference.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment( e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Both meeting strings are required and passed in url-then-name order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingUrl, @NonNull String meetingName) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment( meetingUrl, meetingName);
  }

  /**
   * The disclaimer model is required and handed to the delegate untouched.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo meetingDisclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment( meetingDisclaimerInfo);
  }

  /**
   * Only personId is required; data may be null, and both are forwarded as received.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String personId,
      @Nullable DirectChatData data) {
    return MainNavDirections.directChatFragment( personId, data);
  }

  /**
   * Three nullable ids of mixed types, a String room id followed by two UUIDs, are forwarded in
   * the declared order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String roomUuid, @Nullable UUID messageId, @Nullable UUID parentId) {
    return MainNavDirections.actionGlobalReminderFragment( roomUuid, messageId, parentId);
  }
}
