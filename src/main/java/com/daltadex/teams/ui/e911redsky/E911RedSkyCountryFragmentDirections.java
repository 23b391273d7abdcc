/*
 * Provides the country-selection screen with static navigation factory methods. Each one passes
 * its parameters untouched to the same-named MainNavDirections method and returns that method's
 * result. The class keeps no fields, so no state carries over between calls and their order does
 * not matter. Results are androidx Navigation NavDirections objects, each holding an action id and
 * an argument Bundle for use by a navigating caller. Because the method list mirrors
 * MainNavDirections one for one, adding, removing or renaming a destination there needs the same
 * change here.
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

/**
 * Contains pure delegation only. A parameter or return-type change in MainNavDirections surfaces
 * here as a compile error at the matching method.
 */
public class E911RedSkyCountryFragmentDirections {
  /**
   * Making the constructor private rules out instances, because the class is only a namespace for
   * its static factories.
   */
  private E911RedSkyCountryFragmentDirections() {
  }

  /**
   * Nullability annotations mark argSpaceName as optional and argSpaceId as required. They are
   * static-analysis hints only, and the method itself does not test either value.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String argSpaceId, @Nullable String argSpaceName) {
    return MainNavDirections.whiteboardListFragment(argSpaceId, argSpaceName);
  }

  /**
   * The conversation id comes before the whiteboard URL. Both are String, so a reversed call
   * compiles and silently passes the wrong values, and the same holds for whiteboardWebFragment.
   */
  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String argConvId,
      @NonNull String argWhiteboardUrl) {
    return MainNavDirections.whiteboardFragment(argConvId, argWhiteboardUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String argConvId, @NonNull String argWboardUrl) {
    return MainNavDirections.whiteboardWebFragment(argConvId, argWboardUrl);
  }

  /**
   * With no arguments to carry, this factory is typed as the bare NavDirections interface, which
   * offers callers no typed argument getters.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String accountId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(accountId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemail) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemail);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemail) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemail);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalContactCardFragment(id);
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
   * A null focus is allowed by the annotation and forwarded unchanged; this method makes no
   * default choice for it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @Nullable CallSettingType focus) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(focus);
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

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID conversationId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(conversationId);
  }

  /**
   * The long duration cannot be null and keeps its exact value; for example, 3600 in gives 3600 to
   * MainNavDirections.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String recordingName, long duration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingName, duration);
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
   * The enum argument is forwarded without being read, so every constant is treated the same here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String customStatus) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customStatus);
  }

  /**
   * Although it takes no parameters, this factory returns a nested MainNavDirections type, as do
   * the create-space, contact-person and space-list factories. Callers may depend on those nested
   * types, so their return types should stay in step with MainNavDirections.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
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
   * Passing null for number is permitted, which lets the dial-out action be built with no number.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
   * openSearch precedes openFilters. For example, (false, true) forwards openSearch false and
   * openFilters true. Since both are boolean, an accidental swap is not caught by the compiler.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean openSearch, boolean openFilters) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(openSearch, openFilters);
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
   * The requirement object goes through as the exact reference received, with no reading or
   * mutation in this method.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo requirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * meetingUrl then loginEmail, both nullable, are forwarded in that order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @Nullable String meetingUrl, @Nullable String loginEmail) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingUrl, loginEmail);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Both parameters carry non-null annotations, but no check happens here; they are passed
   * straight to MainNavDirections.directChatFragment.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String activityId, @NonNull DirectChatData data) {
    return MainNavDirections.directChatFragment(activityId, data);
  }

  /**
   * The two UUIDs come in the order msgId then conversationId. Their shared type means a reversed
   * call still compiles, so callers must follow this order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String reminderText, @NonNull UUID msgId,
      @NonNull UUID conversationId) {
    return MainNavDirections.actionGlobalReminderFragment(reminderText, msgId, conversationId);
  }
}
