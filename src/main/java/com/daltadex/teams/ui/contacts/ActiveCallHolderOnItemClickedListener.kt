/*
 * Host callbacks for an active-call row's join and share taps.
 */
package com.daltadex.teams.ui.contacts

interface ActiveCallHolderOnItemClickedListener {
    fun onJoinMeeting(callId: String, callOrigin: String): Boolean

    fun onStartShare()

    fun onStopShare()
}
