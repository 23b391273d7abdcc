package com.daltadex.teams.util

import android.text.TextPaint
import android.view.View

import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

/**
 * A personal-room meeting link in message text; a tap goes to the row's handler as a meeting link.
 * A null textColor keeps the paint's link colour.
 */
class WebexPMRSpan(
    val link: String,
    private val messageInteractionEventHandler: MessageInteractionEventHandler?,
    private val textColor: Int?
) : URLSpanNoUnderline(link) {

    override fun onClick(widget: View) {
        messageInteractionEventHandler?.onWebexMeetingClick(link)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        textColor?.let { ds.color = it }
    }
}
