/*
 * Builds navigation requests that leave the team-creation screen. Most static methods forward
 * their arguments to MainNavDirections and return its result as is, so code in this package can
 * reach shared destinations through one class. The one local action is made by its static factory
 * and filled through chained setters that write into a private HashMap. The navigation library
 * then reads it through getActionId and getArguments. getArguments turns the map into a Bundle and
 * supplies a default for each key never set, so every setter is optional and the setters may run
 * in any order before navigation.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;
import android.os.Parcelable;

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
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories; the private constructor below means no instance of the outer class
 * is ever created.
 */
@SuppressWarnings("UnusedDeclaration")
public class CreateTeamFragmentDirections {
  private CreateTeamFragmentDirections() {
  }

  /**
   * Returns a new action with an empty argument map on each call, so setters run on one instance
   * never affect another. Nothing is required up front, because getArguments supplies a default
   * for every argument.
   */
  @NonNull
  public static ActionCreateTeamFragmentToChooseClassificationLevelFragment actionCreateTeamFragmentToChooseClassificationLevelFragment(
      ) {
    return new ActionCreateTeamFragmentToChooseClassificationLevelFragment();
  }

  /**
   * Both strings go to MainNavDirections unchanged. The returned type is the shared one, so its
   * arguments and action id come from there, not from this class.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String titleResId, @NonNull String whiteboardId) {
    return MainNavDirections.whiteboardListFragment(titleResId, whiteboardId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String titleResId, @NonNull String whiteboardId) {
    return MainNavDirections.whiteboardFragment(titleResId, whiteboardId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String titleResId, @NonNull String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(titleResId, whiteboardId);
  }

  /**
   * Some destinations come back typed only as NavDirections: callers can navigate with them but
   * have no setters through that reference. Others, such as actionGlobalSettingsFragment, return
   * the concrete MainNavDirections type even with no parameters.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String numbers) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(numbers);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String userVoiceMailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(userVoiceMailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String userVoicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(userVoicemailId);
  }

  /**
   * userId is the one id parameter among these forwarders that is marked nullable, and a null is
   * handed on unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String userId) {
    return MainNavDirections.actionGlobalContactCardFragment(userId);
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
   * The CallSettingType value is handed on as given; this method adds no check or default for it.
   */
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

  /**
   * Takes the recording id as a UUID, while actionGlobalRecordingParticipantsFragment takes it as
   * a String, so callers convert between the two forms themselves.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * The duration is a primitive long, so it can never be absent; the two strings come before it in
   * the same positions as in the MainNavDirections call.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String recordingTitle, long recordingDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingTitle, recordingDuration);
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
      @NonNull AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String custom_selection) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(custom_selection);
  }

  /**
   * Returns the concrete type although it takes no arguments, so callers keep access to whatever
   * setters that type exposes.
   */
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
   * The number string is forwarded as typed; nothing here formats or validates it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
   * Both flags are positional booleans of the same type, so swapping hideBottomView and
   * isFirstTimeWelcome still compiles but changes what the destination receives.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean hideBottomView, boolean isFirstTimeWelcome) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(hideBottomView, isFirstTimeWelcome);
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
      @NonNull E911PromptAckRequirementInfo promptRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingLink, @NonNull String siteUrl) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, siteUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * personId is required while directChatData may be null; both are handed on in this order.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      @NonNull String personId, @Nullable DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(personId, directChatData);
  }

  /**
   * title is required and both UUIDs may be null. Because messageId and spaceId share a type,
   * passing them in the wrong order still compiles.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String title, @Nullable UUID messageId, @Nullable UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(title, messageId, spaceId);
  }

  /**
   * Navigation action from this screen to the classification-level screen. Every argument lives in
   * one map keyed by its name: setters write to it, getters read from it, and getArguments,
   * equals, hashCode and toString all read the map directly or through the getters. A key's
   * spelling must therefore match across every member.
   */
  public static class ActionCreateTeamFragmentToChooseClassificationLevelFragment implements NavDirections {
    /**
     * Maps argument name to value. A key appears only after its setter has run, and getArguments
     * and equals test that presence, so storing null is not the same as never setting a value.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory on the outer class.
     */
    private ActionCreateTeamFragmentToChooseClassificationLevelFragment() {
    }

    /**
     * The boolean is stored boxed. A second call replaces the first value, because put overwrites
     * the same key, so the last call wins.
     */
    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setIsSpaceFlow(
        boolean isSpaceFlow) {
      this.arguments.put("isSpaceFlow", isSpaceFlow);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setSpaceTitle(
        @NonNull String spaceTitle) {
      this.arguments.put("spaceTitle", spaceTitle);
      return this;
    }

    /**
     * The array reference itself goes into the map. Later changes the caller makes to that array
     * are what getArguments will read.
     */
    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setPeopleEmails(
        @NonNull String[] peopleEmails) {
      this.arguments.put("peopleEmails", peopleEmails);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setPeopleIds(
        @NonNull String[] peopleIds) {
      this.arguments.put("peopleIds", peopleIds);
      return this;
    }

    /**
     * The item is kept as the object itself; whether it travels as Parcelable or Serializable is
     * decided only later, in getArguments.
     */
    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setForwardMessageItem(
        @NonNull ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * Nullable: passing null still records the key, so getArguments writes null under it and
     * equals treats the argument as set.
     */
    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setTeamTitle(
        @Nullable String teamTitle) {
      this.arguments.put("teamTitle", teamTitle);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setTeamDescription(
        @Nullable String teamDescription) {
      this.arguments.put("teamDescription", teamDescription);
      return this;
    }

    /**
     * Stored boxed like isSpaceFlow; when this setter is never called, getArguments writes false
     * instead.
     */
    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setIsOffice365Enabled(
        boolean isOffice365Enabled) {
      this.arguments.put("isOffice365Enabled", isOffice365Enabled);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setTeamId(
        @Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setForwardRecordingContainerItem(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    /**
     * Unlike the other setters, this one checks for null at runtime and throws
     * IllegalArgumentException. The map therefore never holds a null createSpaceType.
     */
    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    /**
     * Builds a new Bundle on each call and writes all eleven keys whether or not they were set. An
     * unset boolean becomes false, an unset string, array or item becomes null, and an unset
     * createSpaceType becomes CreateSpaceType.CreateSpace. Only the Bundle is written; the map is
     * left as it was.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSpaceFlow")) {
        // The cast unboxes the stored value. Once the key is present, it holds the boxed boolean
        // the setter put there.
        boolean isSpaceFlow = (boolean) arguments.get("isSpaceFlow");
        __result.putBoolean("isSpaceFlow", isSpaceFlow);
      } else {
        __result.putBoolean("isSpaceFlow", false);
      }
      if (arguments.containsKey("spaceTitle")) {
        String spaceTitle = (String) arguments.get("spaceTitle");
        __result.putString("spaceTitle", spaceTitle);
      } else {
        // Writing null keeps the key present in the Bundle, so the receiving side finds it defined
        // with a null value rather than missing.
        __result.putString("spaceTitle", null);
      }
      if (arguments.containsKey("peopleEmails")) {
        String[] peopleEmails = (String[]) arguments.get("peopleEmails");
        __result.putStringArray("peopleEmails", peopleEmails);
      } else {
        __result.putStringArray("peopleEmails", null);
      }
      if (arguments.containsKey("peopleIds")) {
        String[] peopleIds = (String[]) arguments.get("peopleIds");
        __result.putStringArray("peopleIds", peopleIds);
      } else {
        __result.putStringArray("peopleIds", null);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The branch is chosen by the declared class, not the runtime object. If
        // ForwardMessageItem is Parcelable, or the stored value is null, it goes in with
        // putParcelable. Otherwise it goes in with putSerializable. A type that is neither throws
        // UnsupportedOperationException here, when the arguments are read, not when the setter
        // runs.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is written as a null Serializable, so the key exists with a null value
        // whether or not the setter ran.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamTitle")) {
        String teamTitle = (String) arguments.get("teamTitle");
        __result.putString("teamTitle", teamTitle);
      } else {
        __result.putString("teamTitle", null);
      }
      if (arguments.containsKey("teamDescription")) {
        String teamDescription = (String) arguments.get("teamDescription");
        __result.putString("teamDescription", teamDescription);
      } else {
        __result.putString("teamDescription", null);
      }
      if (arguments.containsKey("isOffice365Enabled")) {
        boolean isOffice365Enabled = (boolean) arguments.get("isOffice365Enabled");
        __result.putBoolean("isOffice365Enabled", isOffice365Enabled);
      } else {
        __result.putBoolean("isOffice365Enabled", false);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // Same declared-type test as for forwardMessageItem: a stored null takes the putParcelable
        // path even when the class is only Serializable.
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        // Since the setter rejects null, only the class test decides the branch here. A type that
        // is Serializable but not Parcelable goes through the second branch.
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the setter was never called, the destination receives CreateSpaceType.CreateSpace
        // written through putSerializable. A value that was set may instead go through
        // putParcelable, so the same key can be written by either method.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      return __result;
    }

    /**
     * Reads the map directly, so the defaults that getArguments supplies do not apply here; the
     * value comes only from setIsSpaceFlow.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSpaceFlow() {
      return (boolean) arguments.get("isSpaceFlow");
    }

    /**
     * Returns whatever setSpaceTitle stored, which is null if it was never called.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getSpaceTitle() {
      return (String) arguments.get("spaceTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String[] getPeopleEmails() {
      return (String[]) arguments.get("peopleEmails");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String[] getPeopleIds() {
      return (String[]) arguments.get("peopleIds");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    /**
     * A null here can mean either that setTeamTitle received null or that it never ran;
     * containsKey on the map is the only way to tell the two apart.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getTeamTitle() {
      return (String) arguments.get("teamTitle");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTeamDescription() {
      return (String) arguments.get("teamDescription");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOffice365Enabled() {
      return (boolean) arguments.get("isOffice365Enabled");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    /**
     * Returns null, not CreateSpaceType.CreateSpace, when the setter was not called, because that
     * default exists only in getArguments.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public CreateSpaceType getCreateSpaceType() {
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares classes exactly instead of using instanceof, so an instance of a subclass is
      // never equal to an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionCreateTeamFragmentToChooseClassificationLevelFragment that = (ActionCreateTeamFragmentToChooseClassificationLevelFragment) object;

      // Key presence is checked before each value, so a set value and an absent key never compare
      // equal even when both read back as false or null.
      if (arguments.containsKey("isSpaceFlow") != that.arguments.containsKey("isSpaceFlow")) {
        return false;
      }
      if (getIsSpaceFlow() != that.getIsSpaceFlow()) {
        return false;
      }
      if (arguments.containsKey("spaceTitle") != that.arguments.containsKey("spaceTitle")) {
        return false;
      }
      if (getSpaceTitle() != null ? !getSpaceTitle().equals(that.getSpaceTitle()) : that.getSpaceTitle() != null) {
        return false;
      }
      if (arguments.containsKey("peopleEmails") != that.arguments.containsKey("peopleEmails")) {
        return false;
      }
      if (getPeopleEmails() != null ? !getPeopleEmails().equals(that.getPeopleEmails()) : that.getPeopleEmails() != null) {
        return false;
      }
      if (arguments.containsKey("peopleIds") != that.arguments.containsKey("peopleIds")) {
        return false;
      }
      if (getPeopleIds() != null ? !getPeopleIds().equals(that.getPeopleIds()) : that.getPeopleIds() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamTitle") != that.arguments.containsKey("teamTitle")) {
        return false;
      }
      if (getTeamTitle() != null ? !getTeamTitle().equals(that.getTeamTitle()) : that.getTeamTitle() != null) {
        return false;
      }
      if (arguments.containsKey("teamDescription") != that.arguments.containsKey("teamDescription")) {
        return false;
      }
      if (getTeamDescription() != null ? !getTeamDescription().equals(that.getTeamDescription()) : that.getTeamDescription() != null) {
        return false;
      }
      if (arguments.containsKey("isOffice365Enabled") != that.arguments.containsKey("isOffice365Enabled")) {
        return false;
      }
      if (getIsOffice365Enabled() != that.getIsOffice365Enabled()) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      // The action id is compared last, after every argument has matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the arguments in with the multiply-by-31 scheme, in the same order as equals. Starting
     * from 1, isSpaceFlow true gives 31*1+1 = 32, and a null spaceTitle then gives 32*31+0 = 992.
     * Key presence is not hashed, so a null value and an absent key both add 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsSpaceFlow() ? 1 : 0);
      result = 31 * result + (getSpaceTitle() != null ? getSpaceTitle().hashCode() : 0);
      // Arrays.hashCode hashes the array's contents element by element and gives 0 for a null
      // array.
      result = 31 * result + Arrays.hashCode(getPeopleEmails());
      result = 31 * result + Arrays.hashCode(getPeopleIds());
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamTitle() != null ? getTeamTitle().hashCode() : 0);
      result = 31 * result + (getTeamDescription() != null ? getTeamDescription().hashCode() : 0);
      result = 31 * result + (getIsOffice365Enabled() ? 1 : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      // The action id is added last, the same for every instance of this class.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id first and then every argument as read from the map; string and item
     * arguments that were never set print as null.
     */
    @Override
    public String toString() {
      return "ActionCreateTeamFragmentToChooseClassificationLevelFragment(actionId=" + getActionId() + "){"
          + "isSpaceFlow=" + getIsSpaceFlow()
          + ", spaceTitle=" + getSpaceTitle()
          + ", peopleEmails=" + getPeopleEmails()
          + ", peopleIds=" + getPeopleIds()
          + ", forwardMessageItem=" + getForwardMessageItem()
          + ", teamTitle=" + getTeamTitle()
          + ", teamDescription=" + getTeamDescription()
          + ", isOffice365Enabled=" + getIsOffice365Enabled()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + "}";
    }

    /**
     * The navigation library uses this destination id to find the action, and equals and hashCode
     * both include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_createTeamFragment_to_ChooseClassificationLevelFragment;
    }
  }
}
