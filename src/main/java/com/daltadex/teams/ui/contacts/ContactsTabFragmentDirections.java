/*
 * Supplies the contacts tab with navigation actions by forwarding each static call to the
 * MainNavDirections method of the same name, with the same arguments in the same order, and
 * returning whatever that method builds. No state is kept and no call depends on another, so the
 * methods can be used in any order. Every method that takes parameters returns a nested
 * MainNavDirections type, while the no-argument ones return either plain NavDirections or a nested
 * type. The nullability annotations are lint hints only and are not checked at runtime, so a null
 * passed to a @NonNull parameter reaches MainNavDirections unchanged.
 */
package com.daltadex.teams.ui.contacts;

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

public class ContactsTabFragmentDirections {
    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private ContactsTabFragmentDirections() {
    }

    /**
     * Both parameters are Strings, so swapping them still compiles but sends the wrong values;
     * keep the order spaceUuid, spaceName.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @NonNull String spaceUuid, @NonNull String spaceName) {
        return MainNavDirections.whiteboardListFragment(spaceUuid, spaceName);
    }

    /**
     * Same pattern as above: spaceUuid and boardId are both Strings, and only the call site keeps
     * their order correct.
     */
    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(
            @NonNull String spaceUuid, @NonNull String boardId) {
        return MainNavDirections.whiteboardFragment(spaceUuid, boardId);
    }

    /**
     * Neither spaceUuid nor subUrl is checked or combined here; both go to MainNavDirections
     * exactly as given.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            @NonNull String spaceUuid, @NonNull String subUrl) {
        return MainNavDirections.whiteboardWebFragment(spaceUuid, subUrl);
    }

    /**
     * Returns plain NavDirections, so the caller only gets the action id and the argument bundle
     * from the NavDirections interface.
     */
    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * personalRoomKey is the only argument and is passed on untouched.
     */
    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
            actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            @NonNull String personalRoomKey) {
        return MainNavDirections
                .actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(personalRoomKey);
    }

    /**
     * This and the next method each take one String id; callers must pick the one whose parameter
     * (voicemailId here, messageId below) matches the id they hold.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment
            actionGlobalVoicemailDetailFragment(@NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment
            actionGlobalNewVoicemailDetailFragment(@NonNull String messageId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
    }

    /**
     * personId is forwarded as is, with no lookup or validation.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String personId) {
        return MainNavDirections.actionGlobalContactCardFragment(personId);
    }

    /**
     * No arguments are involved, so the result depends only on MainNavDirections.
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
     * callSettingType is handed over unchanged, and no default is applied when it is null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment
            actionGlobalCallsSettingsFragment(@NonNull CallSettingType callSettingType) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
    }

    @NonNull
    public static NavDirections actionGlobalCallSNRSettingFragment() {
        return MainNavDirections.actionGlobalCallSNRSettingFragment();
    }

    /**
     * This method and the next lack the Global part in their names, but they forward to
     * identically named MainNavDirections methods like the rest.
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
     * meetingServerUuid is a java.util.UUID, not a String, so callers holding its text form must
     * parse it first, for example with UUID.fromString.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment
            actionGlobalMeetingRecordingFragment(@NonNull UUID meetingServerUuid) {
        return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingServerUuid);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment
            actionGlobalRecordingParticipantsFragment(
                    @Nullable String serviceToken,
                    @NonNull String entryPointUri,
                    long meetingDbId) {
        // serviceToken may be null while entryPointUri may not. meetingDbId is a primitive long,
        // so it can never be null and arrives exactly as given, including 0 or negative values.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(
                serviceToken, entryPointUri, meetingDbId);
    }

    @NonNull
    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment
            actionGlobalDoNotDisturbSelectorFragment(
                    @NonNull AvailabilityItemType availabilityItemType) {
        // availabilityItemType is forwarded unchanged.
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
            actionGlobalCustomAvailabilitySelectorFragment(@NonNull String availabilityStatusId) {
        // availabilityStatusId is forwarded unchanged.
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(
                availabilityStatusId);
    }

    /**
     * This takes no arguments, yet it returns the nested MainNavDirections type rather than plain
     * NavDirections; the next two methods do the same.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCreateSpaceFragment
            actionGlobalCreateSpaceFragment() {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactPersonFragment
            actionGlobalContactPersonFragment() {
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

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @Nullable String callQueueId) {
        // callQueueId is @Nullable, so passing null is allowed here and it is forwarded as null.
        return MainNavDirections.actionGlobalDialOutFullScreen(callQueueId);
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        // Like actionGlobalSettingsFragment, this returns the nested type even though it takes no
        // arguments.
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment
            actionGlobalMessageLandingScreenFragment(boolean buzz, boolean scrollToTop) {
        // buzz comes first and scrollToTop second. Both are booleans, so swapping them compiles
        // and silently changes the result; for example, (false, true) sends buzz false and
        // scrollToTop true.
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(buzz, scrollToTop);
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

    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
            actionGlobalE911PromptAckRequirementFragment(
                    @NonNull E911PromptAckRequirementInfo e911Prompt) {
        // The e911Prompt object is passed through by reference, without copying or checking.
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911Prompt);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment
            actionGlobalMeetingInterstitialFragment(
                    @NonNull String tag, @Nullable String intentStringData) {
        // tag is required and intentStringData may be null; both are Strings, so their order
        // matters.
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(tag, intentStringData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment
            actionGlobalMeetingDisclaimerFragment(@NonNull DisclaimerInfo disclaimerInfo) {
        // disclaimerInfo is forwarded unchanged.
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(
            @NonNull String directChatId, @NonNull DirectChatData directChatData) {
        // Nothing here checks that directChatId and directChatData describe the same chat; both
        // are passed through as given.
        return MainNavDirections.directChatFragment(directChatId, directChatData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String spaceId, @NonNull UUID messageId, @NonNull UUID parentMessageId) {
        // messageId and parentMessageId are both UUIDs, so exchanging them compiles; keep the
        // order spaceId, messageId, parentMessageId.
        return MainNavDirections.actionGlobalReminderFragment(spaceId, messageId, parentMessageId);
    }
}
