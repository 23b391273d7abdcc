/*
 * Builds the navigation directions used to leave the self-directed journey screen. Three nested
 * action types carry two boolean arguments, journeyLanding and softLanding, in a per-instance map.
 * getArguments copies that map into a Bundle for the navigation library. One local action carries
 * no arguments, and the remaining static methods forward unchanged to MainNavDirections so that
 * global destinations can be reached through this class as well. Callers get an action from a
 * factory method, may chain setters on it, and then pass it on for navigation; equals, hashCode
 * and toString read the same map plus the action id.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.IdRes;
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

import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factory methods and nested action types, and has no state of its own.
 */
public class SelfDirectedAppJourneyFragmentDirections {
  /**
   * The private constructor stops instantiation, since every entry point is static.
   */
  private SelfDirectedAppJourneyFragmentDirections() {
  }

  /**
   * Both flags are required here and go straight to the private constructor, so the returned
   * action always has both keys set before any getter or getArguments call.
   */
  @NonNull
  public static ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment actionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(journeyLanding, softLanding);
  }

  /**
   * Takes the same two flags as the message variant but returns a distinct type whose action id
   * points at the calling landing destination.
   */
  @NonNull
  public static ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment actionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(journeyLanding, softLanding);
  }

  @NonNull
  public static ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment actionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(journeyLanding, softLanding);
  }

  /**
   * ActionOnlyNavDirections is used because this action has no arguments; it reports only the
   * people-insights action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionSelfDirectedAppJourneyFragmentToPeopleInsightsScreenFragment(
 ) {
    return new ActionOnlyNavDirections(R.id.action_selfDirectedAppJourneyFragment_to_peopleInsightsScreenFragment);
  }

  /**
   * From here on, each method returns whatever MainNavDirections builds for the same arguments,
   * without wrapping or changing it. Nested return types such as
   * MainNavDirections.WhiteboardListFragment are that class's own types, not types declared in
   * this file.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @NonNull String title) {
    return MainNavDirections.whiteboardListFragment(spaceId, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String wid,
      @NonNull String title) {
    return MainNavDirections.whiteboardFragment(wid, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String spaceId, @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment(spaceId, title);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment(
 ) {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  /**
   * voicemailId is marked nullable here, unlike the non-null id taken by
   * actionGlobalVoicemailDetailFragment above, and it is passed on as given.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String dnPair) {
    return MainNavDirections.actionGlobalContactCardFragment(dnPair);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment(
 ) {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment(
 ) {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment(
 ) {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment(
 ) {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment(
 ) {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcPreferencesFragment(
 ) {
    return MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment(
 ) {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  /**
   * callSettingType may be null and is forwarded as is; any default for a missing setting type is
   * left to MainNavDirections.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @Nullable CallSettingType callSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
  }

  @NonNull
  public static NavDirections actionGlobalCallSNRSettingFragment(
 ) {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment(
 ) {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment(
 ) {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID uuid) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
  }

  /**
   * timestamp is a primitive long, so unlike the string arguments it cannot be null and always
   * reaches MainNavDirections with a value.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String title, long timestamp) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, title, timestamp);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment(
 ) {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment(
 ) {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String itemType) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(itemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment(
 ) {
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
  public static NavDirections actionGlobalUcHelpFragment(
 ) {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment(
 ) {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment(
 ) {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment(
 ) {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment(
 ) {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String queryText) {
    return MainNavDirections.actionGlobalDialOutFullScreen(queryText);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment(
 ) {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment(
 ) {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Takes the same flags as the local message-landing factory but uses the global action from
   * MainNavDirections, so it returns a MainNavDirections type rather than the nested class below.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
  }

  /**
   * Global counterpart of actionSelfDirectedAppJourneyFragmentToPeopleInsightsScreenFragment; the
   * destination action id comes from MainNavDirections instead of this screen's local R.id action.
   */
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

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment(
 ) {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Only joinLink is required; sipAddress may be null and is forwarded unchanged alongside it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @Nullable String sipAddress, @NonNull String joinLink) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipAddress, joinLink);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * directChatData is nullable while spacesDeepLink is not; both go to MainNavDirections in the
   * same order.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String spacesDeepLink,
      @Nullable DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spacesDeepLink, directChatData);
  }

  /**
   * Only activityTitle is required; either UUID may be null and is passed through as given.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String activityTitle, @Nullable UUID parentMessageId, @Nullable UUID parentSpaceId) {
    return MainNavDirections.actionGlobalReminderFragment(activityTitle, parentMessageId, parentSpaceId);
  }

  /**
   * Navigation action from the journey screen to the message landing screen. Its two boolean
   * arguments live in a map that the setters change in place.
   */
  public static class ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed Boolean. Key presence drives getArguments and equals,
     * and only the two fixed key strings are ever put, so it never holds other entries.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from the outer factory; it puts both keys, so later
     * getters always find a value to unbox.
     */
    private ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      arguments.put("journeyLanding", journeyLanding);
      arguments.put("softLanding", softLanding);
    }

    /**
     * Overwrites the stored flag on this same instance and returns it for chaining, for example
     * setJourneyLanding(false).setSoftLanding(true) changes one object twice. Changing an action
     * after it is shared changes it for every holder.
     */
    @NonNull
    public ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @NonNull
    public ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment setSoftLanding(
        boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch the
      // map. With flags (true, false) the result holds journeyLanding=true and softLanding=false.
      Bundle __result = new Bundle();
      // The containsKey guard copies only keys that are present, and the cast unboxes the stored
      // Boolean before putBoolean.
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    /**
     * The id names the navigation graph action that the navigation library looks up when
     * navigating. R.id is used as it stands.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selfDirectedAppJourneyFragment_to_messageLandingScreenFragment;
    }

    /**
     * Unboxes the stored Boolean; the constructor always puts this key, so a value is there to
     * read.
     */
    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    /**
     * Two actions are equal only if they have the same concrete class, the same key presence and
     * values for both flags, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof keeps an action of one nested type from ever equaling
      // another, even when their flags match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment that = (ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment) object;
      // Key presence is compared before the values, so the value comparison runs only when both
      // sides agree on whether the key exists.
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Mixes the flags and the action id with the usual 31 multiplier, so objects that equals
     * accepts hash alike. With journeyLanding=true and softLanding=false: 1 becomes 31*1+1=32,
     * then 31*32+0=992, then 31*992+actionId, which is 30752 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Gives, for example, the class name, then (actionId=<id>), then {journeyLanding=true,
     * softLanding=false}, with the id printed as its integer value.
     */
    @Override
    public String toString() {
      return "ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Same shape as the message landing action, but aimed at the calling landing screen. Because
   * equals checks getClass, instances of this type and of its siblings never compare equal, even
   * with identical flags.
   */
  public static class ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment implements NavDirections {
    /**
     * Same raw name-to-Boolean map as in the message action; no state is shared between the nested
     * classes.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts both flags at once, so neither getter here meets a missing key.
     */
    private ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      arguments.put("journeyLanding", journeyLanding);
      arguments.put("softLanding", softLanding);
    }

    /**
     * Mutates this instance and returns it, so calls can be chained before the action is used for
     * navigation.
     */
    @NonNull
    public ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @NonNull
    public ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment setSoftLanding(
        boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present flag into a new Bundle; since both keys are always set, the Bundle
      // always carries both booleans.
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    /**
     * Fixed id of the calling landing action in the navigation graph; equals, hashCode and
     * toString all include it.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selfDirectedAppJourneyFragment_to_callingLandingScreenFragment;
    }

    /**
     * Reads and unboxes the flag that the constructor or setJourneyLanding stored.
     */
    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    /**
     * Same comparison order as the message action: class, then each flag's presence and value,
     * then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment that = (ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Same hash recipe as the message action, so two actions with equal flags but different
     * classes differ in hash only through their action ids.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The class name in the string tells the three landing actions apart when they are logged.
     */
    @Override
    public String toString() {
      return "ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Third landing action, aimed at the meeting landing screen; its storage, setters and value
   * semantics match the two types above.
   */
  public static class ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment implements NavDirections {
    /**
     * Per-instance map of the two flags, filled by the constructor and changed by the setters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores both flags up front, which keeps getArguments, the getters, equals and hashCode
     * working on complete data.
     */
    private ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      arguments.put("journeyLanding", journeyLanding);
      arguments.put("softLanding", softLanding);
    }

    @NonNull
    public ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    /**
     * Replaces the stored softLanding value and returns this same object, not a copy.
     */
    @NonNull
    public ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment setSoftLanding(
        boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle from the map, so later setter calls change only Bundles built after
      // them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The meeting landing action id that this type hands to the navigation library.
      return R.id.action_selfDirectedAppJourneyFragment_to_meetingLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      return (boolean) arguments.get("journeyLanding");
    }

    /**
     * Unboxes the stored softLanding value, which is always present because the constructor puts
     * it.
     */
    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe only because the getClass check above has already matched the two
      // classes.
      ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment that = (ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * For flags (false, true): 1 becomes 31*1+0=31, then 31*31+1=962, then 31*962+actionId, which
     * is 29822 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and both flags in a fixed order, matching the two sibling types.
     */
    @Override
    public String toString() {
      return "ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }
}
