/*
 * Puts one prepared Spannable into any AppCompatTextView it is applied to, replacing the view's
 * current text.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import android.text.Spannable

import androidx.appcompat.widget.AppCompatTextView

internal class MHSummaryListItemTextBinder(
    private val spannableMessage: Spannable,
) : (AppCompatTextView) -> Unit {
    override fun invoke(textView: AppCompatTextView) {
        textView.text = spannableMessage
    }
}
