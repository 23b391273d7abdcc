package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.MessageAlert

/** Asks the participant list to confirm muting everyone; [canHardMute] offers the lock option too. */
data class MuteAllConfirmationEvent(val messageAlert: MessageAlert, val canHardMute: Boolean)
