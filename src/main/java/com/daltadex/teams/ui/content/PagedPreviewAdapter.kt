/*
 * Shows each preview page of one conversation file as a list item. On bind, a holder asks the view
 * model for that page's preview and shows a loading indicator until a matching preview arrives.
 * All pages share one preview stream, so each holder keeps a single observer that is replaced on
 * every bind and ignores previews for other pages or files. When page zero arrives with an image,
 * the listener is told the preview is ready.
 */
package com.daltadex.teams.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.Preview
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemPagedPreviewBinding
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.util.load

class PagedPreviewAdapter(val lifecycleOwner: LifecycleOwner,
                          val conversationFile: ConversationFile,
                          val conversationFilesViewModel: ConversationFilesViewModel,
                          val previewListener: PreviewListener)
    : RecyclerView.Adapter<PagedPreviewAdapter.PagedPreviewViewHolder>() {

    /**
     * Read once at construction, so later changes to the file's page count do not change the item
     * count.
     */
    val pageCount = conversationFile.numPreviewPages.toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ListItemPagedPreviewBinding = ListItemPagedPreviewBinding.inflate(inflater, parent, false)

        return PagedPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PagedPreviewViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = pageCount

    open inner class PagedPreviewViewHolder(val view: ListItemPagedPreviewBinding)
        : RecyclerView.ViewHolder(view.root) {

        /**
         * This holds the position of the latest bind. When a recycled holder is rebound, its earlier
         * observer is removed and the new one filters against the new page.
         */
        var page: Int = 0

        private var previewObserver: Observer<Preview>? = null

        open fun bind(position: Int) {
            page = position
            view.loadingPreview.visibility = View.VISIBLE
            view.pagedPreview.visibility = View.INVISIBLE
            // Page text is one-based: position 0 of a 5-page file reads as page 1 of 5 in the
            // format string.
            view.pageNumber.text = String.format(
                    view.root.context.getString(R.string.page_x_of_y_format),
                    position + 1,
                    pageCount)
            // The return value is unused, so the page is displayed only by the observer registered
            // below.
            conversationFilesViewModel.getContentPreview(conversationFile.messageId, conversationFile.contentIndex.toInt(),
                    position)

            // Previews for all pages arrive on the same stream; only the matching page is shown here
            previewObserver?.let { conversationFilesViewModel.getPreviewChanges().removeObserver(it) }
            // A reused holder drops its old observer above, so it can never show a preview for the
            // page it showed before.
            previewObserver = Observer<Preview> { preview ->
                if (isCurrentPage(preview)) {
                    view.loadingPreview.visibility = View.GONE
                    view.pagedPreview.visibility = View.VISIBLE
                    view.pagedPreview.load(preview.previewImage)

                    // Only page zero with a non-null image signals readiness, so an empty first
                    // page never notifies the listener.
                    if (preview.page.toInt() == 0 && preview.previewImage != null) {
                        previewListener.onPreviewReady()
                    }
                }
            }
            // Tied to the lifecycle owner, so LiveData stops calling it when the owner is
            // destroyed; the value is non-null because it was assigned just above.
            conversationFilesViewModel.getPreviewChanges().observe(lifecycleOwner, previewObserver!!)
        }

        /**
         * All three fields must match, because previews for other messages or content indexes can
         * arrive on the same stream.
         */
        private fun isCurrentPage(preview: Preview): Boolean {
            return preview.page.toInt() == page
                    && preview.messageId == conversationFile.messageId
                    && preview.contentIndex == conversationFile.contentIndex
        }
    }
}
