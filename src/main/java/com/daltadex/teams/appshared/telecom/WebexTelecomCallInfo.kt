/*
 * Holds one call's details as given to Android telecom, plus a default audio route that is applied
 * at most once: null means none is set, and usedDefaultRoute swaps in the -1 marker once it is
 * applied.
 */
package com.daltadex.teams.appshared.telecom

import android.net.Uri

data class WebexTelecomCallInfo(
    val callId: String,
    val isIncomingCall: Boolean,
    val title: String,
    val subtitle: String,
    val joinWithoutNotification: Boolean = false,
    var supportHold: Boolean = false,
    private var defaultAudioRoute: Int? = null,
    var callAddress: Uri? = null,
    var isActive: Boolean = false
) {
    fun getDefaultAudioRoute(): Int? = defaultAudioRoute

    fun setDefaultAudioRoute(audioRoute: Int) {
        // -1 marks the default route as already applied; it is not replaced after that
        if (defaultAudioRoute == null || defaultAudioRoute != -1) {
            defaultAudioRoute = audioRoute
        }
    }

    fun usedDefaultRoute() {
        defaultAudioRoute = -1
    }
}
