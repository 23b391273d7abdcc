/*
 * Static factories for the navigation actions reachable from the settings screen. Each method
 * passes its arguments unchanged, in the same order, to the same-named method on MainNavDirections
 * and returns that result. The class holds no state and adds no logic. Methods that take
 * arguments, and a few that take none, return the nested MainNavDirections type; the rest return
 * plain NavDirections.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class SettingsFragmentDirections {
    /**
     * Private and empty, so the class is reached only through its static methods.
     */
    private SettingsFragmentDirections() {
    }

    /**
     * Passes whiteboardUrl and then title; both are Strings, so swapping them still compiles, and
     * callers must keep this order.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String whiteboardUrl,
        @NonNull String title) {
        return MainNavDirections.whiteboardListFragment(whiteboardUrl, title);
    }

    /**
     * Same shape as the list action, with url first and whiteboardId second.
     */
    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
        @NonNull String whiteboardId) {
        return MainNavDirections.whiteboardFragment(url, whiteboardId);
    }

    /**
     * Takes content and then title; the nested return type gives callers access to the members of
     * that specific direction class.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String content,
        @NonNull String title) {
        return MainNavDirections.whiteboardWebFragment(content, title);
    }

    /**
     * Takes no arguments, so the result is typed as plain NavDirections.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * Forwards the personal room preconfiguration id unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
        @NonNull String personalRoomPreconfigId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomPreconfigId);
    }

    /**
     * The voicemail detail is passed as a single JSON string, not as a parsed object.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
        @NonNull String jsonVoicemailDetail) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(jsonVoicemailDetail);
    }

    /**
     * Takes the same JSON-string argument as the voicemail detail action above but calls a
     * separate MainNavDirections method.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
        @NonNull String jsonVoicemailDetail) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(jsonVoicemailDetail);
    }

    /**
     * The contact is passed as a String, not as a model object.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
        @NonNull String contact) {
        return MainNavDirections.actionGlobalContactCardFragment(contact);
    }

    /**
     * This and the argument-free actions that follow return plain NavDirections, except the
     * settings, create space, contact person and space list actions.
     */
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
        @NonNull CallSettingType type) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(type);
    }

    /**
     * Takes no arguments, like the two dialing and calling mode actions after it.
     */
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
     * The conversation id here is a UUID, while the recording participants action below takes it
     * as a String.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
        @NonNull UUID conversationId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(conversationId);
    }

    /**
     * Forwards conversationId, conversationName and the long selectedTime in that order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
        @NonNull String conversationId, @NonNull String conversationName, long selectedTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(conversationId, conversationName, selectedTime);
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
     * Forwards an AvailabilityItemType value unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
        @NonNull AvailabilityItemType availabilityAction) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityAction);
    }

    /**
     * The custom availability duration is passed as a String, not as a number.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
        @NonNull String customAvailabilityDuration) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailabilityDuration);
    }

    /**
     * Takes no arguments but still returns the nested MainNavDirections type, as do the create
     * space, contact person and space list actions.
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
     * The dial-out target is passed as a URI string.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
        @NonNull String uri) {
        return MainNavDirections.actionGlobalDialOutFullScreen(uri);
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
     * Two booleans are passed by position, showHiddenSpaces first and showCreateSpaceShortcut
     * second; swapping them compiles without any warning.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
        boolean showHiddenSpaces, boolean showCreateSpaceShortcut) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(showHiddenSpaces, showCreateSpaceShortcut);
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
     * Forwards an E911PromptAckRequirementInfo object unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
        @NonNull E911PromptAckRequirementInfo e911PromptAckRequirement) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirement);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Takes link and then title, both Strings, so callers must keep this order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
        @NonNull String link, @NonNull String title) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(link, title);
    }

    /**
     * Forwards a DisclaimerInfo model unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
        @NonNull DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Pairs an action id String with a DirectChatData payload.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String actionId,
        @NonNull DirectChatData data) {
        return MainNavDirections.directChatFragment(actionId, data);
    }

    /**
     * Takes an action id and then two UUIDs, activity first and file second; because both share
     * one type, the compiler cannot catch a swap.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
        @NonNull String actionId, @NonNull UUID selectedActivityId,
        @NonNull UUID selectedFileId) {
        return MainNavDirections.actionGlobalReminderFragment(actionId, selectedActivityId, selectedFileId);
    }
}
