/*
 * Builds the navigation requests that the do-not-disturb selector screen can issue, each as a
 * NavDirections object pairing an action id with an argument Bundle. One action, leading to the
 * call-settings web view, is built here by its own nested class, which keeps its single argument
 * in a map, rejects null in both its constructor and setter, and turns that map into a Bundle only
 * when getArguments is called. Every other static method hands its parameters unchanged to the
 * matching MainNavDirections factory and returns that object, so global destinations are requested
 * from this screen through the same entry point. A caller gets an instance, may replace the
 * argument with the setter, and then hands the object to the navigation library.
 */
package com.daltadex.teams.ui.presence.donotdisturb;

import android.os.Bundle;
import android.os.Parcelable;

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
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class DoNotDisturbSelectorFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so it is used only through
   * its static methods.
   */
  private DoNotDisturbSelectorFragmentDirections() {
  }

  /**
   * Only this factory builds a class declared in this file; a null type passed here makes the
   * constructor throw IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment actionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(
      @NonNull CallSettingsWebviewType callSettingsWebviewType) {
    return new ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(callSettingsWebviewType);
  }

  /**
   * From here on, each method forwards its parameters in the same order to the MainNavDirections
   * method of the same name and returns that result, so whatever checks apply to the arguments are
   * those of MainNavDirections.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String whiteboardId, @NonNull String title) {
    return MainNavDirections.whiteboardListFragment(whiteboardId, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String title, @NonNull String contentUrl) {
    return MainNavDirections.whiteboardFragment(title, contentUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String title, @NonNull String contentUrl) {
    return MainNavDirections.whiteboardWebFragment(title, contentUrl);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String personalRoomUrl) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomUrl);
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
      @NonNull UUID meetingRecordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingRecordingId);
  }

  /**
   * fileSize is a primitive long, so it cannot be null and needs no check; the two String ids come
   * before it and must not be swapped, since both share a type and the compiler would not catch
   * it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String spaceId, long fileSize) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, spaceId, fileSize);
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
   * The availability type chosen by the caller is passed on unchanged, so this screen can open
   * another instance of the same kind of selector.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String dateTime) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(dateTime);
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

  /**
   * dial is the one parameter here marked nullable, so a dial-out screen can be requested with no
   * number filled in.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String dial) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dial);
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
   * Both flags are plain booleans in a fixed order, multiStreamToggle then firstLogin; swapping
   * them still compiles, so callers must match the order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean multiStreamToggle, boolean firstLogin) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(multiStreamToggle, firstLogin);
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
      @NonNull E911PromptAckRequirementInfo e911PromptInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * sipAddress is required while conversationUrl is nullable, so a meeting can be opened with no
   * conversation link.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String sipAddress, @Nullable String conversationUrl) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipAddress, conversationUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String id,
      @Nullable DirectChatData data) {
    return MainNavDirections.directChatFragment(id, data);
  }

  /**
   * All three parameters are nullable and are passed on unchanged, so any mix of them may be
   * absent.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String person, @Nullable UUID activityId, @Nullable UUID spaceObjectUUID) {
    return MainNavDirections.actionGlobalReminderFragment(person, activityId, spaceObjectUUID);
  }

  /**
   * A navigation request to the call-settings web view that carries one required argument, the web
   * view type, and compares equal to another request only when both the argument and the action id
   * match.
   */
  public static class ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; it holds only the "callSettingsWebviewType" entry, so the
     * getters must cast what they read from it.
     */
    private final HashMap arguments = new HashMap();

    private ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(
        @NonNull CallSettingsWebviewType callSettingsWebviewType) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what stops a
      // null from entering the map.
      if (callSettingsWebviewType == null) {
        throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
    }

    /**
     * Replaces the stored type and returns the same instance, so it can be chained; a null is
     * rejected exactly as in the constructor.
     */
    @NonNull
    public ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment setCallSettingsWebviewType(
        @NonNull CallSettingsWebviewType callSettingsWebviewType) {
      if (callSettingsWebviewType == null) {
        throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made later with the setter show up in the
      // next call and never in a Bundle already returned.
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so this check passes for every instance; it only
      // guards the conversion below.
      if (arguments.containsKey("callSettingsWebviewType")) {
        CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
        // The test looks at the declared class, not the stored object: if the type implements
        // Parcelable the value goes in as a Parcelable, and a null value also takes this branch.
        if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
          __outBundle.putParcelable("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
        } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
          // Reached when the type is not Parcelable but is Serializable, which includes every Java
          // enum, so an enum type is stored with putSerializable.
          __outBundle.putSerializable("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
        } else {
          // A type that is neither fails here, when the arguments are read for navigation, not
          // when the object is built.
          throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallSettingsWebviewType getCallSettingsWebviewType() {
      // Casts the raw map value back to its type; since the constructor and setter both reject
      // null, the result is not null.
      return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
    }

    @Override
    public boolean equals(Object object) {
      // Returns true at once for the same instance, before any class or argument comparison.
      if (this == object) {
          return true;
      }
      // Uses exact class equality rather than instanceof, so an instance of a subclass is never
      // equal to an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment that = (ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment) object;
      // Two requests differ if only one of them holds the argument key; given the constructor,
      // both always hold it.
      if (arguments.containsKey("callSettingsWebviewType") != that.arguments.containsKey("callSettingsWebviewType")) {
        return false;
      }
      // Null-safe comparison of the two stored types, delegating to the type's own equals when
      // this side is not null.
      if (getCallSettingsWebviewType() != null ? !getCallSettingsWebviewType().equals(that.getCallSettingsWebviewType()) : that.getCallSettingsWebviewType() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check does not separate two instances
      // that already passed the class test.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the argument hash h and action id a as 31 * (31 * 1 + h) + a; with h = 7 and a = 100
      // that gives 31 * 38 + 100 = 1278. The sum wraps on int overflow, and it uses the same
      // fields as equals, so equal requests give equal hashes.
      int result = 1;
      result = 31 * result + (getCallSettingsWebviewType() != null ? getCallSettingsWebviewType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the current argument; the value is read through the getter, so it
      // reflects the last setter call.
      return "ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(actionId=" + getActionId() + "){"
          + "callSettingsWebviewType=" + getCallSettingsWebviewType()
          + "}";
    }

    /**
     * Called by equals, hashCode and toString, so all three include this id alongside the
     * argument.
     */
    @Override
    public int getActionId() {
      // Fixed destination id for this action, taken from R.id; the navigation graph must declare
      // an action with this id for navigation to succeed.
      return R.id.action_doNotDisturbSelectorFragment_to_callSettingsWebViewFragment;
    }
  }
}
