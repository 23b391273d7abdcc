/*
 * Gives the feedback web view screen its navigation actions by forwarding each call to
 * MainNavDirections, which returns the NavDirections object: the Navigation library's pairing of a
 * destination action id with an argument bundle, which a NavController navigates with. Every
 * method is a static pass-through that hands its arguments over unchanged and in the same order,
 * so no state is kept and calls may be made in any order. Where MainNavDirections exposes a
 * dedicated type for an action, that type is returned instead of the plain NavDirections
 * interface.
 */
package com.daltadex.teams.ui.settings;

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

public class FeedbackWebViewFragmentDirections {
    /**
     * Private constructor blocks instantiation, since the class only holds static factory methods.
     */
    private FeedbackWebViewFragmentDirections() {
    }

    /**
     * spaceId may be null while title must not; both go straight to MainNavDirections, so any
     * handling of a null spaceId happens there.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String spaceId, @NonNull String title) {
        return MainNavDirections.whiteboardListFragment(spaceId, title);
    }

    /**
     * Takes the same spaceId and title pair as whiteboardListFragment but calls a different
     * MainNavDirections factory, so the target action differs.
     */
    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@Nullable String spaceId,
            @NonNull String title) {
        return MainNavDirections.whiteboardFragment(spaceId, title);
    }

    /**
     * Same spaceId and title contract as the other two whiteboard methods; only the factory, and
     * so the action, changes.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String spaceId,
            @NonNull String title) {
        return MainNavDirections.whiteboardWebFragment(spaceId, title);
    }

    /**
     * The action takes no arguments, so it is returned as the plain NavDirections interface rather
     * than a dedicated type.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * personalRoomNumber is nullable and forwarded unchanged; although the name reads
     * source-to-destination, the action still comes from the shared MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @Nullable String personalRoomNumber) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
                personalRoomNumber);
    }

    /**
     * voicemailId is non-null and is the only value passed on.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(
            voicemailId);
    }

    /**
     * Same single voicemailId contract as actionGlobalVoicemailDetailFragment but routed to a
     * different MainNavDirections factory, so the caller picks the destination by choosing the
     * method.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
        @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(
            voicemailId);
    }

    /**
     * personId must be non-null and is the only value handed to the contact card action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull  String personId) {
        return MainNavDirections.actionGlobalContactCardFragment(personId);
    }

    /**
     * Like the other zero-argument methods here, this returns plain NavDirections because there is
     * nothing to pass along.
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
     * type is nullable, so calls settings can be opened without choosing a CallSettingType; null
     * is forwarded as is.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(@Nullable CallSettingType type) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(type);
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
     * recordingId is a UUID here, whereas actionGlobalRecordingParticipantsFragment takes its
     * recording id as a String.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            @NonNull UUID recordingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
    }

    /**
     * Three values are forwarded in order: a non-null recordingId, an optional participantsId and
     * a primitive primaryId, which cannot be null and so always carries a value.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String recordingId, @Nullable String participantsId, long primaryId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, participantsId, primaryId);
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
     * type is a non-null AvailabilityItemType passed straight through as the only argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            @NonNull AvailabilityItemType type) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
    }

    /**
     * originalStatusMessage may be null and is forwarded unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @Nullable String originalStatusMessage) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(originalStatusMessage);
    }

    /**
     * Takes no arguments yet returns the dedicated ActionGlobalSettingsFragment type rather than
     * plain NavDirections, keeping that type visible to callers.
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
     * originalNumber carries no nullness annotation, so the contract declares neither null nor
     * non-null; it is forwarded as given.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
        String originalNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(originalNumber);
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
     * Both flags are primitives and must be given explicitly; they are forwarded with
     * toAddParticipant first, and swapping them would still compile.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
        boolean toAddParticipant, boolean isFromCalendarShortCut) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(toAddParticipant,
            isFromCalendarShortCut);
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
     * info must be non-null and is the sole value forwarded to the acknowledgement action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
        @NonNull E911PromptAckRequirementInfo info) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Both meetingUrl and pageTitle are nullable and forwarded in that order; since both are
     * String, swapping them would compile without complaint.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
        @Nullable String meetingUrl, @Nullable String pageTitle) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingUrl, pageTitle);
    }

    /**
     * info is a non-null DisclaimerInfo forwarded as the only argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
        @NonNull DisclaimerInfo info) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
    }

    /**
     * Neither personId nor directChatData is annotated for nullness; both are passed on in order
     * and unchanged.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(String personId,
        DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(
            personId,
            directChatData);
    }

    /**
     * spaceId and spaceUUID are both required, while messageUUID may be null; all three go through
     * in this order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
        @NonNull String spaceId, @NonNull UUID spaceUUID, @Nullable UUID messageUUID) {
        return MainNavDirections.actionGlobalReminderFragment(spaceId, spaceUUID, messageUUID);
    }
}
