/*
 * Builds the navigation actions that can start from the flags list screen, each as a NavDirections
 * object pairing an action id with a Bundle of arguments. Three actions carry optional arguments
 * and have their own builder classes; three others carry none and use ActionOnlyNavDirections; the
 * remaining static methods hand off to MainNavDirections so global actions can be reached from
 * here too. A builder stores each setter's value in a private map and turns it into a Bundle only
 * when getArguments is called. Arguments that were never set get defaults at that point, and
 * equality also checks which arguments were set.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class FlagsListFragmentDirections {
  /**
   * The private constructor stops instances being made, so callers only use the static factory
   * methods.
   */
  private FlagsListFragmentDirections() {}

  /**
   * Each call returns a new builder with no arguments set, so setters on one builder never affect
   * another.
   */
  public static ActionFlagsFragmentToCreateSpaceFragment
      actionFlagsFragmentToCreateSpaceFragment() {
    return new ActionFlagsFragmentToCreateSpaceFragment();
  }

  /**
   * The returned builder starts with isSendSms unset, which getArguments turns into false.
   */
  public static ActionFlagsFragmentToAddPeopleFragment actionFlagsFragmentToAddPeopleFragment() {
    return new ActionFlagsFragmentToAddPeopleFragment();
  }

  /**
   * Returns a new builder whose only optional argument is forwardMessageItem.
   */
  public static ActionFlagsFragmentToContactPersonFragment
      actionFlagsFragmentToContactPersonFragment() {
    return new ActionFlagsFragmentToContactPersonFragment();
  }

  /**
   * ActionOnlyNavDirections holds just the action id, so the destination gets an empty argument
   * Bundle.
   */
  public static NavDirections actionFlagsFragmentToSpaceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_spaceListFragment);
  }

  public static NavDirections actionFlagsFragmentToExplorePublicSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_ExplorePublicSpacesFragment);
  }

  public static NavDirections actionFlagsFragmentToCreateTeamFragment() {
    return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_createTeamFragment);
  }

  /**
   * This method and every static method after it up to the nested classes pass their parameters
   * unchanged to the MainNavDirections method of the same name and return its result, so each
   * global destination can be reached through this class.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      String spaceId, String whiteboardId) {
    return MainNavDirections.whiteboardListFragment(spaceId, whiteboardId);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      String spaceId, String whiteboardId) {
    return MainNavDirections.whiteboardFragment(spaceId, whiteboardId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      String spaceId, String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(spaceId, whiteboardId);
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
      actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String personalRoomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
        personalRoomId);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment
      actionGlobalVoicemailDetailFragment(String callRecordId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(callRecordId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment
      actionGlobalNewVoicemailDetailFragment(String callRecordId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(callRecordId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String oneOnOneSpaceId) {
    return MainNavDirections.actionGlobalContactCardFragment(oneOnOneSpaceId);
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

  public static MainNavDirections.ActionGlobalCallsSettingsFragment
      actionGlobalCallsSettingsFragment(CallSettingType callSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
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

  /**
   * The recording id is passed as a UUID here, while the whiteboard and voicemail actions above
   * take String ids.
   */
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment
      actionGlobalMeetingRecordingFragment(UUID meetingRecordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingRecordingId);
  }

  /**
   * createTime is a primitive long, so it can never be null, unlike the String ids next to it.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment
      actionGlobalRecordingParticipantsFragment(
          String meetingId, String recordingId, long createTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(
        meetingId, recordingId, createTime);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment
      actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType availabilityType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityType);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
      actionGlobalCustomAvailabilitySelectorFragment(String customAvailability) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailability);
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment
      actionGlobalContactPersonFragment() {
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

  /**
   * Both flags are primitive booleans and must be given by the caller; neither can be left unset.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment
      actionGlobalMessageLandingScreenFragment(
          boolean loadLastActiveSpace, boolean loadSearchWithMobileNumber) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(
        loadLastActiveSpace, loadSearchWithMobileNumber);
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

  /**
   * The info object is forwarded as is; any null check is left to the MainNavDirections method.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
      actionGlobalE911PromptAckRequirementFragment(
          E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(
        e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment
      actionGlobalMeetingInterstitialFragment(String meetingId, String siteUrl) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, siteUrl);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment
      actionGlobalMeetingDisclaimerFragment(DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  public static MainNavDirections.DirectChatFragment directChatFragment(
      String chatTitle, DirectChatData inputData) {
    return MainNavDirections.directChatFragment(chatTitle, inputData);
  }

  /**
   * spaceId and messageId are UUIDs while spaceTitle is a String, and all three are forwarded in
   * this order.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String spaceTitle, UUID spaceId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(spaceTitle, spaceId, messageId);
  }

  /**
   * Chained builder for the action to the create-space screen, with five arguments that are all
   * optional at build time. Each setter returns this, so calls can be chained, for example
   * setTeamId(id).setPublicSpacesToggle(true). Values are only checked and written into a Bundle
   * later, in getArguments.
   */
  public static class ActionFlagsFragmentToCreateSpaceFragment implements NavDirections {
    /**
     * The map is keyed by argument name. An explicit null under a key is kept apart from an absent
     * key, and both equals and getArguments depend on that difference.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so only the factory in the outer class creates instances.
     */
    private ActionFlagsFragmentToCreateSpaceFragment() {}

    public ActionFlagsFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Storing null here still adds the key. After that, equals treats this builder as different
      // from one that never had the setter called.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    public ActionFlagsFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    public ActionFlagsFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    /**
     * Unlike the other object arguments, this one is checked at set time. A null throws at once,
     * before anything is put in the map, so the map never holds a null createSpaceType.
     */
    public ActionFlagsFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException(
            "Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    public ActionFlagsFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      // The primitive is boxed into the raw map and unboxed again by getArguments and
      // getPublicSpacesToggle.
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    /**
     * A new Bundle is built on each call, with exactly one entry for each of the five argument
     * names, whether or not it was set. Unset object arguments become null or a default, and the
     * unset boolean becomes false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The test is on the declared class, not the runtime value, so the put method chosen is
        // the same for every instance of the type. A null value always goes through putParcelable,
        // because casting null to Parcelable returns null.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __result.putParcelable(
              "forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable(
              "forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // This is thrown only if the type is neither Parcelable nor Serializable, and only once
          // a non-null value has been set.
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName()
                  + " must implement Parcelable or Serializable or must be an"
                  + " Enum.");
        }
      } else {
        // An absent argument is still written, as a null entry, so the destination always finds
        // the key in the Bundle.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        // A teamId that was never set and one set to null give the same Bundle entry.
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem =
            (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
            || forwardRecordingContainerItem == null) {
          __result.putParcelable(
              "forwardRecordingContainerItem",
              (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable(
              "forwardRecordingContainerItem",
              (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(
              ForwardRecordingContainerItem.class.getName()
                  + " must implement Parcelable or Serializable or must be an"
                  + " Enum.");
        }
      } else {
        // This follows the same rule as forwardMessageItem: an unset container item is written as
        // a null entry under its key.
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        // The setter rejects null, so a stored createSpaceType is never null here and the type
        // check alone picks the branch.
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable(
              "createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable(
              "createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(
              CreateSpaceType.class.getName()
                  + " must implement Parcelable or Serializable or must be an"
                  + " Enum.");
        }
      } else {
        // If createSpaceType was never set, the Bundle gets CreateSpaceType.CreateSpace, written
        // with putSerializable.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // If the toggle was never set, the Bundle gets false for it.
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      // This reads the map directly, so it returns null both when the item was never set and when
      // it was set to null.
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      // This returns null when teamId was never set, and getArguments also writes null in that
      // case.
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      // As with the other optional objects, this returns null whether the key is absent or holds
      // null.
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      // This returns the value stored by setCreateSpaceType. The CreateSpace default is applied
      // only by getArguments.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      // The containsKey check runs first, so an absent key gives false without unboxing a null.
      return arguments.containsKey("publicSpacesToggle")
          && (boolean) arguments.get("publicSpacesToggle");
    }

    /**
     * Two builders are equal only if they have the same class and the same action id, and if, for
     * each argument, both have it set or both leave it unset, with equal values. For example, a
     * builder that called setTeamId(null) is not equal to a fresh one, although both produce the
     * same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFlagsFragmentToCreateSpaceFragment that =
          (ActionFlagsFragmentToCreateSpaceFragment) object;
      // This compares whether the key is present, separately from the value compare below, which
      // cannot tell absent from null.
      if (arguments.containsKey("forwardMessageItem")
          != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // This is a null-tolerant equality: two nulls match, and a null and a non-null never match.
      if (getForwardMessageItem() != null
          ? !getForwardMessageItem().equals(that.getForwardMessageItem())
          : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem")
          != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null
          ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem())
          : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null
          ? !getCreateSpaceType().equals(that.getCreateSpaceType())
          : that.getCreateSpaceType() != null) {
        return false;
      }
      // For the boolean, an explicit false and an unset value read the same through the getter, so
      // only this presence check tells them apart.
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      // Every instance of this class returns the same action id, so in practice this check only
      // matters if getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * This combines each argument's value with the usual 31-multiplier fold, and ignores whether
     * keys are present. Equal builders still get equal hashes. For example, with every object null
     * and the toggle false, result becomes 31^5 = 28629151 before the last step, then 887503681
     * plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result =
          31
              * result
              + (getForwardRecordingContainerItem() != null
                  ? getForwardRecordingContainerItem().hashCode()
                  : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      // false adds 0 and true adds 1 before the next multiply.
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This shows the values through the getters, so unset and null arguments both print as null,
      // and an unset toggle prints as false.
      return "ActionFlagsFragmentToCreateSpaceFragment(actionId="
          + getActionId()
          + "){"
          + "forwardMessageItem="
          + getForwardMessageItem()
          + ", teamId="
          + getTeamId()
          + ", forwardRecordingContainerItem="
          + getForwardRecordingContainerItem()
          + ", createSpaceType="
          + getCreateSpaceType()
          + ", publicSpacesToggle="
          + getPublicSpacesToggle()
          + "}";
    }

    /**
     * This fixed resource id is what the navigation library uses to find the action in the graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_flagsFragment_to_createSpaceFragment;
    }
  }

  /**
   * Builder for the action to the contact-person screen. It has one optional argument,
   * forwardMessageItem, and handles its presence, conversion to a Bundle, equality and hashing the
   * same way as the create-space builder.
   */
  public static class ActionFlagsFragmentToContactPersonFragment implements NavDirections {
    /**
     * The map holds at most the single forwardMessageItem key. Whether that key is present changes
     * the result of equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionFlagsFragmentToContactPersonFragment() {}

    public ActionFlagsFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // null is accepted and stored, and this still marks the argument as set.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle always contains forwardMessageItem, either with the stored value or with null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem =
            (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The branch depends on the declared type, so either putParcelable or putSerializable is
        // used for all non-null values. A null always takes the putParcelable path.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
            || forwardMessageItem == null) {
          __result.putParcelable(
              "forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable(
              "forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // This is thrown only when the declared type is neither Parcelable nor Serializable and
          // a non-null value was set.
          throw new UnsupportedOperationException(
              ForwardMessageItem.class.getName()
                  + " must implement Parcelable or Serializable or must be an"
                  + " Enum.");
        }
      } else {
        // An unset item is still written, as a null entry under its key.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFlagsFragmentToContactPersonFragment that =
          (ActionFlagsFragmentToContactPersonFragment) object;
      // A builder whose item was set to null is not equal to one where the item was never set.
      if (arguments.containsKey("forwardMessageItem")
          != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null
          ? !getForwardMessageItem().equals(that.getForwardMessageItem())
          : that.getForwardMessageItem() != null) {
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
      // An unset and a null item both add 0. For example, with no item the hash is 31 * 31 = 961
      // plus the action id.
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlagsFragmentToContactPersonFragment(actionId="
          + getActionId()
          + "){"
          + "forwardMessageItem="
          + getForwardMessageItem()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_flagsFragment_to_contactPersonFragment;
    }
  }

  /**
   * Builder for the action to the add-people screen. It has one optional boolean argument,
   * isSendSms, which defaults to false when unset, both in the Bundle and through the getter.
   */
  public static class ActionFlagsFragmentToAddPeopleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFlagsFragmentToAddPeopleFragment() {}

    /**
     * The value is boxed into the raw map. Calling this again replaces the earlier value.
     */
    public ActionFlagsFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle always has an isSendSms entry, so the destination never finds it missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSendSms")) {
        boolean isSendSms = (boolean) arguments.get("isSendSms");
        __result.putBoolean("isSendSms", isSendSms);
      } else {
        __result.putBoolean("isSendSms", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSendSms() {
      // The getter checks the key before unboxing, so an unset argument gives false rather than a
      // NullPointerException.
      return arguments.containsKey("isSendSms") && (boolean) arguments.get("isSendSms");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFlagsFragmentToAddPeopleFragment that =
          (ActionFlagsFragmentToAddPeopleFragment) object;
      // An explicit false and an unset value make the two builders unequal, even though both
      // produce the same Bundle.
      if (arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
        return false;
      }
      if (getIsSendSms() != that.getIsSendSms()) {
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
      // For example, true gives 31 + 1 = 32, then 32 * 31 = 992 plus the action id. false gives
      // 31, then 961 plus the action id.
      result = 31 * result + (getIsSendSms() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFlagsFragmentToAddPeopleFragment(actionId="
          + getActionId()
          + "){"
          + "isSendSms="
          + getIsSendSms()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is fixed for the class, so it never varies with the arguments that were set.
      return R.id.action_flagsFragment_to_addPeopleFragment;
    }
  }
}
