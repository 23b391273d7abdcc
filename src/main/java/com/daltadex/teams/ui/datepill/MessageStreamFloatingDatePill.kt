/*
 * Floating date pill that inflates its own layout and applies text changes to its inner text view
 * later on the view's message queue.
 */
package com.daltadex.teams.ui.datepill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.daltadex.teams.R

class MessageStreamFloatingDatePill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MessageStreamDatePill(context, attrs, defStyle) {
    override var text: CharSequence? = null
        set(value) {
            // Setting the same value again does nothing.
            if (field != value) {
                post {
                    // Null or empty text hides the pill and stops any running animation.
                    if (value.isNullOrEmpty()) {
                        clearAnimation()
                        visibility = INVISIBLE
                    }
                    textView?.setText(value)
                }
                field = value
            }
        }

    init {
        View.inflate(context, R.layout.layout_message_stream_date_pill_view, this)
        textView = findViewById(R.id.datepill_text)
    }
}
