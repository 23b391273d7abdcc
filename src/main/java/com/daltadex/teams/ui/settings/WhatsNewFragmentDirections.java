/*
 * Exposes the app-wide navigation actions to the What's New screen. Each method forwards its
 * arguments, unchanged and in the same order, to the like-named static factory on
 * MainNavDirections and returns what that factory gives back. No state is held and no checks are
 * made here, so argument validation and action ids come from MainNavDirections. Most argument-free
 * actions are typed as plain NavDirections, while the rest keep the nested MainNavDirections type
 * the factory returns.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.MainNavDirections;

public class WhatsNewFragmentDirections {
    /**
     * Private, so the class serves only as a namespace for the static forwarders and is never
     * instantiated.
     */
    private WhatsNewFragmentDirections() {
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @Nullable String spaceId, @Nullable String messageId) {
        // Both parameters are Strings, so swapping them still compiles. The order must stay space
        // first, message second, as MainNavDirections expects.
        return MainNavDirections.whiteboardListFragment(spaceId, messageId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(
            @Nullable String messageId, @Nullable String contentId) {
        // Unlike the list action, the message id comes first here, followed by the content id.
        // Either may be null and is passed on as given.
        return MainNavDirections.whiteboardFragment(messageId, contentId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            @Nullable String messageId, @Nullable String contentId) {
        // Uses the same (messageId, contentId) order as whiteboardFragment but yields the web
        // variant's action type.
        return MainNavDirections.whiteboardWebFragment(messageId, contentId);
    }

    @NonNull public static androidx.navigation.NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@Nullable String spaceId) {
        // The space id, possibly null, passes straight through with no lookup or conversion at
        // this layer.
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(spaceId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@NonNull String voicemailId) {
        // voicemailId is annotated non-null, yet nothing is checked at this layer. A null reaches
        // MainNavDirections unchanged, so any rejection can only happen there.
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(@Nullable String voicemailId) {
        // The new-voicemail action accepts a null id, unlike actionGlobalVoicemailDetailFragment
        // above, so callers must pick the factory that matches the id they hold.
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@Nullable String contactId) {
        return MainNavDirections.actionGlobalContactCardFragment(contactId);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalCallQueuesFragment() {
        return MainNavDirections.actionGlobalCallQueuesFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalWhatsNewFragment() {
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalSignOutFragment() {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalUcPreferencesFragment() {
        return MainNavDirections.actionGlobalUcPreferencesFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalUcAccountPreferencesFragment() {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(@Nullable com.daltadex.teams.ui.settings.calls.CallSettingType callSettingType) {
        // The setting type, possibly null, is forwarded as the object itself, with no conversion
        // to a string or id here.
        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalCallSNRSettingFragment() {
        return MainNavDirections.actionGlobalCallSNRSettingFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionPreferredDialingModeFragment() {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionCallingModeFragment() {
        return MainNavDirections.actionCallingModeFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@Nullable java.util.UUID recordingId) {
        // Here the recording id is a UUID, whereas actionGlobalRecordingParticipantsFragment takes
        // it as a String. A caller holding one form must convert it before calling the other.
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull String recordingId, @Nullable String recordingTitle, long meetingStartTime) {
        // meetingStartTime is a primitive long, so it cannot be null. Only the title is declared
        // nullable, and the id is declared non-null but not checked here.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingTitle, meetingStartTime);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(@Nullable com.daltadex.scf.commonhead.models.AvailabilityItemType availType) {
        // The availability type is passed through as given, including null.
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(@Nullable String selectedItemUUID) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(selectedItemUUID);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        // Although it takes no arguments, this returns the typed MainNavDirections class rather
        // than NavDirections. The create-space, contact-person and space-list actions do the same.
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
    public static androidx.navigation.NavDirections actionGlobalUcHelpFragment() {
        return MainNavDirections.actionGlobalUcHelpFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalArchivedTeamsFragment() {
        return MainNavDirections.actionGlobalArchivedTeamsFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalVoiceClipSettingsFragment() {
        return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalNotificationSettingsFragment() {
        return MainNavDirections.actionGlobalNotificationSettingsFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalHealthCheckerFragment() {
        return MainNavDirections.actionGlobalHealthCheckerFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String dialNum) {
        // The dial number is forwarded as an untouched String, so any formatting or trimming must
        // happen before this call.
        return MainNavDirections.actionGlobalDialOutFullScreen(dialNum);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean enableSpace, boolean enableDM) {
        // Two positional booleans are easy to transpose. The first is passed on as enableSpace and
        // the second as enableDM.
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(enableSpace, enableDM);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalPeopleInsightsScreenFragment() {
        return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
        return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalShareToSpaceFragment() {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalCropAvatar() {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@Nullable com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        // The info object reference is handed over as is, with no field read or altered at this
        // layer.
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(@Nullable String meetingLink, @Nullable String meetingHostMail) {
        // Both strings are nullable and positional, with the meeting link first and the host mail
        // second.
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, meetingHostMail);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(@Nullable com.daltadex.scf.commonhead.models.DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@Nullable String spaceId, @Nullable com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData directChatData) {
        // spaceId and directChatData may each be null and are forwarded without being checked
        // against each other.
        return MainNavDirections.directChatFragment(spaceId, directChatData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String spaceName, @Nullable java.util.UUID spaceId, @Nullable java.util.UUID messageId) {
        // spaceId and messageId are both UUIDs, so transposing them compiles silently. The order
        // is name, space, message.
        return MainNavDirections.actionGlobalReminderFragment(spaceName, spaceId, messageId);
    }
}
