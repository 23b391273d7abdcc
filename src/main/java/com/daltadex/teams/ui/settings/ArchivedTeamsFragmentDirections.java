/*
 * Gives the archived-teams screen static shortcuts for building navigation directions. Each method
 * forwards its arguments unchanged to the method of the same name on MainNavDirections and returns
 * that method's result. The class holds no state and cannot be instantiated. Nothing here
 * validates, reorders or converts an argument, so every rule about nulls or allowed values lives
 * in MainNavDirections. Destinations without arguments mostly come back as plain NavDirections;
 * those with arguments, and a few without, come back as nested MainNavDirections types.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class ArchivedTeamsFragmentDirections {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private ArchivedTeamsFragmentDirections() {
    }

    /**
     * Forwards roomId then pivot in that order. Both are plain Strings, so swapping them at a call
     * site would still compile but send each value to the wrong argument.
     */
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String
            roomId, String pivot) {
        return MainNavDirections.whiteboardListFragment(roomId, pivot);
    }

    /**
     * Takes pivot first and mediaId second, unlike the room-first order above;
     * whiteboardWebFragment below uses the same pivot, mediaId order.
     */
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String
            pivot, String mediaId) {
        return MainNavDirections.whiteboardFragment(pivot, mediaId);
    }

    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String
            pivot, String mediaId) {
        return MainNavDirections.whiteboardWebFragment(pivot, mediaId);
    }

    /**
     * Argument-free destinations like this one return the NavDirections interface, matching
     * MainNavDirections, so callers get no concrete type.
     */
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * Despite the from-to shape of its name, this forwards to MainNavDirections like every other
     * method here, and userId is passed through unchanged.
     */
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
    actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String userId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(userId);
    }

    /**
     * Two voicemail detail routes sit side by side: this one takes accessToken and the next takes
     * voicemailUrl. Neither converts one value into the other, so pick the route that matches the
     * value the caller holds.
     */
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment
    actionGlobalVoicemailDetailFragment(String accessToken) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(accessToken);
    }

    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment
    actionGlobalNewVoicemailDetailFragment(String voicemailUrl) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailUrl);
    }

    public static MainNavDirections.ActionGlobalContactCardFragment
    actionGlobalContactCardFragment(String callParams) {
        return MainNavDirections.actionGlobalContactCardFragment(callParams);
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
     * The CallSettingType value is handed over as is; this method neither checks it for null nor
     * maps it to another value.
     */
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(CallSettingType type) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(type);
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
     * meetingId here is a UUID, while actionGlobalRecordingParticipantsFragment below takes
     * meetingId as a long, so the two cannot be interchanged.
     */
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            UUID meetingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingId);
    }

    /**
     * Argument order is participants, then arlUrl, then meetingId as a long. The two Strings must
     * not be swapped, since the compiler cannot catch it.
     */
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            String participants, String arlUrl, long meetingId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(participants, arlUrl, meetingId);
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment
    actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType type) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
    }

    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
    actionGlobalCustomAvailabilitySelectorFragment(String personId) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(personId);
    }

    /**
     * Takes no arguments yet returns a nested MainNavDirections type instead of plain
     * NavDirections, as the create-space, contact-person and space-list methods below also do.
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

    /**
     * Builds directions to the archived-teams destination itself, forwarded like every other
     * global action here.
     */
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

    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String userId) {
        return MainNavDirections.actionGlobalDialOutFullScreen(userId);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * Two booleans in a fixed order, showAddToSpace then olderVersionRate. Swapping them at a call
     * site compiles and silently flips both values.
     */
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean showAddToSpace, boolean olderVersionRate) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(showAddToSpace, olderVersionRate);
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

    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo info) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(String url, String pivot) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(url, pivot);
    }

    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Unlike most methods here, the name has no action prefix, but it still forwards pivot and the
     * DirectChatData object unchanged.
     */
    public static MainNavDirections.DirectChatFragment directChatFragment(String pivot,
                                                                          DirectChatData directChat) {
        return MainNavDirections.directChatFragment(pivot, directChat);
    }

    /**
     * parentUuid and childUuid share a type, so their order, parent before child, is the only
     * thing keeping them apart at call sites.
     */
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String returnPivot, UUID parentUuid, UUID childUuid) {
        return MainNavDirections.actionGlobalReminderFragment(returnPivot, parentUuid, childUuid);
    }
}
