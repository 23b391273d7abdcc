/*
 * Static pass-through factory: each method hands its parameters, in the same order and unchanged,
 * to the MainNavDirections method of the same name and returns that result. This lets code on the
 * add-number screen reach the app-wide global destinations through this screen's own class. The
 * class keeps no state and does no checks of its own, so any validation happens in
 * MainNavDirections. Methods with parameters declare the specific nested MainNavDirections type as
 * their return type. Most methods without parameters declare plain NavDirections.
 */
package com.daltadex.teams.ui.settings.calls;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

import java.util.UUID;

public class CallSettingsAddNumberFragmentDirections {

    /**
     * Private, so the class is used only through its static methods.
     */
    private CallSettingsAddNumberFragmentDirections() {

    }

    /**
     * This method and the two whiteboard methods below pass parentId and parentType positionally;
     * both are Strings, so swapping them at a call site still compiles.
     */
    public static com.daltadex.teams.MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            String parentId,
            String parentType
    ) {

        return MainNavDirections.whiteboardListFragment(parentId, parentType);
    }

    public static com.daltadex.teams.MainNavDirections.WhiteboardFragment whiteboardFragment(String parentId,
                                                                                          String parentType) {

        return MainNavDirections.whiteboardFragment(parentId, parentType);
    }

    public static com.daltadex.teams.MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String parentId,
                                                                                                String parentType) {

        return MainNavDirections.whiteboardWebFragment(parentId, parentType);
    }

    /**
     * Takes no arguments and adds nothing to the MainNavDirections call.
     */
    public static NavDirections actionGlobalContactLandingScreenFragment() {

        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The same pstnNumber String goes straight through. This method and the two voicemail methods
     * below differ only in which MainNavDirections method they call.
     */
    public static com.daltadex.teams.MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment
    actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String pstnNumber) {

        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pstnNumber);
    }

    public static com.daltadex.teams.MainNavDirections.ActionGlobalVoicemailDetailFragment
    actionGlobalVoicemailDetailFragment(String pstnNumber) {

        return MainNavDirections.actionGlobalVoicemailDetailFragment(pstnNumber);
    }

    public static com.daltadex.teams.MainNavDirections.ActionGlobalNewVoicemailDetailFragment
    actionGlobalNewVoicemailDetailFragment(String pstnNumber) {

        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(pstnNumber);
    }

    /**
     * contactId is forwarded as given, with no null or empty check here.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            String contactId
    ) {

        return MainNavDirections.actionGlobalContactCardFragment(contactId);
    }

    /**
     * From here to actionCallingModeFragment, every method takes no arguments except
     * actionGlobalCallsSettingsFragment.
     */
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
     * Passes the CallSettingType on without the null check that CallSettingsFragmentArgs.Builder
     * applies, so a null is not rejected by this class.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalCallsSettingsFragment
    actionGlobalCallsSettingsFragment(CallSettingType callSettingType) {

        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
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
     * The UUID is passed by reference, unchanged.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalMeetingRecordingFragment
    actionGlobalMeetingRecordingFragment(UUID wbxMeetingId) {

        return MainNavDirections.actionGlobalMeetingRecordingFragment(wbxMeetingId);
    }

    /**
     * Arguments keep their order and types, and timeValue stays a long with no conversion.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalRecordingParticipantsFragment
    actionGlobalRecordingParticipantsFragment(
            String groupString,
            String vbrId,
            long timeValue
    ) {

        return MainNavDirections.actionGlobalRecordingParticipantsFragment(groupString, vbrId, timeValue);
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {

        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    public static NavDirections actionGlobalCustomStatusFragment() {

        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    /**
     * Forwards the AvailabilityItemType as given; null is not checked here.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment
    actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType availabilityItemType) {

        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    /**
     * startDate remains a String; it is not parsed or checked here.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment
    actionGlobalCustomAvailabilitySelectorFragment(String startDate) {

        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(startDate);
    }

    /**
     * This method and the create-space, contact-person and space-list methods take no arguments
     * but are still typed with their specific nested MainNavDirections class rather than
     * NavDirections.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {

        return MainNavDirections.actionGlobalSettingsFragment();
    }

    public static com.daltadex.teams.MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {

        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    public static com.daltadex.teams.MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {

        return MainNavDirections.actionGlobalContactPersonFragment();
    }

    public static NavDirections actionGlobalUcHelpFragment() {

        return MainNavDirections.actionGlobalUcHelpFragment();
    }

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

    /**
     * dialString is passed exactly as typed by the caller, with no trimming or formatting here.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            String dialString
    ) {

        return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {

        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static com.daltadex.teams.MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {

        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * Both booleans are positional, so swapping homeScreenTab and fcTenantToSupportFL at a call
     * site compiles but changes the result.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalMessageLandingScreenFragment
    actionGlobalMessageLandingScreenFragment(
            boolean homeScreenTab,
            boolean fcTenantToSupportFL
    ) {

        return MainNavDirections.actionGlobalMessageLandingScreenFragment(
                homeScreenTab,
                fcTenantToSupportFL
        );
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

    /**
     * The info object is passed by reference; this class neither copies nor checks it.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalE911PromptAckRequirementFragment
    actionGlobalE911PromptAckRequirementFragment(
            E911PromptAckRequirementInfo e911PromptAckRequirementInfo
    ) {

        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {

        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Two Strings in a fixed order; swapping them at a call site still compiles.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalMeetingInterstitialFragment
    actionGlobalMeetingInterstitialFragment(
            String userSendingMediaThroughpstnPhone,
            String presence
    ) {

        return MainNavDirections.actionGlobalMeetingInterstitialFragment(
                userSendingMediaThroughpstnPhone,
                presence
        );
    }

    public static com.daltadex.teams.MainNavDirections.ActionGlobalMeetingDisclaimerFragment
    actionGlobalMeetingDisclaimerFragment(DisclaimerInfo disclaimerInfo) {

        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * directId and directChatData go through unchanged and in that order.
     */
    public static com.daltadex.teams.MainNavDirections.DirectChatFragment directChatFragment(
            String directId,
            DirectChatData directChatData
    ) {

        return MainNavDirections.directChatFragment(directId, directChatData);
    }

    /**
     * A reminder id String is followed by two UUIDs, shareableSpaceId then itemId; because both
     * are UUID, reversing them still compiles.
     */
    public static com.daltadex.teams.MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            String reminderId,
            UUID shareableSpaceId,
            UUID itemId
    ) {

        return MainNavDirections.actionGlobalReminderFragment(reminderId, shareableSpaceId, itemId);
    }
}
