/*
 * Displays gallery entries in a RecyclerView as media thumbnails, date rows or album tiles.
 * getItemViewType picks a layout from the entry's class and isAlbumsView, onCreateViewHolder
 * inflates it and wires clicks, and onBindViewHolder hands the position to the holder's bind.
 * Selection state lives in galleryViewModel: photo clicks add to it or remove from it, then post a
 * RowChanges to onMediaLoaded, and every bind reads it back. The sizing fields must be set before
 * holders are created, because they are read only at creation. The diff callback compares entries
 * by identity fields only.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemAlbumBinding
import com.daltadex.teams.databinding.ListItemBlankBinding
import com.daltadex.teams.databinding.ListItemPhotoDateBannerBinding
import com.daltadex.teams.databinding.ListItemPhotoViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.RowChanges
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp

/**
 * isAlbumsView turns every non-date entry into an album tile. isPhotoGalleryPreview chooses
 * between a date banner and a blank row, and also between the light and the dark photo
 * placeholder. isGridLayout makes photo cells square.
 */
class PhotoAdapter(
    val context: Context,
    val galleryViewModel: PhotoGalleryViewModel,
    val isGridLayout: Boolean = false,
    val isPhotoGalleryPreview: Boolean = false,
    val isAlbumsView: Boolean = false,
    val onPhotoClickListener: OnPhotoClickListener? = null,
    val shouldNotifyAllOnSelected: Boolean = true,
    val onPhotoSelectionChangeListener: OnPhotoSelectionChangeListener?,
    val isBottomList: Boolean = false
) : ListAdapter<BaseEntry, PhotoAdapter.BaseViewHolder>(PhotoAdapterDiffUtils()) {

    /**
     * Set in onAttachedToRecyclerView; the photo click handler checks isInitialized before reading
     * its alpha.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Span count of a full row; date entries use it so they always start a new row.
     */
    var totalSpanSize = 1
    /**
     * Also used by setWidthAndHeight as the cell's width and height in pixels.
     */
    var spanPerItem = 1
    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so album tiles fill the parent's height until
     * this is set.
     */
    var albumHeight = -1

    /**
     * Spans are counted in pixels: a photo takes spanPerItem, a date entry the whole row (totalSpanSize).
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With totalSpanSize 1080 and spanPerItem 360, three photos fit in a row and each
                // date entry takes a row of its own.
                return if (getItemViewType(position) == GridItemType.DATEVIEW.ordinal) totalSpanSize else spanPerItem
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Both callbacks return false, so Glide still applies the placeholder or the bitmap to the
     * target itself; a failure is only logged.
     */
    private val requestListener = object : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {

            TeamsLogger.debug(
                "PhotoAdapter PhotoAdapterGlideRequest",
                " load failed ${e?.localizedMessage}"
            )
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == GridItemType.ALBUMSVIEW.ordinal) {
            val binding = ListItemAlbumBinding.inflate(inflater, parent, false)
            AlbumViewHolder(binding).apply {
                // Applied once per created holder, so changing albumHeight later affects only
                // newly inflated tiles.
                binding.root.layoutParams.height = albumHeight

                binding.root.setOnClickListener {
                    // bindingAdapterPosition is NO_POSITION while the holder is being removed or
                    // rebound; getItem would fail on it.
                    val position = this.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }
                    onPhotoClickListener?.onAlbumClicked(getItem(position) as AlbumEntry)
                }
            }
        } else if (viewType == GridItemType.DATEVIEW.ordinal) {
            // Outside the preview, date entries become blank rows that keep the full-row span and
            // still split the grid by date.
            if (!isPhotoGalleryPreview) {
                val binding = ListItemBlankBinding.inflate(inflater, parent, false)
                BaseViewHolder(binding)
            } else {
                val binding = ListItemPhotoDateBannerBinding.inflate(inflater, parent, false)
                DateViewHolder(binding)
            }

        } else {

            val binding = ListItemPhotoViewBinding.inflate(inflater, parent, false)
            ViewHolder(binding).apply {
                setWidthAndHeight(binding)
                binding.root.setOnClickListener {
                    val position = this.bindingAdapterPosition
                    // Ignore clicks while the list is hidden or fading in
                    if (position == RecyclerView.NO_POSITION || !this@PhotoAdapter::recyclerView.isInitialized || recyclerView.alpha <= 0.98f) {
                        return@setOnClickListener
                    }
                    // Safe only while a non-album list holds PhotoEntry and DateEntry items, since
                    // getItemViewType sends every non-date entry here.
                    val entry = getItem(position) as PhotoEntry
                    // A click toggles the photo: an entry already in selectedEntries is
                    // deselected, otherwise it is added.
                    galleryViewModel.selectedEntries.get(entry.imageId)?.let {
                        galleryViewModel.removeSelection(entry)
                        selectedCountLabel.visibility = View.GONE
                        topBlur.visibility = View.GONE
                        onPhotoSelectionChangeListener?.onSelectionChange(isBottomList)
                        // Full refresh so every visible cell rebinds and reads its number again
                        // from selectedEntriesListToIndex.
                        notifyDataSetChanged()
                    } ?: run {
                        // The entry is added first, so the index lookup below finds the number it
                        // was just given.
                        galleryViewModel.addToSelection(entry)
                        selectedCountLabel.text =
                            galleryViewModel.selectedEntriesListToIndex.get(entry.imageId).toString()
                        selectedCountLabel.visibility = View.VISIBLE
                        topBlur.visibility = View.VISIBLE
                        onPhotoSelectionChangeListener?.onSelectionChange(isBottomList)
                        // In one-photo mode the other visible cells must rebind to drop their
                        // selected look.
                        if (galleryViewModel.isOnlyOnePhotoMode()) {
                            notifyDataSetChanged()
                        }
                    }

                    // Reports the clicked position as updated; notifyAll comes from the
                    // constructor flag, and whatever observes onMediaLoaded decides how to
                    // refresh.
                    galleryViewModel.onMediaLoaded.value = RowChanges(
                        addedIndex = ArrayList(),
                        updatedIndexes = arrayListOf(position),
                        deletedIndexes = ArrayList(),
                        notifyAll = shouldNotifyAllOnSelected
                    )
                }
            }
        }

    }


    /**
     * Only in grid layout: with spanPerItem 360 a cell becomes 360 by 360 pixels, and a 4dp
     * padding on every side leaves gaps between the images.
     */
    private fun setWidthAndHeight(binding: ViewBinding) {
        if (isGridLayout) {

            binding.root.layoutParams.width = spanPerItem
            binding.root.layoutParams.height = spanPerItem

            binding.root.setPadding(
                4.getDp(),
                4.getDp(),
                4.getDp(),
                4.getDp()
            )

        }
    }

    /**
     * Its bind does nothing, which is all the blank date rows need.
     */
    open inner class BaseViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(position: Int) {

        }
    }

    /**
     * A DateEntry always maps to DATEVIEW, and any other entry maps to SMALLSIZE, or to ALBUMSVIEW
     * when isAlbumsView is true.
     */
    override fun getItemViewType(position: Int): Int {

        return if (getItem(position) is DateEntry) {
            GridItemType.DATEVIEW.ordinal
        } else {
            if (isAlbumsView.not()) {
                GridItemType.SMALLSIZE.ordinal
            } else {
                GridItemType.ALBUMSVIEW.ordinal
            }
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        holder.bind(position)
    }


    enum class GridItemType {
        SMALLSIZE, ALBUMSVIEW, DATEVIEW
    }

    /**
     * Views are found by id once per holder, and the !! makes creation throw if the layout lacks
     * one of them.
     */
    inner class ViewHolder(val binding: ViewBinding) :
        BaseViewHolder(binding) {

        val videoIcon = binding.root.findViewById<AppCompatImageView>(R.id.video_icon)!!
        val audioIcon = binding.root.findViewById<AppCompatImageView>(R.id.audio_icon)!!
        val selectedCountLabel =
            binding.root.findViewById<AppCompatTextView>(R.id.selected_item_text_count)!!
        val topBlur = binding.root.findViewById<View>(R.id.top_blur)!!
        val gradientView = binding.root.findViewById<View>(R.id.gradient_view)!!
        val imagePreview =
            binding.root.findViewById<AppCompatImageView>(R.id.image_preview)!!

        override fun bind(position: Int) {
            super.bind(position)
            val entry = getItem(position) as PhotoEntry
            // The number is written even for unselected entries; the visibility check below hides
            // it.
            selectedCountLabel.text =
                galleryViewModel.selectedEntriesListToIndex.get(entry.imageId).toString()

            // isVideo is nullable, so only an explicit true counts; a video never shows the audio
            // icon.
            if (entry.isVideo == true) {
                videoIcon.visibility = View.VISIBLE
                gradientView.visibility = View.VISIBLE
                audioIcon.visibility = View.GONE
            } else if (entry.isAudioFile) {
                videoIcon.visibility = View.GONE
                gradientView.visibility = View.VISIBLE
                audioIcon.visibility = View.VISIBLE
            } else {
                videoIcon.visibility = View.GONE
                gradientView.visibility = View.GONE
                audioIcon.visibility = View.GONE
            }

            // Recycled holders can carry an earlier photo's state, so the selection look is set
            // from the model on every bind.
            galleryViewModel.selectedEntries.get(entry.imageId)?.let {
                selectedCountLabel.visibility = View.VISIBLE
                topBlur.visibility = View.VISIBLE
            } ?: run {
                selectedCountLabel.visibility = View.GONE
                topBlur.visibility = View.GONE
            }

            val drawable = if (isPhotoGalleryPreview) {

                ImageUtils.getDrawable(
                    context,
                    R.drawable.loading_image_background
                )

            } else {

                ImageUtils.getDrawable(
                    context,
                    R.drawable.loading_image_background_dark
                )

            }

            // Disk caching is off. The memory cache is skipped only for locations in
            // forceGlideReload, so a changed image at the same location is fetched again.
            Glide.with(context)
                .asBitmap()
                .load(entry.imageLocation)
                .listener(requestListener)
                .placeholder(drawable)
                .apply(RequestOptions.centerCropTransform())
                .skipMemoryCache(
                    galleryViewModel.forceGlideReload.contains(
                        entry.imageLocation.toString()
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imagePreview)

            // The forced reload is one-shot: once this request is built, later binds may use the
            // memory cache again.
            galleryViewModel.forceGlideReload.remove(entry.imageLocation.toString())

        }

    }

    inner class AlbumViewHolder(val binding: ListItemAlbumBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            val entry = getItem(position) as AlbumEntry

            binding.albumName.text = entry.bucketName

            val drawable = ImageUtils.getDrawable(
                context,
                R.drawable.loading_image_background_rounded
            )

            // Only albums with a cover load an image; it goes into a rounded target with 10dp
            // corners and is cached on disk.
            entry.albumCover?.also {
                Glide.with(context)
                    .asBitmap()
                    .placeholder(drawable)
                    .load(it.imageLocation)
                    .fitCenter()
                    .listener(requestListener)
                    .apply(RequestOptions.centerCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(
                        BitmapUtils.getRoundedImageTarget(
                            context,
                            binding.imagePreview,
                            10f.getDp()
                        )
                    )
            } ?: run {
                // Clearing cancels any load still pending from a recycled holder, so it cannot
                // overwrite the placeholder.
                Glide.with(context).clear(binding.imagePreview)
                binding.imagePreview.setImageDrawable(drawable)
            }

        }

    }

    inner class DateViewHolder(val binding: ListItemPhotoDateBannerBinding) :
        BaseViewHolder(binding) {
        override fun bind(position: Int) {
            val entry = getItem(position) as DateEntry
            binding.dateBannerText.text = entry.date
        }
    }

    /**
     * Both callbacks use the same rule, so an entry whose id is unchanged counts as unchanged in
     * content too. Selection changes therefore reach the screen through the notify calls and
     * RowChanges, not through diffing.
     */
    class PhotoAdapterDiffUtils : DiffUtil.ItemCallback<BaseEntry>() {

        override fun areItemsTheSame(oldItem: BaseEntry, newItem: BaseEntry): Boolean {
            return areItemSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: BaseEntry, newItem: BaseEntry): Boolean {
            return areItemSame(oldItem, newItem)
        }

        /**
         * An album and a photo never match. Dates match by their text. Albums match on bucket id,
         * name and cover: two missing covers count as equal, one missing cover does not, and two
         * present covers are compared again by this rule. All other pairs are compared as photos
         * by imageId.
         */
        private fun areItemSame(oldItem: BaseEntry, newItem: BaseEntry): Boolean =
            when {
                oldItem is AlbumEntry && newItem is PhotoEntry -> {
                    false
                }
                oldItem is PhotoEntry && newItem is AlbumEntry -> {
                    false
                }
                oldItem is DateEntry && newItem is DateEntry -> {
                    oldItem.date == newItem.date
                }
                oldItem is AlbumEntry && newItem is AlbumEntry -> {
                    oldItem.bucketID == newItem.bucketID && oldItem.bucketName == newItem.bucketName && (if (oldItem.albumCover == null || newItem.albumCover == null) oldItem.albumCover == newItem.albumCover else areItemSame(
                        oldItem.albumCover!!,
                        newItem.albumCover!!
                    ))
                }
                else -> {
                    (oldItem as PhotoEntry).imageId == (newItem as PhotoEntry).imageId
                }
            }
    }
}
