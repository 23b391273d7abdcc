/*
 * Supplies static factory methods that build navigation directions for leaving the voicemail
 * recording screen, as NavDirections objects of the kind androidx NavController.navigate accepts.
 * Only one method builds its own directions, a fixed action to the voicemail search screen keyed
 * by a resource id. Every other method forwards its arguments unchanged, in the same order, to the
 * static method of the same name on MainNavDirections and returns that result. No state is kept
 * between calls and no call order is needed, so any method can be used on its own.
 */
package com.daltadex.teams.ui.voicemails.forward;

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

/**
 * Has no fields and no instance members. It groups the destinations reachable from this screen
 * under one class, with the shared global ones mirrored from MainNavDirections so code on this
 * screen can reach them here.
 */
public class VoicemailRecordingFragmentDirections {
  /**
   * The private constructor blocks instantiation; every member is static, so an instance would add
   * nothing.
   */
  private VoicemailRecordingFragmentDirections() {}

  /**
   * Builds a new ActionOnlyNavDirections on each call, carrying only the R.id action id and an
   * empty argument bundle, because this destination takes no parameters. If that action id is
   * removed from the navigation resources, this line no longer compiles.
   */
  public static NavDirections actionVoicemailRecordingFragmentToVoicemailSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_voicemailRecordingFragment_to_voicemailSearchFragment);
  }

  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @NonNull String whiteboardId) {
    return MainNavDirections.whiteboardListFragment(spaceId, whiteboardId);
  }

  /**
   * whiteboardFragment and whiteboardWebFragment take the same (spaceId, spaceName) pair, so
   * calling the wrong one still compiles; choose by the destination name, since the parameters do
   * not tell them apart.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String spaceId, @NonNull String spaceName) {
    return MainNavDirections.whiteboardFragment(spaceId, spaceName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String spaceId, @NonNull String spaceName) {
    return MainNavDirections.whiteboardWebFragment(spaceId, spaceName);
  }

  /**
   * Argument-free global actions like this one are declared as the plain NavDirections interface
   * and return the delegate's result as it is.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String vanity) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(vanity);
  }

  /**
   * The detail and new-detail variants each take only vmIndexId, so the same id can be sent to
   * either destination; nothing here decides which one applies.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String vmIndexId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(vmIndexId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String vmIndexId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(vmIndexId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String number) {
    return MainNavDirections.actionGlobalContactCardFragment(number);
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
   * The CallSettingType value is what the settings destination receives, and it is passed through
   * without any check.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType type) {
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
   * The recording id is a java.util.UUID, not a String, so a caller holding a text id has to parse
   * it first, for example with UUID.fromString.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID cmrId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(cmrId);
  }

  /**
   * id is a primitive long, so unlike the two strings before it, it cannot be null and carries no
   * annotation. The argument order handle, participants, id must match MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String handle, @NonNull String participants, long id) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(handle, participants, id);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType currentDndValue) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(currentDndValue);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String teamId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(teamId);
  }

  /**
   * Unlike the argument-free actions that return NavDirections, this one is declared with the
   * nested MainNavDirections type, so the caller keeps that specific type without a cast.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * hasVm comes first and inCallState second. Both are boolean, so swapping them compiles without
   * warning, and the order has to be checked by hand.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean hasVm,
      boolean inCallState) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(hasVm, inCallState);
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
   * The parameter has the same name as its type, E911PromptAckRequirementInfo. In the argument
   * list below, that bare name refers to the parameter value, not the class.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo E911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * spaceId and previousDestinationId are both Strings and are passed in this order, so a reversed
   * call is not caught by the compiler.
   */
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String spaceId, @NonNull String previousDestinationId) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(spaceId, previousDestinationId);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * The chat id and its DirectChatData are forwarded together; nothing here checks that they
   * describe the same chat.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String directChatId,
      @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(directChatId, directChatData);
  }

  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String spaceId, @Nullable UUID anchor, @Nullable UUID parent) {
    return MainNavDirections.actionGlobalReminderFragment(spaceId, anchor, parent);
  }
}
