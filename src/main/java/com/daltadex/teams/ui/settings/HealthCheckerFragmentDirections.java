/*
 * Gives the health checker screen its navigation actions by delegating each one to
 * MainNavDirections, which builds the NavDirections object holding the action id and arguments.
 * The methods match those of FeedbackWebViewFragmentDirections one for one, so a change to a
 * shared action signature in MainNavDirections touches both classes the same way. Nothing is
 * stored between calls, and every method forwards its parameters unchanged and in order. Actions
 * with a dedicated MainNavDirections type return that type, and the rest return the NavDirections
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

public class HealthCheckerFragmentDirections {
    /**
     * Private constructor stops instantiation, since every member is static.
     */
    private HealthCheckerFragmentDirections() {
    }

    /**
     * spaceId is optional and title required; both are handed to MainNavDirections untouched, so a
     * null spaceId is dealt with there.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String spaceId, @NonNull String title) {
        return MainNavDirections.whiteboardListFragment(spaceId, title);
    }

    /**
     * Shares the spaceId and title contract of whiteboardListFragment but targets a different
     * factory and action.
     */
    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@Nullable String spaceId,
            @NonNull String title) {
        return MainNavDirections.whiteboardFragment(spaceId, title);
    }

    /**
     * Third whiteboard variant with the same two arguments; only the MainNavDirections method
     * called differs.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String spaceId,
            @NonNull String title) {
        return MainNavDirections.whiteboardWebFragment(spaceId, title);
    }

    /**
     * No arguments to pass, so the plain NavDirections interface is returned.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * personalRoomNumber may be null and goes through unchanged, even though the action name names
     * a specific source screen.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @Nullable String personalRoomNumber) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
                personalRoomNumber);
    }

    /**
     * voicemailId must be non-null and is the only argument forwarded.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(
            voicemailId);
    }

    /**
     * Takes the same voicemailId as actionGlobalVoicemailDetailFragment; which destination opens
     * depends only on which of the two methods is called.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
        @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(
            voicemailId);
    }

    /**
     * personId is required and forwarded alone.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull  String personId) {
        return MainNavDirections.actionGlobalContactCardFragment(personId);
    }

    /**
     * This zero-argument method and its neighbours return NavDirections directly, with no typed
     * wrapper.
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
     * A null type is allowed and forwarded, letting calls settings open without a preselected
     * CallSettingType.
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
     * recordingId is typed as UUID here but as String in
     * actionGlobalRecordingParticipantsFragment, so callers must convert between the two forms.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
            @NonNull UUID recordingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
    }

    /**
     * recordingId is required, participantsId optional, and primaryId a primitive long that always
     * holds a value; they are forwarded in this order.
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
     * type must be a non-null AvailabilityItemType and is forwarded as the sole argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            @NonNull AvailabilityItemType type) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
            @Nullable String originalStatusMessage) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(originalStatusMessage);
    }

    /**
     * Although argument-less, this returns the dedicated ActionGlobalSettingsFragment type from
     * MainNavDirections, not plain NavDirections.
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
     * originalNumber has no nullness annotation, so callers get no declared contract; the value is
     * forwarded as given.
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
     * Two primitive flags, forwarded with toAddParticipant first; the compiler cannot catch them
     * being swapped.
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
     * info is required and is the only value handed to the E911 acknowledgement action.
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
     * meetingUrl then pageTitle, both nullable Strings; their order matters because a swap would
     * still compile.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
        @Nullable String meetingUrl, @Nullable String pageTitle) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingUrl, pageTitle);
    }

    /**
     * info must be a non-null DisclaimerInfo and is forwarded alone.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
        @NonNull DisclaimerInfo info) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(info);
    }

    /**
     * personId and directChatData carry no nullness annotations and are passed on in order,
     * unchanged.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(String personId,
        DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(
            personId,
            directChatData);
    }

    /**
     * spaceId and spaceUUID must both be supplied, while messageUUID may be null; the three are
     * forwarded in this order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
        @NonNull String spaceId, @NonNull UUID spaceUUID, @Nullable UUID messageUUID) {
        return MainNavDirections.actionGlobalReminderFragment(spaceId, spaceUUID, messageUUID);
    }
}
