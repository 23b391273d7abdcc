/*
 * Shows one message attachment's image or video thumbnail in a box with rounded corners, switching
 * between a preview group, a downloading group and a failure group. initialize must run before
 * anything else: it inflates the layout, binds the child views and reuses a drawable from the view
 * model's image cache if one exists, which then stops any further loading. setImage is then given
 * thumbnail states. Downloading and failed states size the box and show their group. Any other
 * state starts a Glide load keyed by the converted message ID and the content index.
 * calculateAspectFit scales the box from the content's dimensions, the decoded image bounds or
 * fixed maximums, and records widths on the shared view model.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isVideo
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.loadWithKey
import kotlin.math.ceil

class NativeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle){

    /**
     * Each lateinit view and model field must be set, by initialize or setNativeImageViewModel,
     * before any other method reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageViewModel : NativeImageViewModel
    private lateinit var messageContentItem: MessageContentItem
    private lateinit var progressBar: ProgressBar
    private lateinit var imageView: ImageView
    private lateinit var previewImageGroup: Group
    private lateinit var previewImageDownloadingGroup: Group
    private lateinit var previewImageFailedGroup: Group
    private lateinit var imageContentView: ConstraintLayout
    private lateinit var spinner: WebexProgressBar
    private lateinit var ecmOverlay: TextView
    /**
     * The last thumbnail passed to setImage. Once its state is Available, setImage ignores every
     * later call.
     */
    private var img: MessagesListThumbnail? = null
    private var isVideo = false
    private lateinit var videoIcon: ImageView
    private var isProvisionalMessage = false
    /**
     * The 300 by 200 dp box serves three purposes: the aspect-fit bound, the fallback size when no
     * dimensions exist, and the size of the provisional Glide target.
     */
    private val maximumWidth = getDp(300)
    private val maximumHeight = getDp(200)
    /**
     * Sentinel meaning "no dimension supplied". calculateAspectFit then takes the width or height
     * from the message content.
     */
    private val noDimension = -1
    /**
     * When true, showLoadingGroup sizes the box by aspect fit, and calculateAspectFit divides by
     * maximumWidth when the known width is wider.
     */
    private var shouldUseMaximumWidth = true
    /**
     * Cleared when initialize finds a cached drawable. showImageGroup then only updates the video
     * icon and skips resizing and loading.
     */
    private var doesNeedToLoad = true
    /**
     * Gates knowWidthIfSet and the placeholder branch that setImage takes for a null thumbnail.
     */
    var shouldPreCalculate = true
    private var cornerRadius = getDp(6.5f).toFloat()

    private var shouldHideVideoIcon = false

    /**
     * Reads attribute index 0 of the NativeImageView styleable, defaulting to false, and recycles
     * the TypedArray afterwards.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.NativeImageView).apply {
            shouldHideVideoIcon = getBoolean(0, false)
        }.recycle()
    }

    fun initialize(imageViewModel: NativeImageViewModel, messageContentItem: MessageContentItem, isProvisionalMessage: Boolean){
        this.imageViewModel = imageViewModel
        this.messageContentItem = messageContentItem
        this.isProvisionalMessage = isProvisionalMessage

        View.inflate(context, R.layout.list_item_message_image_content, this)

        progressBar = findViewById(R.id.image_progress)!!
        imageView = findViewById(R.id.previewImage)!!
        previewImageGroup = findViewById(R.id.showPreviewImageGroup)!!
        previewImageDownloadingGroup = findViewById(R.id.showPreviewImageDownloadingGroup)!!
        previewImageFailedGroup = findViewById(R.id.showPreviewImageFailureGroup)!!
        imageContentView = findViewById(R.id.messageImageContentView)!!
        ecmOverlay = findViewById(R.id.ecmOverlay)!!
        videoIcon = findViewById(R.id.play_button)!!
        spinner = findViewById(R.id.previewImageDownloading)!!

        isVideo = messageContentItem.fileName().isVideo()
        // Looks up the cache with the same converted ID and content index that the provisional
        // target uses to store drawables, so a drawable stored there is found on the next bind.
        val imageId = imageViewModel.getMessageID(messageContentItem.messageId.toString())
        val image = imageViewModel.getFromImageCache(imageId, messageContentItem.sharedFileInfoContentIndex().toLong())

        if (image != null) {
            imageView.setImageDrawable(image)
            doesNeedToLoad = false
        }

        // Layout params can be null before the view is attached, so the initial width is only
        // applied when they exist.
        imageContentView.layoutParams?.apply {
            width = maximumWidth
        }
    }

    /**
     * Recalculates the size only after some view has recorded a known width on the shared view
     * model.
     */
    fun knowWidthIfSet() {
        if (imageViewModel.knownWidth != 0f && shouldPreCalculate) {
            updateViewSize()
        }
    }

    fun setNativeImageViewModel(nativeImageViewModel: NativeImageViewModel) {
        imageViewModel = nativeImageViewModel
    }

    /**
     * Shows the bar only for progress strictly between 0 and 100, and only if the bar has not
     * already reached 100. A value of 0 or 100 hides it. For example, 40 shows the bar and 100
     * hides it; either way the value is set with animation.
     */
    fun setProgress(progress: Int) {
        if (progress != 100 && progress != 0) {
            if (progress != 0 && progressBar.progress != 100)
                progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
        progressBar.setProgress(progress, true)
    }

    fun setImage(image: MessagesListThumbnail?) {

        // Ignoring updates after the Available state stops a rebind from restarting the load or
        // replacing the shown image.
        if (img != null && img!!.state == MessagesListThumbnailState.Available)
            return

        img = image

        // A null thumbnail shows the placeholder sizing only when shouldPreCalculate is set.
        // Otherwise the next check returns without changing anything.
        if (img == null && shouldPreCalculate) {
            showLoadingGroup()
            this.visibility = View.VISIBLE
            return
        }

        if (image == null) return

        when (image.state) {
            MessagesListThumbnailState.Downloading -> {
                logImageLoadState()
                imageContentView.background = ImageUtils.getDrawable(context, R.drawable.message_image_loading_background_rounded)
                showLoadingGroup()
                this.visibility = View.VISIBLE
            }
            MessagesListThumbnailState.FailedToDownload -> {
                showImageFailure()
                this.visibility = View.VISIBLE
                logImageLoadState()
            }
            else -> {
                this.visibility = View.VISIBLE
                // The else branch covers every state except Downloading and FailedToDownload, and
                // it expects the thumbnail to carry an image.
                showImageGroup(image.image!!)
                logImageLoadState()
            }
        }
    }

    private fun logImageLoadState() {
        TeamsLogger.debug("NativeImageFetch", " loaded image with messageID ${messageContentItem.messageId} contentIndex = ${messageContentItem.sharedFileInfoContentIndex()} ${img?.state}")
    }

    fun setMessageContentClickListener(clickListener: OnClickListener) {
        setOnClickListener(clickListener)
    }

    fun setMessageContentLongClickListener(longClickListener: OnLongClickListener) {
        setOnLongClickListener(longClickListener)
    }

    /**
     * Sizes the placeholder in one of two ways: by aspect fit, or at a fixed 180 dp height with
     * the remembered normal or reply width. The groups are switched only while the thumbnail is
     * Downloading, so a null thumbnail leaves the group visibility as it was.
     */
    private fun showLoadingGroup() {

        if (shouldUseMaximumWidth) {
            updateViewSize()
        } else {
            val width = when (messageContentItem.isReplyMessage) {
                false -> {
                    imageViewModel.knownWidth
                }
                else -> {
                    imageViewModel.knownReplyMessageWidth
                }
            }
            setMessageImageContentViewSize(imageContentView, getDp(180), width.toInt())
            // Posts true to singleLiveData, just as calculateAspectFit does after each resize.
            imageViewModel.singleLiveData.value = true
        }

        if ((img) != null && (img)!!.state == MessagesListThumbnailState.Downloading) {
            updateVisiblity(View.GONE, View.VISIBLE, View.GONE)
        }

        ecmOverlay.visibility = View.GONE

    }

    private fun showImageGroup(image: Image) {

        videoIcon.visibility = if (isVideo && !shouldHideVideoIcon) View.VISIBLE else View.GONE

        if (!doesNeedToLoad) {
            return
        }

        // The box is resized before the load starts, so the drawable is placed into its final
        // bounds.
        calculateAspectFit(imageContentView, noDimension, noDimension)

        val imageID = imageViewModel.getMessageID(messageContentItem.messageId.toString())
        val key = imageViewModel.generateKey(imageID, messageContentItem.sharedFileInfoContentIndex().toLong())

        // These options are applied only on the Giphy path. They skip Glide's disk cache, and the
        // signature makes Glide's memory cache tell entries apart by the generated key.
        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .signature(ObjectKey(key))

        // Provisional messages load into target, whose onResourceReady caches the drawable and
        // sets it on imageView by hand.
        if (isProvisionalMessage) {
            imageView.loadWithKey(image, ObjectKey(key), cornerRadius = CORNER_RADIUS, targetView = target)
        } else {

            // Giphy images: the view is set to 0 x 0 before Glide loads into it
            if (messageContentItem.messageContent.sharedContentType == MessageSharedContentType.Giphy) {
                imageView.layoutParams.width = 0
                imageView.layoutParams.height = 0
                // Cross-fades for 75 ms and rounds the corners with a 7 px radius through Glide's
                // RoundedCorners transformation.
                Glide.with(context).load(image)
                    .transition(DrawableTransitionOptions.withCrossFade(IMAGE_LOADING_TRANSITION_DURATION))
                    .apply(requestOptions.transform(RoundedCorners(CORNER_RADIUS)))
                    .into(imageView)
            } else {
                imageView.loadWithKey(image, ObjectKey(key), cornerRadius = CORNER_RADIUS, targetView = null)
            }
        }

        updateVisiblity(View.VISIBLE, View.GONE, View.GONE)

        toggleECMOverlayViewVisibility()
    }

    /**
     * Fixes the box at 180 dp high and the recorded known width, then shows only the failure
     * group.
     */
    fun showImageFailure() {
        val width = imageViewModel.knownWidth.toInt()
        setMessageImageContentViewSize(imageContentView, getDp(180), width)
        updateVisiblity(View.GONE, View.GONE, View.VISIBLE)
    }

    /**
     * Reassigning layoutParams, instead of only changing the fields, makes the view request a new
     * layout.
     */
    private fun setMessageImageContentViewSize(viewGroup: ViewGroup?, maxHeight:Int, maxWidth:Int?){
        val layoutParams = viewGroup?.layoutParams
        layoutParams?.height = maxHeight

        if (maxWidth != null) {
            layoutParams?.width = maxWidth
        } else {
            layoutParams?.width = maximumHeight
        }

        viewGroup?.layoutParams = layoutParams
    }

    /**
     * The arguments are, in order, the preview, downloading and failure group visibilities.
     */
    private fun updateVisiblity(previewImageGroupVisibility: Int, previewImageDownloadingGroupVisibility: Int, previewImageFailedVisibility: Int) {
        previewImageGroup.visibility = previewImageGroupVisibility
        previewImageDownloadingGroup.visibility = previewImageDownloadingGroupVisibility
        previewImageFailedGroup.visibility = previewImageFailedVisibility
    }

    private fun updateViewSize() {
        calculateAspectFit(imageContentView, noDimension, noDimension)
    }

    /**
     * Shows the label from the shared file's ecmInfo when the file is flagged with isECMFile;
     * otherwise the overlay is hidden.
     */
    fun toggleECMOverlayViewVisibility() {
        if (messageContentItem.messageContent.sharedFileInfo.isECMFile) {
            ecmOverlay.text = messageContentItem.messageContent.sharedFileInfo.ecmInfo.ecmLabel
            ecmOverlay.visibility = View.VISIBLE
        } else {
            ecmOverlay.visibility = View.GONE
        }
    }

    /**
     * Fits the content inside maximumHeight and the usable width by dividing both sides by the
     * larger of the two ratios. If getDp is linear, a 600 by 400 image with a wide known width
     * gives ratios of 2 and 2, so the box becomes getDp(300) by getDp(200). A 100 by 50 image
     * gives ratios of about 0.33 and 0.25, so it is enlarged to about getDp(300) by getDp(150).
     */
    private fun calculateAspectFit(viewGroup: ViewGroup?, rawImageHeight: Int, rawImageWidth: Int) {

        if (viewGroup == null) {
            return
        }

        val layoutParam = viewGroup.layoutParams
        val gifParentWidth = viewGroup.width.toFloat()
        var gifHeight = rawImageHeight
        var gifWidth = rawImageWidth

        // Each dimension falls back to the message content's value independently, so one can come
        // from the content and the other from decoding.
        if (rawImageHeight == noDimension && messageContentItem.messageContent.height != noDimension) {
            gifHeight = messageContentItem.messageContent.height
        }

        if (rawImageWidth == noDimension && messageContentItem.messageContent.width != noDimension) {
            gifWidth = messageContentItem.messageContent.width
        }

        // inJustDecodeBounds fills only outWidth and outHeight, without allocating pixels. The
        // buffer is rewound first because a previous get may have moved its position to the end.
        if (gifWidth <= 0 || gifHeight <= 0) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val thumbnailImage = img?.image
            val imageData = thumbnailImage?.rawImageData
            imageData?.let {
                imageData.rewind()
                val length = it.remaining()
                val array = ByteArray(length)
                imageData.get(array)
                BitmapFactory.decodeByteArray(array, 0, length, options)
                gifHeight = options.outHeight
                gifWidth = options.outWidth
                // Fall back to the thumbnail's own dimensions when decoding gave none
                if (gifHeight <= 0) {
                    gifHeight = thumbnailImage!!.imgHeight
                }
                if (gifWidth <= 0) {
                    gifWidth = thumbnailImage!!.imgWidth
                }
            } ?: run {
                gifWidth = maximumWidth
                gifHeight = maximumHeight
            }
        }

        if(gifParentWidth == 0f) {
            // No width is known yet, so the view can't be sized
            if (imageViewModel.knownWidth == 0f) {
                return
            }
        }

        // Once a width is recorded, replies use the separate reply width. The first view to
        // measure a non-zero parent width stores it for all others.
        val knownWidth = if (imageViewModel.knownWidth != 0f) {
            if (messageContentItem.isReplyMessage) {
                imageViewModel.knownReplyMessageWidth
            } else {
                imageViewModel.knownWidth
            }
        } else {
            imageViewModel.knownWidth = gifParentWidth
            gifParentWidth
        }

        // The divisor is maximumWidth when the known width exceeds it; otherwise it is the known
        // width less a 15 dp margin.
        val widthRatio = getDp(gifWidth).toFloat() / if (knownWidth > maximumWidth && shouldUseMaximumWidth) maximumWidth.toFloat() else knownWidth - getDp(15)
        val heightRatio = getDp(gifHeight).toFloat() / maximumHeight
        var mScaleFactor = widthRatio.coerceAtLeast(heightRatio)

        // Prevent division by 0
        if (mScaleFactor == 0f || mScaleFactor < 0) {
            mScaleFactor = 1f
        }

        // The scaled dimensions are passed through getDp again before they are used as layout
        // sizes.
        val newWidth = getDp(ceil(gifWidth / mScaleFactor.toDouble()).toInt())
        val newHeight = getDp(ceil(gifHeight / mScaleFactor.toDouble()).toInt())

        layoutParam.height = newHeight
        layoutParam.width = newWidth
        viewGroup.layoutParams = layoutParam

        val imageContentLayoutParam = imageContentView.layoutParams
        imageContentLayoutParam?.height = newHeight
        imageContentLayoutParam?.width = newWidth

        imageContentView.layoutParams = imageContentLayoutParam

        imageViewModel.singleLiveData.value = true

        //recalculate positions for image progress indicator
        when {
            // Below 27 dp, the spinner side shrinks to the box height minus 5 dp, with a floor of
            // 3 dp. At or below 5 dp, it is fixed at 3 dp. Boxes 27 dp or taller leave the spinner
            // unchanged. For example, a linear 20 dp box gives a 15 dp spinner.
            newHeight < SPINNER_RECALCULATION_SIZE && newHeight > SPINNER_RECALCULATION_DIFFERENCE -> {
                spinner.layoutParams.apply {
                    height = (newHeight - SPINNER_RECALCULATION_DIFFERENCE).coerceAtLeast(SPINNER_MIN_SIZE)
                    width = (newHeight - SPINNER_RECALCULATION_DIFFERENCE).coerceAtLeast(SPINNER_MIN_SIZE)
                }
            }

            newHeight <= SPINNER_RECALCULATION_DIFFERENCE -> {
                spinner.layoutParams.apply {
                    height = SPINNER_MIN_SIZE
                    width = SPINNER_MIN_SIZE
                }
            }
        }
    }

    /**
     * The spinner thresholds are converted with getDp. The transition duration is in milliseconds,
     * and the corner radius is passed unconverted to Glide and loadWithKey.
     */
    companion object {
        val SPINNER_RECALCULATION_SIZE = getDp(27)
        val SPINNER_RECALCULATION_DIFFERENCE = getDp(5)
        val SPINNER_MIN_SIZE = getDp(3)
        val IMAGE_LOADING_TRANSITION_DURATION = 75
        val CORNER_RADIUS = 7
    }

    /**
     * A target bounded to the maximum box, used only for provisional loads. When the drawable
     * arrives, it is stored in the view model's cache under the converted ID, the content index
     * and the raw message ID, and then displayed.
     */
    val target = object : CustomTarget<Drawable>(maximumWidth, maximumHeight) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (isProvisionalMessage) {
                imageViewModel.addToImageCache(
                    imageViewModel.getMessageID(messageContentItem.messageId.toString()),
                    messageContentItem.sharedFileInfoContentIndex().toLong(),
                    resource,
                    messageContentItem.messageId.toString()
                )

                imageView.setImageDrawable(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

    }

}
