/*
 * Builds the navigation directions that a meeting landing screen can follow with the Android
 * Navigation component. Each static method returns a NavDirections object that pairs an action id
 * with an argument Bundle, which a NavController reads through getActionId and getArguments. Two
 * actions belong to this screen. Every other method forwards unchanged to MainNavDirections. The
 * nested action class keeps its one boolean argument in a map, so getArguments, equals, hashCode
 * and toString all read the same stored value.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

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
 * Holds only static factories, and the private constructor stops anyone creating instances, so
 * callers use the methods directly.
 */
public class MeetingLandingScreenFragmentDirections {
    private MeetingLandingScreenFragmentDirections() {
    }

    /**
     * This action carries no arguments, so ActionOnlyNavDirections is enough: its Bundle is empty
     * and the action id alone identifies the move to the meetings tabs.
     */
    public static NavDirections actionMeetingLandingScreenFragmentToMeetingsTabsFragment() {
        return new ActionOnlyNavDirections(R.id.action_meetingLandingScreenFragment_to_meetingsTabsFragment);
    }

    /**
     * Returns a mutable action object so the caller can still change journeyLanding through
     * setJourneyLanding before navigating. The value given here is stored at once, so the argument
     * is never absent.
     */
    public static ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment actionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(
        boolean journeyLanding) {
        return new ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
    }

    /**
     * From here on, each method passes its arguments unchanged to the MainNavDirections factory of
     * the same name and returns that result. Argument keys, Bundle contents and action ids are
     * therefore defined there, and callers of this class reach the app-wide destinations through
     * the same entry point.
     */
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId, String spaceName) {
        return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
    }

    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String localURI, String displayName) {
        return MainNavDirections.whiteboardFragment(localURI, displayName);
    }

    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceId, String localURI) {
        return MainNavDirections.whiteboardWebFragment(spaceId, localURI);
    }

    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
        String userId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(userId);
    }

    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String voiceMailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voiceMailId);
    }

    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String contactId) {
        return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
        CallSettingType openSettingsItemType) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(openSettingsItemType);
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
     * Nothing here converts the UUID; the same object is handed to MainNavDirections.
     */
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(UUID spaceId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(spaceId);
    }

    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
        String convID, String recordingInfo, long recordingPlaceholderTimeStamp) {
        // The three values keep the order they arrive in: conversation id, recording info, then
        // the placeholder timestamp as a long.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(convID,
            recordingInfo,
            recordingPlaceholderTimeStamp);
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
        AvailabilityItemType availabilityItemType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
        String personId) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(personId);
    }

    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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

    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String phoneNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * Both flags pass straight through with initialLoad first, then directlyOpenSpace. Both are
     * boolean, so swapping them at a call site still compiles.
     */
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
        boolean initialLoad, boolean directlyOpenSpace) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(initialLoad, directlyOpenSpace);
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
        E911PromptAckRequirementInfo info) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * interstitialUrl and name are both Strings, so the compiler cannot catch a swap; callers must
     * keep this order.
     */
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(String interstitialUrl,
        String name) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(interstitialUrl, name);
    }

    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
        DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    public static MainNavDirections.DirectChatFragment directChatFragment(String interstitialUrl, DirectChatData data) {
        return MainNavDirections.directChatFragment(interstitialUrl, data);
    }

    /**
     * orgId and userId are both UUIDs and pass in that order after messageId, so a swap at a call
     * site would go unnoticed by the compiler.
     */
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String messageId, UUID orgId,
        UUID userId) {
        return MainNavDirections.actionGlobalReminderFragment(messageId, orgId, userId);
    }

    /**
     * Carries the journeyLanding flag to the self-directed journey destination. Each value lives
     * in a map under its argument name, so the Bundle, the accessor and equality all read one
     * store.
     */
    public static class ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The getters cast values back, so whatever is
         * stored under journeyLanding must be a Boolean.
         */
        private final HashMap arguments = new HashMap();

        private ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
            // The primitive is autoboxed to Boolean, which the casts in getArguments and
            // getJourneyLanding rely on.
            this.arguments.put("journeyLanding", journeyLanding);
        }

        public ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
            boolean journeyLanding) {
            // Replaces the value stored under the same key. Returning this lets a caller chain it
            // onto the factory, so factory(false).setJourneyLanding(true) leaves true.
            this.arguments.put("journeyLanding", journeyLanding);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing it does not touch the stored
            // arguments.
            Bundle __result = new Bundle();
            // Only keys present in the map are copied. The constructor always stores
            // journeyLanding, so the Bundle always holds it; for example, true gives a Bundle with
            // journeyLanding set to true.
            if (this.arguments.containsKey("journeyLanding")) {
                // The cast yields a Boolean that putBoolean unboxes into a primitive Bundle entry.
                __result.putBoolean("journeyLanding", (Boolean)this.arguments.get("journeyLanding"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed id of this navigation action. It is the same for every instance, so it enters
            // equals and hashCode only as a constant.
            return R.id.action_meetingLandingScreenFragment_to_selfDirectedAppJourneyFragment;
        }
        @SuppressWarnings("unchecked")
        public boolean getJourneyLanding() {
            // Unboxes the stored Boolean. The constructor guarantees the key exists, so a value is
            // always there to unbox.
            return (boolean)this.arguments.get("journeyLanding");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Using getClass instead of instanceof means only objects of exactly this class can
            // compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment that = (ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment)object;
            // Presence is checked first, so a key missing on one side counts as unequal before any
            // values are read.
            if (this.arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
                return false;
            }
            if (getJourneyLanding() != that.getJourneyLanding()) {
                return false;
            }
            // Action ids are compared as well, matching the fields hashCode mixes, so equal
            // objects hash alike.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes fields with the multiplier 31, starting from 1. If journeyLanding is true, the
            // steps give 31 + 1 = 32, then 31 * 32 = 992 plus the action id. If it is false, the
            // result is 961 plus the action id.
            result = 31 * result + (getJourneyLanding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as
            // ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=<int
            // id>){journeyLanding=true}. The id is printed as its raw int, not a resource name.
            return "ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
                + "journeyLanding=" + getJourneyLanding()
                + "}";
        }
    }
}
