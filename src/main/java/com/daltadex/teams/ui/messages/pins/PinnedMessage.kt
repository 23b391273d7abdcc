/*
 * Wraps one PinnedListItem and turns it into ready-to-bind values for a pinned-message row. Most
 * fields are copied once at construction. The methods build their results on each call: the
 * pinner's avatar, the styled message text and the file icon. Attachment fields read only the
 * first attachment.
 */
package com.daltadex.teams.ui.messages.pins

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FileType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PinnedAttachment
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.scf.commonhead.models.PinnedListItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.SpannableUtils
import java.util.UUID

class PinnedMessage(
    private val context: Context,
    private val canUnPinMessages: Boolean,
    private val pinnedListItem: PinnedListItem,
    private val avatarViewModel: AvatarViewModel,
    @ColorInt private val mentionSpanColor: Int
) {
    /**
     * Cached once so contentFileName, contentVisibility and contentIcon all read the same list and
     * share the same empty check.
     */
    private val attachments: List<PinnedAttachment> = pinnedListItem.attachments

    val messageId: UUID = pinnedListItem.messageId
    val conversationId: UUID = pinnedListItem.conversationId
    val senderDisplayName: String = pinnedListItem.senderDisplayName
    val publishedDisplayTime: String = pinnedListItem.publishedDisplayTime
    val pinnedByDisplayText: String = pinnedListItem.pinnedByActionText
    val accessibilityText: String = pinnedListItem.accessibleText
    /**
     * With no attachments this is empty; otherwise it is the first attachment's name, even when
     * there are several.
     */
    val contentFileName: String = if (attachments.isEmpty()) Strings.empty() else attachments[0].name
    /**
     * Shown only for File items that have an attachment. For example, a File item with one
     * attachment is VISIBLE, while a File item with none, or a text item with an attachment, is
     * GONE.
     */
    val contentVisibility: Int = if (attachments.isEmpty() or (pinnedListItem.messageType != PinnedListItemType.File)) View.GONE else View.VISIBLE
    /**
     * The selection checkbox appears only when the caller allows unpinning, so read-only viewers
     * never see it.
     */
    val checkBoxVisibility: Int = if (canUnPinMessages) View.VISIBLE else View.GONE

    /**
     * Each call asks the avatar view model for the small avatar of the item's contactId.
     */
    fun pinnedByAvatar(): LiveData<Avatar> {
        return avatarViewModel.getContactAvatarByUuid(pinnedListItem.contactId, ImageSize.Small)
    }

    fun messageText(): Spannable {
        // Blank text returns an empty span without running the HTML conversion. Otherwise the self
        // flag, the self contact id as a string and the mention color go to the converter so it
        // can style mentions.
        return if (pinnedListItem.messageText.isEmptyOrBlank()) SpannableString(Strings.empty()) else SpannableUtils.htmlToSpannableForPinnedMessage(
            context,
            pinnedListItem.messageText,
            pinnedListItem.isMessageFromSelf,
            avatarViewModel.selfContactId.toString(),
            mentionSpanColor
        )
    }

    fun contentIcon(): Drawable? {
        // Returns null when there is no attachment; otherwise it loads the icon resource mapped
        // from the first attachment's file type.
        return if (attachments.isEmpty()) null else ImageUtils.getDrawable(context, getFileIcon(attachments[0].fileType))
    }

    private fun getFileIcon(fileType: FileType): Int {
        return when (fileType) {
            FileType.Image -> R.drawable.ic_file_image
            FileType.Video -> R.drawable.ic_file_video
            FileType.Audio -> R.drawable.ic_file_audio
            FileType.Text -> R.drawable.ic_file_text
            FileType.Pdf -> R.drawable.ic_file_pdf
            FileType.Compressed -> R.drawable.ic_file_zip
            FileType.Spreadsheet -> R.drawable.ic_file_spreadsheet
            FileType.Presentation -> R.drawable.ic_file_ppt
            // Types with no dedicated icon share the generic unknown-file drawable.
            FileType.Graph, FileType.Folder, FileType.Unknown -> R.drawable.ic_file_unknown
        }
    }
}
