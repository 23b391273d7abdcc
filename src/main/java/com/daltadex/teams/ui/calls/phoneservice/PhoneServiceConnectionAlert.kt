package com.daltadex.teams.ui.calls.phoneservice

import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UCConnectionAlertType

/**
 * A phone-service connection alert the core asks the UI to show.
 */
data class PhoneServiceConnectionAlert(
    val type: UCConnectionAlertType,
    val messageAlert: MessageAlert
)
