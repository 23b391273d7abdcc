/*
 * Flashes a highlight background on the message list row at a given adapter position, then sets it
 * back to transparent after a pause and logs any failure.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ResourceUtils
import kotlinx.coroutines.delay

/**
 * Highlight scrolled to message item background
 */
internal suspend fun MessageFragment.highlightScrolledMessage(pos: Int) {
    // The wait comes before the lookup because findViewByPosition returns null for a row that is
    // not laid out yet, and that ends the call with no highlight.
    delay(400L)
    val listLayoutManager: LinearLayoutManager = binding.messageList.layoutManager as? LinearLayoutManager
        ?: return
    val viewAtPosition = listLayoutManager.findViewByPosition(pos) ?: return
    try {
        viewAtPosition.setBackgroundColor(
            ResourceUtils.getAttrColor(requireContext(), R.attr.message_bg_highlight)
        )
        // The pending quote target is reset once the highlight has been applied.
        goToQuoteMessageUUID = NULL_UUID
        delay(700L)
        viewAtPosition.setBackgroundColor(Color.TRANSPARENT)
    } catch (e: Throwable) {
        TeamsLogger.error("NativeMessage", e, "Highlighting scrolled to message item background failed")
    }
}
