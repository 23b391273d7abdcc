/*
 * Collects the navigation actions available from the recordings screen as static factory methods.
 * One action, to the forward-recording container, is defined here as a nested NavDirections class
 * that stores a required ForwardRecordingContainerItem and turns it into a Bundle on request.
 * Every other method passes its arguments unchanged to the matching MainNavDirections factory and
 * returns that result, with no checks of its own despite the @NonNull annotations. The nested
 * action's getActionId and getArguments describe its destination and the arguments to send.
 */
package com.daltadex.teams.ui.messages.recordings;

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
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MessagesRecordingsFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static factories.
   */
  private MessagesRecordingsFragmentDirections() {
  }

  @NonNull
  public static ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment actionMessagesRecordingsFragmentToForwardRecordingContainerFragment(
      @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
    // Builds a fresh action object on each call, so using the setter on one result does not affect
    // another. A null item is rejected by the constructor with IllegalArgumentException.
    return new ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment(
        forwardRecordingContainerItem);
  }

  /**
   * The three whiteboard factories take the same two Strings and differ only in which
   * MainNavDirections factory, and so which destination, they return. Keep whiteboardActId before
   * callbackPath, since both are Strings.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String whiteboardActId,
      @NonNull String callbackPath) {
    return MainNavDirections.whiteboardListFragment(whiteboardActId, callbackPath);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String whiteboardActId,
      @NonNull String callbackPath) {
    return MainNavDirections.whiteboardFragment(whiteboardActId, callbackPath);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardActId,
      @NonNull String callbackPath) {
    return MainNavDirections.whiteboardWebFragment(whiteboardActId, callbackPath);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    // Several argument-free actions like this one return plain NavDirections. Every action with
    // parameters, except the forward-recording one, returns a specific MainNavDirections type.
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @Nullable String pmr) {
    // pmr is marked @Nullable, so null is an accepted value and is forwarded as is.
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pmr);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String voiceMailId) {
    // Two voicemail detail actions exist side by side. Both take the same nullable id and forward
    // it unchanged, differing only in the factory called.
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voiceMailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voiceMailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voiceMailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String id) {
    // id may be null and is forwarded without a check.
    return MainNavDirections.actionGlobalContactCardFragment(id);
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
      @NonNull CallSettingType settingTypeView) {
    // settingTypeView is passed straight through. This method adds no null check of its own.
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingTypeView);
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
    // recordingId is a UUID here, unlike the String recordingId taken by
    // actionGlobalRecordingParticipantsFragment below.
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String token, long startTime) {
    // startTime is a primitive long, so it has no null case. The two Strings are forwarded
    // unchecked, in the order recordingId then token.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, token,
        startTime);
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
      @NonNull AvailabilityItemType doNotDisturbItemType) {
    // The availability type is forwarded exactly as given.
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(doNotDisturbItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @NonNull String availabilityDuration) {
    // availabilityDuration is a String. No parsing or validation happens in this method.
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityDuration);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    // Returns a specific MainNavDirections type even though it takes no arguments, unlike the
    // plain NavDirections returns above.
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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String phoneNumberText) {
    // The phone number text is forwarded without any formatting or checks.
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumberText);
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
      boolean showOnlyGroup, boolean clearActivityStack) {
    // Both flags are primitives and are forwarded in the same order. Swapping showOnlyGroup and
    // clearActivityStack would still compile, so keep the order.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showOnlyGroup,
        clearActivityStack);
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
      @NonNull E911PromptAckRequirementInfo info) {
    // info is handed to MainNavDirections unchanged.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String sipUri, @NonNull String displayName) {
    // sipUri comes before displayName. Both are Strings, so a swapped call would compile without
    // warning.
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipUri, displayName);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String address,
      @NonNull DirectChatData data) {
    // address and data are forwarded in the same order, with no checks here.
    return MainNavDirections.directChatFragment(address, data);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String reminderText, @NonNull UUID reminderId, @NonNull UUID conversationId) {
    // reminderText may be null, while both UUIDs are marked non-null. The two UUIDs share a type,
    // so their order must stay reminderId then conversationId.
    return MainNavDirections.actionGlobalReminderFragment(reminderText, reminderId, conversationId);
  }

  /**
   * Action from the recordings screen to the forward-recording container. It carries one required
   * argument held in a private map, as the Args classes do.
   */
  public static class ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment implements NavDirections {
    /**
     * Holds the item under its argument name. The constructor always puts it, so the key is
     * present for the whole life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      // Rejecting null here means every instance starts with a non-null item.
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    }

    @NonNull
    public ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment setForwardRecordingContainerItem(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      // The setter enforces the same non-null rule as the constructor, then replaces the item and
      // returns this action for chaining.
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through the setter after one call
      // show up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // Uses putParcelable when the item type is Parcelable. The null test only matters for a
        // null item, which the constructor and setter prevent. Otherwise a Serializable type goes
        // through putSerializable, and a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of this navigation action. equals and hashCode both include it.
      return R.id.action_messagesRecordingsFragment_to_forwardRecordingContainerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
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
      ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment that = (ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment) object;
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      // Compares items with the item's own equals, so equality depends on how
      // ForwardRecordingContainerItem defines it.
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      // Two actions holding equal items are still unequal if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      // Example: the result is 31*(31*1+itemHash)+actionId, with any int overflow wrapping
      // silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id ahead of the argument map so that log output shows which action was
      // built.
      return "ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment(actionId=" + getActionId() + "){"
          + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + "}";
    }
  }
}
