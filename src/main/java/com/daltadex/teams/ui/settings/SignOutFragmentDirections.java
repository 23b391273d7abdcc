/*
 * Offers the same static navigation factories, method for method, as SettingsFragmentDirections.
 * Each method forwards its arguments unchanged, in the same order, to the same-named method on
 * MainNavDirections and returns that result, so the class keeps no state. Methods with arguments
 * return the nested MainNavDirections type, as do four argument-free ones; the rest return plain
 * NavDirections. A change to a MainNavDirections signature affects both classes in the same way.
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

public class SignOutFragmentDirections {
    /**
     * Private and empty, so no instances are made and only the static methods are used.
     */
    private SignOutFragmentDirections() {
    }

    /**
     * Forwards whiteboardUrl and then title; both are Strings, so the compiler cannot catch a
     * swap.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String whiteboardUrl,
        @NonNull String title) {
        return MainNavDirections.whiteboardListFragment(whiteboardUrl, title);
    }

    /**
     * Forwards url first and whiteboardId second, with the same ordering risk as the list action.
     */
    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
        @NonNull String whiteboardId) {
        return MainNavDirections.whiteboardFragment(url, whiteboardId);
    }

    /**
     * Takes content and then title and returns the specific nested direction type, not plain
     * NavDirections.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String content,
        @NonNull String title) {
        return MainNavDirections.whiteboardWebFragment(content, title);
    }

    /**
     * Argument-free, so the plain NavDirections type is enough.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * Forwards the personal room preconfiguration id as given.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
        @NonNull String personalRoomPreconfigId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomPreconfigId);
    }

    /**
     * The voicemail detail is passed as one JSON string.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
        @NonNull String jsonVoicemailDetail) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(jsonVoicemailDetail);
    }

    /**
     * Takes the same JSON-string argument as the voicemail action above, but calls the separate
     * new-detail method.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
        @NonNull String jsonVoicemailDetail) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(jsonVoicemailDetail);
    }

    /**
     * The contact is passed as a String.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
        @NonNull String contact) {
        return MainNavDirections.actionGlobalContactCardFragment(contact);
    }

    /**
     * This and the following argument-free actions return NavDirections, except the settings,
     * create space, contact person and space list actions.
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

    /**
     * Passes the CallSettingType argument through, and it must not be null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
        @NonNull CallSettingType type) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(type);
    }

    /**
     * Argument-free, as are the preferred dialing mode and calling mode actions that follow.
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
     * Takes the conversation id as a UUID, unlike the participants action below, which takes a
     * String.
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
     * Forwards the AvailabilityItemType value as given.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
        @NonNull AvailabilityItemType availabilityAction) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityAction);
    }

    /**
     * The duration is passed as a String, not as a number.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
        @NonNull String customAvailabilityDuration) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(customAvailabilityDuration);
    }

    /**
     * Argument-free yet typed with the nested MainNavDirections class, as are the create space,
     * contact person and space list actions.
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
     * showHiddenSpaces comes first and showCreateSpaceShortcut second; both are booleans, so a
     * swap compiles without any warning.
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
     * Forwards an E911PromptAckRequirementInfo object as given.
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
     * Takes link and then title, both Strings.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
        @NonNull String link, @NonNull String title) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(link, title);
    }

    /**
     * Forwards a DisclaimerInfo model as given.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
        @NonNull DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Passes an action id String together with a DirectChatData payload.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String actionId,
        @NonNull DirectChatData data) {
        return MainNavDirections.directChatFragment(actionId, data);
    }

    /**
     * Takes an action id and then two UUIDs, activity first and file second; a swap of the two
     * UUIDs is not caught by the compiler.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
        @NonNull String actionId, @NonNull UUID selectedActivityId,
        @NonNull UUID selectedFileId) {
        return MainNavDirections.actionGlobalReminderFragment(actionId, selectedActivityId, selectedFileId);
    }
}
