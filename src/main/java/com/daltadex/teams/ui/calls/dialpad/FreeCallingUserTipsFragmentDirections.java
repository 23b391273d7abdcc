/*
 * Builds the navigation actions available from the free-calling tips screen. Every static method
 * but one passes its arguments unchanged to MainNavDirections and returns that result, so those
 * global actions behave the same here as from any other screen. Only the search-list action is
 * built in this file. That action collects optional arguments in a map through chained setters,
 * and getArguments turns the map into a Bundle, writing a default (0, null or false) for each
 * unset key. The getters, equals, hashCode and toString all read the same map, and the getters
 * apply the same defaults.
 */
package com.daltadex.teams.ui.calls.dialpad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Holds only static factory methods and one nested action type; callers use the methods and never
 * create instances.
 */
public class FreeCallingUserTipsFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class stays a set of static factories.
   */
  private FreeCallingUserTipsFragmentDirections() {
  }

  @NonNull
  public static ActionFreeCallingUserTipsFragmentToSearchListFragment actionFreeCallingUserTipsFragmentToSearchListFragment(
      ) {
    // Each call returns a fresh action with an empty argument map, so all three arguments start
    // unset and no state is shared between calls; callers chain the setters before navigating.
    return new ActionFreeCallingUserTipsFragmentToSearchListFragment();
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceid, @NonNull String spacename) {
    // Forwards to MainNavDirections; the returned type is defined there, so any setters, defaults
    // or bundle keys for this action come from that class and not from this file.
    return MainNavDirections.whiteboardListFragment(spaceid, spacename);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String whiteboardid,
      @NonNull String spaceid) {
    return MainNavDirections.whiteboardFragment(whiteboardid, spaceid);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String url, @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment(url, title);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String personalRoomId) {
    // The room id may be null and is forwarded as is; this method adds no check or default of its
    // own.
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String id) {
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

  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType callSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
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
      @Nullable UUID uuid) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String title, @NonNull String url, long date) {
    // The three values are forwarded in the same order; the long date is passed through without
    // conversion.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(title, url, date);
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
      @Nullable String customUuid) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customUuid);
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
      @NonNull String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment(
      ) {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean shouldEnterAnimationFromNotification, boolean checkForDirectChat) {
    // Both flags are plain booleans taken by position, so swapping them at a call site still
    // compiles but passes each value into the other's slot.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(shouldEnterAnimationFromNotification, checkForDirectChat);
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
      @Nullable String meetingLink, @Nullable String meetingId) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, meetingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String draft,
      @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(draft, directChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String text, @NonNull UUID spaceId, @Nullable UUID messageId) {
    // Only messageId may be null; text and spaceId are marked non-null and go straight through to
    // MainNavDirections.
    return MainNavDirections.actionGlobalReminderFragment(text, spaceId, messageId);
  }

  /**
   * Carries the search destination's arguments; setters fill the map and return this so calls can
   * be chained.
   */
  public static class ActionFreeCallingUserTipsFragmentToSearchListFragment implements NavDirections {
    /**
     * Raw-typed map from bundle key to boxed value (Integer, String or Boolean). Because of the
     * raw type, each read needs a cast, hence the unchecked suppressions. A key that is present
     * counts as set even when its value equals the default or is null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that only the outer factory method creates instances.
     */
    private ActionFreeCallingUserTipsFragmentToSearchListFragment() {
    }

    @NonNull
    public ActionFreeCallingUserTipsFragmentToSearchListFragment setSEARCHACTION(int SEARCHACTION) {
      // The map key "SEARCH_ACTION" differs from the method name; getArguments, the getter and
      // equals all read this exact string, so a rename must change every use. The int is autoboxed
      // to Integer.
      this.arguments.put("SEARCH_ACTION", SEARCHACTION);
      return this;
    }

    @NonNull
    public ActionFreeCallingUserTipsFragmentToSearchListFragment setSearchString(
        @Nullable String searchString) {
      // Null is accepted and stored, which still marks the key as present; equals then treats this
      // action as different from one where the setter was never called.
      this.arguments.put("searchString", searchString);
      return this;
    }

    @NonNull
    public ActionFreeCallingUserTipsFragmentToSearchListFragment setIsSearchAndJoin(
        boolean isSearchAndJoin) {
      // Autoboxed to Boolean; the getter and getArguments unbox it.
      this.arguments.put("isSearchAndJoin", isSearchAndJoin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call and each of the three keys is always written. Example:
      // after only setSearchString("abc") the Bundle holds SEARCH_ACTION=0, searchString="abc" and
      // isSearchAndJoin=false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("SEARCH_ACTION")) {
        // The cast holds because setSEARCHACTION is the only writer of this key and it always
        // stores an Integer.
        int SEARCHACTION = (int) arguments.get("SEARCH_ACTION");
        __result.putInt("SEARCH_ACTION", SEARCHACTION);
      } else {
        __result.putInt("SEARCH_ACTION", 0);
      }
      if (arguments.containsKey("searchString")) {
        String searchString = (String) arguments.get("searchString");
        __result.putString("searchString", searchString);
      } else {
        // The key is written with null rather than left out, so the receiving side sees it present
        // whether or not the setter ran.
        __result.putString("searchString", null);
      }
      if (arguments.containsKey("isSearchAndJoin")) {
        boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
        __result.putBoolean("isSearchAndJoin", isSearchAndJoin);
      } else {
        __result.putBoolean("isSearchAndJoin", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of the graph action; the navigation graph, not this class, decides which
      // destination it opens.
      return R.id.action_freeCallingUserTipsFragment_to_searchListFragment;
    }

    /**
     * Unboxes the stored value, or returns the same default of 0 that getArguments uses when the
     * key is unset.
     */
    @SuppressWarnings("unchecked")
    public int getSEARCHACTION() {
      if (!arguments.containsKey("SEARCH_ACTION")) {
        return 0;
      }
      return (int) arguments.get("SEARCH_ACTION");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSearchString() {
      // No presence check is needed: HashMap.get returns null both for a missing key and for a
      // stored null, which matches the null default in getArguments.
      return (String) arguments.get("searchString");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchAndJoin() {
      // Falls back to false, the same default getArguments writes, so the getter and the Bundle
      // agree on unset actions.
      if (!arguments.containsKey("isSearchAndJoin")) {
        return false;
      }
      return (boolean) arguments.get("isSearchAndJoin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same runtime class, not just a NavDirections with the same id.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFreeCallingUserTipsFragmentToSearchListFragment that = (ActionFreeCallingUserTipsFragmentToSearchListFragment) object;
      // Presence is compared before values. An action with setSEARCHACTION(0) is unequal to one
      // never given the argument, even though both produce the same Bundle.
      if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
        return false;
      }
      if (getSEARCHACTION() != that.getSEARCHACTION()) {
        return false;
      }
      if (arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
        return false;
      }
      // Null-safe comparison: two null strings match, and a null never matches a non-null string.
      if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
        return false;
      }
      // The same presence rule applies to the boolean, so an explicit false is not equal to an
      // unset one.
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
      // Hashes getter values and ignores presence, so the explicit-0 and unset pairs above get the
      // same hash while being unequal, which hashCode rules allow. Example with nothing set:
      // 1*31+0=31, 31*31+0=961, 961*31+0=29791, then 29791*31 plus the action id.
      int result = 1;
      result = 31 * result + getSEARCHACTION();
      // A null search string contributes 0, matching the null branch in equals.
      result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      result = 31 * result + (getIsSearchAndJoin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset arguments show their defaults (0, null, false) and cannot
      // be told apart from values set explicitly.
      return "ActionFreeCallingUserTipsFragmentToSearchListFragment(actionId=" + getActionId() + "){"
          + "SEARCHACTION=" + getSEARCHACTION()
          + ", searchString=" + getSearchString()
          + ", isSearchAndJoin=" + getIsSearchAndJoin()
          + "}";
    }
  }
}
