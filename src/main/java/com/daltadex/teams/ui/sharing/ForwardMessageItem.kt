/*
 * A Parcelable pair of conversation and message IDs that names one message to forward.
 */
package com.daltadex.teams.ui.sharing

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForwardMessageItem(
    val conversationId: UUID,
    val messageId: UUID,
) : Parcelable
