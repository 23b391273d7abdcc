package com.daltadex.teams.ui.calls.incall.embeddedapp

import com.daltadex.scf.commonhead.models.MessageAlertWithOption

/** An alert that asks whether to open [url] in the system browser. */
data class MessageAlertWithUrl(
    val alertMessage: MessageAlertWithOption,
    val url: String
)
