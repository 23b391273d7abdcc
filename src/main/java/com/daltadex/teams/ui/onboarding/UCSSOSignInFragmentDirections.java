/*
 * Builds navigation requests for the sign-in screen by handing each call straight to the matching
 * static factory on MainNavDirections, passing its arguments through unchanged and in the same
 * order. Each method returns whatever that factory returns, either a plain NavDirections for
 * destinations that take no input or a typed action object that carries the supplied values. No
 * state is kept and no call order is required, so any method can be called on its own at any time.
 */
package com.daltadex.teams.ui.onboarding;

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

/**
 * Holds only static forwarding methods, so the class itself carries no data and the navigation
 * targets and argument handling are decided entirely by MainNavDirections.
 */
public class UCSSOSignInFragmentDirections {
  /**
   * The private constructor stops instances from being made, since every member is static and
   * there is nothing to hold per object.
   */
  private UCSSOSignInFragmentDirections() {
  }

  /**
   * Both ids are marked nullable, so a caller may open the list with neither a whiteboard id nor a
   * swap URL; the annotations are not checked here and the values go on as given.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(
      @Nullable String whiteboardId, @Nullable String swapUrl) {
    return MainNavDirections.whiteboardListFragment(whiteboardId, swapUrl);
  }

  @NonNull
  public static WhiteboardFragment whiteboardFragment(@Nullable String whiteboardId,
      @Nullable String swapUrl) {
    return MainNavDirections.whiteboardFragment(whiteboardId, swapUrl);
  }

  /**
   * Unlike the two whiteboard methods above, this one marks whiteboardId as non-null while swapUrl
   * may still be null.
   */
  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardId,
      @Nullable String swapUrl) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, swapUrl);
  }

  /**
   * Destinations with no arguments return the plain NavDirections interface rather than a typed
   * action, so there is nothing to set on the result before navigating.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The title string is the only value carried into the personal room numbers destination.
   */
  @NonNull
  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String title) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(title);
  }

  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String contactName) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(contactName);
  }

  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailUri) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailUri);
  }

  /**
   * The contact is passed as a single JSON string, so building and parsing that string is left to
   * the caller and the destination.
   */
  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personJson) {
    return MainNavDirections.actionGlobalContactCardFragment(personJson);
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
   * The CallSettingType value decides which calls setting the destination is given, and it is
   * forwarded unchanged.
   */
  @NonNull
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType settingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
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
   * The meeting number is passed here as a UUID, while the recording participants method below
   * takes a long with the same parameter name, so callers must use the type each method declares.
   */
  @NonNull
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID meetingNumber) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingNumber);
  }

  /**
   * The three values are forwarded in this order (playback URL, space id, meeting number); since
   * both strings share a type, swapping them would still compile.
   */
  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String playbackUrl, @NonNull String spaceId, long meetingNumber) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(playbackUrl, spaceId, meetingNumber);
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
   * The AvailabilityItemType chosen by the caller is passed to the Do Not Disturb selector
   * unchanged.
   */
  @NonNull
  public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType item) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(item);
  }

  /**
   * initialMessage is marked non-null, so a caller with no message has to pass some string rather
   * than null.
   */
  @NonNull
  public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String initialMessage) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(initialMessage);
  }

  /**
   * This method takes no arguments but still returns the typed ActionGlobalSettingsFragment rather
   * than plain NavDirections, as do the create space, contact person and space list methods.
   */
  @NonNull
  public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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
   * The phone number string is forwarded without any formatting or validation.
   */
  @NonNull
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * The two flags go through in the order showBack, showDrawer; since both are booleans, mixing
   * them up would compile without error.
   */
  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showBack, boolean showDrawer) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showBack, showDrawer);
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
   * The E911PromptAckRequirementInfo object is handed over as is, and the destination reads
   * whatever that object holds.
   */
  @NonNull
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911AckRequiringInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911AckRequiringInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * meetingId is required but accessToken may be null, so the meeting interstitial can be opened
   * without a token.
   */
  @NonNull
  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingId, @Nullable String accessToken) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, accessToken);
  }

  /**
   * The DisclaimerInfo object is forwarded unchanged to the meeting disclaimer destination.
   */
  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Both the space id and the DirectChatData are nullable, so a direct chat can be requested with
   * either one, both or neither.
   */
  @NonNull
  public static DirectChatFragment directChatFragment(@Nullable String spaceId,
      @Nullable DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spaceId, directChatData);
  }

  /**
   * The space id is required as a UUID while the message id may be null; the reminder text comes
   * first and must not be null.
   */
  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String currentReminder, @NonNull UUID spaceId, @Nullable UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(currentReminder, spaceId, messageId);
  }
}
