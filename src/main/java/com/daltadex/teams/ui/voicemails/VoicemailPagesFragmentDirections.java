/*
 * Supplies navigation directions for the voicemail pages screen through static factory methods.
 * One factory builds a local action that carries an optional number to call into the full-screen
 * dial-out destination. Every other factory passes its arguments unchanged, in the same order, to
 * the matching MainNavDirections method and returns what that method builds. The local action
 * keeps its single argument in a private map and converts it into a fresh Bundle on each request.
 * It names its destination by a fixed resource id, which also takes part in equality and hashing.
 */
package com.daltadex.teams.ui.voicemails;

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

public class VoicemailPagesFragmentDirections {
  /**
   * The private constructor stops instantiation, so the class is used only through its static
   * methods.
   */
  private VoicemailPagesFragmentDirections() {
  }

  /**
   * Returns a new action with no number set; its Bundle still carries a numberToCall key, with a
   * null value, until setNumberToCall is called.
   */
  @NonNull
  public static ActionVoicemailPagesFragmentToDialoutFullScreenFragment actionVoicemailPagesFragmentToDialoutFullScreenFragment(
      ) {
    return new ActionVoicemailPagesFragmentToDialoutFullScreenFragment();
  }

  /**
   * Forwards spaceId and the optional spaceName as they are and adds no null check of its own on
   * spaceId.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @Nullable String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
      @Nullable String title) {
    return MainNavDirections.whiteboardFragment(url, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String loadUrl, @Nullable String originalUrl) {
    return MainNavDirections.whiteboardWebFragment(loadUrl, originalUrl);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String url) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(url);
  }

  /**
   * vmId is a String in this route, while the recording destination's arguments hold it as a UUID,
   * so callers moving between the two must convert it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String vmId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(vmId);
  }

  /**
   * Takes the same String vmId as the route above but goes to a different destination; the choice
   * between the two is made by the caller.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String vmId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(vmId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String memberId) {
    return MainNavDirections.actionGlobalContactCardFragment(memberId);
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

  /**
   * The setting type is handed over as an object rather than a primitive, so it has to be non-null
   * as the annotation states.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType settingType) {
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

  /**
   * Takes a UUID, unlike the String identifiers used by most routes here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID id) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(id);
  }

  /**
   * activityId may be null and duration is a primitive long, so it is always present and carries
   * no unset state.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String spaceId, @Nullable String activityId, long duration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(spaceId, activityId, duration);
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
      @NonNull AvailabilityItemType availabilityType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String eventId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(eventId);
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

  /**
   * featureCode may be null and is forwarded as it is; the dial-out screen receives null in that
   * case.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String featureCode) {
    return MainNavDirections.actionGlobalDialOutFullScreen(featureCode);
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
   * Both parameters are booleans, so swapping them still compiles but changes which behaviour is
   * requested; keep the order showCalling, then startCallOnLaunch.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showCalling, boolean startCallOnLaunch) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showCalling, startCallOnLaunch);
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
      @NonNull E911PromptAckRequirementInfo ackRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String url, @Nullable String spaceId) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(url, spaceId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String messageId, @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(messageId, directChatData);
  }

  /**
   * notificationId and conversationId share the UUID type, so their order matters in the same way
   * as the two booleans above.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageId, @NonNull UUID notificationId, @NonNull UUID conversationId) {
    return MainNavDirections.actionGlobalReminderFragment(messageId, notificationId, conversationId);
  }

  /**
   * Action to the full-screen dial-out destination; its constructor is private, so the outer
   * factory is the only way to get one.
   */
  public static class ActionVoicemailPagesFragmentToDialoutFullScreenFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether the key is present, not just its value, affects
     * equals, so a number explicitly set to null differs from one never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionVoicemailPagesFragmentToDialoutFullScreenFragment() {
    }

    /**
     * Stores the number, null included, and returns this so calls can be chained; a second call
     * replaces the earlier value.
     */
    @NonNull
    public ActionVoicemailPagesFragmentToDialoutFullScreenFragment setNumberToCall(
        @Nullable String numberToCall) {
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it by a receiver do not reach this
      // action.
      Bundle __result = new Bundle();
      // Both branches write the key, so the destination always finds numberToCall; an unset number
      // and an explicit null both arrive as null.
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __result.putString("numberToCall", numberToCall);
      } else {
        __result.putString("numberToCall", null);
      }
      return __result;
    }

    /**
     * Returns null both when the number was never set and when it was set to null; use the map's
     * key check to tell these apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getNumberToCall() {
      return (String) arguments.get("numberToCall");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Equality requires the same class, matching key presence, equal numbers or both null, and
      // the same action id. For example, a fresh action and one given setNumberToCall(null) are
      // unequal, although both produce the same Bundle.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVoicemailPagesFragmentToDialoutFullScreenFragment that = (ActionVoicemailPagesFragmentToDialoutFullScreenFragment) object;
      // Key presence is compared before the values because getNumberToCall alone cannot tell
      // never-set from set-to-null.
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

    @Override
    public int hashCode() {
      // Key presence is not hashed, so the two unequal cases above share a hash, which the equals
      // contract allows. With no number, result becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId =
      // 961 + actionId.
      int result = 1;
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      // Lists the action id and the current number, showing null when none is set.
      return "ActionVoicemailPagesFragmentToDialoutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same resource id is returned for every instance; equals and hashCode above both depend
      // on it.
      return R.id.action_voicemailPagesFragment_to_dialoutFullScreenFragment;
    }
  }
}
