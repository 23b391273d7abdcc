/*
 * Handles clicks on and styles a person or group mention in message text. Clicks reach the handler
 * only for a mention of another single contact with a non-empty id. Ordinary mentions are drawn in
 * the secondary text color, while self and group mentions use textColor or the theme accent.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

class MentionSpan(
    val context: Context,
    val contactId : String,
    private val selfMention: Boolean,
    private val isGroupMention: Boolean,
    private val messageInteractionEventHandler: MessageInteractionEventHandler?,
    private val textColor: Int?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when {
            contactId.isEmpty() || isGroupMention -> return
            selfMention -> return
            else -> messageInteractionEventHandler?.onMentionsClick(contactId)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val color: Int = textColor ?: ResourceUtils.getAttrColor(context, R.attr.theme_text_accent_normal)
        val grayColor = ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
        // For example, selfMention false and isGroupMention false give grayColor, while either
        // flag set to true gives color.
        ds.color = if (!selfMention && !isGroupMention) grayColor else color
        ds.isUnderlineText = false
        ds.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }
}
