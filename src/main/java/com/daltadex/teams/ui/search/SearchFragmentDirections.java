/*
 * Builds the navigation requests that a search screen passes to the AndroidX Navigation component,
 * each made of an action resource id and a Bundle of named String arguments. Four actions have
 * their own nested holder classes here. The static factories for those four check the required
 * arguments and return a mutable holder. Every other factory passes its arguments unchanged to the
 * MainNavDirections factory of the same name. In each holder, the constructor and setters write
 * into a private map, getArguments copies that map into a new Bundle, and getActionId gives the
 * action. Equality, hash and text form come from the same map plus the action id, so two holders
 * with the same keys, values and action compare equal.
 */
package com.daltadex.teams.ui.search;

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

public class SearchFragmentDirections {
  /**
   * The private constructor means the class is used only through its static factories; no instance
   * can be made from outside.
   */
  private SearchFragmentDirections() {
  }

  /**
   * Returns a holder for the contact card action. A null participantId is rejected with
   * IllegalArgumentException by the holder's constructor, since the annotation alone is not
   * checked at run time.
   */
  @NonNull
  public static ActionBaseSearchPageFragmentToContactCardFragment actionBaseSearchPageFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionBaseSearchPageFragmentToContactCardFragment(participantId);
  }

  /**
   * Both ids are required. The constructor checks teamId first, so when both are null the
   * exception names teamId.
   */
  @NonNull
  public static ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment actionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(
      @NonNull String teamId, @NonNull String conversationId) {
    return new ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment( teamId,  conversationId);
  }

  /**
   * Only the two binding values are taken here. The optional conversationId is added later through
   * setConversationId on the returned holder, and stays null in the Bundle if it is never set.
   */
  @NonNull
  public static ActionSpaceSearchPageFragmentToSpaceListFragment actionSpaceSearchPageFragmentToSpaceListFragment(
      @NonNull String bindingConversationId, @NonNull String bindingOpenSpace) {
    return new ActionSpaceSearchPageFragmentToSpaceListFragment( bindingConversationId,  bindingOpenSpace);
  }

  /**
   * numberToCall is passed on as a String with no check of its format; only null is rejected.
   */
  @NonNull
  public static ActionSearchFragmentToDialOutFullScreenFragment actionSearchFragmentToDialOutFullScreenFragment(
      @NonNull String numberToCall) {
    return new ActionSearchFragmentToDialOutFullScreenFragment( numberToCall);
  }

  /**
   * From here on, each factory passes its arguments in the same order to the MainNavDirections
   * factory of the same name and returns that result untouched, so the argument rules for these
   * actions are set there, not in this class.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String first, String second) {
    return MainNavDirections.whiteboardListFragment(first, second);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String first, String second) {
    return MainNavDirections.whiteboardFragment(first, second);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String first, String second) {
    return MainNavDirections.whiteboardWebFragment(first, second);
  }

  /**
   * No-argument global actions like this one return the plain NavDirections interface, so callers
   * get only the action id and Bundle, with no typed getters or setters.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String value) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(value);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String value) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(value);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String value) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(value);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String value) {
    return MainNavDirections.actionGlobalContactCardFragment(value);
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
      CallSettingType type) {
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
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(UUID uuid) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
  }

  /**
   * The long is passed on as is; this class does no range check on it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String first, String second, long number) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(first, second, number);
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
      AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String value) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(value);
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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String value) {
    return MainNavDirections.actionGlobalDialOutFullScreen(value);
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
   * Both booleans are passed by position, so swapping first and second at a call site still
   * compiles but silently changes the request.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean first, boolean second) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(first, second);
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
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String first, String second) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(first, second);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(String value, DirectChatData data) {
    return MainNavDirections.directChatFragment(value, data);
  }

  /**
   * The two UUIDs share a type, so their order at the call site must match what
   * MainNavDirections.actionGlobalReminderFragment expects; nothing here tells them apart.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String value, UUID firstUuid,
      UUID secondUuid) {
    return MainNavDirections.actionGlobalReminderFragment(value, firstUuid, secondUuid);
  }

  /**
   * Holds the team and conversation ids for the action to an unjoined team space. Both keys are
   * present from construction onward and can only be replaced, never removed.
   */
  public static class ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment implements NavDirections {
    /**
     * Raw map from argument name to value. All writes come from this class's constructor and
     * setters, which store only Strings, so the casts in the getters succeed.
     */
    private final HashMap arguments = new HashMap();

    private ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId,
        @NonNull String conversationId) {
      // Annotations do not stop a null at run time, so this check throws IllegalArgumentException
      // before anything is stored. On failure no instance is returned, so a half-filled map never
      // escapes.
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Overwrites the stored teamId and returns the same instance, so calls can be chained before
     * the holder is handed to navigation. A null value throws and leaves the old id in place.
     */
    @NonNull
    public ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    /**
     * Same rule as setTeamId: the check runs before the put, so a failed call does not change the
     * map.
     */
    @NonNull
    public ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Builds a new Bundle on every call. Changes made to a returned Bundle do not reach the
     * holder, and later setter calls show up only in later calls to this method.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This guard is always true here, because the constructor stores both keys. It still keeps
      // the Bundle limited to keys the map actually holds.
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    /**
     * Returns the resource id of the navigation action. It is fixed for this class and does not
     * depend on the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_baseSearchPageFragment_to_unjoinedTeamSpaceFragment;
    }

    /**
     * Never null for instances built through the factory, since construction fails on a null
     * teamId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    /**
     * Two holders are equal only if they are the same class, hold the same keys with equal values
     * and report the same action id. The checks stop at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment that = (ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment) object;
      // Key presence is compared before the values because the getters return null both for a
      // missing key and for a stored null, and the value check alone could not tell these apart.
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      // The value comparison tolerates null; if only one side is null, the holders differ.
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // The action id is compared last. For two instances of this class it always matches, since
      // it is a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value's hash into the result with multiplier 31, using 0 for null, then adds the
     * action id; int overflow wraps silently. For example, teamId "a" (hash 97) and conversationId
     * "b" (hash 98) give 31 + 97 = 128, then 31*128 + 98 = 4066, then 31*4066 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Text form for logs and debugging, listing the action id and each argument; null values print
     * as "null".
     */
    @Override
    public String toString() {
      return "ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Holds the arguments for the action from space search to the space list: two required binding
   * values plus an optional conversationId that may be absent or null.
   */
  public static class ActionSpaceSearchPageFragmentToSpaceListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the two binding values are stored here. The conversationId key is absent until
     * setConversationId is called.
     */
    private ActionSpaceSearchPageFragmentToSpaceListFragment(@NonNull String bindingConversationId,
        @NonNull String bindingOpenSpace) {
      if (bindingConversationId == null) {
        throw new IllegalArgumentException("Argument \"bindingConversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingConversationId", bindingConversationId);
      if (bindingOpenSpace == null) {
        throw new IllegalArgumentException("Argument \"bindingOpenSpace\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
    }

    /**
     * Replaces bindingConversationId and returns this for chaining; null throws before the map
     * changes.
     */
    @NonNull
    public ActionSpaceSearchPageFragmentToSpaceListFragment setBindingConversationId(
        @NonNull String bindingConversationId) {
      if (bindingConversationId == null) {
        throw new IllegalArgumentException("Argument \"bindingConversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @NonNull
    public ActionSpaceSearchPageFragmentToSpaceListFragment setBindingOpenSpace(
        @NonNull String bindingOpenSpace) {
      if (bindingOpenSpace == null) {
        throw new IllegalArgumentException("Argument \"bindingOpenSpace\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    /**
     * Unlike the other setters, there is no null check. Passing null stores the key with a null
     * value. getArguments writes this the same way as an unset key, but equals treats the two
     * cases differently.
     */
    @NonNull
    public ActionSpaceSearchPageFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Copies the two bindings when they are present, then always writes a conversationId entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __result.putString("bindingConversationId", bindingConversationId);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __result.putString("bindingOpenSpace", bindingOpenSpace);
      }
      // When the key is present, its value is copied as is, and that value may itself be null.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        // If conversationId was never set, the Bundle still gets the key mapped to null. A reader
        // of the Bundle sees the entry in both cases and cannot tell an unset id from one set to
        // null.
        __result.putString("conversationId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceSearchPageFragment_to_spaceListFragment;
    }

    /**
     * Non-null for factory-built holders, because both the constructor and
     * setBindingConversationId refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    /**
     * Returns null both when setConversationId was never called and when it was called with null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    /**
     * Follows the same steps as the other holders, applied to all three keys and then the action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceSearchPageFragmentToSpaceListFragment that = (ActionSpaceSearchPageFragmentToSpaceListFragment) object;
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      // Here a holder whose conversationId was set to null differs from one where it was never
      // set, even though both produce the same Bundle and the same hash. Equal holders still
      // always hash alike, so hashed collections keep working.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Adds the three argument hashes in field order, each as 0 when null, then the action id.
     * Reordering these lines changes every hash value but not equality.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceSearchPageFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "bindingConversationId=" + getBindingConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Holds the single participantId for the contact card action reached from the base search page.
   */
  public static class ActionBaseSearchPageFragmentToContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null participantId before storing it, so every instance the factory returns has
     * the key set to a non-null String.
     */
    private ActionBaseSearchPageFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    /**
     * Replaces participantId in place and returns this. A null value throws and leaves the
     * previous id stored.
     */
    @NonNull
    public ActionBaseSearchPageFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    /**
     * Produces a Bundle with one String entry under "participantId"; each call builds a new Bundle
     * from the current map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
    }

    /**
     * Constant action id, compared in equals and added last in hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_baseSearchPageFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    /**
     * Compares whether participantId is present and what its value is, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBaseSearchPageFragmentToContactCardFragment that = (ActionBaseSearchPageFragmentToContactCardFragment) object;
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

    /**
     * Worked example: participantId "a" has String hash 97, so the result is 31*1 + 97 = 128, and
     * then 31*128 + actionId = 3968 + actionId, wrapping on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBaseSearchPageFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Holds the number passed to the full-screen dial-out action reached from search.
   */
  public static class ActionSearchFragmentToDialOutFullScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only null is refused; an empty string or any other text is stored unchanged.
     */
    private ActionSearchFragmentToDialOutFullScreenFragment(@NonNull String numberToCall) {
      if (numberToCall == null) {
        throw new IllegalArgumentException("Argument \"numberToCall\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberToCall", numberToCall);
    }

    /**
     * Replaces the stored number and returns this; null throws before the put.
     */
    @NonNull
    public ActionSearchFragmentToDialOutFullScreenFragment setNumberToCall(
        @NonNull String numberToCall) {
      if (numberToCall == null) {
        throw new IllegalArgumentException("Argument \"numberToCall\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    /**
     * The Bundle holds a single String under "numberToCall", copied from the map at the time of
     * the call.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __result.putString("numberToCall", numberToCall);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_dialOutFullScreenFragment;
    }

    /**
     * Non-null for any instance built by the factory, since neither the constructor nor the setter
     * accepts null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumberToCall() {
      return (String) arguments.get("numberToCall");
    }

    /**
     * Holders with the same number and action id are equal even when they are separate instances.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToDialOutFullScreenFragment that = (ActionSearchFragmentToDialOutFullScreenFragment) object;
      if (arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
        return false;
      }
      if (getNumberToCall() != null ? !getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same scheme as the other holders: 31 plus the hash of the number, times 31, plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and the number, in the same layout as the other holders.
     */
    @Override
    public String toString() {
      return "ActionSearchFragmentToDialOutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }
  }
}
