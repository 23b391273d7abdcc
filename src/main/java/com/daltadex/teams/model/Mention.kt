/*
 * Builds the display data for one mention list entry. It exposes the contact's avatar LiveData,
 * the conversation and message ids, a numeric date, and a message that starts with the sender's
 * first name and a separator. In the message, each marked range of the content is bold and drawn
 * in textColor. Every property is recomputed on each read, so each read of avatar calls
 * getContactAvatar again and each read of message builds new spans.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MentionListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.ui.avatars.AvatarViewModel

class Mention(
    private val context: Context,
    private val avatarViewModel: AvatarViewModel,
    private val mentionListItem: MentionListItem,
    private val textColor: Int
) {

    val avatar: LiveData<Avatar>
        get() = avatarViewModel.getContactAvatar(mentionListItem.contactId, ImageSize.Small)

    val spaceId get() = mentionListItem.conversationId

    val spaceTitle: String
        get() = mentionListItem.primaryDisplayTitle

    val messageId get() = mentionListItem.messageId

    val message: Spanned
        get() {
            val sender = SpannableStringBuilder(NameUtils.getFirstName(mentionListItem.senderDisplayName))
                .append(context.getString(R.string.sender_message_separator))
            val contentDisplayText = mentionListItem.contentDisplayText
            val messageContent = SpannableStringBuilder(contentDisplayText)
            for (markerPosition in mentionListItem.markerPositions) {
                // Marker positions go through offsetByUtf8 before they are used, because setSpan
                // needs character indices into contentDisplayText.
                val startPositionInString  = contentDisplayText.offsetByUtf8(markerPosition.startPos.toInt())
                val endPositionInString = contentDisplayText.offsetByUtf8(markerPosition.endPos.toInt())
                messageContent.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startPositionInString,
                    endPositionInString,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                messageContent.setSpan(
                    ForegroundColorSpan(textColor),
                    startPositionInString,
                    endPositionInString,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The spans are set on the content alone, so the marker offsets need no adjustment.
            // Appending the Spanned to the sender builder keeps the spans and moves them past the
            // sender prefix.
            return sender.append(messageContent)
        }

    val timestamp: CharSequence
        get() = DateUtils.formatTimeToNumericDate(context, mentionListItem.publishedTime)
}
