/*
 * Builds the navigation requests that leave the space list screen: each static method returns a
 * NavDirections object that pairs an action resource id with the argument Bundle handed to the
 * destination. Routes with no arguments use ActionOnlyNavDirections, and graph-wide routes are
 * forwarded unchanged to the MainNavDirections factory of the same name. Routes with arguments get
 * a nested class below. Each nested class keeps its values in a private map keyed by argument
 * name: the private constructor stores required arguments, and chainable setters store optional
 * ones. getArguments copies that map into a new Bundle, writing a default for any optional
 * argument left unset, while equals, hashCode and toString read the same map through the getters.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.MentionListType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Only static factory methods are exposed; the private constructor below keeps the class from
 * being instantiated.
 */
@SuppressWarnings("unused")
public class SpaceListFragmentDirections {
  private SpaceListFragmentDirections() {
  }

  /**
   * teamId is required, so it is passed in here and checked by the nested constructor, which
   * throws IllegalArgumentException on null instead of building a direction without an id.
   */
  public static ActionSpaceListFragmentToTeamPagerFragment actionSpaceListFragmentToTeamPagerFragment(
      @NonNull String teamId) {
    return new ActionSpaceListFragmentToTeamPagerFragment(teamId);
  }

  /**
   * ActionOnlyNavDirections carries just the action id with an empty argument Bundle, so it serves
   * every route in this group that takes no arguments.
   */
  public static NavDirections actionSpaceListFragmentToTeamsLandingScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_teamsLandingScreenFragment);
  }

  public static NavDirections actionSpaceListFragmentToCreateTeamFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_createTeamFragment);
  }

  public static NavDirections actionSpaceListFragmentToFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_filterFragment);
  }

  /**
   * Returns the concrete class rather than NavDirections so callers can chain its optional
   * setters, as in
   * actionSpaceListFragmentToSearchListFragment().setSearchString("abc").setIsSearchAndJoin(true);
   * with no setter called, getArguments still writes a null search string, 0 and false.
   */
  public static ActionSpaceListFragmentToSearchListFragment actionSpaceListFragmentToSearchListFragment() {
    return new ActionSpaceListFragmentToSearchListFragment();
  }

  public static NavDirections actionSpaceListFragmentToCallingListFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_callingListFragment);
  }

  /**
   * participantId is required and is null-checked by the nested constructor before it is stored.
   */
  public static ActionSpaceListFragmentToContactCardFragment actionSpaceListFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionSpaceListFragmentToContactCardFragment(participantId);
  }

  /**
   * Takes nothing up front because all five arguments of the returned object are optional;
   * anything left unset is filled with its default by getArguments.
   */
  public static ActionSpaceListFragmentToCreateSpaceFragment actionSpaceListFragmentToCreateSpaceFragment() {
    return new ActionSpaceListFragmentToCreateSpaceFragment();
  }

  public static ActionSpaceListFragmentToContactPersonFragment actionSpaceListFragmentToContactPersonFragment() {
    return new ActionSpaceListFragmentToContactPersonFragment();
  }

  /**
   * isSendSms stays unset here, and both getArguments and getIsSendSms treat a missing value as
   * false.
   */
  public static ActionSpaceListFragmentToAddPeopleFragment actionSpaceListFragmentToAddPeopleFragment(
      ) {
    return new ActionSpaceListFragmentToAddPeopleFragment();
  }

  /**
   * No mention type is stored yet: getArguments then writes MentionListType.All, while
   * getMentionType returns null until setMentionType is called.
   */
  public static ActionSpaceListFragmentToMentionsFragment actionSpaceListFragmentToMentionsFragment(
      ) {
    return new ActionSpaceListFragmentToMentionsFragment();
  }

  public static NavDirections actionSpaceListFragmentToFlagsFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_flagsFragment);
  }

  public static NavDirections actionSpaceListFragmentToThreadsFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_threadsFragment);
  }

  public static NavDirections actionSpaceListFragmentToRemindersListFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_remindersListFragment);
  }

  public static NavDirections actionSpaceListFragmentToMessageHighlightsSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_messageHighlightsSummaryFragment);
  }

  public static NavDirections actionSpaceListFragmentToNavNps() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_nav_nps);
  }

  /**
   * journeyLanding has no default, so it is taken here and stored at once; the nested getter
   * unboxes it directly and relies on the key being present.
   */
  public static ActionSpaceListFragmentToSelfDirectedAppJourneyFragment actionSpaceListFragmentToSelfDirectedAppJourneyFragment(
      boolean journeyLanding) {
    return new ActionSpaceListFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
  }

  /**
   * Both flags are required and stored by the constructor, so neither getter of the returned
   * object ever meets a missing key.
   */
  public static ActionSpaceListFragmentToMessageLandingScreenFragment actionSpaceListFragmentToMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSpaceListFragmentToMessageLandingScreenFragment(journeyLanding, softLanding);
  }

  public static NavDirections actionSpaceListFragmentToPeopleInsightsScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_PeopleInsightsScreenFragment);
  }

  public static NavDirections actionSpaceListFragmentToExplorePublicSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_ExplorePublicSpacesFragment);
  }

  public static NavDirections actionSpaceListFragmentToSelectGroupFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_selectGroupFragment);
  }

  /**
   * From here to the end of the static methods, each one passes its arguments unchanged, in the
   * same order, to the MainNavDirections method of the same name and returns that result. This
   * lets code holding only this class reach graph-wide destinations. Null checks and defaults for
   * these arguments are whatever MainNavDirections applies; this class adds none.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, String spaceTitle) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceTitle);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String spaceId,
      String spaceTitle) {
    return MainNavDirections.whiteboardFragment(spaceId, spaceTitle);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String spaceId, String spaceTitle) {
    return MainNavDirections.whiteboardWebFragment(spaceId, spaceTitle);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String participantId) {
    return MainNavDirections.actionGlobalContactCardFragment(participantId);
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

  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType tag) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(tag);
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
   * meetingId may be null here, unlike most identifiers in this class, and is forwarded as is.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @Nullable UUID meetingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingId);
  }

  /**
   * The two strings and the long are forwarded in declaration order; this class does not convert
   * the long or check its range.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String recordingName, long endTimeFromTimians) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingName, endTimeFromTimians);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  /**
   * defaultDnDDuration carries neither nullness annotation, and nothing in this class checks it.
   */
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String defaultDnDDuration) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(defaultDnDDuration);
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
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
      @NonNull String dialString) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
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

  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingId, @NonNull String meetingNumber) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, meetingNumber);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String personId,
      DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(personId, directChatData);
  }

  /**
   * spaceName may be null, but both UUIDs are annotated non-null; the order spaceName, spaceId,
   * messageId must match the MainNavDirections signature.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String spaceName, @NonNull UUID spaceId, @NonNull UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(spaceName, spaceId, messageId);
  }

  /**
   * Direction to the team pager with one required string argument. The map is raw, so each read
   * casts back to String, and that cast holds only because the constructor and setter never store
   * anything but a String under "teamId".
   */
  public static class ActionSpaceListFragmentToTeamPagerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToTeamPagerFragment(@NonNull String teamId) {
      // The @NonNull annotation does not stop a null at runtime, for example from Java callers, so
      // the check is explicit and fails before anything is stored.
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      // The literal key "teamId" is shared by the setter, getter, getArguments, equals and
      // toString; a value stored under a different spelling would be missed by all of them.
      this.arguments.put("teamId", teamId);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToTeamPagerFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle never reach
      // this object's map.
      Bundle __result = new Bundle();
      // The key is always present because the constructor requires it, so this branch always runs
      // and no default is needed.
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToTeamPagerFragment that = (ActionSpaceListFragmentToTeamPagerFragment) object;
      // Equality checks three things in order: which keys are present, then the values compared
      // null-safely, then the action id. All three must agree.
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and a single null counts as different.
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds in each field with factor 31, in the same field order as equals.
      // With id hash h and action id a, the result is 31 * (31 + h) + a = 961 + 31h + a, with int
      // overflow wrapping silently. A null id contributes 0, which gives 961 + a.
      int __result = 1;
      __result = 31 * __result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id and each argument through its getter; for teamId "abc" this reads
      // ActionSpaceListFragmentToTeamPagerFragment(actionId=...){teamId=abc}.
      return "ActionSpaceListFragmentToTeamPagerFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + "}";
    }

    @Override
    public int getActionId() {
      // A resource id constant fixed at build time, so equals and hashCode can rely on it staying
      // stable for every instance of this class.
      return R.id.action_spaceListFragment_to_teamPagerFragment;
    }
  }

  /**
   * Direction to the self-directed journey screen with one required boolean, which is autoboxed
   * into the raw map.
   */
  public static class ActionSpaceListFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
      // The constructor always stores this key and nothing removes it, which is what lets the
      // getter unbox it without a containsKey guard.
      this.arguments.put("journeyLanding", journeyLanding);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
        boolean journeyLanding) {
      // Replaces the stored Boolean in place and returns this for chaining.
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        // Casting the map's Object to boolean unboxes the stored Boolean; this would throw on
        // null, but the key always holds a value.
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // There is no default fallback here, unlike the optional getters further down; a missing key
      // would throw NullPointerException while unboxing, which the constructor prevents.
      return (boolean) arguments.get("journeyLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToSelfDirectedAppJourneyFragment that = (ActionSpaceListFragmentToSelfDirectedAppJourneyFragment) object;
      // Presence is always equal for this class because both instances come from the constructor;
      // the value comparison that follows decides the result.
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
      int __result = 1;
      // true contributes 1 and false 0: journeyLanding true gives 31 + 1 = 32, then 32 * 31 + a =
      // 992 + a; false gives 961 + a.
      __result = 31 * __result + (getJourneyLanding() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_selfDirectedAppJourneyFragment;
    }
  }

  /**
   * Direction to the search list with three optional arguments and no required one. getArguments
   * and the primitive getters each fall back to the same defaults: null, 0 and false.
   */
  public static class ActionSpaceListFragmentToSearchListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToSearchListFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSearchListFragment setSearchString(
        @Nullable String searchString) {
      // Null is accepted and stored, so the key becomes present with a null value. equals then
      // treats this as different from never calling the setter, even though both write the same
      // Bundle.
      this.arguments.put("searchString", searchString);
      return this;
    }

    /**
     * The method name drops the underscore, but the map key and the Bundle key both stay
     * "SEARCH_ACTION". The int is boxed when stored.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSearchListFragment setSEARCHACTION(@Nullable int SEARCH_ACTION) {
      this.arguments.put("SEARCH_ACTION", SEARCH_ACTION);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSearchListFragment setIsSearchAndJoin(
        boolean isSearchAndJoin) {
      // Stored even when false, which marks the key as present; that affects equals but not the
      // Bundle contents.
      this.arguments.put("isSearchAndJoin", isSearchAndJoin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every optional argument here is written even when unset, so the Bundle always holds all
      // three keys, and the destination never sees one of them missing.
      if (arguments.containsKey("searchString")) {
        String searchString = (String) arguments.get("searchString");
        __result.putString("searchString", searchString);
      } else {
        // Writes an explicit null so the key exists in the Bundle with a null value.
        __result.putString("searchString", null);
      }
      if (arguments.containsKey("SEARCH_ACTION")) {
        int SEARCH_ACTION = (int) arguments.get("SEARCH_ACTION");
        __result.putInt("SEARCH_ACTION", SEARCH_ACTION);
      } else {
        // Default 0 when SEARCH_ACTION was never set; getSEARCHACTION returns the same value.
        __result.putInt("SEARCH_ACTION", 0);
      }
      if (arguments.containsKey("isSearchAndJoin")) {
        boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
        __result.putBoolean("isSearchAndJoin", isSearchAndJoin);
      } else {
        // Default false, matching getIsSearchAndJoin, so the getter and the Bundle agree for an
        // unset flag.
        __result.putBoolean("isSearchAndJoin", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchString() {
      // Returns null both when the setter was never called and when it was called with null; the
      // map keeps the two apart, but this getter does not.
      return (String) arguments.get("searchString");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int getSEARCHACTION() {
      // The containsKey test comes before the unboxing cast, because casting a missing value to
      // int would throw NullPointerException.
      return arguments.containsKey("SEARCH_ACTION") ? (int) arguments.get("SEARCH_ACTION") : 0;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchAndJoin() {
      // Same guarded pattern as above: false when the key is absent, otherwise the stored flag.
      return arguments.containsKey("isSearchAndJoin") ? (boolean) arguments.get("isSearchAndJoin") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToSearchListFragment that = (ActionSpaceListFragmentToSearchListFragment) object;
      // Presence is compared before each value. For example, a fresh instance and one after
      // setIsSearchAndJoin(false) have equal getters and equal Bundles, yet are unequal here;
      // their hash codes still match, which the equals and hashCode contract allows.
      if (arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
        return false;
      }
      if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
        return false;
      }
      if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
        return false;
      }
      if (getSEARCHACTION() != that.getSEARCHACTION()) {
        return false;
      }
      if (arguments.containsKey("isSearchAndJoin") != that.arguments.containsKey("isSearchAndJoin")) {
        return false;
      }
      if (getIsSearchAndJoin() != that.getIsSearchAndJoin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // With nothing set, the steps are 31 (null string adds 0), 961 (action 0), 29791 (false adds
      // 0), then 923521 + a for action id a, with any overflow wrapping.
      __result = 31 * __result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      __result = 31 * __result + getSEARCHACTION();
      __result = 31 * __result + (getIsSearchAndJoin() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // A fresh instance prints searchString=null, SEARCHACTION=0, isSearchAndJoin=false, because
      // the getters apply their defaults.
      return "ActionSpaceListFragmentToSearchListFragment(actionId=" + getActionId() + "){"
          + "searchString=" + getSearchString()
          + ", SEARCHACTION=" + getSEARCHACTION()
          + ", isSearchAndJoin=" + getIsSearchAndJoin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_searchListFragment;
    }
  }

  /**
   * Direction to the message landing screen with two required booleans, both stored by the
   * constructor.
   */
  public static class ActionSpaceListFragmentToMessageLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToMessageLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      // Both keys are written here, so the getters that unbox without a guard always find a value.
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToMessageLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToMessageLandingScreenFragment setSoftLanding(
        boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // There are no else branches because neither flag has a default; since both keys are always
      // present, both booleans are always written.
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

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxes without a containsKey guard, relying on the constructor having stored the key.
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
      ActionSpaceListFragmentToMessageLandingScreenFragment that = (ActionSpaceListFragmentToMessageLandingScreenFragment) object;
      // Presence checks always pass for instances built by the constructor; only the two flag
      // values and the action id can differ.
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
      int __result = 1;
      // For journeyLanding true and softLanding false: 31 + 1 = 32, then 32 * 31 + 0 = 992, then
      // 992 * 31 + a = 30752 + a.
      __result = 31 * __result + (getJourneyLanding() ? 1 : 0);
      __result = 31 * __result + (getSoftLanding() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToMessageLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_MessageLandingScreenFragment;
    }
  }

  /**
   * Direction to the mentions screen with one optional enum-typed argument that defaults to
   * MentionListType.All in the Bundle.
   */
  public static class ActionSpaceListFragmentToMentionsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToMentionsFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToMentionsFragment setMentionType(
        @NonNull MentionListType mentionType) {
      // Unlike searchString, this optional argument rejects null; to leave it unset, simply don't
      // call the setter.
      if (mentionType == null) {
        throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mentionType", mentionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mentionType")) {
        MentionListType mentionType = (MentionListType) arguments.get("mentionType");
        // Picks the Bundle method from the argument's declared class. Parcelable types go to
        // putParcelable; otherwise Serializable types go to putSerializable; anything else throws
        // UnsupportedOperationException when getArguments runs, not when the value was set. A null
        // value takes the putParcelable path whatever the type, since Class.cast(null) returns
        // null.
        if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionType == null) {
          __result.putParcelable("mentionType", (Parcelable) Parcelable.class.cast(mentionType));
        } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
          __result.putSerializable("mentionType", (Serializable) Serializable.class.cast(mentionType));
        } else {
          throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable, which compiles only because MentionListType
        // is Serializable, so it matches the branch a stored value of this type would take.
        __result.putSerializable("mentionType", MentionListType.All);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MentionListType getMentionType() {
      // Reads the map only, so before setMentionType it returns null even though getArguments
      // reports All.
      return (MentionListType) arguments.get("mentionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToMentionsFragment that = (ActionSpaceListFragmentToMentionsFragment) object;
      // Compares the stored map, not the resulting Bundle: an unset instance and one set to
      // MentionListType.All write identical Bundles but are unequal here.
      if (arguments.containsKey("mentionType") != that.arguments.containsKey("mentionType")) {
        return false;
      }
      if (getMentionType() != null ? !getMentionType().equals(that.getMentionType()) : that.getMentionType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // An unset mention type adds 0, giving 961 + a; once set, the hash uses 961 + 31 times the
      // enum constant's hash, plus a.
      __result = 31 * __result + (getMentionType() != null ? getMentionType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToMentionsFragment(actionId=" + getActionId() + "){"
          + "mentionType=" + getMentionType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_mentionsFragment;
    }
  }

  /**
   * Direction to the create-space screen with five optional arguments: two forwarded items, a team
   * id, a create-space type and a public-spaces flag. Each is written to the Bundle with its own
   * default when unset.
   */
  public static class ActionSpaceListFragmentToCreateSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToCreateSpaceFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Null is accepted and stored as a present key with a null value, which equals separates
      // from never calling the setter.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
      // An optional team id; a null value is stored as is and later written as a null string.
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    /**
     * The only setter in this class that rejects null, so createSpaceType is either unset (Bundle
     * default CreateSpace) or a real constant.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each object-typed argument goes through the same three-way type dispatch, in the order
      // forwardMessageItem, forwardRecordingContainerItem, createSpaceType. A type that is neither
      // Parcelable nor Serializable makes the whole call throw, and no partial Bundle is returned.
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is written as an explicit null, so the destination's Bundle contains the
        // key with no value rather than lacking it.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        // The team id gets the same explicit null when never set.
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Written with putSerializable(null); a null stored under the key reads back as null
        // whichever put method wrote it.
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default create-space type when the setter was never called; getCreateSpaceType still
        // returns null in that case.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Default false, matching getPublicSpacesToggle for an unset key.
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      // Reads the map only, so it is null until setCreateSpaceType is called, even though the
      // Bundle then carries CreateSpace.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      // The && short-circuits, so a missing key yields false without ever unboxing a null.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToCreateSpaceFragment that = (ActionSpaceListFragmentToCreateSpaceFragment) object;
      // Each of the five arguments is compared first on presence and then on value, so calling a
      // setter with null or with a default value still makes the instance differ from an unset
      // one.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Null objects add 0. With nothing set: 31, 961, 29791, 923521, then 28629151 after the
      // false flag, then 887503681 + a; adding a large action id can pass the int range, and the
      // sum then wraps.
      __result = 31 * __result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      __result = 31 * __result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      __result = 31 * __result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      __result = 31 * __result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      __result = 31 * __result + (getPublicSpacesToggle() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_createSpaceFragment;
    }
  }

  /**
   * Direction to the contact person screen with one optional forwarded message item.
   */
  public static class ActionSpaceListFragmentToContactPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToContactPersonFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Null is accepted; it is stored as a present key with a null value.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // Same type dispatch as the create-space direction: Parcelable first, then Serializable;
        // otherwise UnsupportedOperationException, with null always taking the putParcelable path.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is still written as an explicit null key, so the receiving Bundle never
        // lacks it.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToContactPersonFragment that = (ActionSpaceListFragmentToContactPersonFragment) object;
      // Presence counts: an unset instance and one with setForwardMessageItem(null) write the same
      // Bundle but are unequal here.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Unset or null item gives 961 + a; otherwise 961 + 31 times the item's hash, plus a.
      __result = 31 * __result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_contactPersonFragment;
    }
  }

  /**
   * Direction to a contact card with one required participant id, checked for null in both the
   * constructor and the setter.
   */
  public static class ActionSpaceListFragmentToContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      // Always stored here, so getArguments always writes participantId and getParticipantId never
      // returns null.
      this.arguments.put("participantId", participantId);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      // Same runtime null check as the constructor, so no path can clear the id once it is set.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is guaranteed by the constructor, so there is no default branch.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToContactCardFragment that = (ActionSpaceListFragmentToContactCardFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // For id hash h: 961 + 31h + a, wrapping on int overflow.
      __result = 31 * __result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_contactCardFragment;
    }
  }

  /**
   * Direction to the add-people screen with one optional boolean that defaults to false.
   */
  public static class ActionSpaceListFragmentToAddPeopleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToAddPeopleFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      // Storing false marks the key present, which changes equals but neither the Bundle nor the
      // getter.
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSendSms")) {
        boolean isSendSms = (boolean) arguments.get("isSendSms");
        __result.putBoolean("isSendSms", isSendSms);
      } else {
        // Writes false explicitly when unset, so the destination always finds the key.
        __result.putBoolean("isSendSms", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSendSms() {
      // The && guard returns false for a missing key before the cast would try to unbox null.
      return arguments.containsKey("isSendSms") && (boolean) arguments.get("isSendSms");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToAddPeopleFragment that = (ActionSpaceListFragmentToAddPeopleFragment) object;
      // Presence is compared before the value: a fresh instance and one after setIsSendSms(false)
      // give equal getters and Bundles but are unequal here, and their hash codes still match.
      if (arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
        return false;
      }
      if (getIsSendSms() != that.getIsSendSms()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Unset or false gives 31 and then 961 + a; true gives 32 and then 992 + a.
      __result = 31 * __result + (getIsSendSms() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isSendSms=" + getIsSendSms()
          + "}";
    }

    @Override
    public int getActionId() {
      // The fixed action id for this route, which equals, hashCode and toString all include.
      return R.id.action_spaceListFragment_to_addPeopleFragment;
    }
  }
}
