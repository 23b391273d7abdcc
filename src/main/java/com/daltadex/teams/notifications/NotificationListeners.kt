package com.daltadex.teams.notifications

/**
 * Told on the main thread when a call notification changes.
 */
interface ICallNotificationUpdatedListener {
    fun onCallNotificationUpdated(updateType: CallNotificationData.Type, callId: String, conversationId: String)
}

/**
 * Closes the "call me number blocked" dialog when its notification goes away.
 */
interface ICallBackBlockedDialogDismissListener {
    fun onDismissDialog()
}

/**
 * Closes the "PSTN device left" dialog when its notification goes away.
 */
interface ICallBackDeviceLeftDialogDismissListener {
    fun onDismissDialog()
}
