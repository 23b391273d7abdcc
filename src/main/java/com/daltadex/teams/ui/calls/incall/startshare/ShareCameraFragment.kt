package com.daltadex.teams.ui.calls.incall.startshare

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.daltadex.teams.databinding.FragmentInCallCameraShareBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ShareContentService
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shares the camera in a call: shows the camera preview and sends its frames, at the capture rate
 * the frame rate view model settles on, to the call's share content service. The lens and zoom
 * chosen in the preview come in the arguments; the lens can be flipped and the zoom changed here.
 */
class ShareCameraFragment : BaseShareWithAnnotationFragment() {

    companion object {
        private const val TAG = "Sharing"
        private const val CAMERA_LENS_FACING = ShareCameraPreviewFragment.CAMERA_LENS_FACING
        private const val CAMERA_ZOOM_RATIO = ShareCameraPreviewFragment.CAMERA_ZOOM_RATIO
        /**
         * Capture rate used until the frame rate view model has measured the sent rate.
         */
        private const val DEFAULT_CAPTURE_FRAME_RATE = 15
    }

    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private lateinit var binding: FragmentInCallCameraShareBinding
    private val callManager: CallManager by inject()
    private val frameRateViewModel: ShareCameraFrameRateViewModel by viewModel()
    private var callId = ""
    /**
     * Lazy, so callId set in onCreate is used.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    private val shareContentService: ShareContentService by lazy { callingViewModel.getShareContentService() }

    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraControl: CameraControl? = null
    private var zoomState: LiveData<ZoomState>? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var zoomRatio = 0f
    private lateinit var analysisExecutor: ExecutorService

    @Volatile
    private var captureFrameRate = DEFAULT_CAPTURE_FRAME_RATE
    @Volatile
    private var lastFrameTime = 0L

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Throws if the parent fragment is null or does not implement ParentFragmentCallback.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = requireArguments().getString("callId", "")
        val args = savedInstanceState ?: requireArguments()
        lensFacing = args.getInt(CAMERA_LENS_FACING, CameraSelector.LENS_FACING_BACK)
        zoomRatio = args.getFloat(CAMERA_ZOOM_RATIO, 0f)
        frameRateViewModel.initialize(callId)
        // Sharing stops once this call leaves the active call list.
        callManager.callIdsLiveData.observe(this) {
            if (it != null && !it.contains(callId)) {
                shareContentService.stopContentShare()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInCallCameraShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analysisExecutor = Executors.newSingleThreadExecutor()
        // Deferred until the view finder is attached, so its display rotation can be read.
        binding.viewFinder.post { setUpCamera() }
        binding.cameraFlip.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
            bindCameraUseCases()
        }
        binding.viewFinder.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        binding.viewFinder.setOnScaleListener { scale ->
            zoomState?.value?.let {
                val newRatio = it.zoomRatio * scale
                if (newRatio != 0f) {
                    cameraControl?.setZoomRatio(newRatio)
                }
            }
        }
        binding.zoomControlBar.listener = { cameraControl?.setZoomRatio(it) }

        frameRateViewModel.frameRateLiveData.observe(viewLifecycleOwner) { rate ->
            captureFrameRate = rate
            binding.captureFrameRate.text = rate.toString()
        }
        // Posted only when layout analysis is enabled, so the statistics show only then.
        frameRateViewModel.sendShareFrameRateLiveData.observe(viewLifecycleOwner) { rate ->
            binding.frameRateStaticLayout.isVisible = true
            binding.sendFrameRate.text = rate
        }
        callingViewModel.isCallControlBarVisible.observe(viewLifecycleOwner) {
            binding.cameraFlip.isVisible = it && hasBackCamera() && hasFrontCamera()
        }
    }

    override fun updateAnnotationView(annotationView: android.view.TextureView) {
        shareContentService.initView(binding.viewFinder, annotationView)
    }

    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // The chosen lens may not exist on this device; fall back to the one present.
                if (!hasBackCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                } else if (!hasFrontCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                }
                bindCameraUseCases()
                binding.cameraFlip.isVisible = hasBackCamera() && hasFrontCamera()
                binding.zoomControlBar.visibility = View.VISIBLE
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bindCameraUseCases()
    }

    private fun bindCameraUseCases() {
        val cameraProvider = this.cameraProvider ?: return
        val rotation = binding.viewFinder.display?.rotation ?: return
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(rotation)
            .build()
        // Frames are delivered upright in RGBA, the format the share capture sends.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(rotation)
            .setOutputImageRotationEnabled(true)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalysis.setAnalyzer(analysisExecutor) { image -> sendFrame(image) }
        zoomState?.removeObservers(viewLifecycleOwner)
        cameraProvider.unbindAll()
        try {
            val camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            cameraControl = camera.cameraControl
            if (zoomRatio > 0f) {
                cameraControl?.setZoomRatio(zoomRatio)
            }
            zoomState = camera.cameraInfo.zoomState.apply {
                observe(viewLifecycleOwner) {
                    zoomRatio = it.zoomRatio
                    binding.zoomControlBar.setZoomState(it)
                }
            }
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, "Share camera use case binding failed")
        }
    }

    /**
     * Sends one frame when the capture interval has passed since the last one; the image is
     * always closed.
     */
    private fun sendFrame(image: ImageProxy) {
        image.use {
            val now = SystemClock.elapsedRealtime()
            val interval = 1000L / captureFrameRate.coerceAtLeast(1)
            if (now - lastFrameTime < interval) {
                return
            }
            lastFrameTime = now
            val plane = it.planes[0]
            val source = plane.buffer
            source.rewind()
            val copy = ByteBuffer.allocateDirect(source.remaining())
            copy.put(source)
            copy.rewind()
            val frame = Frame(copy, it.width, it.height, plane.rowStride, plane.pixelStride)
            ShareCameraService.removePaddingIfNeed(frame)
            shareContentService.setFrameData(frame)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CAMERA_LENS_FACING, lensFacing)
        outState.putFloat(CAMERA_ZOOM_RATIO, zoomRatio)
    }

    /**
     * Capture runs only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        shareContentService.resumeCapture()
    }

    override fun onStop() {
        super.onStop()
        shareContentService.pauseCapture()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraProvider?.unbindAll()
        analysisExecutor.shutdown()
        shareContentService.viewDestroyed()
    }
}
