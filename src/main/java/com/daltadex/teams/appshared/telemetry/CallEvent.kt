/*
 * Groups a call's push receive and cancel times with its push report entry, and formats them all
 * into one log line.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush

class CallEvent {
    /**
     * Both times stay 0 until a caller sets them.
     */
    var pushReceivedTime:Long = 0
    var pushCancelledTime:Long = 0
    var reportEntry: ReportEntry4UcmPush = ReportEntry4UcmPush()

    override fun toString(): String {
        return "CallEvent: [pushId:${reportEntry.pushId}, isAlive:${reportEntry.isAlive}, isEdge:${reportEntry.isEdge}, " +
        "callId:${reportEntry.callId}, debugInfo:${reportEntry.debugInfo}, isSuccess:${reportEntry.isPushSuccess}, " +
        "pushReceivedTime:${pushReceivedTime}, pushCancelledTime:${pushCancelledTime}, " +
        "phoneConnect:${reportEntry.intervalReceivePush2PhoneConnected}, " +
        "connectFailure:${reportEntry.intervalReceivePush2ConnectionFail}]"
    }
}
