/*
 * Gathers static factories that return navigation directions. Each one forwards its parameters
 * unchanged, in the same order, to the same-named method of MainNavDirections and returns that
 * result, with no checks or state of its own. The nullability annotations are hints only, so
 * nothing in this class rejects a null passed for a @NonNull parameter.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants;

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

public class RecordingParticipantsFragmentDirections {
    /**
     * Private, so the class is used only through its static methods; it holds no instance state.
     */
    private RecordingParticipantsFragmentDirections() {
    }

    /**
     * spaceId may be null while boardId is declared non-null; both are passed straight through in
     * the order received.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @Nullable String spaceId, @NonNull String boardId) {
        return MainNavDirections.whiteboardListFragment(spaceId, boardId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@Nullable String spaceId,
                                                                          @NonNull String boardId) {
        return MainNavDirections.whiteboardFragment(spaceId, boardId);
    }

    /**
     * Takes the same two arguments as the two whiteboard factories above. It differs only in which
     * MainNavDirections method it calls and the type it returns.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String spaceId,
                                                                                @NonNull String boardId) {
        return MainNavDirections.whiteboardWebFragment(spaceId, boardId);
    }

    /**
     * Parameterless actions like this one return the plain NavDirections interface. Most actions
     * that take arguments return a concrete MainNavDirections type instead.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The room id is forwarded as given, null included.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@Nullable String personalRoomId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomId);
    }

    /**
     * Both voicemail factories accept the same nullable id and differ only in the
     * MainNavDirections method called, so the choice depends on the destination, not the argument.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@Nullable String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(@Nullable String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@Nullable String contactId) {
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
     * The setting type is nullable, and no default is substituted here when it is null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(@Nullable CallSettingType callSettingType) {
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
     * The UUID is passed as the object itself, not as a string form.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID uuid) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
    }

    /**
     * The argument order is recordingId, containerId, recordingStartTime, the same as the
     * three-argument Builder constructor of RecordingParticipantsFragmentArgs. Only containerId is
     * annotated non-null here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment
    actionGlobalRecordingParticipantsFragment(@Nullable String recordingId, @NonNull String containerId,
                                              long recordingStartTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, containerId, recordingStartTime);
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
     * Unlike the custom availability factory below, this one takes a non-null AvailabilityItemType
     * rather than a nullable string id.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(@NonNull AvailabilityItemType availabilityItemType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(@Nullable String availabilityId) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
    }

    /**
     * Returns a concrete MainNavDirections type even though it takes no arguments, as do the
     * space-creation, contact-person and space-list factories.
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
     * The number is forwarded as a nullable String, with no formatting or checking here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String number) {
        return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
     * The two booleans are forwarded by position, so swapping them at a call site changes the
     * result with no compile-time error.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean firstFlag, boolean secondFlag) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(firstFlag, secondFlag);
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
     * Takes a non-null info object and forwards it unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(
                e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Both the meeting id and the link may be null; this method requires neither one.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(@Nullable String meetingId, @Nullable String meetingLink) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingId, meetingLink);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(@Nullable DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Both the conversation id and the chat data are declared non-null.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String conversationId, @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(conversationId, directChatData);
    }

    /**
     * activityId and reminderId share the UUID type and are forwarded by position, so passing them
     * in the wrong order still compiles.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String conversationId, @NonNull UUID activityId, @NonNull UUID reminderId) {
        return MainNavDirections.actionGlobalReminderFragment(conversationId, activityId, reminderId);
    }
}
