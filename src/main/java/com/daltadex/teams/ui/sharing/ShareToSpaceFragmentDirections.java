/*
 * Builds the navigation directions available from the share-to-space screen. There is one local
 * action to the search list, which takes three optional arguments, and a set of pass-through
 * factories that return the shared global actions from MainNavDirections unchanged. Callers get an
 * object that implements NavDirections, optionally chain setters on the local action, and hand it
 * to a NavController, which reads getActionId and getArguments. The local action keeps only the
 * values that were explicitly set in a map and fills in defaults (0, null, false) when the Bundle
 * is built. As a result, an unset argument and one set to its default produce the same Bundle but
 * do not compare equal.
 */
package com.daltadex.teams.ui.sharing;

import android.os.Bundle;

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
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.HashMap;
import java.util.UUID;

public class ShareToSpaceFragmentDirections {
  /**
   * The constructor is private, so this class is only a holder of static factories and is never
   * instantiated.
   */
  private ShareToSpaceFragmentDirections() {
  }

  /**
   * Each call returns a new action with an empty argument map, so setters chained on one returned
   * object never affect another.
   */
  public static ActionShareToSpaceFragmentToSearchListFragment actionShareToSpaceFragmentToSearchListFragment(
      ) {
    return new ActionShareToSpaceFragmentToSearchListFragment();
  }

  /**
   * This and every other factory below returns the nested type from MainNavDirections without
   * wrapping it, so the action id and argument handling are the ones MainNavDirections defines.
   */
  public static WhiteboardListFragment whiteboardListFragment(String spaceUrl, String name) {
    return MainNavDirections.whiteboardListFragment(spaceUrl, name);
  }

  public static WhiteboardFragment whiteboardFragment(String spaceUrl, String name) {
    return MainNavDirections.whiteboardFragment(spaceUrl, name);
  }

  public static WhiteboardWebFragment whiteboardWebFragment(String spaceUrl, String name) {
    return MainNavDirections.whiteboardWebFragment(spaceUrl, name);
  }

  /**
   * Destinations that take no arguments are returned as plain NavDirections, and the call is
   * passed straight through.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String personEmail) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personEmail);
  }

  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(String email) {
    return MainNavDirections.actionGlobalContactCardFragment(email);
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

  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull() CallSettingType uiCallSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(uiCallSettingType);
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

  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull() UUID recordingUUID) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingUUID);
  }

  /**
   * All three parameters are forwarded in the same order with no conversion, so the long value
   * reaches MainNavDirections as given.
   */
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull() String filter, @NonNull() String recordingUrl, long accessToken) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(filter, recordingUrl, accessToken);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull() AvailabilityItemType item) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(item);
  }

  public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull() String title) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(title);
  }

  public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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

  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showDirectConversationsList, boolean showInviteTab) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showDirectConversationsList, showInviteTab);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  /**
   * This screen can also produce the global action that leads to itself; it is the same object
   * MainNavDirections would return from anywhere else.
   */
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * A null info object is accepted here, as the annotation allows, and is passed through
   * untouched.
   */
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @Nullable() E911PromptAckRequirementInfo ackRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String meetingTitle, String meetingDetailJson) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingTitle, meetingDetailJson);
  }

  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * The conversation URL and the chat data are forwarded together; this class adds no defaults for
   * them.
   */
  public static DirectChatFragment directChatFragment(String conversationUrl, DirectChatData data) {
    return MainNavDirections.directChatFragment(conversationUrl, data);
  }

  /**
   * The URL and both UUIDs are passed through in the order received.
   */
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(String activitiesUrl,
      UUID conversationId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(activitiesUrl, conversationId, messageId);
  }

  /**
   * Carries the three search-list arguments. Each setter records a value under its Bundle key and
   * returns this, so calls can be chained before the object is handed to navigation.
   */
  public static class ActionShareToSpaceFragmentToSearchListFragment implements NavDirections {
    /**
     * The key set doubles as a record of which arguments were explicitly set. Values are stored
     * boxed in this raw map and cast back by the getters and getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShareToSpaceFragmentToSearchListFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionShareToSpaceFragmentToSearchListFragment setSEARCHACTION(int sEARCHACTION) {
      // The int is boxed to Integer. The key is the upper-case Bundle key "SEARCH_ACTION", not the
      // setter's own spelling.
      this.arguments.put("SEARCH_ACTION", sEARCHACTION);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionShareToSpaceFragmentToSearchListFragment setSearchString(
        @Nullable() String searchString) {
      // Storing null still adds the key. After setSearchString(null), containsKey is true, and
      // equals will then treat this object as different from one where the setter was never
      // called.
      this.arguments.put("searchString", searchString);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionShareToSpaceFragmentToSearchListFragment setIsSearchAndJoin(
        boolean isSearchAndJoin) {
      // The boolean is boxed and stored under the same key that getArguments and the getter later
      // read.
      this.arguments.put("isSearchAndJoin", isSearchAndJoin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The id is fixed for this class and does not depend on which arguments were set.
      return R.id.action_shareToSpaceFragment_to_searchListFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call and the map is only read, so repeated calls give equal
      // Bundles with no side effects.
      Bundle __result = new Bundle();
      if (arguments.containsKey("SEARCH_ACTION")) {
        int sEARCHACTION = (int) arguments.get("SEARCH_ACTION");
        __result.putInt("SEARCH_ACTION", sEARCHACTION);
      } else {
        // An unset search action is written as 0. This is the same fallback getSEARCHACTION uses,
        // so the Bundle and the getter always agree.
        __result.putInt("SEARCH_ACTION", 0);
      }
      if (arguments.containsKey("searchString")) {
        String searchString = (String) arguments.get("searchString");
        __result.putString("searchString", searchString);
      } else {
        // The key is always present in the Bundle even when unset, with a null value.
        __result.putString("searchString", null);
      }
      if (arguments.containsKey("isSearchAndJoin")) {
        boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
        __result.putBoolean("isSearchAndJoin", isSearchAndJoin);
      } else {
        // An unset flag is written as false, matching getIsSearchAndJoin.
        __result.putBoolean("isSearchAndJoin", false);
      }
      return __result;
    }

    public int getSEARCHACTION() {
      // The containsKey guard is needed because unboxing a missing (null) value with the int cast
      // would throw.
      return arguments.containsKey("SEARCH_ACTION") ? (int) arguments.get("SEARCH_ACTION") : 0;
    }

    @Nullable()
    public String getSearchString() {
      // No guard is needed here: get returns null for an absent key, so unset and explicitly null
      // give the same result.
      return (String) arguments.get("searchString");
    }

    public boolean getIsSearchAndJoin() {
      // Like getSEARCHACTION, the guard avoids unboxing null and falls back to the same default
      // that getArguments writes.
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
      ActionShareToSpaceFragmentToSearchListFragment that = (ActionShareToSpaceFragmentToSearchListFragment) object;
      // Presence is compared before value. For example, with setSEARCHACTION(0) on one object and
      // nothing set on the other, both getters return 0, yet this check returns false.
      if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
        return false;
      }
      if (getSEARCHACTION() != that.getSEARCHACTION()) {
        return false;
      }
      if (arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
        return false;
      }
      // This is a null-aware comparison: two nulls match, and a null never matches a non-null
      // string.
      if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
        return false;
      }
      // The same presence-then-value rule applies to the flag, so an explicit false differs from
      // an unset one.
      if (arguments.containsKey("isSearchAndJoin") != that.arguments.containsKey("isSearchAndJoin")) {
        return false;
      }
      if (getIsSearchAndJoin() != that.getIsSearchAndJoin()) {
        return false;
      }
      // Both objects are of this exact class at this point, so the ids always match. This check
      // can never be the one that returns false.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is built from the getter values, not from key presence. Objects that equals
      // separates only by presence therefore share a hash, which the hashCode contract allows. For
      // example, with search action 2, a null string and the flag true: 31*1+2=33, then
      // 31*33+0=1023, then 31*1023+1=31714, and finally 31*31714 plus the action id.
      int result = 1;
      result = 31 * result + getSEARCHACTION();
      result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      result = 31 * result + (getIsSearchAndJoin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output shows getter values, so unset arguments appear as their defaults and are
      // indistinguishable from explicitly set ones.
      return "ActionShareToSpaceFragmentToSearchListFragment(actionId=" + getActionId() + "){"
          + "SEARCHACTION=" + getSEARCHACTION()
          + ", searchString=" + getSearchString()
          + ", isSearchAndJoin=" + getIsSearchAndJoin()
          + "}";
    }
  }
}
