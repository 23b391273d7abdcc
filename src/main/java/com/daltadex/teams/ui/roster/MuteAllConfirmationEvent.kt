package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.MessageAlert

/** Asks the roster screen to confirm muting everyone; [canHardMute] offers the lock option too. */
data class MuteAllConfirmationEvent(val messageAlert: MessageAlert, val canHardMute: Boolean)
