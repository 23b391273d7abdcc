package com.daltadex.teams.util

import com.daltadex.teams.ui.calls.joinbutton.CallTimer
import com.daltadex.teams.ui.calls.joinbutton.CallTimerView
import com.daltadex.teams.ui.messages.BrickletsViewModel
import java.util.UUID

/**
 * Keeps the timers a view holder has started, so a rebind can stop the one of its timer view.
 */
object CallTimerUtils {

    fun initCallTimers(): MutableSet<CallTimer> = mutableSetOf()

    fun startAndTrackCallTimer(
        callTimers: MutableSet<CallTimer>,
        callTimerView: CallTimerView,
        brickletsViewModel: BrickletsViewModel,
        callId: UUID
    ) {
        val callTimer = callTimerView.callTimer ?: return
        callTimer.start(brickletsViewModel, callId)
        callTimers.add(callTimer)
    }

    fun stopAndUntrackCallTimer(callTimers: MutableSet<CallTimer>, callTimerView: CallTimerView) {
        val callTimer = callTimerView.callTimer ?: return
        callTimer.stop()
        callTimers.remove(callTimer)
    }
}
