/*
 * A clickable span that styles a mention inside message text. People mentions keep normal weight,
 * space mentions are underlined, and both get a themed highlight background. Clicking does
 * nothing.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.teams.R
import com.daltadex.teams.util.ResourceUtils

class MentionSpan(
        val context: Context,
        val mention: MessageInputMention,
        val spanText: String,
        val spanType: MentionSpanType = MentionSpanType.PeopleMentionSpan,
        val spaceUri: String = "",
        val spanColor: Int? = null
) : ClickableSpan() {

    enum class MentionSpanType {
        PeopleMentionSpan, // on mentioning people
        SpaceMentionSpan // on mentioning space
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = getMentionTextColor()

        // The weight is set to non-bold explicitly, so a people mention never draws as fake bold.
        if (spanType == MentionSpanType.PeopleMentionSpan) {
            ds.isFakeBoldText = false
        } else {
            ds.isUnderlineText = true
        }

        // mentions highlight background
        ds.bgColor = ResourceUtils.getAttrColor(context, R.attr.ic_mentions_highlight)
    }

    override fun onClick(widget: View) {
        // Not Needed
    }

    @ColorInt
    private fun getMentionTextColor(): Int {
        // Both colors are resolved on every call. When spanColor is given they are equal, so the
        // span type only picks between theme colors when spanColor is null.
        @ColorInt val spaceMentionColor = spanColor ?: ResourceUtils.getAttrColor(context, R.attr.hyperlink_text_color)
        // the same color as the message text
        @ColorInt val selfMentionColor = spanColor ?: ResourceUtils.getAttrColor(context, R.attr.space_message_view_message_color)

        return if (spanType == MentionSpanType.SpaceMentionSpan)
            spaceMentionColor
        else
            selfMentionColor
    }
}
