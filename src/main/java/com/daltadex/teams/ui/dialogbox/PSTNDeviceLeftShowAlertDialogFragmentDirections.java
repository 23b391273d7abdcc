/*
 * Static factory methods that return navigation directions for destinations reachable from the
 * screen this class is paired with. Every method is a single return statement. It passes its
 * arguments unchanged and in the same order to the like-named static method on MainNavDirections,
 * and returns that result without wrapping, copying or validating it. No fields are kept, so the
 * methods have no required call order and do not affect one another. Methods without parameters
 * return either a plain NavDirections or a MainNavDirections nested type, matching the type the
 * delegate declares.
 */
package com.daltadex.teams.ui.dialogbox;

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

public class PSTNDeviceLeftShowAlertDialogFragmentDirections {
  /**
   * The constructor is private so the class cannot be instantiated, and every member is reached
   * through the class name.
   */
  private PSTNDeviceLeftShowAlertDialogFragmentDirections() {}

  /**
   * Both strings are declared non-null, but this method does no check of its own, so a null
   * reaches MainNavDirections.whiteboardListFragment as given. spaceId comes before spaceName, and
   * both are String, so swapping them at a call site still compiles.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment( spaceId, spaceName);
  }

  /**
   * url and title share the String type, so the compiler cannot catch them swapped. The order here
   * matches the delegate's parameter order exactly.
   */
  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
      @NonNull String title) {
    return MainNavDirections.whiteboardFragment( url, title);
  }

  /**
   * Takes the same url and title pair as whiteboardFragment above, but it calls a different
   * MainNavDirections factory and returns a different nested type. The two are therefore not
   * interchangeable where a specific return type is expected.
   */
  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String url,
      @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment( url, title);
  }

  /**
   * Parameterless entries like this one return the NavDirections interface type, which a caller
   * can pass directly to NavController.navigate.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * Unlike most names here, this one has no Global prefix and names a move between two screens. It
   * is still forwarded to MainNavDirections with the single personalRoomsId argument.
   */
  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomsId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomsId);
  }

  /**
   * itemId may be null, and the null is forwarded untouched; this method adds no default value.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String itemId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment( itemId);
  }

  /**
   * Takes the same nullable itemId as the voicemail detail method above, but calls the separate
   * new-detail factory, so each returns its own nested type.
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
   * settingType is nullable and forwarded as is, so a null means this code supplies no
   * CallSettingType value to the destination.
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
   * The recording id is a java.util.UUID here, while the participants method below takes
   * recordingId as a String. A caller moving between the two must convert between these forms.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment( recordingId);
  }

  /**
   * recordingTime is a primitive long, so it cannot be null, and it is passed through with no unit
   * conversion or range check. The two strings go in id-then-title order.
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
   * doNotDisturbType carries no nullability annotation, and whatever value arrives is forwarded
   * exactly as received.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType doNotDisturbType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment( doNotDisturbType);
  }

  /**
   * address may be null and is handed over unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String address) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment( address);
  }

  /**
   * Although it takes no arguments, this returns the MainNavDirections nested type rather than
   * plain NavDirections, since the declared return type matches the delegate's.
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
   * phoneNumber is nullable and is not normalised or trimmed here; the raw string is forwarded.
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
   * The two booleans come in a fixed order: the unread-indicator flag first, then the
   * push-notification flag. Because both are boolean, a swapped pair compiles silently.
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
   * The acknowledgement info object is required and is forwarded as the same reference; this
   * method neither copies nor inspects it.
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
   * meetingUrl comes before meetingName, and both non-null Strings are passed straight to the
   * delegate.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingUrl, @NonNull String meetingName) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment( meetingUrl, meetingName);
  }

  /**
   * The DisclaimerInfo model is forwarded without inspection or copying.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo meetingDisclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment( meetingDisclaimerInfo);
  }

  /**
   * personId is required while data may be null, so a direct chat can be requested with only the
   * person id.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String personId,
      @Nullable DirectChatData data) {
    return MainNavDirections.directChatFragment( personId, data);
  }

  /**
   * All three identifiers are nullable and of mixed types: the room id is a String, while the
   * message and parent ids are UUIDs. They are forwarded in this order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String roomUuid, @Nullable UUID messageId, @Nullable UUID parentId) {
    return MainNavDirections.actionGlobalReminderFragment( roomUuid, messageId, parentId);
  }
}
