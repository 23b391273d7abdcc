/*
 * Builds navigation directions for a space-groups management screen. Its own action carries one
 * required section item to an add-spaces-to-group screen. Every other static method is a
 * pass-through that returns the matching shared direction from MainNavDirections unchanged, so
 * callers holding this class can still reach global destinations. The own action keeps its
 * argument in a map. getArguments turns that map into a Bundle, picking Parcelable or Serializable
 * storage from the declared type. Equality, hashing and toString all cover both the stored section
 * and the action id.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;
import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Only static factory methods live here, and the private constructor below stops anyone from
 * creating an instance.
 */
public class SpaceGroupsManagementFragmentDirections {
  private SpaceGroupsManagementFragmentDirections() {
  }

  /**
   * The only factory here that builds a type declared in this file. A null section is rejected
   * inside the constructor with IllegalArgumentException, not in this method.
   */
  @NonNull
  public static ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment actionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(
      @NonNull AddToSpaceGroupSelectionItem section) {
    return new ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(section);
  }

  /**
   * This and the methods below forward their arguments in the same order to the MainNavDirections
   * method of the same name and return its result as is. No argument is checked or changed here,
   * so nullability rules are whatever the annotations and MainNavDirections enforce.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardFragment(spaceId, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String spaceId, @NonNull String spaceName) {
    return MainNavDirections.whiteboardWebFragment(spaceId, spaceName);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String permanentSpaceId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(permanentSpaceId);
  }

  /**
   * uniqueID is nullable and is forwarded as given, so a null identifier reaches the voicemail
   * detail direction unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String uniqueID) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(uniqueID);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactCardData) {
    return MainNavDirections.actionGlobalContactCardFragment(contactCardData);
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
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * The password, recording id and start-time epoch keep their positions when forwarded. The two
   * String parameters sit next to each other, so swapping them at a call site would still compile.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String participantPasswork, @Nullable String recordingId,
      long recordingStartTimeEpoch) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(participantPasswork, recordingId, recordingStartTimeEpoch);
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
      @Nullable AvailabilityItemType availabilityMode) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityMode);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String customAvailabilityData) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailabilityData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  /**
   * Takes no arguments even though the parameter list is split across lines.
   */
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
      @Nullable String numberOrEmail) {
    return MainNavDirections.actionGlobalDialOutFullScreen(numberOrEmail);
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
   * Both flags are plain booleans passed in this order. A call that swaps
   * shouldDisplayNativeRecentChats and isWithinSpace compiles without warning.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean shouldDisplayNativeRecentChats, boolean isWithinSpace) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(shouldDisplayNativeRecentChats, isWithinSpace);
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
      @Nullable E911PromptAckRequirementInfo e911PromptInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * spaceId must be non-null, but meetingLink may be null, and both are forwarded as given.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String spaceId, @Nullable String meetingLink) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(spaceId, meetingLink);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo meetingDisclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(meetingDisclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String personEmail, @NonNull DirectChatData data) {
    return MainNavDirections.directChatFragment(personEmail, data);
  }

  /**
   * spaceId and reminderIdForUpdate are both UUIDs, so their order is checked only by position.
   * Passing them reversed compiles silently.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String spaceName, @NonNull UUID spaceId,
      @NonNull UUID reminderIdForUpdate) {
    return MainNavDirections.actionGlobalReminderFragment(spaceName, spaceId, reminderIdForUpdate);
  }

  /**
   * A direction to the add-spaces screen whose single argument, "section", is stored under that
   * literal key. The same key is used by getArguments, so renaming it in one place breaks the
   * receiving screen's lookup.
   */
  public static class ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment implements NavDirections {
    /**
     * A raw map from argument name to value. The constructor always puts "section" and nothing
     * removes it, so every instance built here holds that key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(
        @NonNull AddToSpaceGroupSelectionItem section) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what
      // actually keeps null out of the map.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
    }

    /**
     * Replaces the stored section, because put overwrites the existing key, and returns this so
     * calls can be chained. Null is rejected the same way as in the constructor.
     */
    @NonNull
    public ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment setSection(
        @NonNull AddToSpaceGroupSelectionItem section) {
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is made on each call, so adding or removing keys in the returned Bundle does
      // not touch the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        AddToSpaceGroupSelectionItem section = (AddToSpaceGroupSelectionItem) arguments.get("section");
        // The isAssignableFrom checks test the declared class, not the value, so the same branch
        // is taken on every call. Parcelable is tried first, and a null value also takes that
        // branch. If the type were neither Parcelable nor Serializable, every call would throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class) || section == null) {
          __result.putParcelable("section", Parcelable.class.cast(section));
        } else if (Serializable.class.isAssignableFrom(AddToSpaceGroupSelectionItem.class)) {
          __result.putSerializable("section", Serializable.class.cast(section));
        } else {
          throw new UnsupportedOperationException(AddToSpaceGroupSelectionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddToSpaceGroupSelectionItem getSection() {
      // The cast is unchecked, and the stored reference is returned as is, so changes made through
      // it are seen by later getArguments calls.
      return (AddToSpaceGroupSelectionItem) arguments.get("section");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment that = (ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment) object;
      // Key presence is compared first, so an instance lacking "section" never equals one that has
      // it, even when both getSection calls return null.
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // A null-safe comparison: two null sections are equal, and otherwise the section's own
      // equals decides.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      // getActionId returns the same resource id for every instance of this class, so once the
      // class check has passed, this comparison only matters if getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The usual 31-multiplier combination, kept consistent with equals. For a section hash h and
      // action id a, the result is 31 * (31 + h) + a, which is 961 + 31h + a, wrapping on int
      // overflow. A null section contributes 0, giving 961 + a.
      int result = 1;
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // "ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(actionId=<id>){section=<section>}",
      // where the section part uses the item's own toString and shows "null" if it is absent.
      return "ActionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action's id from the app's R resource class. Navigation uses it to find this action in
      // the navigation graph, so it must match the action declared there.
      return R.id.action_spaceGroupsManagementFragment_to_addSpacesToGroupFragment;
    }
  }
}
