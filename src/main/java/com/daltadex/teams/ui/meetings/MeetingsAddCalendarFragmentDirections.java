/*
 * Builds the navigation directions that lead out of the meetings add-calendar screen. Two nested
 * action classes hold their arguments in a map keyed by argument name. Navigation reads the action
 * id from getActionId and the argument Bundle from getArguments. Every other static method passes
 * its arguments straight to MainNavDirections and returns its result, so global destinations can
 * be reached through this class too. The nested classes have private constructors, so instances
 * come only from their static factories here, and the setters can then change them.
 */
package com.daltadex.teams.ui.meetings;

import android.os.Bundle;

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

public class MeetingsAddCalendarFragmentDirections {
  /**
   * The private constructor stops instances of the outer class from being made, since every member
   * is static.
   */
  private MeetingsAddCalendarFragmentDirections() {
  }

  /**
   * navigateUpTo is a required argument, so the factory passes it to the constructor, which stores
   * it at once; because of this the map in every instance holds the key, and getNavigateUpTo never
   * unboxes a missing value.
   */
  public static ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment actionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(
      int navigateUpTo) {
    return new ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(navigateUpTo);
  }

  /**
   * The factory takes no arguments because pin is optional; callers chain setPin on the returned
   * object when they need it.
   */
  public static ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment actionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment(
      ) {
    return new ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment();
  }

  /**
   * This and the static methods below it add no logic of their own: arguments go unchanged to
   * MainNavDirections, and what it returns is passed back as is.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String contentId,
      String contentType) {
    return MainNavDirections.whiteboardListFragment(contentId, contentType);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String contentId,
      String contentType) {
    return MainNavDirections.whiteboardFragment(contentId, contentType);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String contentId,
      String contentType) {
    return MainNavDirections.whiteboardWebFragment(contentId, contentType);
  }

  /**
   * Destinations with no arguments return the plain NavDirections interface, while ones with
   * arguments return the specific MainNavDirections nested type so callers can use its members.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String pin) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pin);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String vmRecordId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(vmRecordId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String vmRecordId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(vmRecordId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String uuid) {
    return MainNavDirections.actionGlobalContactCardFragment(uuid);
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

  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType settingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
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

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID meetingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingId);
  }

  /**
   * meetingId here is a String, whereas actionGlobalMeetingRecordingFragment takes a UUID; each
   * forwards the type that MainNavDirections expects.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String meetingId, String avkey, long startTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(meetingId, avkey, startTime);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String scheduleId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(scheduleId);
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showSpaceDisabledNotice, boolean showDirectDisabledNotice) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showSpaceDisabledNotice, showDirectDisabledNotice);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String uriToStart, String meetingNumber) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(uriToStart, meetingNumber);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  public static MainNavDirections.DirectChatFragment directChatFragment(String personId,
      DirectChatData data) {
    return MainNavDirections.directChatFragment(personId, data);
  }

  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String message, UUID id, UUID parentId) {
    return MainNavDirections.actionGlobalReminderFragment(message, id, parentId);
  }

  public static class ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name and holds boxed values; the setter, getArguments, the
     * getter, equals and hashCode all read this one map.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(int navigateUpTo) {
      // The int is autoboxed to an Integer, which is why later reads cast back from Object.
      this.arguments.put("navigateUpTo", navigateUpTo);
    }

    public ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment setNavigateUpTo(
        int navigateUpTo) {
      // Overwrites the value stored by the constructor and returns this for chaining, so
      // factory(3).setNavigateUpTo(5) ends up holding 5.
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and the setter are the only writers, and both put this key, so this check
      // always passes for this class.
      if (arguments.containsKey("navigateUpTo")) {
        // The Object from the map is cast to Integer and unboxed before it goes into the Bundle
        // with putInt.
        int navigateUpTo = (Integer) arguments.get("navigateUpTo");
        __result.putInt("navigateUpTo", navigateUpTo);
      }
      return __result;
    }

    public int getActionId() {
      // The generated resource id that names this action in the navigation graph; equals and
      // hashCode include it along with the argument.
      return R.id.action_meetingsAddCalendarFragment_to_localCalendarSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
      // Casting Object to int casts to Integer and then unboxes, which would throw on a missing
      // key; the constructor always stores the key, so that case does not come up here.
      return (int) arguments.get("navigateUpTo");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment that = (ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment) object;
      // Checks that the key is present on both sides before the values are compared; for this
      // class both sides always have it.
      if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
        return false;
      }
      // Compares the unboxed primitive values, so two separate Integer objects holding the same
      // number still count as equal.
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
      // Each step multiplies by 31 and adds the next field; with navigateUpTo 2 the result is 31 *
      // (31 * 1 + 2) + actionId, which is 1023 plus the action id.
      result = 31 * result + getNavigateUpTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output has the form
      // ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(actionId=<id>){navigateUpTo=2}.
      return "ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(actionId=" + getActionId() + "){"
          + "navigateUpTo=" + getNavigateUpTo()
          + "}";
    }
  }

  public static class ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment implements NavDirections {
    /**
     * Unlike the other action class, this map can stay empty, because pin is only written by
     * setPin.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment() {
    }

    public ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment setPin(String pin) {
      // A null pin is stored as a real entry, so after setPin(null) containsKey is true; equals
      // depends on this difference.
      this.arguments.put("pin", pin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When no pin was set, the else branch still writes the key with a null value, so the Bundle
      // always holds a "pin" key.
      if (arguments.containsKey("pin")) {
        String pin = (String) arguments.get("pin");
        __result.putString("pin", pin);
      } else {
        // Writes the key with a null value instead of leaving it out, so the Bundle has the same
        // keys whether or not setPin was called.
        __result.putString("pin", null);
      }
      return __result;
    }

    public int getActionId() {
      return R.id.action_meetingsAddCalendarFragment_to_personalRoomInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPin() {
      // Returns null both when pin was never set and when it was set to null; only the map's key
      // check tells these two apart.
      return (String) arguments.get("pin");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment that = (ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment) object;
      // An object where pin was never set and one where setPin(null) was called are not equal
      // here, even though getPin returns null for both and their hash codes match.
      if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
        return false;
      }
      // Uses equals on the strings when this pin is non-null, and otherwise requires the other pin
      // to be null too, so equals is never called on null.
      if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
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
      // A null pin adds 0, so an instance with no pin hashes to 31 * 31 + actionId, which is 961
      // plus the action id.
      result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset pin is printed through string concatenation as pin=null instead of throwing.
      return "ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment(actionId=" + getActionId() + "){"
          + "pin=" + getPin()
          + "}";
    }
  }
}
