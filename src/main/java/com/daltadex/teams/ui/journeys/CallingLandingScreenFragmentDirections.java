/*
 * Builds the NavDirections objects used to move from the calling landing screen to other
 * destinations, all through static methods on a class that cannot be instantiated. Two methods
 * create directions of their own: one wraps a fixed action id with no arguments, and the other
 * returns the nested class that carries a single boolean. Every other method hands its arguments
 * unchanged to MainNavDirections and returns what it gives back. The nested class keeps its
 * argument in a map and copies it into a fresh Bundle whenever getArguments is called. It pairs
 * that Bundle with a fixed action id that NavController resolves against the navigation graph.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.HashMap;
import java.util.UUID;

public class CallingLandingScreenFragmentDirections {
  /**
   * Private, so the class only holds static factories; no instance and no shared state ever
   * exists.
   */
  private CallingLandingScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallingLandingScreenFragmentToCallPagesFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
    // destination receives nothing from this call; NavController.navigate throws if the id is not
    // an action reachable from the current destination.
    return new ActionOnlyNavDirections(R.id.action_callingLandingScreenFragment_to_callPagesFragment);
  }

  @NonNull
  public static ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment actionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(
      boolean journeyLanding) {
    // Returns a new object on each call, and the flag can still be changed with setJourneyLanding
    // before the directions are handed to NavController.
    return new ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String clusterName, @NonNull String teamId) {
    // From here on each method only forwards its parameters, in the same order, to the method of
    // the same name on MainNavDirections; @NonNull is a lint hint, not a runtime check, so a null
    // passes through unchanged.
    return MainNavDirections.whiteboardListFragment(clusterName, teamId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String clusterName, @NonNull String whiteboardUrl) {
    return MainNavDirections.whiteboardFragment(clusterName, whiteboardUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String boardUrl, @NonNull String mode) {
    return MainNavDirections.whiteboardWebFragment(boardUrl, mode);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    // Declared as plain NavDirections, so a caller gets only an action id and arguments, with no
    // typed setters to adjust them.
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomUrl) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String landingPage) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(landingPage);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String destNumber) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(destNumber);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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

  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType settingType) {
    // The enum value is forwarded as is; this method adds no default and makes no check on it.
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

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID meetingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String participants, @NonNull String recordingName, long duration) {
    // duration is a primitive long, so unlike the two strings it can never be null; participants
    // and recordingName are both String, so swapping them still compiles.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(participants, recordingName, duration);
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
      @NonNull AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String clearDurationKey) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(clearDurationKey);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String dialString) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean personSpaceHuntFlag, boolean canHuntGroup) {
    // Both flags are plain booleans passed by position, so swapping personSpaceHuntFlag and
    // canHuntGroup compiles without warning and silently changes the meaning.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(personSpaceHuntFlag, canHuntGroup);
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

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String number, @NonNull String name) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(number, name);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(String spaceId,
      DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spaceId, directChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageText, @NonNull UUID messageId, @NonNull UUID spaceUuid) {
    // messageId and spaceUuid share the UUID type, so only parameter order keeps them apart.
    return MainNavDirections.actionGlobalReminderFragment(messageText, messageId, spaceUuid);
  }

  /**
   * Carries the single journeyLanding argument for the action to the self-directed journey screen;
   * equality and hashing cover both that argument and the action id.
   */
  public static class ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the key "journeyLanding" must match the name that
     * getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(
        boolean journeyLanding) {
      // The constructor always stores the key, so for any instance made by the outer factory the
      // argument is present and getJourneyLanding never unboxes null.
      this.arguments.put("journeyLanding", journeyLanding);
    }

    @NonNull
    public ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
        boolean journeyLanding) {
      // Overwrites the stored value rather than adding a second entry, and returns this so calls
      // can be chained: a call with false followed by setJourneyLanding(true) leaves
      // journeyLanding=true.
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not alter the
      // stored map or later results.
      Bundle __result = new Bundle();
      // Skips the key when it is absent, leaving it out of the Bundle instead of writing a
      // default; with the constructor above it is always present.
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxing cast; it would throw NullPointerException only if the key were missing, which the
      // private constructor rules out.
      return (boolean) arguments.get("journeyLanding");
    }

    @Override
    public int getActionId() {
      // The same id for every instance, so in equals the action-id comparison never separates two
      // objects of this class.
      return R.id.action_callingLandingScreenFragment_to_selfDirectedAppJourneyFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses an exact class comparison rather than instanceof, so an object of any other class,
      // even another NavDirections with the same action id, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment that = (ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment) object;
      // Checks presence before value, so an object that holds the key and one that lacks it count
      // as different.
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-multiplier combine: for journeyLanding true this gives 31*1+1 = 32, then 31*32 +
      // actionId = 992 + actionId; for false it gives 31, then 961 + actionId; int overflow wraps
      // silently.
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like
      // ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=<id>){journeyLanding=true},
      // with the id printed as a decimal int.
      return "ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + "}";
    }
  }
}
