/*
 * Builds the NavDirections objects that the meetings tabs screen hands to the navigation
 * controller, each pairing an action id with a Bundle of arguments. Five actions are defined here:
 * two as ActionOnlyNavDirections, which carry no arguments, and three as the nested classes below.
 * The nested classes keep their arguments in a private map until getArguments copies them into a
 * fresh Bundle. The remaining factories forward unchanged to MainNavDirections, so the global
 * actions can be reached from this class too. Nested instances are created only by these
 * factories, can be adjusted with chained setters, and compare equal when their class, arguments
 * and action id match.
 */
package com.daltadex.teams.ui.meetings.recordings;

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

public class MeetingsTabsFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so everything is reached
   * through its static methods.
   */
  private MeetingsTabsFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id, so getArguments on the result returns an
   * empty Bundle.
   */
  @NonNull
  public static NavDirections actionMeetingsTabsFragmentToMeetingsEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingsTabsFragment_to_meetingsEmptyFragment);
  }

  /**
   * navigateUpTo is required and stored at construction, so the resulting Bundle always contains
   * it; setNavigateUpTo can still replace it before navigating.
   */
  @NonNull
  public static ActionCalendarOptionsFragment actionCalendarOptionsFragment(
      int navigateUpTo) {
    return new ActionCalendarOptionsFragment(navigateUpTo);
  }

  /**
   * Both flags are required here and both always end up in the Bundle, since the constructor
   * stores each one.
   */
  @NonNull
  public static ActionMeetingsTabsFragmentToMeetingLandingScreenFragment actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionMeetingsTabsFragmentToMeetingLandingScreenFragment(journeyLanding, softLanding);
  }

  @NonNull
  public static NavDirections actionMeetingsTabsFragmentToMeetingsAddCalendarFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingsTabsFragment_to_meetingsAddCalendarFragment);
  }

  /**
   * There are no parameters because pin is optional: callers add one with setPin, and if they
   * don't, the destination still receives a pin key holding null.
   */
  @NonNull
  public static ActionMeetingsTabsFragmentToPersonalRoomInfoFragment actionMeetingsTabsFragmentToPersonalRoomInfoFragment(
      ) {
    return new ActionMeetingsTabsFragmentToPersonalRoomInfoFragment();
  }

  /**
   * From here on, each factory passes its arguments in the same order to the MainNavDirections
   * method of the same name and returns that result. Defaults, Bundle keys and action ids for
   * these routes are therefore decided there, not here.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @Nullable String teamId) {
    return MainNavDirections.whiteboardListFragment(spaceId, teamId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@Nullable String boardId,
      @Nullable String launchCode) {
    return MainNavDirections.whiteboardFragment(boardId, launchCode);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String boardId, @Nullable String launchCode) {
    return MainNavDirections.whiteboardWebFragment(boardId, launchCode);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String pin) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pin);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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
      @NonNull CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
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
      @Nullable UUID multiStreamShareId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(multiStreamShareId);
  }

  /**
   * startedAt is a primitive long, so unlike the two strings it can never be null and is always
   * forwarded as a number.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String recordingId, @Nullable String spaceUri,
      long startedAt) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, spaceUri, startedAt);
  }

  /**
   * Unlike actionCalendarOptionsFragment above, this takes no argument and uses MainNavDirections'
   * action, so callers supply no navigateUpTo value here.
   */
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
      @NonNull AvailabilityItemType initScreenType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(initScreenType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String personId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(personId);
  }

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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String numberToDial) {
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToDial);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment()
      {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Same parameter shape as the meetings landing action above, but the result is
   * MainNavDirections' message landing type, not the nested class in this file.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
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
      @Nullable E911PromptAckRequirementInfo e911PromptInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @Nullable String meetingLink, @Nullable String meetingId) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, meetingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @Nullable String currentRoomId, @Nullable DirectChatData chatData) {
    return MainNavDirections.directChatFragment(currentRoomId, chatData);
  }

  /**
   * activityId and conversationId share the type UUID, so swapping them still compiles; the order
   * must stay createType, activityId, conversationId.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String createType, @Nullable UUID activityId, @Nullable UUID conversationId
      ) {
    return MainNavDirections.actionGlobalReminderFragment(createType, activityId, conversationId);
  }

  /**
   * A navigation action that carries one int, navigateUpTo, under the fixed action id
   * R.id.action_calendarOptionsFragment.
   */
  public static class ActionCalendarOptionsFragment implements NavDirections {
    /**
     * The raw map holds boxed values under string keys. Those same strings are used for put, get,
     * containsKey and the Bundle keys, so a rename must be made in every place.
     */
    private final HashMap arguments = new HashMap();

    private ActionCalendarOptionsFragment(int navigateUpTo) {
        // The int is autoboxed to an Integer on the way into the map.
        this.arguments.put("navigateUpTo", navigateUpTo);
    }

    @NonNull
    public ActionCalendarOptionsFragment setNavigateUpTo(int navigateUpTo) {
        this.arguments.put("navigateUpTo", navigateUpTo);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // A new Bundle is built on each call, so edits to a returned Bundle never reach this
        // object's map.
        Bundle __result = new Bundle();
        if (arguments.containsKey("navigateUpTo")) {
            // Casting the Object to int unboxes the stored Integer; the constructor always stores
            // it, so it is never null here.
            int navigateUpTo = (int) arguments.get("navigateUpTo");
            __result.putInt("navigateUpTo", navigateUpTo);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_calendarOptionsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
        // The key is set in the constructor and only ever replaced, so this unboxing cannot meet a
        // missing value.
        return (int) arguments.get("navigateUpTo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCalendarOptionsFragment that = (ActionCalendarOptionsFragment) object;
        // Key presence is compared before values, so an instance holding a key is never equal to
        // one lacking it.
        if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
            return false;
        }
        if (getNavigateUpTo() != that.getNavigateUpTo()) {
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
        // Worked example: with navigateUpTo 5, result becomes 31 * 1 + 5 = 36, and the next line
        // gives 36 * 31 + actionId = 1116 + actionId.
        result = 31 * result + getNavigateUpTo();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as ActionCalendarOptionsFragment(actionId=<id>){navigateUpTo=5}, with
        // the numeric resource id in place of <id>.
        return "ActionCalendarOptionsFragment(actionId=" + getActionId() + "){"
            + "navigateUpTo=" + getNavigateUpTo()
        + "}";
    }
  }

  /**
   * A navigation action that carries two booleans, journeyLanding and softLanding, under
   * R.id.action_meetingsTabsFragment_to_meetingLandingScreenFragment.
   */
  public static class ActionMeetingsTabsFragmentToMeetingLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingsTabsFragmentToMeetingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
        // Both keys are stored up front, so each getter and each Bundle entry below always has a
        // value.
        this.arguments.put("journeyLanding", journeyLanding);
        this.arguments.put("softLanding", softLanding);
    }

    /**
     * Replaces one flag and returns this, so both setters can be chained before navigating.
     */
    @NonNull
    public ActionMeetingsTabsFragmentToMeetingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
        this.arguments.put("journeyLanding", journeyLanding);
        return this;
    }

    @NonNull
    public ActionMeetingsTabsFragmentToMeetingLandingScreenFragment setSoftLanding(
        boolean softLanding) {
        this.arguments.put("softLanding", softLanding);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // Each flag is copied with putBoolean under its own key; the containsKey checks always
        // pass, since the constructor stores both.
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
      return R.id.action_meetingsTabsFragment_to_meetingLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
        // Unboxes the stored Boolean, which the constructor guarantees is present.
        return (boolean) arguments.get("journeyLanding");
    }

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
        ActionMeetingsTabsFragmentToMeetingLandingScreenFragment that = (ActionMeetingsTabsFragmentToMeetingLandingScreenFragment) object;
        // The two flags are compared one after the other, presence first and then value; the first
        // difference returns false.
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

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: journeyLanding true and softLanding false give 31 + 1 = 32, then 32 * 31
        // + 0 = 992, then 992 * 31 + actionId = 30752 + actionId.
        result = 31 * result + (getJourneyLanding() ? 1 : 0);
        result = 31 * result + (getSoftLanding() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMeetingsTabsFragmentToMeetingLandingScreenFragment(actionId=" + getActionId() + "){"
            + "journeyLanding=" + getJourneyLanding()
            + ", softLanding=" + getSoftLanding()
        + "}";
    }
  }

  /**
   * A navigation action with one optional nullable String, pin, under
   * R.id.action_meetingsTabsFragment_to_personalRoomInfoFragment.
   */
  public static class ActionMeetingsTabsFragmentToPersonalRoomInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty, so until setPin is called the pin key is absent.
     */
    private ActionMeetingsTabsFragmentToPersonalRoomInfoFragment() {
    }

    @NonNull
    public ActionMeetingsTabsFragmentToPersonalRoomInfoFragment setPin(@Nullable String pin) {
        this.arguments.put("pin", pin);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Either branch puts a pin entry, so the destination always receives the key: the stored
        // string when set, otherwise null.
        if (arguments.containsKey("pin")) {
            String pin = (String) arguments.get("pin");
            __result.putString("pin", pin);
        } else {
            __result.putString("pin", null);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_meetingsTabsFragment_to_personalRoomInfoFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPin() {
        // HashMap.get returns null for a missing key, so this yields null both when setPin was
        // never called and when it was called with null.
        return (String) arguments.get("pin");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMeetingsTabsFragmentToPersonalRoomInfoFragment that = (ActionMeetingsTabsFragmentToPersonalRoomInfoFragment) object;
        // Example: one instance after setPin(null) and another never given a pin both return null
        // from getPin, yet they differ here because only the first contains the key.
        if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
            return false;
        }
        // A null-safe string comparison: two nulls match, and a null never matches a non-null
        // value.
        if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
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
        // A null pin adds 0, so the two instances in the equals example share a hash code while
        // still comparing unequal, which the equals and hashCode contract allows.
        result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // A missing or null pin prints as pin=null, because string concatenation renders null that
        // way.
        return "ActionMeetingsTabsFragmentToPersonalRoomInfoFragment(actionId=" + getActionId() + "){"
            + "pin=" + getPin()
        + "}";
    }
  }
}
