/*
 * Shows a shared image file in a zoomable preview during a call and hands that view to the call's
 * share-content service. The call id and file path come from the fragment arguments in onCreate.
 * onViewCreated links the preview to the service, loads a downscaled bitmap, and sets up the
 * rotate and tap handlers. The rotation the user picks is saved in the instance state and applied
 * again when the fragment is recreated. Capture resumes in onStart, pauses in onStop and is told
 * when the view is destroyed; if the call id leaves the manager's list of calls, the share is
 * stopped.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.signature.ObjectKey
import com.davemorrissey.labs.subscaleview.ImageSource
import com.daltadex.teams.appshared.ui.GlideApp
import com.daltadex.teams.databinding.FragmentInCallImageShareBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ShareContentService
import com.daltadex.teams.ui.calls.VideoBackgroundFragment
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import org.koin.android.ext.android.inject
import java.io.File

class ShareImageFragment : BaseShareWithAnnotationFragment() {

    companion object {
        private const val IMAGE_ORIENTATION = "image_orientation"
    }

    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private lateinit var binding: FragmentInCallImageShareBinding
    /**
     * Stays empty until onCreate reads the arguments, and both lazy properties below look up the
     * call with this value.
     */
    private var callId = ""
    private val callManager: CallManager by inject()
    private var orientation: Int = 0
    /**
     * Lazy so that the lookup uses the callId set in onCreate; reading it earlier would fetch and
     * cache the view model for an empty id.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    private val videoCaptureService: ShareContentService by lazy { callManager.getCallViewModel(callId).getShareContentService() }
    private var filePath: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if there is no parent fragment or it does not implement
        // ParentFragmentCallback.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = requireArguments().getString("callId", "")
        filePath = requireArguments().getString("file_path", "")
        // Restores the last chosen rotation, or 0 on first creation; it is read before
        // onViewCreated so the preview can apply it.
        orientation = savedInstanceState?.getInt(IMAGE_ORIENTATION) ?: 0

        callManager.callIdsLiveData.observe(this, {
            // The !! throws if the LiveData emits null; once this call's id is no longer listed,
            // sharing ends.
            if (!it!!.contains(callId)) {
                videoCaptureService.stopContentShare()
            }
        })
    }

    private fun setImageFile(file: File) {
        // Try to display the image by its size. Attempt to reduce the amount of memory used as much as possible
        // by setting an appropriate sampling rate.
        if (!file.exists()) {
            return
        }

        val exifInterface = ExifInterface(file)
        val exifOrientation =
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        var imageWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        var imageLength = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)

        // With a 90 or 270 degree EXIF rotation the stored dimensions are sideways, so they are
        // swapped; stored 4000x3000 with ROTATE_90 becomes 3000 wide by 4000 long and gets the
        // portrait target.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ||
            exifOrientation == ExifInterface.ORIENTATION_ROTATE_270
        ) {
            val temp = imageWidth
            imageWidth = imageLength
            imageLength = temp
        }
        // Portrait images get a 2160x3840 target box, while wider or square ones get 3840x2160;
        // missing EXIF sizes read as 0 and 0, which counts as landscape.
        var width = 2160
        var height = 3840
        if (imageWidth >= imageLength) {
            width = 3840
            height = 2160
        }
        // centerInside fits the bitmap inside the box without cropping, skipMemoryCache keeps it
        // out of the memory cache, and keying on lastModified gives a rewritten file at the same
        // path a new cache key.
        GlideApp.with(this)
            .asBitmap()
            .skipMemoryCache(true)
            .centerInside()
            .signature(ObjectKey(file.lastModified()))
            .load(file)
            .into(
                VideoBackgroundFragment.BitmapTarget(
                    width,
                    height
                ) { resource -> binding.imagePreview.setImage(ImageSource.bitmap(resource)) }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInCallImageShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imagePreview.isZoomEnabled = true
        binding.imagePreview.maxScale = 5f
        // Applies the restored rotation before the view is handed to the service.
        binding.imagePreview.setOrientation(orientation)

        videoCaptureService.initView(binding.imagePreview)

        setImageFile(File(filePath))

        binding.rotate.setOnClickListener {
            // Steps from the view's current orientation through 0, 90, 180, 270 and back to 0,
            // then tells the service that the content changed.
            orientation = (binding.imagePreview.orientation + 90) % 360
            TeamsLogger.debug("Sharing", "Rotate shared image, angle = $orientation")
            binding.imagePreview.setOrientation(orientation)
            videoCaptureService.contentChanged()
        }

        binding.imagePreview.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }

        // The rotate button is shown and hidden together with the call control bar.
        callingViewModel.isCallControlBarVisible.observe(viewLifecycleOwner) {
            binding.rotate.isVisible = it
        }
        callingViewModel.reactionInfoData.observe(viewLifecycleOwner) { reactionInfo ->
            parentFragmentCallback.showReactionBubbles(reactionInfo)
        }
    }

    override fun updateAnnotationView(annotationView: TextureView) {
        // Sets up the service again with the same preview plus the annotation surface.
        videoCaptureService.initView(binding.imagePreview, annotationView)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(IMAGE_ORIENTATION, orientation)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Capture only runs while the fragment is started; onStop pauses it.
        videoCaptureService.resumeCapture()
    }

    override fun onStop() {
        super.onStop()
        videoCaptureService.pauseCapture()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoCaptureService.viewDestroyed()
    }
}
