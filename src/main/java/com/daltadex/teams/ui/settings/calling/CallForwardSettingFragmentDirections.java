/*
 * Provides the navigation directions available from the call forward setting fragment. There is
 * one local action toward the add-number fragment, carrying a type string and a number string. The
 * other static factories pass through whatever the matching MainNavDirections factory returns for
 * app-wide destinations. Each factory yields a NavDirections, which the androidx Navigation
 * controller consumes by reading getActionId and getArguments. The nested action class holds its
 * two strings in a private map, rejects null at construction and in each setter, and copies the
 * map into a fresh Bundle on every getArguments call.
 */
package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.IdRes;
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

public class CallForwardSettingFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories and is never instantiated.
   */
  private CallForwardSettingFragmentDirections() {
  }

  /**
   * The only factory here that builds its own action object; both strings must be non-null, since
   * the private constructor throws IllegalArgumentException on either null before any object is
   * returned.
   */
  @NonNull
  public static ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment actionCallForwardSettingFragmentToCallSettingsAddNumberFragment(
      @NonNull String type, @NonNull String number) {
    return new ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment(type, number);
  }

  /**
   * The three whiteboard factories take the same pair of nullable ids and differ only in which
   * MainNavDirections factory they forward to, so null for either id is accepted here and handed
   * on unchanged.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String activityId, @Nullable String conversationObjectId) {
    return MainNavDirections.whiteboardListFragment(activityId, conversationObjectId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @Nullable String activityId, @Nullable String conversationObjectId) {
    return MainNavDirections.whiteboardFragment(activityId, conversationObjectId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String activityId, @Nullable String conversationObjectId) {
    return MainNavDirections.whiteboardWebFragment(activityId, conversationObjectId);
  }

  /**
   * Global actions without arguments come back typed as plain NavDirections, while factories that
   * take arguments return the concrete MainNavDirections nested type instead.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String siteUrl) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(siteUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String messageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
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
      @NonNull UUID recordId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordId);
  }

  /**
   * The timestamp is a primitive long, so unlike the two nullable strings it cannot be absent;
   * zero or a negative value is passed through as is.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String recordingId, @Nullable String meetingName, long convertedTimestamp) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, meetingName, convertedTimestamp);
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
      @Nullable AvailabilityItemType availabilityItem) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItem);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String customPeriodName) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customPeriodName);
  }

  /**
   * Unlike the other factories without arguments, this one and the create-space, contact-person
   * and space-list factories return a named MainNavDirections type rather than plain
   * NavDirections.
   */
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
      @NonNull String pageDialInput) {
    return MainNavDirections.actionGlobalDialOutFullScreen(pageDialInput);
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
   * Both flags are primitive booleans, so the caller must choose a value for each; no null or
   * default applies at this layer.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isIn1to1CallPage, boolean showBottomNavBar) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isIn1to1CallPage, showBottomNavBar);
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
      @Nullable E911PromptAckRequirementInfo requirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @Nullable String meetingId, @Nullable String meetingLink) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, meetingLink);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @Nullable String personId, @Nullable DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(personId, directChatData);
  }

  /**
   * The message text may be null while both UUIDs are marked non-null; all three are forwarded in
   * the order declared.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String messageText, @NonNull UUID messageUuid, @NonNull UUID toSpaceUuid) {
    return MainNavDirections.actionGlobalReminderFragment(messageText, messageUuid, toSpaceUuid);
  }

  /**
   * Directions to the add-number fragment under a fixed action id, carrying the keys "type" and
   * "number"; both setters return this so calls can be chained before navigating.
   */
  public static class ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment implements NavDirections {
    /**
     * Raw map from argument key to value; every value written under these keys is a String, which
     * is why the getters and getArguments cast without checks.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in declaration order: a null type throws before number is examined, and a null
     * number throws after type was stored. In both cases no instance escapes, so every constructed
     * object holds both keys.
     */
    private ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment(@NonNull String type,
        @NonNull String number) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
    }

    /**
     * Replaces the stored type in place and returns the same object; a null value throws and
     * leaves the previous type unchanged, because the check comes before the put.
     */
    @NonNull
    public ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment setNumber(
        @NonNull String number) {
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes made to a returned Bundle never reach this
     * object's map; because the constructor stores both keys, both guards hold and both strings
     * are written with putString.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("number")) {
        String number = (String) arguments.get("number");
        __result.putString("number", number);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed per class and independent of the stored arguments, yet equals and hashCode still
      // include it.
      return R.id.action_callForwardSettingFragment_to_callSettingsAddNumberFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      // Unchecked cast from the raw map; only the constructor and setType write this key, both
      // with a String.
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumber() {
      return (String) arguments.get("number");
    }

    /**
     * Two directions are equal when they have the exact same class, agree on which keys are
     * present, hold equal type and number strings, and share the action id; a subclass instance
     * never matches because getClass is compared rather than instanceof.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment that = (ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Null-aware comparison: two null values count as equal, otherwise String.equals decides.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
        return false;
      }
      if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes the fields with multiplier 31 in the same order equals checks them, so equal objects
     * get equal hashes. For type "a" (hash 97) and number "1" (hash 49): 31*1+97 = 128, then
     * 31*128+49 = 4017, then 31*4017 + actionId = 124527 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text of the form ClassName(actionId=<numeric id>){type=..., number=...}, showing
     * the numeric resource id rather than its name.
     */
    @Override
    public String toString() {
      return "ActionCallForwardSettingFragmentToCallSettingsAddNumberFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", number=" + getNumber()
          + "}";
    }
  }
}
