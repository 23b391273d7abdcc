package com.daltadex.teams.ui.datepill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.daltadex.teams.R

/**
 * The date pill that sits in the message list above the first message of a day. Unlike the
 * floating pill it scrolls with the messages, so its text is shown at once.
 */
class MessageStreamDateBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MessageStreamDatePill(context, attrs, defStyle) {
    override var text: CharSequence? = null
        set(value) {
            field = value
            textView?.text = value
        }

    init {
        View.inflate(context, R.layout.layout_message_stream_date_pill_view, this)
        textView = findViewById(R.id.datepill_text)
    }
}
