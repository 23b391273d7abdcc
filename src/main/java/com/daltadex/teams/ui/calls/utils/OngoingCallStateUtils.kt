package com.daltadex.teams.ui.calls.utils

import kotlinx.coroutines.flow.StateFlow

/**
 * As a StateFlow, a new collector gets the current call-active value immediately.
 */
interface OngoingCallStateUtils {

    fun initialize()

    /**
     * Whether a native ongoing call is active.
     */
    val hasNativeOngoingCall: StateFlow<Boolean>
}
