/*
 * Static factories that re-expose the app's global navigation actions for the
 * incoming-call-conflict screen. Each method passes its arguments unchanged to the same-named
 * factory on MainNavDirections and returns that result, so destinations, argument checks and
 * defaults all live there. No state is kept, and the private constructor means the class is only
 * used through its static methods.
 */
package com.daltadex.teams.ui.calls;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class IncomingCallConflictFragmentDirections {
    /**
     * Private and empty, so no instance can be created from outside and callers use only the
     * static factories.
     */
    private IncomingCallConflictFragmentDirections() {
    }

    /**
     * Both ids are String and are forwarded in the order received, so swapping them at the call
     * site compiles and passes them swapped into the returned directions.
     */
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String conversationId, String callId) {
        return MainNavDirections.whiteboardListFragment(conversationId, callId);
    }

    /**
     * Same argument order rule as whiteboardListFragment: conversationId first, then callId.
     */
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String conversationId, String callId) {
        return MainNavDirections.whiteboardFragment(conversationId, callId);
    }

    /**
     * shareUrl and downloadUrl are both String; their order here is the only thing that keeps them
     * apart.
     */
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String shareUrl, String downloadUrl) {
        return MainNavDirections.whiteboardWebFragment(shareUrl, downloadUrl);
    }

    /**
     * Actions without arguments are typed as the general NavDirections, while actions with a
     * MainNavDirections class of their own keep that concrete type for callers.
     */
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The single String is forwarded as is; any null check belongs to MainNavDirections.
     */
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            String personalRoomUrl) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomUrl);
    }

    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            String tappedVoicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(tappedVoicemailId);
    }

    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            String tappedVoicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(tappedVoicemailId);
    }

    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            String personId) {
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

    /**
     * The CallSettingType value is passed through untouched, with no default applied here.
     */
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
            CallSettingType lastSetting) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(lastSetting);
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
     * The UUID reference itself is forwarded; no copy or validation happens in this class.
     */
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            UUID recordingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
    }

    /**
     * siteId is a primitive long, so it can never be null, unlike the two String ids before it,
     * which arrive in callId, conversationId order.
     */
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            String callId, String conversationId, long siteId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(callId, conversationId, siteId);
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    /**
     * The AvailabilityItemType value goes straight through; this class adds no mapping between
     * presence types.
     */
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            AvailabilityItemType presenceStatusType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(presenceStatusType);
    }

    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            String selectedPresenceType) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(selectedPresenceType);
    }

    /**
     * Takes no arguments yet returns the concrete MainNavDirections type, unlike the
     * NavDirections-typed no-argument actions above.
     */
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

    /**
     * The phone number string is forwarded without formatting or checks.
     */
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            String dialoutPhoneNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(dialoutPhoneNumber);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * Two booleans in a fixed order, announcement mode first and shared-content inclusion second;
     * swapping them at the call site compiles unnoticed.
     */
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean isAnnouncementMode, boolean isSharedContentInclude) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(isAnnouncementMode, isSharedContentInclude);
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
     * The requirement object reference is handed on as is.
     */
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            E911PromptAckRequirementInfo requirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * personId comes before sipAddress; both are String, so argument order must match.
     */
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            String personId, String sipAddress) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(personId, sipAddress);
    }

    /**
     * The DisclaimerInfo reference is handed on as is.
     */
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            DisclaimerInfo info) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
    }

    /**
     * The DirectChatData reference is forwarded after personId without copying.
     */
    public static MainNavDirections.DirectChatFragment directChatFragment(String personId, DirectChatData meetingData) {
        return MainNavDirections.directChatFragment(personId, meetingData);
    }

    /**
     * targetId is a String while the two UUID ids follow in message, thread order; both UUIDs
     * share a type, so their order must match.
     */
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String targetId,
            UUID messageId, UUID threadId) {
        return MainNavDirections.actionGlobalReminderFragment(targetId, messageId, threadId);
    }
}
