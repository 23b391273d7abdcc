/*
 * Builds the navigation requests that lead away from the call pages screen. Each static method
 * returns a NavDirections value that pairs an action id with the arguments the target destination
 * reads. Four actions take arguments, and each has its own nested builder class that keeps values
 * in a per-instance map, rejects null where an argument is non-null, and copies the map into a
 * Bundle on every getArguments call. Actions without arguments are wrapped in
 * ActionOnlyNavDirections, and the rest forward to MainNavDirections. A caller gets an instance
 * from a static method, may chain setters on it, and then passes it to the androidx navigation
 * API, which reads getActionId and getArguments.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class CallPagesFragmentDirections {
  /**
   * The private constructor stops instances from being created, so the class is used only through
   * its static factory methods.
   */
  private CallPagesFragmentDirections() {
  }

  @NonNull
  public static ActionCallPagesFragmentToRecentCallsFragment actionCallPagesFragmentToRecentCallsFragment(
      @NonNull String conversationId, @NonNull String callId) {
    // Both ids are checked by the builder's constructor, so a null conversationId or callId throws
    // IllegalArgumentException here, before any navigation request exists.
    return new ActionCallPagesFragmentToRecentCallsFragment(conversationId, callId);
  }

  @NonNull
  public static ActionCallPagesFragmentToDialoutFullScreenFragment actionCallPagesFragmentToDialoutFullScreenFragment(
      ) {
    // The returned builder starts with no number stored, but its getArguments still writes the
    // numberToCall key with a null value, so the destination always finds the key present.
    return new ActionCallPagesFragmentToDialoutFullScreenFragment();
  }

  @NonNull
  public static NavDirections actionCallPagesFragmentToCallsSettingsFragment() {
    // ActionOnlyNavDirections carries only the action id and reports an empty arguments Bundle,
    // which is enough for destinations that read no arguments.
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_callsSettingsFragment);
  }

  @NonNull
  public static NavDirections actionCallPagesFragmentToFreeCallingUserTipsFragment() {
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_freeCallingUserTipsFragment);
  }

  @NonNull
  public static ActionCallPagesFragmentToCallingLandingScreenFragment actionCallPagesFragmentToCallingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    // Both flags are stored at construction, so the builder's getters can unbox them without
    // hitting a missing key.
    return new ActionCallPagesFragmentToCallingLandingScreenFragment(journeyLanding, softLanding);
  }

  @NonNull
  public static NavDirections actionCallPagesFragmentToPreferredDialingModeFragment() {
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_preferredDialingModeFragment);
  }

  @NonNull
  public static ActionCallPagesFragmentToSendVoicemailFragment actionCallPagesFragmentToSendVoicemailFragment(
      UUID vmId, VoicemailEditableFor purpose) {
    // These parameters carry no annotations, but the builder's constructor rejects a null vmId or
    // purpose with IllegalArgumentException, so callers must still pass both.
    return new ActionCallPagesFragmentToSendVoicemailFragment(vmId, purpose);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceName, @NonNull String convoId) {
    // Each method from here to the last static factory returns whatever the MainNavDirections
    // method of the same name returns. It passes its parameters through unchanged and adds no
    // checks or arguments of its own.
    return MainNavDirections.whiteboardListFragment(spaceName, convoId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String spaceName, @NonNull String convoId) {
    return MainNavDirections.whiteboardFragment(spaceName, convoId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String spaceName, @NonNull String convoId) {
    return MainNavDirections.whiteboardWebFragment(spaceName, convoId);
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

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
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
      @Nullable CallSettingType callSettingType) {
    // A null callSettingType is allowed at this level and is handed to MainNavDirections as is.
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
      @NonNull UUID contentId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(contentId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String spaceId, @NonNull String contentId, long createTimeMillis) {
    // createTimeMillis is forwarded without any range or sign check, so any long value reaches the
    // destination unchanged.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(spaceId, contentId, createTimeMillis);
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
      @Nullable String availabilityId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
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
      @Nullable String numberToCall) {
    // Unlike the local dial-out action, the global one takes the optional number directly as a
    // parameter instead of through a setter.
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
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
      @NonNull E911PromptAckRequirementInfo ackRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String convoId, @NonNull String joinMeetingUrl) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(convoId, joinMeetingUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String spaceName, @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(spaceName, directChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String contextUrl, @Nullable UUID messageId, @Nullable UUID reminderId) {
    // Only contextUrl is required here; messageId and reminderId may each be null and are
    // forwarded unchanged.
    return MainNavDirections.actionGlobalReminderFragment(contextUrl, messageId, reminderId);
  }

  @SuppressWarnings("unchecked")
  public static class ActionCallPagesFragmentToRecentCallsFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, filled by the constructor and setters and read by the
     * getters, equals, hashCode and getArguments. The unchecked suppression on the class covers
     * the raw-type puts.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallPagesFragmentToRecentCallsFragment(@NonNull String conversationId,
        @NonNull String callId) {
      // Each argument is checked before it is stored, and conversationId is checked first, so when
      // both are null the exception names conversationId.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallPagesFragmentToRecentCallsFragment setConversationId(
        @NonNull String conversationId) {
      // Setters change this same instance and return it for chaining. A null throws before the
      // put, so the earlier value stays in the map.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionCallPagesFragmentToRecentCallsFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a Bundle taken earlier does not reflect setter
      // calls made after it.
      Bundle __result = new Bundle();
      // After construction both keys are always in the map, so these presence guards pass for
      // every instance of this class.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      return __result;
    }

    @NonNull
    public String getConversationId() {
      // Casts the stored value back to String. Because the constructor and setter refuse null,
      // this returns the last non-null value stored.
      return (String) arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      // Equality compares, for each argument, first whether its key is present and then its value,
      // and finally the action id. Two separately built instances with equal strings are therefore
      // equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionCallPagesFragmentToRecentCallsFragment that = (ActionCallPagesFragmentToRecentCallsFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // This null-safe comparison uses String.equals when this side has a value, and otherwise
      // requires the other side to be null as well.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // The action id is a fixed constant for this class, so once the class check above has passed
      // this comparison does not change the outcome.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Values are combined with the multiplier 31 and wrap silently on int overflow. For example,
      // conversationId "a" (hash 97) and callId "b" (hash 98) give 31*1+97=128, then
      // 31*128+98=4066, then 31*4066 plus the action id, which is 126046 plus the id.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both argument values in one line, and the values appear even if
      // they are long.
      return "ActionCallPagesFragmentToRecentCallsFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id the navigation library uses to find the matching action in the graph;
      // every instance of this class returns the same value.
      return R.id.action_callPagesFragment_to_recentCallsFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionCallPagesFragmentToDialoutFullScreenFragment implements NavDirections {
    /**
     * Stays empty until setNumberToCall is called, because the private constructor stores nothing.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallPagesFragmentToDialoutFullScreenFragment() {
    }

    @NonNull
    public ActionCallPagesFragmentToDialoutFullScreenFragment setNumberToCall(
        @Nullable String numberToCall) {
      // Null is accepted and still stored under the key, so after this call containsKey reports
      // true even for a null number.
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The else branch writes an explicit null, so the numberToCall key is always present in the
      // produced Bundle whether or not a setter ran.
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __result.putString("numberToCall", numberToCall);
      } else {
        __result.putString("numberToCall", null);
      }
      return __result;
    }

    @Nullable
    public String getNumberToCall() {
      // Returns null in two cases: no number was ever set, or null was set explicitly.
      return (String) arguments.get("numberToCall");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionCallPagesFragmentToDialoutFullScreenFragment that = (ActionCallPagesFragmentToDialoutFullScreenFragment) object;
      // An instance given null through the setter is not equal to one never given a value, because
      // key presence is compared first. Both still produce the same Bundle content and the same
      // hash code.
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
      int result = 1;
      // A null number adds 0, so an unset builder hashes to 31*1+0=31 and then 31*31 plus the
      // action id, which is 961 plus the id.
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallPagesFragmentToDialoutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_callPagesFragment_to_dialoutFullScreenFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionCallPagesFragmentToCallingLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallPagesFragmentToCallingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      // The primitive flags are autoboxed to Boolean when stored, and the getters unbox them
      // again.
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    @NonNull
    public ActionCallPagesFragmentToCallingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @NonNull
    public ActionCallPagesFragmentToCallingLandingScreenFragment setSoftLanding(boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        // The cast unboxes the stored Boolean. This works because the constructor always stored a
        // value under both keys.
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    public boolean getJourneyLanding() {
      // Unboxing a missing key would throw NullPointerException, but the constructor always stores
      // both flags and the setters only replace them.
      return (boolean) arguments.get("journeyLanding");
    }

    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionCallPagesFragmentToCallingLandingScreenFragment that = (ActionCallPagesFragmentToCallingLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      // The flags are compared as primitives, so no null handling is needed.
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
      // true counts as 1 and false as 0. For journeyLanding true and softLanding false, the steps
      // are 31*1+1=32, then 31*32+0=992, then 31*992 plus the action id, which is 30752 plus the
      // id.
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallPagesFragmentToCallingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_callPagesFragment_to_callingLandingScreenFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionCallPagesFragmentToSendVoicemailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallPagesFragmentToSendVoicemailFragment(@NonNull UUID vmId,
        @NonNull VoicemailEditableFor purpose) {
      // The vmId check runs before purpose is examined. The exception leaves the constructor, so
      // no half-filled instance is returned.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    @NonNull
    public ActionCallPagesFragmentToSendVoicemailFragment setVmId(@NonNull UUID vmId) {
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    @NonNull
    public ActionCallPagesFragmentToSendVoicemailFragment setPurpose(
        @NonNull VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("vmId")) {
        UUID vmId = (UUID) arguments.get("vmId");
        // java.util.UUID implements Serializable but not Parcelable, so the first test is false
        // for any non-null vmId. Since the constructor and setter reject null, the value is stored
        // with putSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
          __result.putParcelable("vmId", Parcelable.class.cast(vmId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("vmId", Serializable.class.cast(vmId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("purpose")) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
        // The branch is chosen by the declared type of VoicemailEditableFor: Parcelable is tested
        // first, then Serializable. If it were neither, the UnsupportedOperationException would
        // surface when getArguments is called, not at construction.
        if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
          __result.putParcelable("purpose", Parcelable.class.cast(purpose));
        } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
          __result.putSerializable("purpose", Serializable.class.cast(purpose));
        } else {
          throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public UUID getVmId() {
      // Returns the same UUID object that was stored, cast back from the raw map.
      return (UUID) arguments.get("vmId");
    }

    @NonNull
    public VoicemailEditableFor getPurpose() {
      return (VoicemailEditableFor) arguments.get("purpose");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionCallPagesFragmentToSendVoicemailFragment that = (ActionCallPagesFragmentToSendVoicemailFragment) object;
      if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
        return false;
      }
      // UUID.equals compares the 128-bit value, so two separately created UUIDs with the same
      // value make the directions equal.
      if (getVmId() != null ? !getVmId().equals(that.getVmId()) : that.getVmId() != null) {
        return false;
      }
      if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
        return false;
      }
      // Equality of purpose follows whatever equals VoicemailEditableFor defines, so
      // identical-looking values may still differ if that type does not override equals.
      if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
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
      // Both values are non-null after construction, so their own hashCode results are always used
      // here and the 0 fallback is not reached.
      result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
      result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints vmId through UUID.toString and purpose through its own toString.
      return "ActionCallPagesFragmentToSendVoicemailFragment(actionId=" + getActionId() + "){"
          + "vmId=" + getVmId()
          + ", purpose=" + getPurpose()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id for the send-voicemail action, used by the navigation library to pick the
      // destination; it is the same for every instance.
      return R.id.action_callPagesFragment_to_sendVoicemailFragment;
    }
  }
}
