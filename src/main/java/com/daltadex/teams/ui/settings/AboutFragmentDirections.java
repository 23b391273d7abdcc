/*
 * Builds navigation actions for the about screen. Each static method forwards its arguments,
 * unchanged and in the same order, to the same-named method of MainNavDirections and returns that
 * result as is. The class keeps no state and adds no checks, defaults or conversions, so argument
 * packing and null handling depend entirely on MainNavDirections. Methods can be called in any
 * order and any number of times, and each call depends only on its arguments.
 */
package com.daltadex.teams.ui.settings;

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

/**
 * Holds only static factories. If a destination's arguments change, both the signature here and
 * the MainNavDirections call it forwards to must change together.
 */
public class AboutFragmentDirections {
  /**
   * A private constructor stops instantiation, because nothing here needs an instance.
   */
  private AboutFragmentDirections() {
  }

  /**
   * Both arguments are Strings, so order is the only guard. whiteboardListFragment("s-1", "42")
   * forwards spaceUUID "s-1" and then spaceId "42", and a swapped pair still compiles.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceUUID,
      @NonNull String spaceId) {
    return MainNavDirections.whiteboardListFragment( spaceUUID, spaceId);
  }

  /**
   * spaceUUID comes first and whiteboardUUID second. A call with the two values reversed compiles
   * and is forwarded as given.
   */
  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String spaceUUID,
      @NonNull String whiteboardUUID) {
    return MainNavDirections.whiteboardFragment( spaceUUID, whiteboardUUID);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceUUID,
      @NonNull String whiteboardUUID) {
    return MainNavDirections.whiteboardWebFragment( spaceUUID, whiteboardUUID);
  }

  /**
   * Takes no arguments and declares the plain NavDirections interface as its return type, so
   * callers see only that interface and none of MainNavDirections' nested types.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment(
      ) {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * openFragment is nullable and is forwarded as is, so the result for null is whatever
   * MainNavDirections builds for it.
   */
  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String openFragment) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment( openFragment);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment( voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment( voicemailId);
  }

  /**
   * argEmail is passed on without any format or emptiness check, so an empty string is forwarded
   * exactly like a real address.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String argEmail) {
    return MainNavDirections.actionGlobalContactCardFragment( argEmail);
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
   * The CallSettingType enum value goes straight through without mapping, so adding an enum
   * constant needs no change here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType argSetting) {
    return MainNavDirections.actionGlobalCallsSettingsFragment( argSetting);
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
   * meetingId here is a UUID, while the recording-participants action below takes a String
   * meetingId. A value from one call cannot be passed to the other without converting it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID meetingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment( meetingId);
  }

  /**
   * meetingStartTime is a primitive long, so it can never be null, but zero or negative values
   * pass through unchecked. meetingKey and meetingId are both Strings, so a swap between them
   * compiles silently.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String meetingKey, @NonNull String meetingId, long meetingStartTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment( meetingKey, meetingId, meetingStartTime);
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
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType argAvailabilityType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment( argAvailabilityType);
  }

  /**
   * argBotId may be null, and the null is forwarded rather than replaced with a default.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String argBotId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment( argBotId);
  }

  /**
   * It takes no arguments, yet it returns the specific nested type instead of NavDirections, so
   * callers keep the type that MainNavDirections declares.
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
   * argDialNumber is nullable, and a null or empty number is forwarded unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String argDialNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen( argDialNumber);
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
   * Two primitive booleans in a fixed order. (true, false) sets argIsFirstTimeShowScreen to true
   * and argIsLaunchHomeScreenFromSearch to false. Reversing them compiles but flips both meanings.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean argIsFirstTimeShowScreen, boolean argIsLaunchHomeScreenFromSearch) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment( argIsFirstTimeShowScreen, argIsLaunchHomeScreenFromSearch);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment(
      ) {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment(
      ) {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar(
      ) {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The promptAckInfo reference is handed over without being copied in this method, so changing
   * that object afterwards affects whatever MainNavDirections kept.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo promptAckInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment( promptAckInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment(
      ) {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * meetingDn and guestTokenName are consecutive Strings. The compiler cannot catch a swap, so
   * callers must keep the declared order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingDn, @NonNull String guestTokenName) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment( meetingDn, guestTokenName);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo argDisclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment( argDisclaimerInfo);
  }

  /**
   * Only spaceUrl is marked required. data may be null and is forwarded second, as given.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String spaceUrl,
      @Nullable DirectChatData data) {
    return MainNavDirections.directChatFragment(spaceUrl,  data);
  }

  /**
   * title and remindSpaceId are marked required and remindMessageId is nullable. All three are
   * forwarded in the declared order, so a null remindMessageId reaches MainNavDirections
   * unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String title, @NonNull UUID remindSpaceId, @Nullable UUID remindMessageId) {
    return MainNavDirections.actionGlobalReminderFragment( title, remindSpaceId, remindMessageId);
  }
}
