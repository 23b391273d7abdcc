package com.daltadex.teams.ui.people

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar

/**
 * An ongoing call offered as a transfer target. [number] may be empty; [avatar] is filled when the
 * row is bound.
 */
data class OngoingCall(
    val callId: String,
    val contactId: String,
    val displayName: String,
    val number: String,
) {
    var avatar: LiveData<Avatar>? = null
}
