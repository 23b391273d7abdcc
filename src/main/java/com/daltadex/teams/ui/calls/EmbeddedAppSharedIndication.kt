package com.daltadex.teams.ui.calls

import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType

/**
 * An embedded app shared in the call, and which dialog, if any, announces it.
 */
data class EmbeddedAppSharedIndication(
    val appInstanceId: String,
    val resourceUrl: String,
    val initiatorName: String,
    var dialogType: DialogType
)
