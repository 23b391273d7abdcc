/*
 * Creates the text view for a summary list item. It gets the primary text color and the message
 * style, and is capped at five lines with a trailing ellipsis.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import android.content.Context
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatTextView

import com.daltadex.teams.R

internal object MHSummaryListItemTextViewFactory : (Context) -> AppCompatTextView {
    override fun invoke(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            setTextColor(context.getColor(R.color.text_primary_ldt))
            // This runs after setTextColor, so any text color that this style sets replaces the
            // one above.
            setTextAppearance(R.style.MessageText)
            maxLines = 5
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
