/*
 * Builds navigation directions for leaving the people insights screen. Most static methods forward
 * their arguments unchanged to the matching MainNavDirections factory and return what it gives.
 * The first factory is the exception: it builds the nested space list action, which keeps three
 * optional string arguments in a private map. Callers chain that action's setters, and the
 * navigation component later reads getArguments and getActionId. getArguments turns the map into a
 * Bundle. equals and hashCode compare the stored values and the action id, and equals also checks
 * which arguments were explicitly set.
 */
package com.daltadex.teams.ui.journeys;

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
 * A holder for static factories only; callers use the class name and never need an instance.
 */
public class AppJourneyPeopleInsightsScreenFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class can only be used through its static
   * methods.
   */
  private AppJourneyPeopleInsightsScreenFragmentDirections() {
  }

  /**
   * Returns a new action with an empty argument map. The caller may chain setConversationId,
   * setBindingOpenSpace and setBindingConversationId before navigating, and any setter left out
   * still yields a null entry in the Bundle.
   */
  @NonNull
  public static ActionPeopleInsightsScreenFragmentToSpaceListFragment actionPeopleInsightsScreenFragmentToSpaceListFragment(
  ) {
    return new ActionPeopleInsightsScreenFragmentToSpaceListFragment();
  }

  /**
   * From here on, the factories add no logic of their own: the argument values and the returned
   * object come straight from MainNavDirections, so any argument handling lives there.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String conversationId, @NonNull String orgId) {
    return MainNavDirections.whiteboardListFragment(conversationId, orgId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String whiteboardUrl, @NonNull String conversationId) {
    return MainNavDirections.whiteboardFragment(whiteboardUrl, conversationId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String whiteboardUrl, @NonNull String conversationId) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, conversationId);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The nullable uri is handed on as given, with no check or default applied here.
   */
  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String uri) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(uri);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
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
      @Nullable CallSettingType settingType) {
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
      @Nullable UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * The recording title and service record id may be null, while the size is a primitive long and
   * so always carries a value, zero included.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String recordingTitle, @Nullable String serviceRecordId, long bahFileSize) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingTitle, serviceRecordId, bahFileSize);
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
      @Nullable AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(id);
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
      @Nullable String personalRoomNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(personalRoomNumber);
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

  /**
   * Both flags are primitives, so the caller must decide them at the call site; there is no unset
   * state to fall back on.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean hasSearch, boolean isReminder) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(hasSearch, isReminder);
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
      @Nullable E911PromptAckRequirementInfo promptInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Both strings are marked non-null, unlike most single-argument factories here whose values are
   * nullable.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingLink, @NonNull String aMeetingInterstitialTitle) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, aMeetingInterstitialTitle);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * The conversation id and the DirectChatData object are forwarded together to the direct chat
   * destination.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String conversationId, @NonNull DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(conversationId, directChatData);
  }

  /**
   * Three non-null values identify the reminder target: one conversation id and two UUIDs.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String conversationId, @NonNull UUID messageId, @NonNull UUID reminderId) {
    return MainNavDirections.actionGlobalReminderFragment(conversationId, messageId, reminderId);
  }

  /**
   * A mutable action object: setters write into the map and return this, so calls can be chained.
   * The object is not final in state, so changing it after use as a map key would alter its
   * hashCode.
   */
  public static class ActionPeopleInsightsScreenFragmentToSpaceListFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. The presence of a key matters apart from its value,
     * because equals tells an unset argument from one explicitly set to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPeopleInsightsScreenFragmentToSpaceListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPeopleInsightsScreenFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
      // Storing null still adds the key, so setConversationId(null) differs in equals from never
      // calling the setter, though the Bundle output is the same.
      arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPeopleInsightsScreenFragmentToSpaceListFragment setBindingOpenSpace(
        @Nullable String bindingOpenSpace) {
      arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPeopleInsightsScreenFragmentToSpaceListFragment setBindingConversationId(
        @Nullable String bindingConversationId) {
      arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The Bundle gets all three string keys whatever was set, so the receiving screen can read
      // each one without a containsKey check.
      Bundle __outBundle = new Bundle();
      // An unset argument is written as an explicit null. For example, if only
      // setBindingOpenSpace("x") was called, the Bundle holds conversationId=null,
      // bindingOpenSpace="x" and bindingConversationId=null.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      } else {
        __outBundle.putString("conversationId", null);
      }
      // Same rule as above: a stored value is copied as is, and an absent key becomes a null
      // string.
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __outBundle.putString("bindingOpenSpace", bindingOpenSpace);
      } else {
        __outBundle.putString("bindingOpenSpace", null);
      }
      // Third and last argument, handled the same way, so the Bundle always ends with exactly
      // these three keys.
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __outBundle.putString("bindingConversationId", bindingConversationId);
      } else {
        __outBundle.putString("bindingConversationId", null);
      }
      return __outBundle;
    }

    /**
     * The id is read from R.id as it stands. It takes part in both equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_peopleInsightsScreenFragment_to_spaceListFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      // Returns null both when the argument was never set and when it was set to null; only the
      // map's containsKey, used in equals, tells the two apart.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingOpenSpace() {
      // The cast assumes only setBindingOpenSpace writes this key, which holds because the map is
      // private and only the setters put into it.
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @Override
    public boolean equals(Object object) {
      // A same-instance check, followed by an exact class check, so a subclass instance never
      // equals this type.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPeopleInsightsScreenFragmentToSpaceListFragment that = (ActionPeopleInsightsScreenFragmentToSpaceListFragment) object;
      // A first pass on key presence. With a set to null via the setter and b never set, this line
      // returns false even though both getters return null.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // A null-safe value comparison: two nulls match, null against a string does not, and
      // otherwise String.equals decides.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // The same presence-then-value pair repeats for bindingOpenSpace.
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      // And once more for bindingConversationId, before the action id is compared.
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      // The action id is constant for this class, so in practice this check only confirms what the
      // class check already ensured.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A 31-multiplier hash over the three values and the action id, with null counted as 0. Key
      // presence is ignored, so objects that equals treats as different may share a hash, which
      // the hashCode contract allows. Worked example with all three unset: 1, then 31, then 961,
      // then 29791, so the final value is 923521 plus the action id, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      // The action id enters last, so actions with equal arguments but different ids would hash
      // differently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints unset or null arguments as the text null, so this output
      // cannot tell an unset argument from one explicitly set to null.
      return "ActionPeopleInsightsScreenFragmentToSpaceListFragment("
          + "actionId="
          + getActionId()
          + "){"
          + "conversationId="
          + getConversationId()
          + ", "
          + "bindingOpenSpace="
          + getBindingOpenSpace()
          + ", "
          + "bindingConversationId="
          + getBindingConversationId()
          + "}";
    }
  }
}
