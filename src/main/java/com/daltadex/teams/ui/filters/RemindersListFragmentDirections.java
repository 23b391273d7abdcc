/*
 * Builds the navigation requests that leave the reminders list screen. Static factories return
 * either a plain action that carries only an id, a call into MainNavDirections for actions
 * reachable from anywhere, or one of three nested builder classes. Each builder collects optional
 * arguments in its own map through chained setters. The navigation component then reads
 * getActionId for the destination and getArguments for a Bundle in which every key unset by a
 * setter gets its default. equals, hashCode and toString read the same map, so two builders
 * compare by their set arguments and action id.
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
 * Holds only static factories and nested builder types, so callers never need an instance of the
 * outer class.
 */
public class RemindersListFragmentDirections {
  /**
   * Private so the class cannot be instantiated; all access goes through the static methods.
   */
  private RemindersListFragmentDirections() {
  }

  /**
   * Returns a fresh builder each call, so setters applied to one result never leak into another
   * navigation request.
   */
  @NonNull
  public static ActionRemindersFragmentToCreateSpaceFragment actionRemindersFragmentToCreateSpaceFragment(
      ) {
    return new ActionRemindersFragmentToCreateSpaceFragment();
  }

  /**
   * Fresh builder; until setIsSendSms is called its Bundle carries isSendSms as false.
   */
  @NonNull
  public static ActionRemindersFragmentToAddPeopleFragment actionRemindersFragmentToAddPeopleFragment(
      ) {
    return new ActionRemindersFragmentToAddPeopleFragment();
  }

  /**
   * Fresh builder whose only optional argument is the forwarded message item.
   */
  @NonNull
  public static ActionRemindersFragmentToContactPersonFragment actionRemindersFragmentToContactPersonFragment(
      ) {
    return new ActionRemindersFragmentToContactPersonFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, which suits
   * destinations that take no arguments.
   */
  @NonNull
  public static NavDirections actionRemindersFragmentToSpaceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_spaceListFragment);
  }

  /**
   * Same id-only form as the other ActionOnlyNavDirections returns here: nothing to configure
   * before navigating.
   */
  @NonNull
  public static NavDirections actionRemindersFragmentToExplorePublicSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_explorePublicSpacesFragment);
  }

  /**
   * Id-only action; any argument the destination reads must come from its own defaults.
   */
  @NonNull
  public static NavDirections actionRemindersFragmentToCreateTeamFragment() {
    return new ActionOnlyNavDirections(R.id.action_remindersFragment_to_createTeamFragment);
  }

  /**
   * From here on each factory passes its arguments unchanged to the matching MainNavDirections
   * method and returns that result, so this screen can start those actions without importing
   * MainNavDirections itself.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String conversationId, @Nullable String conversationTitle) {
    return MainNavDirections.whiteboardListFragment(conversationId, conversationTitle);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(
      @Nullable String sharedItemId, @Nullable String contentSpaceId) {
    return MainNavDirections.whiteboardFragment(sharedItemId, contentSpaceId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String sharedItemId, @Nullable String contentUrl) {
    return MainNavDirections.whiteboardWebFragment(sharedItemId, contentUrl);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String personId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personId);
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
      @Nullable UUID conversationId) {
    // The UUID is forwarded as given; a null value is allowed by the annotation and is passed
    // straight through.
    return MainNavDirections.actionGlobalMeetingRecordingFragment(conversationId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String hostId, @Nullable String meetingId, long recordingCount) {
    // recordingCount is a primitive long, so unlike the two ids beside it, it cannot be null and
    // must always be supplied.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(hostId, meetingId, recordingCount);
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
      @Nullable AvailabilityItemType itemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(itemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String availabilityId) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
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
      @Nullable String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
      boolean showRemindersLatestItems, boolean hasResetNavFragments) {
    // Both flags are primitives and are passed positionally; swapping them compiles without error,
    // so keep the order showRemindersLatestItems then hasResetNavFragments.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showRemindersLatestItems, hasResetNavFragments);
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
      @Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @Nullable String sipUri, @Nullable String meetingUri) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipUri, meetingUri);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@Nullable String personId,
      @Nullable DirectChatData data) {
    return MainNavDirections.directChatFragment(personId, data);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String localActivityLocusUrl, @Nullable UUID channelId, @Nullable UUID messageId) {
    // Three nullable ids passed in this order: the locus url string, then the channel UUID, then
    // the message UUID.
    return MainNavDirections.actionGlobalReminderFragment(localActivityLocusUrl, channelId, messageId);
  }

  /**
   * Builder for the create-space action with five optional arguments; only setCreateSpaceType
   * rejects null, and the others accept it.
   */
  public static class ActionRemindersFragmentToCreateSpaceFragment implements NavDirections {
    /**
     * Keys are the argument names used in the Bundle. A key's presence records that its setter
     * ran, which differs from a key mapped to null; getArguments and equals both test containsKey,
     * not just the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from actionRemindersFragmentToCreateSpaceFragment, always
     * starting with an empty map.
     */
    private ActionRemindersFragmentToCreateSpaceFragment() {
    }

    /**
     * Putting null still adds the key, so a later getArguments writes null for it through the
     * present-key branch rather than the default branch.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToCreateSpaceFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * Setters return this, so calls chain, and a repeated call replaces the earlier value for the
     * same key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    /**
     * The primitive is autoboxed to Boolean when stored, which is what the boolean casts in
     * getArguments and getPublicSpacesToggle unbox.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    /**
     * Writes all five keys on every call, choosing for each between the stored value and a
     * default, and builds a new Bundle each time so callers can change it freely.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Set case: the declared class picks the Bundle method, while the unset case below writes
      // null as the default.
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // A null value takes this branch whatever the type, since Parcelable.class.cast(null)
        // succeeds; a non-null value goes here only when ForwardMessageItem implements Parcelable.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
        } else {
          // Reached only for a non-null value whose class is neither Parcelable nor Serializable;
          // the exception then escapes getArguments and the navigation call fails.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset items still get an explicit null entry, so the receiving screen finds the key
        // present either way.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        // Strings need no type check; putString stores null for the unset case just as it stores
        // any set value.
        __result.putString("teamId", null);
      }
      // Same Parcelable-or-Serializable choice as forwardMessageItem above, applied to the
      // recording container item.
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      // The set value goes through the same class test; since setCreateSpaceType refuses null, a
      // present key always holds a non-null value.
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
        // Unlike the other object arguments, the unset default is a real value, CreateSpace,
        // stored with putSerializable.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      // Example: without setPublicSpacesToggle the Bundle gets false; after
      // setPublicSpacesToggle(true) it gets true.
      if (arguments.containsKey("publicSpacesToggle")) {
        // The cast unboxes the stored Boolean; the setter is the only way to add this key, so the
        // value is never null here.
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    /**
     * Returns null both when the setter never ran and when it ran with null; use the map key, as
     * equals does, to tell the two apart.
     */
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Nullable
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    /**
     * Reads the map directly, so it does not apply the CreateSpace default that getArguments uses
     * for an unset value.
     */
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    public boolean getPublicSpacesToggle() {
      // Until setPublicSpacesToggle runs the map has no entry, and this returns the false default,
      // matching getArguments. hashCode and toString call this getter too.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    /**
     * Two builders are equal only if, for each argument, both have or both lack the key and the
     * values match, and their action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemindersFragmentToCreateSpaceFragment that = (ActionRemindersFragmentToCreateSpaceFragment) object;
      // The key test comes first: a builder with setForwardMessageItem(null) is not equal to one
      // that never called it, although both getters return null.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise the item's own equals decides.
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
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      // Example: setPublicSpacesToggle(false) on one builder and no call on the other gives equal
      // getter values but unequal keys, so equals returns false.
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      // Both sides return the same constant id, so in practice this check never fails once the
      // class test has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each getter value in with the multiplier 31, starting from 1, null counting as 0. It
     * ignores key presence, so builders that differ only by set versus unset defaults share a
     * hash, which equals permits.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      // The boolean contributes 1 or 0, so toggling it changes the hash by 31 times the later
      // multiplier rather than leaving it equal.
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      // The action id is folded in last; with every argument unset and null the result is 31 to
      // the fifth power plus the id after the false toggle step.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the getter values, so an unset argument and one set to null both show as null.
     */
    @Override
    public String toString() {
      return "ActionRemindersFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }

    /**
     * A fixed resource id tying this builder to one action in the navigation graph, whatever its
     * arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_remindersFragment_to_createSpaceFragment;
    }
  }

  /**
   * Builder for the add-people action with a single optional boolean.
   */
  public static class ActionRemindersFragmentToAddPeopleFragment implements NavDirections {
    /**
     * Only key ever stored is isSendSms, always as an autoboxed Boolean from the setter.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemindersFragmentToAddPeopleFragment() {
    }

    /**
     * Calling it twice keeps the last value; chaining returns the same builder.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    /**
     * Always writes isSendSms: the set value if the key exists, otherwise false, so the receiver
     * never finds it missing.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSendSms")) {
        boolean isSendSms = (boolean) arguments.get("isSendSms");
        __result.putBoolean("isSendSms", isSendSms);
      } else {
        __result.putBoolean("isSendSms", false);
      }
      return __result;
    }

    public boolean getIsSendSms() {
      // Until setIsSendSms runs this returns the false default, the same value the Bundle gets.
      return arguments.containsKey("isSendSms") && (boolean) arguments.get("isSendSms");
    }

    /**
     * Equality needs matching key presence, matching flag value and matching action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemindersFragmentToAddPeopleFragment that = (ActionRemindersFragmentToAddPeopleFragment) object;
      // setIsSendSms(false) against an untouched builder fails here, though both getters return
      // false.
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

    /**
     * Example: with isSendSms true, the result is 31 times 1 plus 1, giving 32, then 31 times 32
     * plus the action id, that is 992 plus the id; with false it is 961 plus the id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsSendSms() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and the effective flag value, using the getter's false default when
      // unset.
      return "ActionRemindersFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isSendSms=" + getIsSendSms()
          + "}";
    }

    /**
     * Constant id for this action, also mixed into equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_remindersFragment_to_addPeopleFragment;
    }
  }

  /**
   * Builder for the contact-person action, carrying only an optional forwarded message item.
   */
  public static class ActionRemindersFragmentToContactPersonFragment implements NavDirections {
    /**
     * Starts empty; the single key is added only by setForwardMessageItem, possibly with a null
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemindersFragmentToContactPersonFragment() {
    }

    /**
     * Accepts null; the key is still recorded, which changes equals but not the Bundle contents,
     * since both paths write null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRemindersFragmentToContactPersonFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * Writes forwardMessageItem every time, with the same class-based choice of Parcelable or
     * Serializable used by the create-space builder.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // Null always goes through putParcelable; a non-null value does only when
        // ForwardMessageItem implements Parcelable.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
        } else {
          // Thrown only for a non-null item whose class implements neither interface.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when unset is a null entry under the same key.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    /**
     * Returns null for both the unset case and an explicit null set.
     */
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    /**
     * Matches the create-space builder's rule: key presence, item equality and action id must all
     * agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemindersFragmentToContactPersonFragment that = (ActionRemindersFragmentToContactPersonFragment) object;
      // Catches builders that differ only in whether the setter ran.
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

    /**
     * Starts at 1 and multiplies by 31 per step; a null item adds 0, giving 31 plus the action id
     * when unset.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRemindersFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }

    /**
     * Fixed id selecting the contact-person action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_remindersFragment_to_contactPersonFragment;
    }
  }
}
