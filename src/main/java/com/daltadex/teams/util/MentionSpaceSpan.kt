/*
 * Makes a space mention clickable and styled. A click passes the contact id to the optional
 * handler, and drawing uses the given or accent color, no underline and a medium font.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

class MentionSpaceSpan(
    val context: Context,
    val contactId : String,
    private val messageInteractionEventHandler: MessageInteractionEventHandler?,
    private val textColor: Int? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // An empty id raises no click event, and a null handler makes the click a no-op.
        if (contactId.isNotEmpty()){
            messageInteractionEventHandler?.onMentionSpaceClick(contactId)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // A null textColor falls back to the theme's accent attribute.
        ds.color = textColor ?: ResourceUtils.getAttrColor(context, R.attr.theme_text_accent_normal)
        ds.isUnderlineText = false
        ds.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }
}
