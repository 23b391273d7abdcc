/*
 * Adapts one thread list item into display text for a thread row: title, formatted time, a message
 * line prefixed with the sender and a shared-file summary. Getters read the item on each access,
 * and the avatar LiveData is passed in ready-made rather than loaded here.
 */
package com.daltadex.teams.model

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import java.util.Locale

class ThreadMessage(
    private val context: Context,
    private val liveAvatar: LiveData<Avatar>,
    private val listItem: ThreadListItem
) {
    val avatar: LiveData<Avatar>
        get() = liveAvatar

    val spaceTitle: String
        get() = listItem.primaryDisplayTitle

    val timestamp: CharSequence
        get() = DateUtils.formatTime(context, listItem.publishedTime)

    val spaceId: String
        get() = listItem.conversationId

    val messageId: String
        get() = listItem.messageId

    val containerId: String
        get() = listItem.containerId

    val message: String
        get() {
            // Joins the first name that NameUtils.getFirstName returns for the sender to the
            // message text with a bullet separator.
            return NameUtils.getFirstName(listItem.senderDisplayName) +
                    " • " +
                    listItem.messageText
        }

    private val sharedFileName: String
        get() = listItem.sharedFileText

    val isShowSharedFileInfo: Int
        get() {
            return when {
                // Visibility depends only on whether a file name is present, not on the file
                // count.
                sharedFileName.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
        }

    fun sharedFileText(): String {
        return when (sharedFileName.isNullOrBlank()) {
            true -> ""
            false -> {
                val sharedText = context.getString(R.string.shared_word)
                // One file is named; more are counted, so a count of 3 gives the shared word, then
                // 3, then the lowercased files word; a count of 0 gives an empty string even when
                // a name exists.
                when (sharedFilesCount) {
                    0 -> ""
                    1 -> "$sharedText $sharedFileName"
                    else -> {
                        val filesWord = context.getString(R.string.files_word).lowercase(Locale.getDefault())
                        "$sharedText $sharedFilesCount $filesWord"
                    }
                }
            }
        }
    }

    /**
     * Converted to Int so it can be matched in the when branches of sharedFileText.
     */
    private val sharedFilesCount: Int
        get() = listItem.numSharedFiles.toInt()
}
