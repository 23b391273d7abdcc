/*
 * Builds navigation requests for leaving the screen that forwards a recording container. The one
 * action built here leads to the create-space screen. Every other factory passes its arguments
 * unchanged to the matching method in MainNavDirections, so app-wide destinations can be reached
 * through this type too. A caller takes one of these NavDirections objects and may chain setters
 * on the create-space action. The navigation library then reads getActionId and getArguments to
 * find the destination and hand it a Bundle. Values set through the setters sit in a map, and
 * defaults for missing arguments are filled in only when that Bundle is built.
 */
package com.daltadex.teams.ui.sharing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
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
 * Holds only static factories and one nested action type. Nothing here keeps state between calls,
 * so each factory call returns a fresh directions object.
 */
public class ForwardRecordingContainerToSpaceFragmentDirections {
  /**
   * The private constructor stops anyone creating instances, so callers can only use the static
   * methods.
   */
  private ForwardRecordingContainerToSpaceFragmentDirections() {
  }

  /**
   * The required container item is the only constructor argument. The optional arguments are added
   * afterwards with the chained setters on the returned object.
   */
  public static ActionForwardRecordingContainerFragmentToCreateSpaceFragment actionForwardRecordingContainerFragmentToCreateSpaceFragment(
      @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
    return new ActionForwardRecordingContainerFragmentToCreateSpaceFragment(forwardRecordingContainerItem);
  }

  /**
   * This factory and the ones below it add no logic of their own. Each passes its parameters in
   * the same order to MainNavDirections and returns that result, so its nullability rules and
   * defaults are the ones applied there.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String teamId, @NonNull String spaceId) {
    return MainNavDirections.whiteboardListFragment(teamId, spaceId);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@Nullable String teamId,
      @NonNull String spaceId) {
    return MainNavDirections.whiteboardFragment(teamId, spaceId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String teamId, @NonNull String spaceId) {
    return MainNavDirections.whiteboardWebFragment(teamId, spaceId);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String referenceId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(referenceId);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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
      @NonNull CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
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
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * The recording id may be null here while the name is required. The meeting time is passed as a
   * raw long with no check on its range.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String recordingId, @NonNull String recordingName, long meetingTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingName, meetingTime);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType model) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(model);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String userId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(userId);
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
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
      @NonNull String spaceId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(spaceId);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags go through positionally, so swapping the two boolean arguments compiles without
   * error but changes the meaning.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean searchFocus, boolean cancelFilterSearch) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(searchFocus, cancelFilterSearch);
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
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String template, @NonNull String startMeetingLink) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(template, startMeetingLink);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo info) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * The chat data parameter has no nullability annotation, so whether null is allowed is decided
   * by MainNavDirections.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String draftKeyId, DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(draftKeyId, directChatData);
  }

  /**
   * All three parameters may be null. The factory passes them through as they are, without
   * checking that the message and space ids belong together.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String reminderMessageContent, @Nullable UUID messageId, @Nullable UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(reminderMessageContent, messageId, spaceId);
  }

  /**
   * Holds the arguments for moving to the create-space screen. The container item is required,
   * while the space type, forwarded message, team id and public-spaces flag are optional.
   */
  public static class ActionForwardRecordingContainerFragmentToCreateSpaceFragment implements NavDirections {
    /**
     * The map is keyed by argument name. Whether a key is present records whether an argument was
     * set at all, even to null, and both getArguments and equals depend on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionForwardRecordingContainerFragmentToCreateSpaceFragment(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      // The non-null annotation is not enforced when the code runs, so this check rejects null at
      // once rather than letting it reach the Bundle.
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      // Because the constructor always stores a non-null item and the setter also rejects null,
      // this key is present with a non-null value for the whole life of the object.
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    }

    @NonNull
    public ActionForwardRecordingContainerFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    public ActionForwardRecordingContainerFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      // Once stored, this explicit choice takes the place of the default that getArguments would
      // otherwise supply.
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @NonNull
    public ActionForwardRecordingContainerFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Passing null still stores the key. getArguments then follows the explicit branch and
      // writes a null value, not the default branch, although the Bundle ends up with a null
      // either way.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    public ActionForwardRecordingContainerFragmentToCreateSpaceFragment setTeamId(
        @Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForwardRecordingContainerFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      // The boolean is boxed to a Boolean in the raw map. It is unboxed again in getArguments and
      // in the getter.
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public Bundle getArguments() {
      // Builds a new Bundle on every call from the current map, so changes made through the
      // setters after an earlier call show up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // The type check is made on the declared class, not on the stored object. A null value is
        // sent down the Parcelable branch on purpose, so it never reaches the Serializable check
        // or the exception.
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          // This is thrown only when the class implements neither interface. The failure appears
          // when navigation asks for the arguments, not when the value is set.
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no type was set, the Bundle gets CreateSpaceType.CreateSpace. It is written as a
        // Serializable, which works because enum constants are Serializable.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the message was never set, the key is still written with a null value, so the
        // receiving screen always finds the key.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        // An unset team id is written as an explicit null string, so the key is always present for
        // the reader.
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        // Unboxing cannot fail here because the setter only takes a primitive boolean, so the
        // stored value is never null.
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Writes false when the flag was never set. This matches the false that
        // getPublicSpacesToggle reports in the same case.
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      // These getters cast straight from the map and apply none of the defaults used in
      // getArguments. A key that was never set reads back as null.
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateSpaceType getCreateSpaceType() {
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      // The containsKey check runs first so that an absent flag yields false, instead of unboxing
      // a null and throwing NullPointerException.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    @Override
    public boolean equals(Object object) {
      // Fields are compared in a fixed order, and the first difference returns false. Each
      // argument is checked first for whether its key is present, then for its value.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForwardRecordingContainerFragmentToCreateSpaceFragment that = (ActionForwardRecordingContainerFragmentToCreateSpaceFragment) object;
      // Presence counts on its own. For example, an object where setTeamId(null) was called and
      // one where it never was both give a null teamId in the Bundle, yet they compare as unequal.
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and a null against a non-null value fails.
      // Otherwise the item's own equals decides.
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      // Presence of the flag is compared before its value. Because the getter turns an unset flag
      // into false, an unset flag and an explicit false differ only in this check.
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      // Both sides return the same fixed resource id, so for two objects of this class this check
      // always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the five argument values and the action id with the usual multiply-by-31 pattern.
      // It does not hash key presence, but equal objects still share a hash, because equals is the
      // stricter test.
      int result = 1;
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      // Worked example with everything null and the flag false: 1 becomes 31, then 961, 29791 and
      // 923521, then 28629151 after this line. The action-id step then gives 887503681 plus the
      // id, wrapping on int overflow.
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the values as the getters return them. Unset optional arguments therefore print as
      // null or false, not as the defaults written into the Bundle.
      return "ActionForwardRecordingContainerFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      // The navigation library looks up this id in the navigation graph to find which action to
      // run. It is the same for every instance, whatever arguments were set.
      return R.id.action_forwardRecordingContainerFragment_to_createSpaceFragment;
    }
  }
}
