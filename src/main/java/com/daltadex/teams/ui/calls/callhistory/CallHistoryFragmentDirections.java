/*
 * Supplies navigation directions for the call history screen as static factories, each returning a
 * NavDirections value that pairs an action id with an argument Bundle for a navigation controller.
 * The two local actions without arguments wrap a fixed action id in ActionOnlyNavDirections. The
 * contact card action returns the nested class that carries a participant id. The remaining
 * factories forward their arguments unchanged to MainNavDirections and return its result. Nothing
 * is shared between calls: every factory builds a new object, so callers can create and discard
 * directions freely.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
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

/**
 * Holds only static factories; the private constructor below keeps it from being instantiated.
 */
public class CallHistoryFragmentDirections {
    private CallHistoryFragmentDirections() {
    }

    @NonNull
    public static ActionRecentCallsFragmentToContactCardFragment actionRecentCallsFragmentToContactCardFragment(
            @NonNull String participantId) {
        // Each call makes a fresh, independently mutable instance; a null participantId is
        // rejected by the constructor with IllegalArgumentException rather than here.
        return new ActionRecentCallsFragmentToContactCardFragment(participantId);
    }

    @NonNull
    public static NavDirections actionRecentCallsFragmentToPhoneServiceFragment() {
        // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so this
        // destination receives no arguments from this screen.
        return new ActionOnlyNavDirections(R.id.action_recentCallsFragment_to_phoneServiceFragment);
    }

    @NonNull
    public static NavDirections actionRecentCallsFragmentToPhoneServiceFragmentAccount() {
        // Same shape as the previous factory, differing only in the action id resource it wraps.
        return new ActionOnlyNavDirections(R.id.action_recentCallsFragment_to_phoneServiceFragmentAccount);
    }

    /**
     * From here to the last factory, each method passes its parameters in the same order to the
     * matching MainNavDirections method and returns that object unchanged. This lets the screen
     * reach shared destinations through its own directions class; any validation or defaults are
     * those of MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String uniqueTag,
            @NonNull String screenName) {
        return MainNavDirections.whiteboardListFragment(uniqueTag, screenName);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String uniqueTag,
            @NonNull String screenName) {
        return MainNavDirections.whiteboardFragment(uniqueTag, screenName);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String uniqueTag,
            @NonNull String screenName) {
        return MainNavDirections.whiteboardWebFragment(uniqueTag, screenName);
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @NonNull String personalRoomId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String messageId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String messageId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String id) {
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
            @NonNull CallSettingType args) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(args);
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
            @NonNull UUID call) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(call);
    }

    /**
     * recordingId is a primitive long, so unlike the string parameters it cannot be null; all
     * three values pass straight through.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String playbackUrl, @NonNull String downloadUrl, long recordingId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(playbackUrl, downloadUrl, recordingId);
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
            @NonNull AvailabilityItemType itemType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(itemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @NonNull String automaticReplyText) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(automaticReplyText);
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

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @NonNull String args) {
        return MainNavDirections.actionGlobalDialOutFullScreen(args);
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
     * The two booleans are positional and of the same type, so swapping args and jumpToExisting at
     * a call site still compiles.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean args, boolean jumpToExisting) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(args, jumpToExisting);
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
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            @NonNull String sipUri, @NonNull String destination) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(sipUri, destination);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @NonNull DisclaimerInfo info) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String myUserId,
            @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(myUserId, directChatData);
    }

    /**
     * args is a String while actionId and spaceUuid are both UUIDs; keep the two UUIDs in this
     * order, since the compiler cannot catch a swap.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String args, @NonNull UUID actionId, @NonNull UUID spaceUuid) {
        return MainNavDirections.actionGlobalReminderFragment(args, actionId, spaceUuid);
    }

    /**
     * Carries the participantId argument for the contact card action in a raw HashMap keyed by
     * argument name; the constructor is private, so instances come only from the factory above.
     * setParticipantId can change the map, and with it the equals and hashCode results, so an
     * instance should not be altered while it is held as a key in a hash-based collection.
     */
    public static class ActionRecentCallsFragmentToContactCardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionRecentCallsFragmentToContactCardFragment(@NonNull String participantId) {
            // The @NonNull annotation is not checked at runtime, so this explicit test is what
            // keeps a null out of the map; the getters below rely on the key being present with a
            // non-null value.
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
        }

        /**
         * Replaces the stored value and returns this same instance so calls can be chained after
         * the factory; it applies the same null rule as the constructor.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRecentCallsFragmentToContactCardFragment setParticipantId(
                @NonNull String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changes made to a returned Bundle do not flow
            // back into this object; the key string must match the name the destination reads.
            Bundle __result = new Bundle();
            // The constructor always puts this key, so the Bundle always contains participantId.
            if (arguments.containsKey("participantId")) {
                String participantId = (String) arguments.get("participantId");
                __result.putString("participantId", participantId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getParticipantId() {
            // Returns the stored string; the cast is unchecked because the map is raw.
            return (String) arguments.get("participantId");
        }

        @Override
        public int getActionId() {
            // The action id is fixed for this class and independent of the argument, so two
            // instances differ only by participantId.
            return R.id.action_recentCallsFragment_to_contactCardFragment;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            // Comparing exact classes means an instance of a subclass is never equal to an
            // instance of this class, even with the same argument.
            if (other == null || getClass() != other.getClass()) return false;

            ActionRecentCallsFragmentToContactCardFragment that = (ActionRecentCallsFragmentToContactCardFragment) other;
            // Key presence is compared before values so that a missing key and a key mapped to
            // null are not treated alike.
            if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
                return false;
            }
            // Null-safe value comparison: equal when both are null or when equals holds on the two
            // strings.
            if (getParticipantId() != null
                    ? !getParticipantId().equals(that.getParticipantId())
                    : that.getParticipantId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines the fields with the 31-multiplier scheme: for a participantId with hash h
            // and action id a, the result is (31 + h) * 31 + a, with int overflow wrapping
            // silently. Equal instances give equal hashes because equals and hashCode use the same
            // two fields.
            result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text like
            // ActionRecentCallsFragmentToContactCardFragment(actionId=<id>){participantId=<value>}
            // for logging and debugging.
            return "ActionRecentCallsFragmentToContactCardFragment(actionId=" + getActionId()
                    + "){"
                    + "participantId=" + getParticipantId()
                    + "}";
        }
    }
}
