/*
 * Maps each screen reachable from the in-call list to the navigation action that opens it, so
 * callers pick a destination by constant rather than by building actions themselves. Every
 * constant overrides the abstract getDirection and returns a NavDirections made by the generated
 * CallingListFragmentDirections class, carrying the action id and its argument bundle. Most
 * constants forward the call id as an argument, while AddPeopleFragment, InvitePeopleFragment,
 * ScreenShareOptionFragment, both smart-audio constants and the two search constants ignore it.
 * ParentFragmentCallback.startNavigation takes one of these constants.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.navigation.NavDirections

enum class NavigationTo {
    KeypadFragment {
        // Only the call id comes from the caller; the second keypad argument is fixed here.
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToKeypadFragment(callId, "")
    },
    CallParticipantListFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallParticipantListFragment(callId)
    },
    BreakoutAssignmentFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToBreakoutAssignmentFragment(callId)
    },
    CallingLobbyFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallingLobbyFragment(callId)
    },
    /**
     * Builds the add-people action with no arguments; SearchToTransfer and SearchToAddPerson reuse
     * this same action and differ only in the flags they set on it.
     */
    AddPeopleFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToAddPeopleFragment()
    },
    InvitePeopleFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToInvitePeopleFragment()
    },
    CallingAreYouHostFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallingAreYouHostFragment(callId)
    },
    /**
     * The constant name differs from the destination, which is the meeting pin validation
     * fragment; its boolean argument is always false from this path.
     */
    CallingMeetingPin {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallingMeetingPinValidationFragment(callId, false)
    },
    /**
     * The generated action's setters return the action itself, so the chain yields one action with
     * both the one-on-one and transfer flags set to true.
     */
    SearchToTransfer {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToAddPeopleFragment().setIsOneOnOne(true).setSearchToTransfer(true)
    },
    /**
     * Same chain as SearchToTransfer, but it sets the add-person flag instead of the transfer
     * flag.
     */
    SearchToAddPerson {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToAddPeopleFragment().setIsOneOnOne(true).setSearchToAddPerson(true)
    },
    InviteAndMeet {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToInviteAndMeetFragment(callId)
    },
    CallStatistics {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallStatisticsFragment(callId)
    },
    MeetingSettings {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToMeetingMainSettingsFragment(callId)
    },
    CaptionsAndHighlights {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCaptionsAndHighlightsFragment(callId)
    },
    TranslatedLanguage {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToTranslatedLanguageFragment(callId)
    },
    SpokenLanguage {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToSpokenLanguageFragment(callId)
    },
    VideoBackgroundFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToVideoBackgroundFragment(callId)
    },
    ScreenShareOptionFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToScreenShareOptionFragment()
    },
    PSTNCallInFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToPSTNCallInFragment(callId)
    },
    /**
     * The fixed "InCall" string is passed as the second argument; PSTNCallMeNumberInputFragment
     * and PSTNCallMeSettingsFragment pass the same value.
     */
    PSTNCallMeNumberSelectionFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToPSTNCallMeNumberSelectionFragment(callId, "InCall")
    },
    PSTNCallMeNumberInputFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToPSTNCallMeNumberInputFragment(callId, "InCall")
    },
    WebexSmartAudioFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToWebexSmartAudioFragment()
    },
    NewWebexSmartAudioFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToNewWebexSmartAudioFragment()
    },
    BreakoutEnablementFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToBreakoutEnablementFragment(callId)
    },
    /**
     * The constant name differs from its destination, which is the breakout join list fragment.
     */
    BreakoutJoinableFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallBreakoutJoinListFragment(callId)
    },
    /**
     * Leads to the simultaneous interpretation fragment.
     */
    SimultaneousFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToSimultaneousInterpretationFragment(callId)
    },
    PSTNCallMeSettingsFragment {
        override fun getDirection(callId: String)
                = CallingListFragmentDirections.actionCallingListFragmentToCallMeSettingsFragment(callId, "InCall")
    },;

    /**
     * Abstract, so every constant must supply its own body; callId must be given even by constants
     * that ignore it.
     */
    abstract fun getDirection(callId: String): NavDirections
}
