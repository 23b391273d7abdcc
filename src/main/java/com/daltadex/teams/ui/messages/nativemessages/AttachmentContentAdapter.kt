/*
 * Shows staged files as a RecyclerView list of removable cards. setAttachmentList swaps the whole
 * list and triggers a full rebind, and onBindViewHolder hands each StagedFile to its holder. The
 * holder picks a thumbnail (the file's image data or a tinted file-type icon), shows compression
 * progress, and wires the card's tap to removal. Removal goes through MessagesViewModel, and a tap
 * on a file that is still compressing also cancels its job in the application's transformer, keyed
 * by stagedFileId.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.isCompressionInProgress
import com.daltadex.teams.appshared.utils.isInEditMode
import com.daltadex.teams.databinding.ListItemAttachmentContentBinding
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.load

class AttachmentContentAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val messagesViewModel: MessagesViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel,
) : RecyclerView.Adapter<AttachmentContentAdapter.AttachmentContentViewHolder>() {

    private var attachmentList = emptyList<StagedFile>()

    /**
     * Replaces the list reference without diffing, so every row is rebound; an empty list simply
     * shows no rows.
     */
    fun setAttachmentList(attachments: List<StagedFile>) {
        this.attachmentList = attachments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    /**
     * Ids are the row position, so an id follows the slot rather than the file and changes when
     * items shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): AttachmentContentViewHolder {
        val itemBinding = ListItemAttachmentContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AttachmentContentViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AttachmentContentViewHolder, position: Int) {
        attachmentList[position].also(holder::bind)
    }

    inner class AttachmentContentViewHolder(
        private val binding: ListItemAttachmentContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind of a possibly recycled row, so each view property that varies is set
         * on every path to clear state left by the previous file.
         */
        fun bind(attachment: StagedFile) {
            setAttachmentPreviewThumbnail(attachment)
            val isLoading = attachment.isCompressionInProgress()
            // INVISIBLE keeps the overlay and progress bar laid out while hidden, unlike GONE.
            val loadingVisibility = if (isLoading) View.VISIBLE else View.INVISIBLE
            binding.loadingPreview.visibility = loadingVisibility
            binding.stagedFileProgressBar.visibility = loadingVisibility
            binding.stagedFileProgressBar.progress = attachment.compressionProgress
            // Files in edit mode cannot be removed: the cancel mark is hidden and the click
            // handler below does nothing for them.
            binding.cancelContent.visibility = if (attachment.isInEditMode()) View.GONE else View.VISIBLE
            // The accessibility label is the file name, a space, then the localized
            // remove-attachment phrase.
            binding.attachmentCard.contentDescription = "${attachment.fileName} " +
                context.getString(R.string.chat_screen_remove_attachment_accessibility)
            binding.attachmentCard.setOnClickListener {
                if (!attachment.isInEditMode()) {
                    messagesViewModel.removeAttachment(attachment)
                    // Removal happens first; a file still compressing also has its transformer job
                    // cancelled by stagedFileId.
                    if (attachment.isCompressionInProgress()) {
                        TeamsApplication.getInstance().transformer.cancel(attachment.stagedFileId)
                    }
                }
            }
            binding.executePendingBindings()
        }

        private fun setAttachmentPreviewThumbnail(file: StagedFile) {
            // Any raw image data on the thumbnail selects the cropped media preview; otherwise a
            // padded type icon is drawn.
            if (file.thumbnailImage?.rawImageData != null) {
                previewMediaThumbnail(file)
            } else {
                previewDocumentIcon(file)
            }
        }

        private fun previewMediaThumbnail(file: StagedFile) {
            val attachmentThumbnail: ShapeableImageView = binding.attachmentThumbnail
            // Padding is reset to zero because the same view may have held a padded document icon
            // in an earlier bind.
            attachmentThumbnail.setContentPadding(0, 0, 0, 0)
            attachmentThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            attachmentThumbnail.load(file.thumbnailImage)
        }

        private fun previewDocumentIcon(file: StagedFile) {
            val attachmentThumbnail: ShapeableImageView = binding.attachmentThumbnail
            attachmentThumbnail.setContentPadding(12, 12, 12, 12)
            attachmentThumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
            // A null or empty file name skips the content-type lookup and uses the generic
            // document icon.
            if (TextUtils.isEmpty(file.fileName)) {
                attachmentThumbnail.setImageResource(R.drawable.ic_document_filled)
            } else {
                val drawable: Drawable = getFileIcons(file)
                attachmentThumbnail.setImageDrawable(drawable)
            }
        }

        /**
         * Maps the content type derived from the file name to a drawable; SKETCH shares the
         * PowerPoint icon and unmatched types fall back to the generic document, and the result is
         * tinted with white_alpha_95.
         */
        private fun getFileIcons(file: StagedFile): Drawable {
            val contentType = SharedMimeUtils.getContentTypeByFilename(file.fileName)
            val imageIcon = when (contentType) {
                SharedMimeUtils.ContentType.IMAGE -> R.drawable.ic_file_image_filled
                SharedMimeUtils.ContentType.AUDIO -> R.drawable.ic_file_audio_filled
                SharedMimeUtils.ContentType.PDF -> R.drawable.ic_file_pdf_filled
                SharedMimeUtils.ContentType.EXCEL -> R.drawable.ic_file_spreadsheet_filled
                SharedMimeUtils.ContentType.WORD -> R.drawable.ic_file_word_filled
                SharedMimeUtils.ContentType.POWERPOINT -> R.drawable.ic_file_powerpoint_filled
                SharedMimeUtils.ContentType.VIDEO -> R.drawable.ic_file_video_filled
                SharedMimeUtils.ContentType.ZIP -> R.drawable.ic_file_zip_filled
                SharedMimeUtils.ContentType.TEXT -> R.drawable.ic_file_text_filled
                SharedMimeUtils.ContentType.SKETCH -> R.drawable.ic_file_powerpoint_filled
                else -> R.drawable.ic_document_filled
            }
            return ImageUtils.getTintedImage(context, imageIcon, R.color.white_alpha_95)!!
        }
    }
}
