/*
 * Builds the navigation directions that the message journey category screen hands to navigation.
 * Two actions belong to this screen. One goes to the space list and is returned as a builder that
 * can carry up to three optional string arguments. The other goes to the celebrate screen and
 * carries only an action id. Every other static method passes its parameters unchanged to the
 * matching MainNavDirections factory and returns that result, so those actions and their argument
 * rules live there. Callers get a directions object, may chain setters on it, and pass it on; the
 * Bundle is built only when getArguments is called.
 */
package com.daltadex.teams.ui.journeys;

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
 * Silences unchecked warnings for the whole class, which come from the raw HashMap and the casts
 * of its values back to String in the nested action class.
 */
@SuppressWarnings("unchecked")
public class MessageJourneyCategoryFragmentDirections {
    /**
     * Private constructor: the class is only a holder of static factories, so it cannot be
     * instantiated from outside.
     */
    private MessageJourneyCategoryFragmentDirections() {
    }

    /**
     * Returns a fresh builder with no arguments set. Unset arguments still reach the destination
     * as keys with null values, because getArguments writes all three keys every time.
     */
    @NonNull
    public static ActionMessageJourneyCategoryFragmentToSpaceListFragment actionMessageJourneyCategoryFragmentToSpaceListFragment() {
        return new ActionMessageJourneyCategoryFragmentToSpaceListFragment();
    }

    /**
     * This action carries no arguments, so the library's ActionOnlyNavDirections is enough: its
     * Bundle is empty and only the action id matters.
     */
    @NonNull
    public static NavDirections actionMessageJourneyCategoryFragmentToMessageJourneyCelebrateFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageJourneyCategoryFragment_to_messageJourneyCelebrateFragment);
    }

    /**
     * Whiteboard destinations need both ids as non-null strings and pass them straight to the
     * shared global factory. This method and the two below differ only in which directions type
     * they return.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
            @NonNull String whiteboardTitle) {
        return MainNavDirections.whiteboardListFragment(spaceId, whiteboardTitle);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String spaceId,
            @NonNull String whiteboardTitle) {
        return MainNavDirections.whiteboardFragment(spaceId, whiteboardTitle);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceId,
            @NonNull String whiteboardTitle) {
        return MainNavDirections.whiteboardWebFragment(spaceId, whiteboardTitle);
    }

    /**
     * Returns the plain NavDirections interface, so callers get no typed accessors for this
     * action.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The meeting room link is required non-null and is passed through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @NonNull String personalMeetingRoomLink) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalMeetingRoomLink);
    }

    /**
     * Takes the voicemail's hash id. The plain variant and the "New" variant below accept the same
     * argument but build different directions types.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voicemailHashId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailHashId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String voicemailHashId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailHashId);
    }

    /**
     * contactId is nullable and is passed through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @Nullable String contactId) {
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

    /**
     * Passes the required CallSettingType enum value through unchanged.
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
     * meetingId is a nullable UUID; nothing here converts or checks it.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            @Nullable UUID meetingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingId);
    }

    /**
     * expirationTime is a primitive long, so unlike the two strings it can never be null. All
     * three values are passed on in the same order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String recordingId, @NonNull String recordingName, long expirationTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingName, expirationTime);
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
     * The availability type is nullable and is passed through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            @Nullable AvailabilityItemType availabilityType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @Nullable String currentText) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(currentText);
    }

    /**
     * Takes no parameters but returns a MainNavDirections nested type rather than plain
     * NavDirections, so callers keep that type's own methods.
     */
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
     * destinationToDialOut may be null and is passed through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @Nullable String destinationToDialOut) {
        return MainNavDirections.actionGlobalDialOutFullScreen(destinationToDialOut);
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
     * Both flags are required primitives and the caller picks their combination. For example, true
     * and false asks for journey mode without direct chat mode.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean isMessageJourneyMode, boolean isDirectChatMode) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(isMessageJourneyMode, isDirectChatMode);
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

    /**
     * requirementInfo may be null and is passed through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @Nullable E911PromptAckRequirementInfo requirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * destination and conversationId are both nullable and keep their order when passed on.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            @Nullable String destination, @Nullable String conversationId) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(destination, conversationId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @Nullable DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Both the title and the DirectChatData are required. This factory has no "action" prefix but
     * passes its arguments on like the others.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(
            @NonNull String directChatTitle, @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(directChatTitle, directChatData);
    }

    /**
     * All three identifiers are nullable. messageId is a String, while clusterId and activityId
     * are UUIDs.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @Nullable String messageId, @Nullable UUID clusterId, @Nullable UUID activityId) {
        return MainNavDirections.actionGlobalReminderFragment(messageId, clusterId, activityId);
    }

    /**
     * Directions to the space list that keep their arguments in a map until getArguments builds
     * the Bundle. Each setter returns this so calls can be chained, e.g. the outer factory
     * followed by setConversationId(id).setBindingOpenSpace(x).
     */
    public static class ActionMessageJourneyCategoryFragmentToSpaceListFragment implements NavDirections {
        /**
         * Keyed by the argument name used in the Bundle. A key exists only after its setter has
         * run, even if the value set was null, and equals relies on that difference.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer class's factory method.
         */
        private ActionMessageJourneyCategoryFragmentToSpaceListFragment() {
        }

        /**
         * Stores the value under conversationId and overwrites any earlier value. A null is stored
         * as a real entry, not as a removal.
         */
        @NonNull
        public ActionMessageJourneyCategoryFragmentToSpaceListFragment setConversationId(
                @Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionMessageJourneyCategoryFragmentToSpaceListFragment setBindingOpenSpace(
                @Nullable String bindingOpenSpace) {
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        /**
         * Follows the same pattern as the other setters: a repeated call replaces the earlier
         * value, and null still marks the key as present.
         */
        @NonNull
        public ActionMessageJourneyCategoryFragmentToSpaceListFragment setBindingConversationId(
                @Nullable String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        /**
         * Builds a new Bundle on each call and always writes all three keys, so the destination
         * sees a null string rather than a missing key for any argument that was never set.
         * Example: after only setConversationId("a"), the Bundle holds conversationId="a",
         * bindingOpenSpace=null and bindingConversationId=null.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The cast to String holds because the setters only store String values under this
            // key.
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __result.putString("conversationId", conversationId);
            } else {
                // An unset argument falls back to null, the same value a null passed to the setter
                // gives.
                __result.putString("conversationId", null);
            }
            if (this.arguments.containsKey("bindingOpenSpace")) {
                String bindingOpenSpace = (String) this.arguments.get("bindingOpenSpace");
                __result.putString("bindingOpenSpace", bindingOpenSpace);
            } else {
                __result.putString("bindingOpenSpace", null);
            }
            if (this.arguments.containsKey("bindingConversationId")) {
                String bindingConversationId = (String) this.arguments.get("bindingConversationId");
                __result.putString("bindingConversationId", bindingConversationId);
            } else {
                __result.putString("bindingConversationId", null);
            }
            return __result;
        }

        /**
         * The same constant action id for every instance; only the arguments differ between
         * instances.
         */
        @Override
        public int getActionId() {
            return R.id.action_messageJourneyCategoryFragment_to_spaceListFragment;
        }

        /**
         * Returns null both when the argument was never set and when it was set to null. equals
         * uses the map's keys to tell these two cases apart.
         */
        @Nullable
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        public String getBindingOpenSpace() {
            return (String) this.arguments.get("bindingOpenSpace");
        }

        @Nullable
        public String getBindingConversationId() {
            return (String) this.arguments.get("bindingConversationId");
        }

        /**
         * Two directions are equal when they are the same class, each argument is set in both or
         * in neither, the values match (null matching null), and the action ids match. Example: a
         * fresh instance and one given setConversationId(null) are not equal, because only the
         * second holds the key.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageJourneyCategoryFragmentToSpaceListFragment that =
                    (ActionMessageJourneyCategoryFragmentToSpaceListFragment) object;
            // Key presence is checked before the value, since the getter returns null both for an
            // absent key and for a stored null.
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId())
                    : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                return false;
            }
            if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace())
                    : that.getBindingOpenSpace() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingConversationId")
                    != that.arguments.containsKey("bindingConversationId")) {
                return false;
            }
            if (getBindingConversationId() != null
                    ? !getBindingConversationId().equals(that.getBindingConversationId())
                    : that.getBindingConversationId() != null) {
                return false;
            }
            // getActionId returns a constant, so for two instances of this class this check holds
            // once every argument check has passed.
            return getActionId() == that.getActionId();
        }

        /**
         * Combines the three values and the action id with the usual multiplier of 31, counting
         * null as 0. It ignores whether a key is present, so an unset argument and one set to null
         * hash alike. This stays consistent with equals, which only needs equal objects to have
         * equal hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
            result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id and all three values, showing null for both unset and null
         * arguments, so the text cannot tell those two cases apart.
         */
        @Override
        public String toString() {
            return "ActionMessageJourneyCategoryFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", bindingOpenSpace=" + getBindingOpenSpace()
                    + ", bindingConversationId=" + getBindingConversationId()
                    + "}";
        }
    }
}
