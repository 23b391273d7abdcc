/*
 * Builds the navigation requests that leave the classification-level chooser screen. There is one
 * action to the space list with its own argument holder, plus static methods that return the
 * shared global actions from MainNavDirections unchanged. A caller gets an action object from a
 * factory method and can fill its string arguments through chained setters. It then passes the
 * action to a NavController, which reads getActionId to pick the destination and getArguments for
 * the Bundle. The outer class holds no state; each returned action object keeps its own arguments.
 */
package com.daltadex.teams.ui.spaces;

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

public class ChooseClassificationLevelFragmentDirections {
  /**
   * The private constructor stops instances from outside, so the class only serves its static
   * factories.
   */
  private ChooseClassificationLevelFragmentDirections() {
  }

  /**
   * Returns a new action with no arguments set; each call gives an independent instance, so
   * setters on one never affect another.
   */
  @NonNull
  public static ActionChooseSpaceClassificationFragmentToSpaceListFragment
      actionChooseSpaceClassificationFragmentToSpaceListFragment() {
    return new ActionChooseSpaceClassificationFragmentToSpaceListFragment();
  }

  /**
   * The action to the space list, carrying up to three optional string arguments in a map; a key
   * becomes present only once its setter has been called.
   */
  public static class ActionChooseSpaceClassificationFragmentToSpaceListFragment
      implements NavDirections {
    /**
     * Raw map from argument name to value. containsKey tells "never set" apart from "set", and
     * equals relies on that, while getArguments and the getters read both cases as null.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseSpaceClassificationFragmentToSpaceListFragment() {
    }

    @NonNull
    public ActionChooseSpaceClassificationFragmentToSpaceListFragment setConversationId(
        @NonNull String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Same chaining contract as setConversationId, under the bindingOpenSpace key.
     */
    @NonNull
    public ActionChooseSpaceClassificationFragmentToSpaceListFragment setBindingOpenSpace(
        @NonNull String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    /**
     * Same chaining contract, under the bindingConversationId key.
     */
    @NonNull
    public ActionChooseSpaceClassificationFragmentToSpaceListFragment setBindingConversationId(
        @NonNull String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, and all three keys are always written; an argument
      // never set becomes a null string, so the receiving screen finds the key with a null value
      // rather than a missing key. Example: after only setConversationId("c1") the Bundle holds
      // conversationId=c1, bindingOpenSpace=null, bindingConversationId=null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        __result.putString("conversationId", null);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __result.putString("bindingOpenSpace", bindingOpenSpace);
      } else {
        __result.putString("bindingOpenSpace", null);
      }
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __result.putString("bindingConversationId", bindingConversationId);
      } else {
        __result.putString("bindingConversationId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      // Returns null both when the argument was never set and when it was set to null; equals is
      // the only place the two cases differ.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @Override
    public int getActionId() {
      // Resource id of this transition in the navigation graph; the NavController uses it to find
      // the destination.
      return R.id.action_chooseSpaceClassificationFragment_to_SpaceListFragment;
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when each argument has the same presence and the same value and
      // the action ids match. A never-set argument therefore differs from one set to null, even
      // though both read back as null.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChooseSpaceClassificationFragmentToSpaceListFragment that =
          (ActionChooseSpaceClassificationFragmentToSpaceListFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId())
          : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace())
          : that.getBindingOpenSpace() != null) {
        return false;
      }
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId())
          : that.getBindingConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three values and the action id with the usual 31 multiplier, counting null as 0.
      // Presence is not mixed in, which still agrees with equals because equal objects have equal
      // values. Example: with nothing set the result is 1, then 31, 961, 29791, and finally 29791
      // * 31 + actionId, which is 923521 + actionId.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logs that shows the action id and the three values; unset or null values print as
      // "null".
      return "ActionChooseSpaceClassificationFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }

  /**
   * The static methods from here on forward to MainNavDirections, so global actions can also be
   * reached through this class. Each returns exactly what that factory returns, with the arguments
   * passed through unchanged and not checked here.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String targetId, @Nullable String targetUrl) {
    return MainNavDirections.whiteboardListFragment(targetId, targetUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@Nullable String targetId,
      @NonNull String targetUrl) {
    return MainNavDirections.whiteboardFragment(targetId, targetUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String targetId, @NonNull String targetUrl) {
    return MainNavDirections.whiteboardWebFragment(targetId, targetUrl);
  }

  /**
   * Actions without arguments are typed as plain NavDirections; those that take or may carry
   * arguments return their specific MainNavDirections action type.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String roomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(roomId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String vmId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(vmId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String vmId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(vmId);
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
      @Nullable CallSettingType value) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(value);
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
      @NonNull UUID uuid) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordId, @Nullable String displayName, long sessionEndTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordId, displayName, sessionEndTime);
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
      @Nullable AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String serializedStatus) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(serializedStatus);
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
      @NonNull String peerIdentity) {
    return MainNavDirections.actionGlobalDialOutFullScreen(peerIdentity);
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
      boolean isArchived, boolean maintainConversationInScreen) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isArchived, maintainConversationInScreen);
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
      @Nullable E911PromptAckRequirementInfo value) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(value);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingLink, @Nullable String actionType) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, actionType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo value) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(value);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@Nullable String id,
      @Nullable DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(id, directChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String activityId, @NonNull UUID teamUuid, @NonNull UUID parentItemId) {
    return MainNavDirections.actionGlobalReminderFragment(activityId, teamUuid, parentItemId);
  }
}
