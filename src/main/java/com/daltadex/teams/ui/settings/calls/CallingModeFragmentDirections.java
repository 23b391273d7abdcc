/*
 * Gathers the app-wide navigation actions defined in MainNavDirections under the calling mode
 * screen's directions class, so code on that screen can reach global destinations through one
 * entry point. Each static method forwards its arguments unchanged to the MainNavDirections method
 * of the same name and returns that result. The methods add no checks, state or logic of their
 * own. Validation, bundle contents and equality of the returned objects are therefore all decided
 * in MainNavDirections.
 */
package com.daltadex.teams.ui.settings.calls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

import java.util.UUID;

public class CallingModeFragmentDirections {
    /**
     * Private so that the class acts only as a set of static forwarders and is never instantiated.
     */
    private CallingModeFragmentDirections() {}

    /**
     * The three whiteboard methods take the same conversationId and type pair and differ only in
     * which MainNavDirections factory they reach. The arguments are forwarded in the same order,
     * so swapping the two strings at a call site would compile without error.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String conversationId, @NonNull String type) {
        return MainNavDirections.whiteboardListFragment(conversationId, type);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String conversationId, @NonNull String type) {
        return MainNavDirections.whiteboardFragment(conversationId, type);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String conversationId, @NonNull String type) {
        return MainNavDirections.whiteboardWebFragment(conversationId, type);
    }

    /**
     * A no-argument action: the NavDirections from MainNavDirections is returned as is, so its
     * action id and empty arguments come entirely from that class.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * personId is declared non-null, but no check is made here. A null would reach
     * MainNavDirections unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(@NonNull String personId) {
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personId);
    }

    /**
     * This method and the next both take a voicemailId and pass it through untouched; the caller
     * decides which of the two detail destinations is used.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(@NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    /**
     * The single callLogId string is the only data handed to the contact card action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String callLogId) {
        return MainNavDirections.actionGlobalContactCardFragment(callLogId);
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
     * callSettingType is the only argument of the calls settings action. The parameter type
     * CallSettingType is distinct from the web view type used on the call settings screen, so the
     * two cannot be mixed up at a call site.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(@NonNull CallSettingType callSettingType) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
    }

    @NonNull
    public static NavDirections actionGlobalCallSNRSettingFragment() {
        return MainNavDirections.actionGlobalCallSNRSettingFragment();
    }

    /**
     * This method and the next have names without the Global prefix, but they forward in the same
     * way as their neighbours.
     */
    @NonNull
    public static NavDirections actionPreferredDialingModeFragment() {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    @NonNull
    public static NavDirections actionCallingModeFragment() {
        return MainNavDirections.actionCallingModeFragment();
    }

    /**
     * Takes the recording id as a UUID, while the participants action below takes a String id.
     * Callers must convert between the two forms themselves.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID recordingId) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
    }

    /**
     * createTime is a primitive long, so unlike the two strings it can never be null on the way
     * through.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull String recordingId, @NonNull String recordingTitle, long createTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingTitle, createTime);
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
     * itemType is nullable, so null is valid input here and is passed on as null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(@Nullable AvailabilityItemType itemType) {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(itemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(@NonNull String availabilityId) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(availabilityId);
    }

    /**
     * This group returns MainNavDirections' own nested types even though it takes no arguments, so
     * callers receive the specific type rather than plain NavDirections.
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
     * callerHint is optional; a null is forwarded as is.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String callerHint) {
        return MainNavDirections.actionGlobalDialOutFullScreen(callerHint);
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
     * Both flags are forwarded in the order gotoSpaces, gotoDirect. Because both are boolean,
     * swapping them at a call site still compiles.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean gotoSpaces, boolean gotoDirect) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(gotoSpaces, gotoDirect);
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
     * The E911 info object is required by the annotation and is forwarded without inspection.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Both id and name are nullable and are passed in that order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(@Nullable String id, @Nullable String name) {
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(id, name);
    }

    /**
     * disclaimerInfo may be null and is handed on unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(@Nullable DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Both the user id and the chat data are marked non-null; this method only relays them.
     */
    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String currentUserId, @NonNull DirectChatData directChatData) {
        return MainNavDirections.directChatFragment(currentUserId, directChatData);
    }

    /**
     * All three values are nullable and are forwarded in the order messageId, spaceUuid,
     * activityUuid. The two UUIDs share a type, so their order is not checked at compile time.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String messageId, @Nullable UUID spaceUuid, @Nullable UUID activityUuid) {
        return MainNavDirections.actionGlobalReminderFragment(messageId, spaceUuid, activityUuid);
    }
}
