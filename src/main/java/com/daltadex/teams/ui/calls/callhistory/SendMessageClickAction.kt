/*
 * Runs the fragment's send-message click handling each time the action is invoked.
 */
package com.daltadex.teams.ui.calls.callhistory

import kotlin.jvm.functions.Function0

class SendMessageClickAction(val fragment:CallHistoryDetailsFragment):Function0<Unit> {
    override fun invoke() {
        fragment.handleSendMessageOnClick()
    }
}
