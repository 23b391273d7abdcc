/*
 * Builds the navigation directions the message landing screen can follow, each as a NavDirections
 * pairing an action id with an argument Bundle. Three actions belong to this screen: one with no
 * arguments uses ActionOnlyNavDirections, and two use the nested classes below. Those classes keep
 * arguments in a private HashMap, write them into a fresh Bundle in getArguments, and report their
 * action id from R.id. Every other static method forwards to the same-named method of
 * MainNavDirections, so those destinations are reached from here with the same arguments and
 * results. Equality and hashing of the nested classes depend on their stored arguments and action
 * id.
 */
package com.daltadex.teams.ui.journeys;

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

public class MessageLandingScreenFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; callers use only the static
   * factories.
   */
  private MessageLandingScreenFragmentDirections() {
  }

  /**
   * journeyLanding is required here because the constructor stores it at once, which keeps the key
   * present for getArguments and the getter.
   */
  @NonNull
  public static ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment actionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(
      boolean journeyLanding) {
    return new ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
  }

  /**
   * Carries no arguments, so the resulting directions supply an empty Bundle for this action.
   */
  @NonNull
  public static NavDirections actionMessageLandingScreenFragmentToMessageJourneyCategoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageLandingScreenFragment_to_messageJourneyCategoryFragment);
  }

  /**
   * Takes no parameters; each of the three string arguments is optional and can be added
   * afterwards through the returned object's chained setters.
   */
  @NonNull
  public static ActionMessageLandingScreenFragmentToSpaceListFragment actionMessageLandingScreenFragmentToSpaceListFragment(
      ) {
    return new ActionMessageLandingScreenFragmentToSpaceListFragment();
  }

  /**
   * From here through actionGlobalReminderFragment, each method passes its parameters unchanged,
   * in the same order, to MainNavDirections and returns that result, keeping its nullability
   * annotations.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String type, @NonNull String requestKey) {
    return MainNavDirections.whiteboardListFragment(type, requestKey);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @Nullable String webroomUrl, @NonNull String requestKey) {
    return MainNavDirections.whiteboardFragment(webroomUrl, requestKey);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String type, @NonNull String requestKey) {
    return MainNavDirections.whiteboardWebFragment(type, requestKey);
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

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String messageKey) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageKey);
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

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID recordId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordId);
  }

  /**
   * recordDateTime is a primitive long, so unlike title it cannot be null and is always forwarded
   * as a number.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordId, @Nullable String title, long recordDateTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordId, title, recordDateTime);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The availability type may be null and is forwarded as given, without a default being chosen
   * here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @Nullable AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String createAvailabiltyMsg) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(createAvailabiltyMsg);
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
      @NonNull String conversationId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(conversationId);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean selected, boolean showNotification) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(selected, showNotification);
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
      @NonNull E911PromptAckRequirementInfo navigationArg) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(navigationArg);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingNumber, @Nullable String pin) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingNumber, pin);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String uuid,
      @NonNull DirectChatData data) {
    return MainNavDirections.directChatFragment(uuid, data);
  }

  /**
   * Argument order matters: the nullable selectedTime comes first, then the two required UUIDs for
   * the conversation and the message.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String selectedTime, @NonNull UUID conversationId, @NonNull UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(selectedTime, conversationId, messageId);
  }

  /**
   * Directions for the self-directed journey action, holding one boolean argument that the
   * constructor always sets.
   */
  public static class ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; its keys are the same strings written into the
     * Bundle, so a renamed key must change in every method of this class together.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Putting the value here guarantees the key exists for the lifetime of the object, which
     * getJourneyLanding relies on when it unboxes.
     */
    private ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
    }

    /**
     * Overwrites the stored value and returns this object, so calls can be chained after the
     * factory method.
     */
    @NonNull
    public ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a receiver makes to it do not reach the
      // stored arguments.
      Bundle __result = new Bundle();
      // The check always passes for this class because the constructor inserts the key; the else
      // path needed by optional arguments does not arise.
      if (arguments.containsKey("journeyLanding")) {
        // The cast unboxes the stored Boolean; with a null value it would throw, but only a
        // primitive boolean is ever put under this key.
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_messageLandingScreenFragment_to_selfDirectedAppJourneyFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxing is safe because every write to this key, in the constructor and the setter,
      // stores a primitive boolean.
      return (boolean) arguments.get("journeyLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof makes an instance unequal to any subclass
      // instance.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment that = (ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment) object;
      // Key presence is compared before values; for this class both sides always hold the key, so
      // the value and action id decide.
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
      // Example trace: with journeyLanding true, result becomes 31 * 1 + 1 = 32, then 31 * 32 +
      // actionId = 992 + actionId; with false it is 961 + actionId. Equal objects share both
      // inputs, so their hashes match.
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the current argument, for logging and debugging rather than
      // parsing.
      return "ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + "}";
    }
  }

  /**
   * Directions for the space list action, with three optional string arguments that start unset
   * and may be set, including to null, through chained setters.
   */
  public static class ActionMessageLandingScreenFragmentToSpaceListFragment implements NavDirections {
    /**
     * Starts empty; a key appears only after its setter runs, even when the value set is null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, so an object used without setters yields null from all three getters and
     * null entries in the Bundle.
     */
    private ActionMessageLandingScreenFragmentToSpaceListFragment() {
    }

    /**
     * Storing null still adds the key, which equals treats as different from never calling the
     * setter, while getArguments and hashCode treat both cases alike.
     */
    @NonNull
    public ActionMessageLandingScreenFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionMessageLandingScreenFragmentToSpaceListFragment setBindingOpenSpace(
        @Nullable String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @NonNull
    public ActionMessageLandingScreenFragmentToSpaceListFragment setBindingConversationId(
        @Nullable String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each of the three keys is always written, with null when unset, so the receiving side
      // always finds all three entries in the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        // The explicit null keeps the key present in the Bundle even though no value was ever set.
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

    @Override
    @IdRes
    public int getActionId() {
      // This id selects the space list action; the argument names written above must match what
      // that destination reads.
      return R.id.action_messageLandingScreenFragment_to_spaceListFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      // HashMap.get returns null for a missing key, so null here means either never set or set to
      // null; only equals distinguishes the two.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageLandingScreenFragmentToSpaceListFragment that = (ActionMessageLandingScreenFragmentToSpaceListFragment) object;
      // A set-to-null argument and an unset one compare unequal here, because key presence is
      // checked before the values.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and a null against a non-null string fails before
      // String.equals is ever called.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example trace with all three arguments null: result goes 1, 31, 961, 29791, then 31 *
      // 29791 + actionId = 923521 + actionId. Larger string hashes can make the int arithmetic
      // wrap, which is harmless for hashing.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three arguments, printing null for any that are unset or set
      // to null.
      return "ActionMessageLandingScreenFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }
}
