/*
 * Records which row and message are being edited. The defaults stand for no row and edit mode off.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import androidx.recyclerview.widget.RecyclerView

data class MessageUnderEdit(
    val rowIndex: Int = RecyclerView.NO_POSITION,
    val messageId: String = "",
    val isEditMode: Boolean = false,
)
