/*
 * Shows a PDF page by page in a ViewPager while it is shared in a call, with a seek bar for
 * jumping between pages and a floating thumbnail preview while the bar is dragged. Rendering goes
 * through a PDFLoader bound to a background HandlerThread, and this fragment is registered as the
 * loader's listener. Full-page bitmaps are matched back to the pager page that asked for them
 * through a SparseArray of callbacks keyed by page index. Loading starts in onStart and the file
 * is closed in onStop, which also drives resuming and pausing capture on the share content
 * service. The render thread is quit only when onQuitReady arrives, after onDestroyView has asked
 * the loader to prepare.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.daltadex.teams.databinding.FragmentPdfRendererBasicBinding
import com.daltadex.teams.databinding.ItemShareFilePagePreviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ShareContentService
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import org.koin.android.ext.android.inject
import java.io.File
import kotlin.math.roundToInt

/**
 * Bridges the PDF loader, the pager UI and the call's share content service for a single call id
 * taken from the arguments.
 */
class SharePdfRendererFragment : BaseShareWithAnnotationFragment(), View.OnClickListener, PDFLoader.PDFLoaderListener {
    private val callManager: CallManager by inject()
    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private lateinit var binding: FragmentPdfRendererBasicBinding
    private var pdfFile: File? = null
    private var pdfLoader: PDFLoader? = null
    private var renderThread: HandlerThread? = null
    private var pageCount = 0
    /**
     * Restored from saved state in onCreate and applied in onPageLoadStarted, once the page count
     * is known.
     */
    private var pageIndex = INITIAL_PAGE_INDEX
    private var callId: String = ""
    /**
     * Lazy, so it is resolved on first use, which comes after onCreate has read callId from the
     * arguments.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    private val videoCaptureService: ShareContentService by lazy {
        callingViewModel.getShareContentService()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws at attach time if there is no parent fragment or it does not implement
        // ParentFragmentCallback.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callId = requireArguments().getString("callId", "")
        pdfFile = File(requireArguments().getString("file_path", ""))
        savedInstanceState?.run {
            pageIndex = getInt(STATE_CURRENT_PAGE_INDEX, INITIAL_PAGE_INDEX)
        }
        // Once the live set of call ids no longer holds this call, the share is stopped; a null
        // list throws because of the !! operator.
        callManager.callIdsLiveData.observe(this@SharePdfRendererFragment) {
            if (!it!!.contains(callId)) {
                videoCaptureService.stopContentShare()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPdfRendererBasicBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side alive, so instantiateItem requests the neighbouring bitmaps
        // ahead of time.
        binding.imagePager.offscreenPageLimit = 1

        // set pager adapter
        binding.imagePager.adapter = SharePageAdapter()
        // First binding has no annotation surface; updateAnnotationView binds it again with the
        // TextureView.
        videoCaptureService.initView(binding.imagePager)
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
                updateIndex(position)
                // Tells the share service that the visible content changed after a swipe or a
                // seek.
                videoCaptureService.contentChanged()
            }
        })

        // set seek bar
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val index = progressToIndex(seekBar.progress)
                binding.pagePosition.text = (index + 1).toString()
                // Debounces thumbnail loads: any pending request is removed and only the latest
                // index is sent, 100 ms later.
                if (binding.thumbnailView.visibility == View.VISIBLE) {
                    handler.removeMessages(MSG_TYPE_SHOW_THUMBNAIL)
                    handler.sendMessageDelayed(
                        Message.obtain(handler, MSG_TYPE_SHOW_THUMBNAIL, index, 0),
                        100
                    )
                    updateThumbnailPosition(seekBar, progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.thumbnailView.visibility = View.VISIBLE
                val index = progressToIndex(seekBar.progress)
                binding.pagePosition.text = (index + 1).toString()
                showThumbnail(index)
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
                TeamsLogger.debug("Sharing", "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val index = progressToIndex(seekBar.progress)
                // Moving the pager fires onPageSelected, which stores pageIndex and snaps the bar
                // to that page's exact progress.
                moveToItem(index)
                binding.thumbnailView.visibility = View.GONE
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
                TeamsLogger.debug("Sharing", "onStopTrackingTouch, move to index: $index")
            }
        })
        ViewUtils.clipToRoundRect(binding.pagerThumbnail, 8.getDp())

        // create render thread
        renderThread = HandlerThread("pdf render").apply {
            start()
            pdfLoader = PDFLoader(looper)
        }
        pdfLoader?.pagerLoadedListener = this

        callingViewModel.isCallControlBarVisible.observe(viewLifecycleOwner) {
            binding.pageIndex.visibility = if (it) View.VISIBLE else View.GONE
            binding.seekBar.visibility =
                if (it && pageCount > 1) View.VISIBLE else View.GONE
        }

        callingViewModel.reactionInfoData.observe(viewLifecycleOwner) {
            parentFragmentCallback.showReactionBubbles(it)
        }
    }

    override fun updateAnnotationView(annotationView: TextureView) {
        videoCaptureService.initView(binding.imagePager, annotationView)
    }

    private fun updateThumbnailPosition(seekBar: SeekBar, progress: Int) {
        // Slides the thumbnail along the bar in proportion to progress; e.g. with 500 px of usable
        // height, progress 50 and max 100 give a 250 px offset.
        val result = seekBar.height - 44.getDp()
        binding.thumbnailView.translationY = progress * result.toFloat() / seekBar.max
    }

    private fun updateIndex(position: Int) {
        // The progress is skipped for a single page because indexToProgress divides by pageCount -
        // 1, which would be zero.
        if (pageCount > 1) {
            binding.seekBar.progress = indexToProgress(position)
        }
        binding.pageIndex.text = "${position + 1}/$pageCount "
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoCaptureService.viewDestroyed()
        // The thread is not quit here; the loader confirms through onQuitReady first.
        pdfLoader?.prepareToQuit()
    }

    override fun onStart() {
        super.onStart()
        pdfLoader?.also {
            pdfFile?.let(it::startLoadFile)
        }
    }

    override fun onStop() {
        // Closes the file before the fragment stops; the loader then reports onPageLoadedStop,
        // which pauses capture.
        pdfLoader?.closeFile()
        super.onStop()
    }

    override fun onPageLoadStarted(pageCount: Int) {
        this.pageCount = pageCount
        // getCount reads pageCount, so the adapter must be refreshed right after the field is set.
        binding.imagePager.adapter?.notifyDataSetChanged()
        binding.seekBar.visibility =
            if (callingViewModel.isCallControlBarVisible.value == true && pageCount > 1) View.VISIBLE else View.GONE
        if (pageCount > 1) {
            binding.seekBar.min = 0
            // Max is at least 100 so the bar moves smoothly even for few pages; with 5 pages max
            // is 100, and progress 63 maps to round(63*4/100) = 3.
            binding.seekBar.max = (pageCount - 1).coerceAtLeast(100)
        }
        // Reapplies the page saved before recreation, or page 0.
        moveToItem(pageIndex)
        updateIndex(pageIndex)
        videoCaptureService.resumeCapture()

        TeamsLogger.debug("Sharing", "start load page when start")
    }

    override fun onPageLoaded(index: Int, bitmap: Bitmap, isThumbnail: Boolean) {
        if (isThumbnail) {
            binding.pagerThumbnail.setImageBitmap(bitmap)
            adjustThumbnailView(bitmap.width, bitmap.height)
        } else {
            // A bitmap without a waiting callback is dropped; each callback fires only once and is
            // then removed.
            val callback = bitmapCallback[index] ?: return
            callback(index, bitmap)
            bitmapCallback.remove(index)
        }
        TeamsLogger.debug("Sharing", "bitmap create for render position = $index, isThumbnail = $isThumbnail")
    }

    private fun adjustThumbnailView(width: Int, height: Int) {
        val oldW = binding.pagerThumbnail.width
        val oldH = binding.pagerThumbnail.height
        // Resizes only when the thumbnail has no size yet or the page aspect ratio differs from
        // the current one.
        if (oldW == 0 || oldH == 0 || width / height.toFloat() != oldW / oldH.toFloat()) {
            var newW = width
            var newH = height
            val maxLimit = newW.coerceAtLeast(newH)
            // At density 1 the limits are 128 and 72: a 200x100 page gives 128x72 (144 clamped),
            // and a 100x200 page gives 72x128 (64 raised to 72).
            if (maxLimit > LIMIT_LENGTH_LONG) { // scale
                if (newW > newH) {
                    newW = (LIMIT_LENGTH_SHORT * newW.toFloat() / newH).toInt().coerceAtMost(
                        LIMIT_LENGTH_LONG
                    )
                    newH = LIMIT_LENGTH_SHORT
                } else if (newH > newW) {
                    newW = (LIMIT_LENGTH_LONG * newW.toFloat() / newH).toInt().coerceAtLeast(
                        LIMIT_LENGTH_SHORT
                    )
                    newH = LIMIT_LENGTH_LONG
                } else {
                    newW = LIMIT_LENGTH_SHORT
                    newH = LIMIT_LENGTH_SHORT
                }
            } else { // enforce minimum size
                // Pages within the long limit are only raised to the short limit; e.g. 50x100
                // becomes 72x100.
                if (newH < LIMIT_LENGTH_SHORT) {
                    newH = LIMIT_LENGTH_SHORT
                }
                if (newW < LIMIT_LENGTH_SHORT) {
                    newW = LIMIT_LENGTH_SHORT
                }
            }
            // Centres the thumbnail box (image plus 36 dp) on a point 22 dp below the seek bar's
            // top.
            val offset = binding.seekBar.top + 22.getDp() - (newH + 36.getDp()) / 2
            TeamsLogger.debug("Sharing", "adjust thumbnail, size = ($newW * $newH), offset = $offset")
            binding.thumbnailView.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                // Adds 18 dp of horizontal padding around the image.
                params.width = newW + 8.getDp() + 10.getDp()
                params.height = newH + 36.getDp()
                params.topMargin = offset
                it.layoutParams = params
            }
        }
    }

    override fun onPageLoadedStop() {
        videoCaptureService.pauseCapture()
        TeamsLogger.debug("Sharing", "stop load page when stop")
    }

    override fun onQuitReady() {
        // quitSafely lets messages already queued on the render thread finish before its looper
        // ends.
        renderThread?.quitSafely()
        TeamsLogger.debug("Sharing", "renderThread quit")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_CURRENT_PAGE_INDEX, pageIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onClick(v: View?) {
    }

    private fun indexToProgress(index: Int): Int {
        // Maps a page to bar progress; e.g. page 2 of 5 with max 100 gives round(2*100/4) = 50.
        return (index * binding.seekBar.max / (pageCount.toFloat() - 1)).roundToInt()
    }

    private fun progressToIndex(progress: Int): Int {
        // Inverse mapping, rounded to the nearest page, so nearby progress values land on the same
        // index.
        return ((progress * (pageCount - 1)).toFloat() / binding.seekBar.max).roundToInt()
    }

    private val bitmapCallback = SparseArray<(index: Int, page: Bitmap) -> Unit>()
    /**
     * A second request for the same index replaces the earlier callback, so only the latest
     * requester gets the bitmap.
     */
    private fun createPageBitmap(index: Int, callback: (index: Int, page: Bitmap) -> Unit) {
        bitmapCallback.put(index, callback)
        TeamsLogger.debug("Sharing", "try to load page bitmap $index")
        pdfLoader?.sendCreatePageBitmap(index)
    }

    /**
     * Runs on the main looper, so delayed thumbnail requests touch views on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TYPE_SHOW_THUMBNAIL -> {
                    // only load the thumbnail while it is shown
                    if (binding.thumbnailView.visibility != View.VISIBLE) {
                        return
                    }
                    showThumbnail(msg.arg1)
                }
            }
        }
    }

    private fun moveToItem(index: Int) {
        binding.imagePager.setCurrentItem(index, true)
    }

    private fun showThumbnail(index: Int) {
        // Ignores indexes past the last page, for example before the page count has been loaded.
        if (pageCount <= index) {
            return
        }

        TeamsLogger.debug("Sharing", "try to load thumbnail $index")
        pdfLoader?.sendCreateThumbnailBitmap(index)
    }

    class ImageViewHolder(val binding: ItemShareFilePagePreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * -1 marks a destroyed holder, so a bitmap arriving late is not applied to it.
         */
        var index = -1
        val imageView: SubsamplingScaleImageView = binding.imagePreview
    }

    inner class SharePageAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return pageCount
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == (obj as ImageViewHolder).itemView
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = ItemShareFilePagePreviewBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
            return ImageViewHolder(binding).apply {
                container.addView(itemView)
                index = position
                imageView.setZoomEnabled(true)
                imageView.maxScale = 5f
                imageView.setOnClickListener {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                }
                // The check compares the delivered index with the holder's current index, so a
                // holder destroyed in the meantime ignores the bitmap.
                createPageBitmap(position) { index, page ->
                    if (index == this.index) {
                        imageView.setImage(ImageSource.bitmap(page))
                    }
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (obj as ImageViewHolder).let {
                container.removeView(it.itemView)
                // Invalidates the holder for any pending bitmap callback.
                it.index = -1
            }
        }
    }

    companion object {
        private const val MSG_TYPE_SHOW_THUMBNAIL = 0x01
        private const val INITIAL_PAGE_INDEX = 0
        /**
         * Pixel limits for the thumbnail's long and short sides, computed on first use.
         */
        private val LIMIT_LENGTH_LONG: Int by lazy { 128.getDp() }
        private val LIMIT_LENGTH_SHORT: Int by lazy { 72.getDp() }
        private const val STATE_CURRENT_PAGE_INDEX = "current_page_index"
    }
}
