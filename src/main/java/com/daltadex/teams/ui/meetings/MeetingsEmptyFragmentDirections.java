/*
 * Static factories that build the navigation actions the meetings empty screen can start, with no
 * state shared between calls and a new object returned by each. The action to the meetings tabs
 * carries no arguments. The action to local calendar settings carries one destination id inside
 * the nested class below. Every other factory passes its arguments unchanged to the same-named
 * factory on MainNavDirections and returns what that builds, so this screen can fire those shared
 * actions while their argument checks and defaults stay in that one place.
 */
package com.daltadex.teams.ui.meetings;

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
 * Covers the raw HashMap reads in the nested class, where stored Objects are cast back to int
 * without type checking.
 */
@SuppressWarnings("unchecked")
public class MeetingsEmptyFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories and is never instantiated.
   */
  private MeetingsEmptyFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections reports just this action id with an empty argument bundle, so the
   * destination receives no values from here.
   */
  @NonNull
  public static NavDirections actionMeetingsEmptyFragmentToMeetingsTabsFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingsEmptyFragment_to_meetingsTabsFragment);
  }

  /**
   * Returns the concrete nested type rather than NavDirections, so a caller can still change
   * navigateUpTo through its setter before handing it to the navigator; the value is expected to
   * be a resource id.
   */
  @NonNull
  public static ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment actionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(
      @IdRes int navigateUpTo) {
    return new ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(navigateUpTo);
  }

  /**
   * Each factory from here up to the nested class forwards its arguments straight through, so
   * nullability rules and argument order must match the MainNavDirections signature it calls.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String filesSpaceId, @NonNull String fileName) {
    return MainNavDirections.whiteboardListFragment(filesSpaceId, fileName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String filesSpaceId,
      @NonNull String fileName) {
    return MainNavDirections.whiteboardFragment(filesSpaceId, fileName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String filesSpaceId, @NonNull String fileName) {
    return MainNavDirections.whiteboardWebFragment(filesSpaceId, fileName);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String jid) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(jid);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String ucVoicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(ucVoicemailId);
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

  /**
   * callSettingType is nullable at this layer and is passed through as given, null included.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @Nullable CallSettingType callSettingType) {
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
      @NonNull UUID momId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(momId);
  }

  /**
   * timeRecorded is a primitive long and is forwarded without conversion.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordId, @NonNull String recordName, long timeRecorded) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordId, recordName,
        timeRecorded);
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
      @NonNull AvailabilityItemType defaultTimeOption) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(defaultTimeOption);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String availabilityId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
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

  /**
   * linkUrl must be non-null, while meetingOptions may be null and is forwarded as is.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String linkUrl, @Nullable String meetingOptions) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(linkUrl, meetingOptions);
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * phoneNumber may be null, which lets the dial-out screen open without a preset number.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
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
   * Both flags are booleans, so swapping them compiles but silently changes meaning:
   * joinOneOnOneCall comes first and isVideoEnabled second.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean joinOneOnOneCall, boolean isVideoEnabled) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(joinOneOnOneCall, isVideoEnabled);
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
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String spaceId, @NonNull DirectChatData chatData) {
    return MainNavDirections.directChatFragment(spaceId, chatData);
  }

  /**
   * replyId is the only nullable argument; spaceId and messageId share the UUID type, so their
   * order must be kept when calling.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String replyId, @NonNull UUID spaceId, @NonNull UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(replyId, spaceId, messageId);
  }

  /**
   * Navigation action to local calendar settings that holds its single argument in a map under the
   * key "navigateUpTo", which is also the key written into the outgoing Bundle.
   */
  public static class ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment implements NavDirections {
    /**
     * Values are boxed Integers; the constructor always stores the key, so the getter below and
     * equals and hashCode can unbox it without a missing-key case.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so only the outer factory method creates instances, which guarantees the argument is
     * present from the start.
     */
    private ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(@IdRes int navigateUpTo) {
      this.arguments.put("navigateUpTo", navigateUpTo);
    }

    @NonNull
    public ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment setNavigateUpTo(
        @IdRes int navigateUpTo) {
      // Overwrites the stored id and returns this, so calls can be chained before navigating.
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes a caller makes to the result never reach
      // this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigateUpTo")) {
        int navigateUpTo = (int) arguments.get("navigateUpTo");
        // Stored with putInt, so the destination must read it back as an int under the same key.
        __result.putInt("navigateUpTo", navigateUpTo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @IdRes
    public int getNavigateUpTo() {
      // Unboxing relies on the constructor having stored the key; a missing key would have no int
      // value to return.
      return (int) arguments.get("navigateUpTo");
    }

    @Override
    public int getActionId() {
      // Fixed for this class whatever the argument holds, so equality also depends on the class
      // and this id.
      return R.id.action_meetingsEmptyFragment_to_localCalendarSettingsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment that = (ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment) object;
      // Equality needs the same class, the same presence of the key, the same id value and the
      // same action id, checked in that order.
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
      // With navigateUpTo 5 and an action id of 7, the steps give 31 * 1 + 5 = 36, then 31 * 36 +
      // 7 = 1123; real resource ids are large, so the int arithmetic may wrap, which is harmless
      // for hashing.
      result = 31 * result + getNavigateUpTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With an action id of 7 and navigateUpTo 5 this prints the class name with
      // (actionId=7){navigateUpTo=5}.
      return "ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(actionId=" + getActionId() + "){"
          + "navigateUpTo=" + getNavigateUpTo()
          + "}";
    }
  }
}
