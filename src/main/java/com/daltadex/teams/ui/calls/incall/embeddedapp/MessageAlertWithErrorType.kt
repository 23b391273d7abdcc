package com.daltadex.teams.ui.calls.incall.embeddedapp

import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.MessageAlert

/** An app extension error together with the alert to show for it. */
data class MessageAlertWithErrorType(
    val appExtensionError: AppExtensionError,
    val alertMessage: MessageAlert
)
