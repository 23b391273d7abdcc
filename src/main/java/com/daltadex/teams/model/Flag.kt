/*
 * Wraps one flagged message for display, exposing its title, sender-prefixed text, formatted flag
 * time and ids as properties that are recomputed on every read. The shared-file helpers turn the
 * message's shared file text, file count and file type into View visibility constants and a short
 * caption, so a layout can bind to them directly.
 */
package com.daltadex.teams.model

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FileContentType
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils

import java.util.Locale

class Flag(
    private val context: Context,
    private val liveAvatar: LiveData<Avatar>,
    private val flaggedMessage: FlaggedMessage
) {
    val avatar get() = liveAvatar

    val spaceTitle: String
        get() = flaggedMessage.primaryDisplayTitle

    val timestamp: CharSequence
        get() = DateUtils.formatTime(context, flaggedMessage.flagTime)

    val spaceId get() = flaggedMessage.conversationId

    val containerId get() = flaggedMessage.containerId

    val messageId get() = flaggedMessage.messageId

    /**
     * Only the sender's first name is kept, joined to the message text by a bullet, for example
     * "Ann • See you at noon".
     */
    val message: String
        get() = "${NameUtils.getFirstName(flaggedMessage.senderDisplayName)} • ${flaggedMessage.messageText}"

    fun isShowSharedFileInfo() =
        if (sharedFileName().isNullOrBlank()) View.GONE else View.VISIBLE

    fun isShowMeetingContentInfo() =
        if (flaggedMessage.sharedFileType == FileContentType.MeetingContent) View.VISIBLE else View.GONE

    fun meetingContainerTitle() = flaggedMessage.sharedFileText

    fun sharedFileText(): String {
        var text = ""

        // A blank file name returns the empty string before the count is read, which matches
        // isShowSharedFileInfo hiding the view in that case.
        if (sharedFileName().isNullOrBlank()) {
            return text
        }

        val sharedWord = context.getString(R.string.shared_word)
        // With a file name present, a count of 1 gives the shared word plus the name, a count of 3
        // gives the shared word, 3 and the lowercased files word, and a count of 0 gives an empty
        // string.
        when (sharedFilesCount()) {
            0 -> {
                text = ""
            }
            1 -> {
                text = "$sharedWord ${sharedFileName()}"
            }
            else -> {
                val fileWord = context.getString(R.string.files_word).lowercase(Locale.getDefault())
                text = "$sharedWord ${sharedFilesCount()} $fileWord"
            }
        }
        return text
    }

    private fun sharedFileName() = flaggedMessage.sharedFileText

    private fun sharedFilesCount() = flaggedMessage.numSharedFiles.toInt()
}
