/*
 * Each method passes its arguments, unchanged and in the same order, to the MainNavDirections
 * method of the same name and returns that result. All argument handling therefore lives in
 * MainNavDirections, and this class adds no logic or state of its own. Every method whose declared
 * return type is plain NavDirections takes no parameters, and every method with parameters returns
 * a nested MainNavDirections type. A signature change in MainNavDirections stops this class from
 * compiling until the matching forwarder here is changed too.
 */
package com.daltadex.teams.ui.calls.dialpad;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.UUID;

public class DialOutFullScreenFragmentDirections {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private DialOutFullScreenFragmentDirections() {
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String first, String second) {
        return MainNavDirections.whiteboardListFragment(first, second);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String first, String second) {
        // Only the first String is marked @NonNull, and that annotation is not checked in this
        // method, so a null is forwarded as is.
        return MainNavDirections.whiteboardFragment(first, second);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String first, String second) {
        // Has the same argument shape as whiteboardFragment: a @NonNull first String and an
        // unannotated second String, passed in that order.
        return MainNavDirections.whiteboardWebFragment(first, second);
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String value) {
        // The single String is unannotated, so it may be null, and it is passed on without any
        // default.
        return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(value);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String value) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(value);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String value) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(value);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String value) {
        return MainNavDirections.actionGlobalContactCardFragment(value);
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

    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(CallSettingType callSettingType) {
        // The CallSettingType is passed through as given; this method supplies no fallback when it
        // is null.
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

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID uuid) {
        // @NonNull on the UUID is only an annotation here, so callers must make sure the id is
        // non-null before calling.
        return MainNavDirections.actionGlobalMeetingRecordingFragment(uuid);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull String first, @NonNull String second, long number) {
        // Arguments go in the order first, second, number, and the long is passed without
        // narrowing, so the full 64-bit value arrives intact.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(first, second, number);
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
    public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(@NonNull AvailabilityItemType availabilityItemType) {
        // The AvailabilityItemType is marked @NonNull but not checked in this method before it is
        // forwarded.
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(availabilityItemType);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(String value) {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(value);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        // This method takes no parameters but still returns the nested MainNavDirections type
        // rather than plain NavDirections, so callers keep that type's own members. The same holds
        // for actionGlobalCreateSpaceFragment, actionGlobalContactPersonFragment and
        // actionGlobalSpaceListFragment.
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

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String numberToCall) {
        // The parameter name matches the "numberToCall" key that DialOutFullScreenFragmentArgs
        // reads. It is unannotated, so null passes straight through.
        return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean firstFlag, boolean secondFlag) {
        // Both flags are booleans in a fixed order; swapping them at a call site compiles without
        // warning, so firstFlag must stay before secondFlag.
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

    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        // The E911PromptAckRequirementInfo is unannotated and is forwarded as given, including
        // null.
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(String first, String second) {
        // Two unannotated Strings are passed in order, and a swap between them would not be caught
        // when compiling.
        return MainNavDirections.actionGlobalMeetingInterstitialFragment(first, second);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(DisclaimerInfo disclaimerInfo) {
        return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    @NonNull
    public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String value, @NonNull DirectChatData directChatData) {
        // Both the String and the DirectChatData are @NonNull by annotation only; this forwarder
        // performs no null check.
        return MainNavDirections.directChatFragment(value, directChatData);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String value, UUID firstUuid, UUID secondUuid) {
        // Only the String is marked @NonNull, so either UUID may be null. They go through in the
        // order firstUuid, secondUuid, and swapping them would still compile.
        return MainNavDirections.actionGlobalReminderFragment(value, firstUuid, secondUuid);
    }
}
