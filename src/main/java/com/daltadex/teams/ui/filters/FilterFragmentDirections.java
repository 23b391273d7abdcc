/*
 * Builds the navigation requests that leave the filter screen, each pairing a navigation action id
 * with the argument Bundle the destination fragment reads. Most static methods hand back a plain
 * action-only request or pass their parameters unchanged to the matching MainNavDirections
 * factory, so the filter screen can reach global destinations through one class. The two nested
 * builders hold optional arguments in a private map that their setters fill. getArguments turns
 * that map into a Bundle and supplies a default for each argument never set, and equals and
 * hashCode compare the same map.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.MentionListType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class FilterFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private FilterFragmentDirections() {
  }

  @NonNull
  public static ActionFilterFragmentToMentionsFragment actionFilterFragmentToMentionsFragment() {
    return new ActionFilterFragmentToMentionsFragment();
  }

  /**
   * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the flags
   * screen gets no arguments from this route.
   */
  @NonNull
  public static NavDirections actionFilterFragmentToFlagsFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_flagsFragment);
  }

  @NonNull
  public static NavDirections actionFilterFragmentToThreadsFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_threadsFragment);
  }

  @NonNull
  public static ActionFilterFragmentToSpaceListFragment actionFilterFragmentToSpaceListFragment(
      ) {
    return new ActionFilterFragmentToSpaceListFragment();
  }

  @NonNull
  public static NavDirections actionFilterFragmentToSpaceGroupsManagementFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_spaceGroupsManagementFragment);
  }

  @NonNull
  public static NavDirections actionFilterFragmentToRemindersFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_remindersFragment);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String url,
      String token) {
    return MainNavDirections.whiteboardListFragment(url, token);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String url, String token) {
    return MainNavDirections.whiteboardFragment(url, token);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String url,
      String token) {
    return MainNavDirections.whiteboardWebFragment(url, token);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String personalRoomId) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
      CallSettingType settingType) {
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
      UUID orgId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(orgId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String meetingTitle, String shareToken, long downloadSize) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(meetingTitle, shareToken, downloadSize);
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
      AvailabilityItemType availabilityItemType) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String origin) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(origin);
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
      String inviteePhoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(inviteePhoneNumber);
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
      boolean landingWithoutNum, boolean showRemoveFromRecent) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(landingWithoutNum, showRemoveFromRecent);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment(
      ) {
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
      E911PromptAckRequirementInfo ackRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      String conversationId, String meetingLink) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(conversationId, meetingLink);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(
      String conversationId, DirectChatData chatData) {
    return MainNavDirections.directChatFragment(conversationId, chatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String title, UUID originId, UUID entityId) {
    return MainNavDirections.actionGlobalReminderFragment(title, originId, entityId);
  }

  /**
   * Builder for the move to the mentions list, carrying one optional mention type that is set
   * after the factory call.
   */
  public static class ActionFilterFragmentToMentionsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present, not only its value, decides the
     * Bundle defaults and the result of equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionFilterFragmentToMentionsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilterFragmentToMentionsFragment setMentionType(@NonNull MentionListType mentionType) {
      // The parameter is annotated non-null, but that annotation does not stop a Java caller, so
      // the check runs at run time and fails fast rather than storing null.
      if (mentionType == null) {
        throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
      }
      // Returning this lets the call be chained directly onto
      // actionFilterFragmentToMentionsFragment().
      this.arguments.put("mentionType", mentionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle from the current map, so setters called afterward do not
      // change a Bundle already returned.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("mentionType")) {
        MentionListType mentionType = (MentionListType) arguments.get("mentionType");
        // The type is checked through reflection on the class rather than the value, so the same
        // branch is taken for every value. A null value also goes to putParcelable, which stores a
        // null entry under the key.
        if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionType == null) {
          __outResult.putParcelable("mentionType", (Parcelable) Parcelable.class.cast(mentionType));
        } else {
          // When MentionListType is not Parcelable, the value is stored as Serializable. The throw
          // below is reached only if the type is neither.
          if (Serializable.class.isAssignableFrom(MentionListType.class)) {
            __outResult.putSerializable("mentionType", (Serializable) Serializable.class.cast(mentionType));
          } else {
            throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      } else {
        // With no type set, the destination still receives an entry under mentionType, here All.
        // Because putSerializable accepts this constant, MentionListType must be Serializable for
        // this line to compile.
        __outResult.putSerializable("mentionType", MentionListType.All);
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id names the action in the navigation graph; the navigation controller resolves it to
      // the mentions destination.
      return R.id.action_filterFragment_to_mentionsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public MentionListType getMentionType() {
      return (MentionListType) arguments.get("mentionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilterFragmentToMentionsFragment that = (ActionFilterFragmentToMentionsFragment) object;
      // Comparing key presence first means a builder with the type set is never equal to one
      // without it.
      if (arguments.containsKey("mentionType") != that.arguments.containsKey("mentionType")) {
        return false;
      }
      // Values are compared with equals after a null guard, so two builders that hold the same
      // constant are equal.
      if (getMentionType() != null ? !getMentionType().equals(that.getMentionType()) : that.getMentionType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With an unset type the hash is 31 * (31 * 1 + 0) + actionId, that is 961 plus the action
      // id. A set type adds 31 times its hash, and int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getMentionType() != null ? getMentionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The string shows the raw stored value, so an unset type prints as null rather than the All
      // default.
      return "ActionFilterFragmentToMentionsFragment(actionId=" + getActionId() + "){"
          + "mentionType=" + getMentionType()
          + "}";
    }
  }

  /**
   * Builder for the move to the space list, with three optional string arguments set by chained
   * calls.
   */
  public static class ActionFilterFragmentToSpaceListFragment implements NavDirections {
    /**
     * The map holds only the arguments that were set explicitly. A key present with a null value
     * counts as set.
     */
    private final HashMap arguments = new HashMap();

    private ActionFilterFragmentToSpaceListFragment() {
    }

    @NonNull
    public ActionFilterFragmentToSpaceListFragment setConversationId(String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionFilterFragmentToSpaceListFragment setBindingOpenSpace(String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @NonNull
    public ActionFilterFragmentToSpaceListFragment setBindingConversationId(
        String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each argument is copied in the same way: the stored string if its key was set, otherwise
      // an explicit null.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outResult.putString("conversationId", conversationId);
      } else {
        // Putting null still creates the key, so the destination always finds all three keys in
        // the Bundle whether or not they were set.
        __outResult.putString("conversationId", null);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __outResult.putString("bindingOpenSpace", bindingOpenSpace);
      } else {
        __outResult.putString("bindingOpenSpace", null);
      }
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __outResult.putString("bindingConversationId", bindingConversationId);
      } else {
        __outResult.putString("bindingConversationId", null);
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id is fixed for this builder and is part of equality and hashing.
      return R.id.action_filterFragment_to_spaceListFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilterFragmentToSpaceListFragment that = (ActionFilterFragmentToSpaceListFragment) object;
      // Key presence is compared before values. A builder with conversationId set to null
      // therefore differs from one where it was never set, even though both produce the same
      // Bundle.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      // The same presence-then-value check repeats for each argument in the order they are
      // declared.
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      // The action id is checked last. Both sides are the same class, so it cannot differ, but the
      // check keeps the pattern used by the mentions builder.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each string hash is folded in with a factor of 31. With all three unset the hash is 31^4 =
      // 923521 plus the action id. The set-to-null and never-set cases hash the same, which still
      // agrees with equals.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The fields print in declaration order, and unset or null values print as null.
      return "ActionFilterFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }
}
