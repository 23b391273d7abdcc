/*
 * Holds one space's display fields, optional call id and avatar, and two sorting values.
 */
package com.daltadex.teams.auto

import android.graphics.Bitmap
import java.util.UUID

data class SpaceInfo(
    val groupId: String,
    val isRead: Boolean,
    val title: String,
    val subtitle: String,
    val callId: UUID? = null,
    val avatar: Bitmap?,
    val sortPriority: Int,
    val sortValue: Long
)
