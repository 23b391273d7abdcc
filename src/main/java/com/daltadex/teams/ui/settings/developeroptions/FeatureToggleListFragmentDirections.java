/*
 * Exposes, under this screen's own class, the navigation actions reachable from the feature toggle
 * list. Each static method passes its arguments unchanged and in the same order to the like-named
 * method of MainNavDirections and returns that result. Nothing is stored and no call depends on
 * another, so calling code gets the same directions from this class as from MainNavDirections.
 * Actions with arguments return MainNavDirections' nested action type; argument-free ones return
 * plain NavDirections.
 */
package com.daltadex.teams.ui.settings.developeroptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class FeatureToggleListFragmentDirections {
    /**
     * Private constructor: the class is never instantiated and is used only through its static
     * methods.
     */
    private FeatureToggleListFragmentDirections() {
    }

    /**
     * Builds directions to a whiteboard list for one conversation. The conversation ID must be
     * non-null, while the display name may be null, and both pass through untouched.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @NonNull String conversationId, @Nullable String displayName) {
        return MainNavDirections.whiteboardListFragment(conversationId, displayName);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(
            @NonNull String conversationId, @Nullable String displayName) {
        return MainNavDirections.whiteboardFragment(conversationId, displayName);
    }

    /**
     * The parameter order differs from the two whiteboard methods above: the nullable display name
     * comes first and the whiteboard ID second, as in MainNavDirections.whiteboardWebFragment.
     * Swapping the two strings still compiles but sends the wrong values.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            @Nullable String displayName, @NonNull String whiteboardId) {
        return MainNavDirections.whiteboardWebFragment(displayName, whiteboardId);
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The single string is passed on as pMRType without any check or conversion in this class.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @NonNull String pMRType) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pMRType);
    }

    /**
     * This method and actionGlobalNewVoicemailDetailFragment below take the same voicemail ID
     * string. They differ only in which MainNavDirections method they call, so choosing the wrong
     * one gives a different action with the same argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String contactEmail) {
        return MainNavDirections.actionGlobalContactCardFragment(contactEmail);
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
     * Unlike the neighbouring settings actions, this one needs a non-null CallSettingType value,
     * which is forwarded as the action's argument.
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
     * The conversation here is a UUID, not the String ID used by the whiteboard and chat actions,
     * so callers holding a string must convert it before calling.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            @NonNull UUID conversationId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(conversationId);
    }

    /**
     * Takes two non-null strings and a primitive long. Because recordingId is primitive it always
     * has a value, and all three are forwarded in the same order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String participantsUri, @NonNull String siteUrl, long recordingId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(participantsUri, siteUrl, recordingId);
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
     * The availability type is nullable, so callers may pass null and this method forwards it
     * as-is.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            @Nullable AvailabilityItemType activityType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(activityType);
    }

    /**
     * Accepts a nullable availability ID and forwards it unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @Nullable String availabilityId) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
    }

    /**
     * Takes no parameters yet returns the specific MainNavDirections.ActionGlobalSettingsFragment
     * type rather than plain NavDirections. The create-space, contact-person and space-list
     * actions below do the same.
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
     * The prefilled number must be non-null, so a caller with no number still has to pass a string
     * rather than null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @NonNull String prefilledNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(prefilledNumber);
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
     * The two booleans are positional: clearBackStack first, then markAsRead. Both are primitives,
     * so they always carry a value, and swapping them at the call site still compiles.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean clearBackStack, boolean markAsRead) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(clearBackStack, markAsRead);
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
     * Forwards the non-null E911PromptAckRequirementInfo object as the action's only argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Both the remote URL and the meeting title are non-null strings, passed in that order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
            @NonNull String remoteUrl, @NonNull String meetingTitle) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(remoteUrl, meetingTitle);
    }

    /**
     * Forwards the non-null DisclaimerInfo object unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @NonNull DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * The conversation ID is required, while the DirectChatData may be null; both go through in
     * the given order.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String convId,
            @Nullable DirectChatData data) {
        return MainNavDirections.directChatFragment(convId, data);
    }

    /**
     * Needs a space name string plus two UUIDs, room first and message second. Both UUIDs share a
     * type, so the compiler cannot catch them being swapped.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String spaceName, @NonNull UUID roomId, @NonNull UUID messageId) {
        return MainNavDirections.actionGlobalReminderFragment(spaceName, roomId, messageId);
    }
}
