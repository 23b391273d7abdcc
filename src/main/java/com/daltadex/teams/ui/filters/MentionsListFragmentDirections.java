/*
 * Builds navigation requests for leaving the mentions list screen. Static factory methods return
 * NavDirections objects in three ways. Three screen-specific actions come back as mutable builder
 * classes defined below. Three more come back as ActionOnlyNavDirections with no arguments. The
 * rest pass their parameters to the same-named MainNavDirections factory, so callers on this
 * screen reach global destinations through one class. Each builder keeps its optional arguments in
 * a private map filled by chainable setters, and getArguments turns that map into a Bundle,
 * writing a default for every argument never set; equals, hashCode and toString read the same map
 * through the getters, plus the action ID.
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

/**
 * Holds only static factories; nothing here keeps state between calls, each call returns a new
 * object.
 */
public class MentionsListFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private MentionsListFragmentDirections() {
  }

  /**
   * Returns a fresh builder with no arguments set, so each argument takes its getArguments default
   * until a setter is called; the builder's constructor is private, so this method is the way to
   * obtain one.
   */
  @NonNull
  public static ActionMentionsFragmentToCreateSpaceFragment actionMentionsFragmentToCreateSpaceFragment(
  
  ) {
    return new ActionMentionsFragmentToCreateSpaceFragment();
  }

  /**
   * Fresh builder whose isSendSms reads false until setIsSendSms is called.
   */
  @NonNull
  public static ActionMentionsFragmentToAddPeopleFragment actionMentionsFragmentToAddPeopleFragment(
  
  ) {
    return new ActionMentionsFragmentToAddPeopleFragment();
  }

  /**
   * Fresh builder; forwardMessageItem stays unset, and getArguments writes null for it, unless
   * setForwardMessageItem is called.
   */
  @NonNull
  public static ActionMentionsFragmentToContactPersonFragment actionMentionsFragmentToContactPersonFragment(
  
  ) {
    return new ActionMentionsFragmentToContactPersonFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action ID and an empty argument Bundle, so this
   * destination and the two below take nothing from this screen.
   */
  @NonNull
  public static NavDirections actionMentionsFragmentToSpaceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_spaceListFragment);
  }

  @NonNull
  public static NavDirections actionMentionsFragmentToExplorePublicSpacesFragment(
  
  ) {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_ExplorePublicSpacesFragment);
  }

  @NonNull
  public static NavDirections actionMentionsFragmentToCreateTeamFragment(
  
  ) {
    return new ActionOnlyNavDirections(R.id.action_mentionsFragment_to_createTeamFragment);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String itemId,
      @NonNull String title) {
    return MainNavDirections.whiteboardListFragment(itemId, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String itemId,
      @NonNull String title) {
    return MainNavDirections.whiteboardFragment(itemId, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String itemId,
      @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment(itemId, title);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String name) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(name);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String contactUrl) {
    return MainNavDirections.actionGlobalContactCardFragment(contactUrl);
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
   * type may be null and is passed on as is; this method adds no default of its own.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @Nullable CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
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
   * previousId is marked non-null here and passed straight through without a check in this method.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID previousId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(previousId);
  }

  /**
   * duration is a primitive long, so unlike the two String arguments it cannot be null; startTime
   * and previousId are both Strings, so swapping them still compiles.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String startTime, @NonNull String previousId, long duration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(startTime, previousId, duration);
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
      @Nullable AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String availableSelectDate) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availableSelectDate);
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
      @Nullable String num) {
    return MainNavDirections.actionGlobalDialOutFullScreen(num);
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
   * Both flags are primitives passed in the order addTopIme, focusSearch; swapping them compiles
   * silently because the types match.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean addTopIme, boolean focusSearch) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(addTopIme, focusSearch);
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
      @Nullable E911PromptAckRequirementInfo e911Info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911Info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * key and secondKey are both nullable Strings, so their order is not checked by the compiler.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @Nullable String key, @Nullable String secondKey) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(key, secondKey);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * targetObjectId must be non-null while directChatData may be null.
   */
  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String targetObjectId,
      @Nullable DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(targetObjectId, directChatData);
  }

  /**
   * message must be non-null while reminder may be null; both are UUIDs, so passing them in the
   * wrong order still compiles.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String urlReminderItemId, @NonNull UUID message, @Nullable UUID reminder) {
    return MainNavDirections.actionGlobalReminderFragment(urlReminderItemId, message, reminder);
  }

  /**
   * Builder for the create-space action with five optional arguments. The same instance can be
   * changed by further setter calls, and each getArguments call reflects only the setters run
   * before it.
   */
  public static class ActionMentionsFragmentToCreateSpaceFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter has run, even
     * with null, and that presence decides both whether getArguments uses a default and how equals
     * compares. Booleans are stored boxed.
     */
    private final HashMap arguments  = new HashMap();

    private ActionMentionsFragmentToCreateSpaceFragment(
    ) {
    }

    @NonNull
    public ActionMentionsFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // Stores null as a real entry. getArguments writes it just like the unset case, but equals
      // treats set-to-null and unset as different.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    public ActionMentionsFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    public ActionMentionsFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    public ActionMentionsFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      // This is the one argument checked at runtime, because the annotation alone does not stop a
      // null from a Java caller. Without the check a null would be stored, and getArguments would
      // take its null path and write null instead of the CreateSpace default.
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @NonNull
    public ActionMentionsFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      // Autoboxed to Boolean in the map; getArguments and getPublicSpacesToggle unbox it.
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, so later setter calls do not change a Bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The test looks at the declared class, not the runtime object. A null value always takes
        // the putParcelable branch, which stores null under the key.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // Reached only for a non-null value whose type implements neither interface; the failure
          // surfaces when the Bundle is built, not when the setter ran.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When unset, the key is still written with null, so the Bundle holds the key either way.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        // A String needs no Parcelable or Serializable test; null is written as is.
        __result.putString("teamId", teamId);
      } else {
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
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
      // Same three-way branch as forwardMessageItem, except that the unset case writes a real
      // default instead of null.
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when never set is CreateSpaceType.CreateSpace, written with putSerializable; the
        // map itself gains no entry, so the getter and equals still see the argument as unset.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Unset toggle is written as false, the same value getPublicSpacesToggle reports.
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      // Returns null both when unset and when set to null; only arguments.containsKey tells them
      // apart, as equals does.
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      // Reads the map only; no default is applied here.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      // The containsKey guard makes an unset toggle read as false and avoids unboxing a missing
      // entry.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMentionsFragmentToCreateSpaceFragment that = (ActionMentionsFragmentToCreateSpaceFragment) object;
      // Each argument is compared in two steps, first whether the key was set at all, then the
      // value. So a builder with teamId set to null differs from one where setTeamId never ran,
      // even though both yield the same Bundle and hashCode.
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
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      // A builder set to CreateSpace is not equal to an unset one, though getArguments writes
      // CreateSpace for both.
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash combines the getter values with the usual 31 multiplier and ignores whether a key
      // was set. That still agrees with equals, which also requires equal getter values.
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      // true adds 1 and false adds 0, so an unset toggle hashes like false.
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset and null arguments both show as null, and an unset
      // createSpaceType prints null rather than its Bundle default.
      return "ActionMentionsFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; equals and hashCode include it.
      return R.id.action_mentionsFragment_to_createSpaceFragment;
    }
  }

  /**
   * Builder for the contact-person action with one optional argument, handled the same way as
   * forwardMessageItem in the create-space builder.
   */
  public static class ActionMentionsFragmentToContactPersonFragment implements NavDirections {
    /**
     * Holds forwardMessageItem only after setForwardMessageItem has run, even with null.
     */
    private final HashMap arguments  = new HashMap();

    private ActionMentionsFragmentToContactPersonFragment(
    ) {
    }

    @NonNull
    public ActionMentionsFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // A null argument is stored as a present key, which matters to equals.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset and set-to-null both end up as a null entry in the Bundle, by different branches.
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The branch depends on the declared type's interfaces, and null always goes through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
      ActionMentionsFragmentToContactPersonFragment that = (ActionMentionsFragmentToContactPersonFragment) object;
      // Set-to-null and never-set are unequal here even though their Bundles match.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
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
      // With forwardMessageItem unset: result = 31*1 + 0 = 31, then 31*31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMentionsFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; equals and hashCode include it.
      return R.id.action_mentionsFragment_to_contactPersonFragment;
    }
  }

  /**
   * Builder for the add-people action with a single boolean argument, isSendSms, which defaults to
   * false.
   */
  public static class ActionMentionsFragmentToAddPeopleFragment implements NavDirections {
    /**
     * Holds a boxed isSendSms only after setIsSendSms has run.
     */
    private final HashMap arguments  = new HashMap();

    private ActionMentionsFragmentToAddPeopleFragment(
    ) {
    }

    @NonNull
    public ActionMentionsFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      // Autoboxed into the map; the unset and false cases differ only in key presence.
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unboxing is safe here because setIsSendSms only stores a primitive boolean, so the entry
      // is never null.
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
      // The guard makes an unset flag read as false, matching the Bundle default.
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
      ActionMentionsFragmentToAddPeopleFragment that = (ActionMentionsFragmentToAddPeopleFragment) object;
      // Set-to-false and never-set both read false and yield the same Bundle and hashCode, but
      // this containsKey check makes them unequal.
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
      // With isSendSms true: 31*1 + 1 = 32, then 31*32 + actionId = 992 + actionId; false or unset
      // gives 961 + actionId.
      result = 31 * result + (getIsSendSms() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows false for both the unset and the false case.
      return "ActionMentionsFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isSendSms=" + getIsSendSms()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; equals and hashCode include it.
      return R.id.action_mentionsFragment_to_addPeopleFragment;
    }
  }
}
