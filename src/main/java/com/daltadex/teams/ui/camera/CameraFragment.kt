/*
 * Runs a full-screen CameraX capture screen that takes photos or records videos into a
 * per-conversation gallery folder, with a draggable gallery strip over the preview. Lifecycle
 * callbacks drive the camera: onResume rebinds the preview, image and video use cases through
 * buildCameraPreview, and onPause unbinds them and shuts down the capture executor. Flags such as
 * hasBind, startVideoRecording and didStartTakingVideo carry state between those calls and the
 * click handlers. The shutter either starts a JPEG capture, or morphs the button and starts a
 * recording whose Finalize event keeps or discards the file. Touches on the top layout move
 * guidelines whose fraction drives the gallery position and a set of cross-faded alpha values, and
 * telemetry is sent at open, capture begin, result and close.
 */
package com.daltadex.teams.ui.camera

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCameraBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ACTION
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ACTIONSTEP
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ADDITONALMESSAGETYPE
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.CAMERACAPTURETYPE
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.RecordingTimerUtil
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.clearFullScreenStatusBar
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.setStatusBarVisible
import com.daltadex.teams.util.updateAlphaAnimation
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Receives drags on the top layout through HandleTouchEvent and list selection changes through
 * OnPhotoSelectionChangeListener. Both callbacks change the shared guideline and alpha state kept
 * in the fields below.
 */
class CameraFragment : BaseFragment(), HandleTouchEvent, OnPhotoSelectionChangeListener {

    private lateinit var binding: FragmentCameraBinding
    /**
     * Every photo and video is written under this folder. It is resolved from the conversation id
     * in onCreateView, so nothing may read it before that.
     */
    private lateinit var outPutDirectory: File
    private lateinit var viewFinder: PreviewView
    /**
     * Stays null until the provider listener in buildCameraPreview builds it, and is set back to
     * null at the start of every rebuild and when the fallback bind runs in video mode. The
     * shutter and flash handlers treat null as not ready.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Stays null until a bind builds it. It is also nulled at the start of every rebuild and when
     * the fallback bind runs in photo mode; startRecording then undoes the button morph.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * stop() on this handle ends capture asynchronously, and the outcome arrives later as a
     * Finalize event in the listener set up by startRecording.
     */
    private var recording: Recording? = null
    private var preview: Preview? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set only inside the provider listener; focus() uses it as the sign that a bind has been
     * attempted.
     */
    private var cameraSelector: CameraSelector? = null
    /**
     * Holds a CameraX lens constant, where LENS_FACING_FRONT is 0 and LENS_FACING_BACK is 1. The
     * flip button toggles between them and saves the choice to settings, and buildCameraPreview
     * may override it when the requested lens is missing.
     */
    private var currentLensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * True while video mode is selected, not only while recording. It chooses the recording or
     * photo branch of the shutter click, the fallback bind set and the telemetry capture type.
     */
    private var startVideoRecording = false
    /**
     * True from the end of the circle-to-square morph until the end of the square-to-circle morph,
     * so it spans a recording. While it is true, gallery drags are ignored and back press waits
     * for the Finalize event.
     */
    private var didStartTakingVideo = false
    /**
     * Set when buildCameraPreview starts a bind and cleared by unbindCamera. A non-forced rebuild
     * from onResume is skipped while it is true.
     */
    private var hasBind = false
    /**
     * Debounces the shutter. It is set on a photo tap and cleared by a capture result or one
     * second later, whichever comes first.
     */
    private var didClickPhoto = false
    /**
     * Runs the ImageCapture save callbacks. onPause shuts it down and onResume replaces it,
     * because a shut-down executor rejects new tasks.
     */
    private var singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Raw screen Y of the last ACTION_DOWN. Drag distance and swipe direction are measured from
     * it.
     */
    private var touchDownY = 0f
    private lateinit var cameraTouchLayer: CameraTouchLayer
    /**
     * Top guideline position as a fraction of screen height. 0 means the gallery is fully open,
     * MAXIMUM_GUIDELINE_PERCENTAGE means the strip rests above the controls, and 1 means it is
     * parked below the screen.
     */
    private var currentGuideLinePercentage = MAXIMUM_GUIDELINE_PERCENTAGE
    /**
     * Arrow guideline position. It is compared with MINIMUM_PERCENTAGE_FOR_ARROW to tell whether
     * the arrow (strip hidden) or the drag bar is the visible indicator.
     */
    private var currentArrowGuideLineValue = 0f
    private var finishButtonGuideLinePercentage = 0f
    /**
     * Kept so that a new recording fade cancels the previous one; it is also cancelled in
     * onDestroyView.
     */
    private var lastAlphaAnimator: ValueAnimator? = null
    /**
     * Last guideline animator. It is cancelled before a new programmatic move and when the view is
     * destroyed, so its listener stops writing to old views.
     */
    private var lastAnimator: ValueAnimator? = null
    /**
     * Screen height in pixels, set in setInitialGuideLinePercentage. Starting at 1 keeps the drag
     * divisions defined before that.
     */
    private var viewHeight = 1f
    /**
     * Fixed at ACTION_DOWN for the whole gesture. It is true when the bottom list is almost fully
     * visible, so the drag closes the open gallery instead of pulling the strip up.
     */
    private var isMovingDown = false
    /**
     * True only after the user starts dragging the zoom SeekBar. Pinch zoom clears it, so the
     * progress updates it makes are not fed back into setLinearZoom.
     */
    private var isTouchingZoomBar = false
    /**
     * Set during a pinch and cleared on ACTION_UP. While it is true, taps are not forwarded for
     * focus and gallery drags are ignored.
     */
    private var isZooming = false
    private var conversationId = ""
    private val photoGalleryViewModel: PhotoGalleryViewModel by inject()
    /**
     * Cleared outside tests when the device lacks either a front or a back camera; the flip button
     * then only shows a toast.
     */
    private var isSwitchingEnabled = true
    private val pairingViewModel: PairingViewModel by activityViewModel()
    private val settingsViewModel: SettingsViewModel by inject()
    private val audioManager: AudioManager by inject()
    private lateinit var focusRequest: AudioFocusRequest
    /**
     * True once an ACTION_MOVE has actually moved the guideline in the current gesture.
     */
    private var didInvokeMoveLast = false
    /**
     * True once a drag has moved the gallery. It suppresses forwarding taps for focus and marks
     * the release as the end of a drag.
     */
    private var isMovingToGalleryView = false
    private var wasLastActionAMove = false
    private var touchDownTime = 0L
    /**
     * Per-capture id sent with telemetry. It is set when a photo or video capture starts and
     * emptied after its result, so a non-blank value in onPause means a capture was cut short.
     */
    private var sessionUniqueIdentifier: String = ""
    /**
     * Timestamp id for the whole camera session, set once in onCreate and sent with every event.
     */
    private var cameraSessionStartIdentifier: String = ""
    private val onCameraBackPressListenerViewModel: OnCameraBackPressListenerViewModel by activityViewModel()
    private var recordingTimerUtil: RecordingTimerUtil = RecordingTimerUtil()
    /**
     * Cleared by back press. A recording that finalizes afterwards is deleted instead of being
     * added to the gallery.
     */
    private var shouldSaveVideo = true
    /**
     * Latest Surface rotation value from the rotation sensor. It is applied as the target rotation
     * of each capture, while the screen itself stays locked to portrait.
     */
    private var currentRotation: Int = 0
    private lateinit var rotationVectorManager: RotationVectorManager
    private lateinit var recordingTimerGuideline: Guideline
    private lateinit var arrowGuideLine: Guideline
    /**
     * The flash icon currently visible. currentFlashMode maps it back to an ImageCapture flash
     * mode whenever the camera is rebound, so the flash choice survives a flip or a resume.
     */
    private var currentFlashIcon: View? = null
    /**
     * Icons turned to match device orientation; the set is filled in onViewCreated.
     */
    private val iconsToRotate = hashSetOf<View>()

    /**
     * Fraction of screen height for the recording timer guideline, computed in
     * setRecordingTimerGuideLine.
     */
    private var recordingTimerPercentage = 0f
    private var runnables = arrayListOf<Runnable>()

    companion object {
        private const val TAG = "CameraFragment"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION_JPEG = ".jpg"
        private const val VIDEO_EXTENION = ".mp4"
        // Reference ratios used by aspectRatio to pick the nearer CameraX aspect ratio.
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private val CAMERACAPTURECOLOR = R.color.gray_05
        private val CAMERARECORDCOLOR = R.color.red_60
        private val CAMERAOPTIONNOTSELECTEDCOLOR = R.color.gray_40
        // Lower clamp for the bottom list guideline in updateBottomListGuideLine.
        private const val MINIMUM_BOTTOM_LIST_GUIDE_LINE = 0.07f
        private val FINISH_BUTTON_BOTTOM_MARGIN = 165f.getDp()
        private const val DEFULT_FLASH_MODE = ImageCapture.FLASH_MODE_OFF
        private const val CAMERA_MODE_PHOTO = 0
        private const val CAMERA_MODE_VIDEO = 1

        // These are mutable companion values, so every instance of the fragment shares them.
        // setInitialGuideLinePercentage recomputes both from the screen height in each
        // onCreateView, and these initial numbers apply only until then.
        var MINIMUM_PERCENTAGE_FOR_ARROW = 0.73f
        var MAXIMUM_GUIDELINE_PERCENTAGE = 0.73f
        // Upper clamp for the bottom list guideline, recomputed on every updateBottomListGuideLine
        // call from the gallery height.
        private var MAXIMUM_BOTTOM_LIST_GUIDE_LINE = 0.1f
    }

    /**
     * Switches the gallery album to all photos or all videos to match the camera mode and posts a
     * copy of it. The observer in addObserver then rebuilds both strip lists; an unknown mode only
     * logs.
     */
    private fun setPhotoAlbum(cameraMode: Int) {
        when (cameraMode) {
            CAMERA_MODE_PHOTO -> {
                photoGalleryViewModel.currentAlbum = photoGalleryViewModel.allEntry
                // Bucket id of the "all photos" album
                photoGalleryViewModel.currentAlbumBucketID = -9999999
                // postValue hands the list to observers later on the main thread, not during this
                // call.
                photoGalleryViewModel.onPhotoAdapterChanged.postValue(
                    ArrayList(photoGalleryViewModel.currentAlbum)
                )
            }
            CAMERA_MODE_VIDEO -> {
                photoGalleryViewModel.currentAlbum = photoGalleryViewModel.allVideo
                // Bucket id of the "all videos" album
                photoGalleryViewModel.currentAlbumBucketID = -99999999
                photoGalleryViewModel.onPhotoAdapterChanged.postValue(
                    ArrayList(photoGalleryViewModel.currentAlbum)
                )
            }
            else -> {
                TeamsLogger.debug(
                    "Camera",
                    "Unknown Camera Mode"
                )
            }
        }
    }

    /**
     * Enabled from creation, and registered per view lifecycle in onCreateView.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The flag must be cleared before stop(). The Finalize event that arrives later then
            // deletes the file and leaves the screen.
            shouldSaveVideo = false
            recording?.stop()
            photoGalleryViewModel.clearSelectedEntries()
            recordingTimerUtil.cancel()
            // While recording, leaving the screen is left to the Finalize handler; otherwise the
            // screen pops right away.
            if (!didStartTakingVideo) {
                viewLifecycleOwner.lifecycleScope.launch {
                    onBackPress()
                }
            }
        }
    }

    /**
     * Runs before the view exists, so only non-view setup happens here: portrait lock, session id,
     * saved lens, audio focus request, rotation sensor manager, optional request code and gallery
     * loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Lock the screen to portrait while the camera is shown
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        cameraSessionStartIdentifier = System.currentTimeMillis().toString()
        sendTelemetry(ACTION.OPEN, arrayListOf(), ACTIONSTEP.CREATE, CAMERACAPTURETYPE.NONE)
        currentLensFacing = settingsViewModel.lastUsedCamera.toInt()
        initFocusRequest()
        rotationVectorManager = RotationVectorManager(requireContext())
        arguments?.let {
            // -1 marks a missing argument, in which case the view model keeps its current request
            // code.
            val requestCode = it.getInt("REQUEST_CODE", -1)
            if (requestCode != -1) photoGalleryViewModel.requestCode = requestCode
        }
        photoGalleryViewModel.loadImageFromGallery()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Animators are cancelled first because their update listeners write to binding views that
        // are about to be destroyed.
        lastAlphaAnimator?.cancel()
        lastAnimator?.cancel()
        binding.topConstraintLayout.clearAnimation()
        TransitionManager.endTransitions(binding.topConstraintLayout)
        sendTelemetry(ACTION.CLOSE, arrayListOf(), ACTIONSTEP.END, CAMERACAPTURETYPE.NONE)
        // Restores the window status and navigation bars that this screen changed.
        activity?.window?.clearFullScreenStatusBar(
            resources.getBoolean(R.bool.window_light_status_bar)
        )
        UIUtils.restoreStatusAndNavigationBar(requireActivity())
        UIUtils.restoreStatusBarColorFromTheme(activity)
        super.onDestroyView()
    }

    /**
     * Builds the binding and wires the whole UI. Order matters because later steps read fields set
     * earlier: the listeners use cameraTouchLayer, and the guideline helpers use arrowGuideLine
     * and recordingTimerGuideline.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        conversationId = CameraFragmentArgs.fromBundle(requireArguments()).conversationId
        outPutDirectory = FileUtils.getGalleryLocation(requireContext(), conversationId)
        viewFinder = binding.cameraPreview
        cameraTouchLayer = binding.cameraTouchLayer
        // Data-binding variables: alpha follows gallery expansion as 1 - change in
        // updateAlphaValues, and recordingAlpha fades the controls during a recording.
        binding.alpha = 0f
        binding.recordingAlpha = 1f
        currentFlashIcon = binding.flashIconOff
        arrowGuideLine = binding.arrowGuideLine
        recordingTimerGuideline = binding.recordingTimerGuideLine
        setStatusColor()
        addListeners()
        setUpPinchToZoom()
        setZoomSlider()
        addObserver()
        setInitialGuideLinePercentage()
        // Starts with the strip parked below the screen and the arrow shown, without animation.
        hideGalleryStrip(animated = false)
        setFab()
        setBottomListVisibility()
        setRecordingTimerGuideLine()

        // Rotation only turns the icons and is stored for the next capture; the layout stays
        // portrait. Example: ROTATION_90 turns each icon to 90 degrees and ROTATION_270 turns it
        // to -90.
        rotationVectorManager.getScreenOrientationLiveData().observe(viewLifecycleOwner) { rotation ->
            TeamsLogger.debug(TAG, "Screen orientation changed to ${RotationVectorManager.rotationToString(rotation)}")
            val angle = when (rotation) {
                Surface.ROTATION_90 -> 90f
                Surface.ROTATION_270 -> -90f
                Surface.ROTATION_180 -> 180f
                else -> 0f
            }
            for (view in iconsToRotate) {
                view.animate().rotation(angle).start()
            }
            currentRotation = rotation
        }
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        return binding.root
    }

    private fun setFab() {
        // The finish button starts hidden; changeFinishButtonVisibility shows it once gallery
        // entries are selected.
        binding.finishTakingPhotoVideo.visibility = View.GONE
        binding.finishTakingPhotoVideo.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Sets the click listeners that need the gallery's child views, fills the rotating icon set
     * and applies the initial mode. The mode is photo when only one photo may be chosen, and
     * otherwise the one saved in settings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListenersAfterViewCreated()
        iconsToRotate.clear()
        iconsToRotate.addAll(listOf(
            binding.galleryIcon, binding.flashIcon, binding.flashIconAuto, binding.flashIconOff, binding.cameraFlip, binding.closeCamera
        ))
        setClickListeners()
        if (photoGalleryViewModel.isOnlyOnePhotoMode()) {
            setCameraMode(CAMERA_MODE_PHOTO, animatedChange = false)
        } else {
            setCameraMode(settingsViewModel.lastCameraMode.toInt(), animatedChange = false)
        }
    }

    override fun onDestroy() {
        // Release the orientation lock
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        context?.let { Glide.get(it).clearMemory() }
        super.onDestroy()
    }

    /**
     * Derives the guideline fractions from the screen height. Example: with a height of 2000 px
     * and 190.getDp() returning 500, MAXIMUM_GUIDELINE_PERCENTAGE is 1500 / 2000 = 0.75. If
     * 120.getDp() returns 300, MINIMUM_PERCENTAGE_FOR_ARROW is 0.85, so the arrow rests below the
     * strip's resting line.
     */
    private fun setInitialGuideLinePercentage() {
        viewHeight = UIUtils.getScreenHeight(requireContext()).toFloat()
        val guideLine = viewHeight - 190.getDp()
        finishButtonGuideLinePercentage = (viewHeight - FINISH_BUTTON_BOTTOM_MARGIN) / viewHeight
        binding.finishButtonGuideLine.setGuidelinePercent(finishButtonGuideLinePercentage)
        MAXIMUM_GUIDELINE_PERCENTAGE = guideLine / viewHeight
        currentGuideLinePercentage = MAXIMUM_GUIDELINE_PERCENTAGE
        binding.topGuideline.setGuidelinePercent(MAXIMUM_GUIDELINE_PERCENTAGE)
        MINIMUM_PERCENTAGE_FOR_ARROW = (viewHeight - 120.getDp()) / viewHeight
        arrowGuideLine.setGuidelinePercent(MAXIMUM_GUIDELINE_PERCENTAGE)
        currentArrowGuideLineValue = MAXIMUM_GUIDELINE_PERCENTAGE
    }

    /**
     * Example: on a 2000 px screen with 110f.getDp() returning 275, the timer line sits at 1725 /
     * 2000 = 0.8625.
     */
    private fun setRecordingTimerGuideLine() {
        val screenHeight = UIUtils.getScreenHeight(requireContext()).toFloat()
        recordingTimerPercentage = (screenHeight - 110f.getDp()) / screenHeight
        recordingTimerGuideline.setGuidelinePercent(recordingTimerPercentage)
    }

    private fun setStatusColor() {
        (activity as? TeamsActivity)?.window?.setStatusBarVisible()
        (activity as? TeamsActivity)?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black)
    }

    /**
     * Stops everything tied to the visible camera. It unbinds the use cases (clearing hasBind so
     * onResume rebinds), shuts down the capture executor, reports a capture still in flight as
     * cancelled and stops the rotation sensor.
     */
    override fun onPause() {
        unbindCamera()
        singleThreadExecutor.shutdownNow()
        if (sessionUniqueIdentifier.isNotBlank()) {
            sendTelemetry(
                ACTION.CAPTURECANCEL, arrayListOf(Pair(ADDITONALMESSAGETYPE.FAILUREREASON, "termination of session")),
                ACTIONSTEP.RESULT, if (startVideoRecording) CAMERACAPTURETYPE.VIDEO else CAMERACAPTURETYPE.PHOTO
            )
        }
        rotationVectorManager.stopRotationSensor()
        runnables.forEach {
            viewFinder.handler.removeCallbacks(it)
        }
        super.onPause()
    }

    /**
     * The executor is replaced first because a capture may be submitted as soon as the rebind
     * below completes.
     */
    override fun onResume() {
        singleThreadExecutor = Executors.newSingleThreadExecutor()
        viewLifecycleOwner.lifecycleScope.launch {
            // The bind is delayed by 160 ms and not forced, so it is skipped if hasBind has been
            // set by another path in the meantime.
            delay(160)
            buildCameraPreview(currentFlashMode(), false)
        }
        rotationVectorManager.startRotationSensor()
        // Rebinds every bottom list item and recomputes the finish button from the current
        // selection.
        binding.photoGallery.bottomGalleryAdapter.notifyDataSetChanged()
        changeFinishButtonVisibility()
        super.onResume()
    }

    private fun unbindCamera() {
        // hasBind is cleared only when a provider exists; before the first provider arrives, this
        // does nothing.
        cameraProvider?.let { cameraProvider ->
            cameraProvider.unbindAll()
            hasBind = false
        }
    }

    private fun addListeners() {
        // Taps on the touch layer become tap-to-focus at the touched point.
        cameraTouchLayer.setTouchListener(object : OnTouch {
            override fun onTouch(pointX: Int, pointY: Int) {
                focus(pointX, pointY)
            }
        })
        // The flash icons form a cycle, and each tap hides the tapped icon and shows the next: off
        // to auto, auto to on, on to off. imageCapture is updated only if it exists; otherwise the
        // next bind reads the mode from currentFlashIcon.
        binding.flashIcon.setOnClickListener {
            currentFlashIcon = binding.flashIconOff
            animateFlashIconChange(it, binding.flashIconOff)
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
        }
        binding.flashIconOff.setOnClickListener {
            currentFlashIcon = binding.flashIconAuto
            animateFlashIconChange(it, binding.flashIconAuto)
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_AUTO
        }
        binding.flashIconAuto.setOnClickListener {
            currentFlashIcon = binding.flashIcon
            animateFlashIconChange(it, binding.flashIcon)
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
        }
        // The photo label starts disabled; setCameraMode always disables the label of the active
        // mode.
        binding.takePhotoLabel.isEnabled = false
        // In single-photo mode the video label gets no listener, so video mode cannot be chosen.
        if (!photoGalleryViewModel.isOnlyOnePhotoMode()) {
            binding.takeVideoLabel.setOnClickListener {
                setCameraMode(CAMERA_MODE_VIDEO)
                settingsViewModel.lastCameraMode = CAMERA_MODE_VIDEO
            }
        }
        binding.takePhotoLabel.setOnClickListener {
            setCameraMode(CAMERA_MODE_PHOTO)
            settingsViewModel.lastCameraMode = CAMERA_MODE_PHOTO
        }
        // Opens the gallery fully. The subtraction moves the start of the animation, because
        // setGuideLinePercent reads currentGuideLinePercentage as its start value; the field is
        // then set to 0 to match the end.
        binding.galleryIcon.setOnClickListener {
            lastAnimator?.cancel()
            currentGuideLinePercentage -= 0.10f
            setGalleryMarginsBottom(0.getDp())
            setGuideLinePercent(0.0f, animate = true)
            currentGuideLinePercentage = 0f
            binding.galleryArrowKey.alpha = 0f
            binding.galleryDragBar.alpha = 1.0f
            currentArrowGuideLineValue = MAXIMUM_GUIDELINE_PERCENTAGE
        }

        binding.closeCamera.setOnClickListener {
            photoGalleryViewModel.clearSelectedEntries()
            onBackPress()
        }

        // Registers this fragment so that drags on the top layout reach onTouchEvent.
        binding.topConstraintLayout.onTouchListener.add(this)
    }

    private fun setClickListeners() {
        // Flipping toggles between the lens values 0 and 1, saves the choice and forces a rebind
        // with the current flash mode.
        binding.cameraFlip.setOnClickListener {
            if (isSwitchingEnabled) {
                currentLensFacing = if (currentLensFacing == 0) 1 else 0
                settingsViewModel.lastUsedCamera = currentLensFacing
                buildCameraPreview(currentFlashMode())
            } else {
                Toast.makeText(
                    context,
                    "Camera not available to switch",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.takePhotoOrVideo.setOnClickListener {
            // Taps during the photo debounce are dropped.
            if (!didClickPhoto) {
                onTakePhotoOrVideoClicked()
            }
        }
    }

    private fun setClickListenersAfterViewCreated() {
        // The back button returns the open gallery to the resting strip. The !! means this call
        // throws if the gallery layout lacks either id.
        binding.photoGallery.findViewById<View>(R.id.back_button)!!.setOnClickListener {
            lastAnimator?.cancel()
            setGuideLinePercent(MAXIMUM_GUIDELINE_PERCENTAGE, animate = true)
            currentGuideLinePercentage = MAXIMUM_GUIDELINE_PERCENTAGE
            binding.galleryDragBar.alpha = 1.0f
            binding.galleryDragBar.visibility = View.VISIBLE
        }
        // Switches to photo mode with a simulated click, then opens the full gallery screen for
        // this conversation.
        binding.photoGallery.findViewById<View>(R.id.folder_icon)!!.setOnClickListener {
            binding.takePhotoLabel.performClick()
            findNavController().navigate(
                CameraFragmentDirections.actionToPhotoGalleryFragment(
                    conversationId
                )
            )
        }
    }

    /**
     * Cross-fades two flash icons over 200 ms. The outgoing icon slides down by 48.getDp() pixels
     * while fading out, and the incoming one slides in from the same distance above. The outgoing
     * icon is set GONE when the set ends.
     */
    private fun animateFlashIconChange(
        it: View,
        nextIcon: View
    ) {
        val animatorSet = AnimatorSet()
        nextIcon.visibility = View.VISIBLE

        animatorSet.playTogether(
            ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, 0f, 48.getDp().toFloat()),
            ObjectAnimator.ofFloat(nextIcon, View.TRANSLATION_Y, -48.getDp().toFloat(), 0f),
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(nextIcon, View.ALPHA, 0f, 1f)
        )

        animatorSet.duration = 200
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                it.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Tap-to-focus runs only after a camera selector has been built. It cancels any earlier
     * metering and starts a new one at the view point, mapped to sensor coordinates by the
     * preview's metering point factory.
     */
    private fun focus(pointX: Int, pointY: Int) {
        cameraSelector?.let {
            camera?.cameraControl?.cancelFocusAndMetering()
            val factory = viewFinder.meteringPointFactory
            val point = factory.createPoint(pointX.toFloat(), pointY.toFloat())
            val action = FocusMeteringAction.Builder(point).build()
            camera?.cameraControl?.startFocusAndMetering(action)
        }
    }

    /**
     * Toggles the shutter shape by the recording flag. Starting shows the timer, fades the
     * overlays out and starts the recording only in the morph's end callback. Stopping is called
     * from the Finalize event or a missing video use case; it hides the timer, fades the overlays
     * back and clears the flag when the morph ends.
     */
    private fun animateCenterIconShape() {
        if (!didStartTakingVideo) {
            recordTimerHideOrUnhide(true)
            updateAlphaValue(1f, 0f)
            binding.takePhotoOrVideo.circleToSquare {
                didStartTakingVideo = true
                // Re-enables the button disabled in onTakePhotoOrVideoClicked, so no second tap
                // can arrive during the morph.
                binding.takePhotoOrVideo.isEnabled = true
                startRecording()
            }
        } else {
            recordTimerHideOrUnhide(false)
            updateAlphaValue(0f, 1f)
            binding.takePhotoOrVideo.squareToCircle {
                binding.takePhotoOrVideo.isEnabled = true
                didStartTakingVideo = false
            }
        }
    }

    /**
     * Fades the overlays during a recording from one alpha to another. The finish button fades
     * back in only when entries are selected, but it always fades out. The arrow or the drag bar
     * is faded depending on whether the arrow guideline rests at MINIMUM_PERCENTAGE_FOR_ARROW.
     */
    private fun updateAlphaValue(from: Float, to: Float) {
        // Cancelling the previous fade keeps two animators from writing the same alpha values.
        lastAlphaAnimator?.cancel()
        lastAlphaAnimator = ValueAnimator.ofFloat(from, to)
        lastAlphaAnimator?.addUpdateListener { animation ->
            binding.recordingAlpha = animation.animatedValue as Float
            binding.photoGallery.topGalleryList.alpha = animation.animatedValue as Float
            if (from == 0.0f && photoGalleryViewModel.selectedEntries.size != 0) {
                binding.finishTakingPhotoVideo.alpha = animation.animatedValue as Float
            } else if (from == 1.0f) {
                binding.finishTakingPhotoVideo.alpha = animation.animatedValue as Float
            }
            if (currentArrowGuideLineValue == MINIMUM_PERCENTAGE_FOR_ARROW) {
                binding.galleryArrowKey.alpha = animation.animatedValue as Float
            } else {
                binding.galleryDragBar.alpha = animation.animatedValue as Float
            }
        }
        lastAlphaAnimator?.start()
    }

    /**
     * In video mode, RECORD_AUDIO is required; without it the handler only requests the
     * permission. The first tap disables the button and starts the morph that leads to
     * startRecording. The second tap stops the recording and the timer, and the Finalize event
     * restores the button. In photo mode, the tap is debounced for one second and a JPEG is
     * written to a new file with the current rotation; on success it is appended to the gallery
     * and the preview opens.
     */
    private fun onTakePhotoOrVideoClicked() {
        if (startVideoRecording) {
            if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                if (!didStartTakingVideo) {
                    // Taps are not turned into focus while recording.
                    cameraTouchLayer.ignoreFocus = true
                    binding.takePhotoOrVideo.isEnabled = false
                    animateCenterIconShape()
                } else {
                    cameraTouchLayer.ignoreFocus = false
                    binding.takePhotoOrVideo.isEnabled = false
                    recording?.stop()
                    recordingTimerUtil.cancel()
                    recordingTimerUtil.reset()
                }
            } else {
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.RECORD_AUDIO
                )
            }
        } else {
            didClickPhoto = true
            // Unlocks the shutter after one second even if neither capture callback has arrived by
            // then.
            Handler(Looper.getMainLooper()).postDelayed({
                didClickPhoto = false
            }, 1000)
            imageCapture?.let { imageCapture ->
                val savedFile = FileUtils.createFile(outPutDirectory, FILENAME, PHOTO_EXTENSION_JPEG)
                imageCapture.targetRotation = currentRotation
                val outputOptions = ImageCapture.OutputFileOptions.Builder(savedFile).build()
                sessionUniqueIdentifier = System.currentTimeMillis().toString()
                sendTelemetry(ACTION.CLICKED, arrayListOf(), ACTIONSTEP.BEGIN, CAMERACAPTURETYPE.PHOTO)
                // The callbacks below run on singleThreadExecutor, not on the main thread.
                imageCapture.takePicture(
                    outputOptions, singleThreadExecutor,
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            photoGalleryViewModel.appendToList(
                                savedFile,
                                true,
                                true,
                                conversationId.toUuid()
                            )
                            // Navigation is posted to the main looper inside this call, because
                            // this callback runs off the main thread.
                            navigateToPreViewFragment()
                            didClickPhoto = false
                            sendTelemetry(
                                ACTION.SUCCESS, arrayListOf(), ACTIONSTEP.RESULT,
                                CAMERACAPTURETYPE.PHOTO
                            )
                            sessionUniqueIdentifier = ""
                        }
                        override fun onError(exception: ImageCaptureException) {
                            UcfAssert.record(exception, "Camera capture error")
                            sendTelemetry(
                                ACTION.FAILURE, arrayListOf(Pair(ADDITONALMESSAGETYPE.FAILUREREASON, exception.message.orEmpty())),
                                ACTIONSTEP.RESULT, CAMERACAPTURETYPE.PHOTO
                            )
                            sessionUniqueIdentifier = ""
                            didClickPhoto = false
                        }
                    }
                )
            } ?: run {
                // There is no capture use case yet, either because the bind is pending or because
                // it failed, so the shutter is unlocked at once.
                didClickPhoto = false
            }
        }
    }

    /**
     * Adds the session start id, the camera key and the per-capture id to every event.
     */
    private fun sendTelemetry(
        action: ACTION,
        additionalMesageTypes: java.util.ArrayList<Pair<ADDITONALMESSAGETYPE, String>>,
        actionStep: ACTIONSTEP,
        captureType: CAMERACAPTURETYPE
    ) {
        CameraTelemetry.sendTelemetry(
            action, additionalMesageTypes, actionStep, captureType, cameraSessionStartIdentifier,
            CameraTelemetry.CAMERA_KEY, sessionUniqueIdentifier
        )
    }

    /**
     * Records a video with audio into a new file. Before recording it stops proximity pairing and
     * takes transient audio focus; the Finalize branch gives both back, whether or not the
     * recording succeeded. Once the recording has started, the timer text is refreshed every 1000
     * ms.
     */
    private fun startRecording() {
        try {
            videoCapture?.let { videoCapture ->
                val savedFile = FileUtils.createFile(outPutDirectory, FILENAME, VIDEO_EXTENION)
                sessionUniqueIdentifier = System.currentTimeMillis().toString()
                sendTelemetry(ACTION.CLICKED, arrayListOf(), ACTIONSTEP.BEGIN, CAMERACAPTURETYPE.VIDEO)
                pairingViewModel.stopProximityPairing()
                requestAudioFocus()
                videoCapture.targetRotation = currentRotation
                // Events arrive on the main executor, so the handler may touch views directly.
                recording = videoCapture.output.prepareRecording(
                    requireContext(),
                    FileOutputOptions.Builder(savedFile).build()
                ).withAudioEnabled().start(ContextCompat.getMainExecutor(requireContext())) { event ->
                    when (event) {
                        is VideoRecordEvent.Finalize -> {
                            if (!event.hasError()) {
                                // didStartTakingVideo is still true here, so this call takes the
                                // stop branch and returns the shutter to a circle.
                                animateCenterIconShape()
                                val savedUri = event.outputResults.outputUri
                                // Back was pressed during the recording: the result is deleted and
                                // the screen closes instead of keeping the file.
                                if (!shouldSaveVideo) {
                                    File(savedUri.path.orEmpty()).delete()
                                    sendTelemetry(
                                        ACTION.CAPTURECANCEL, arrayListOf(Pair(ADDITONALMESSAGETYPE.FAILUREREASON, "termination of session")),
                                        ACTIONSTEP.RESULT, CAMERACAPTURETYPE.VIDEO
                                    )
                                    onBackPress()
                                } else {
                                    photoGalleryViewModel.appendToList(
                                        savedFile,
                                        true,
                                        true,
                                        conversationId.toUuid()
                                    )
                                    sendTelemetry(
                                        ACTION.SUCCESS, arrayListOf(), ACTIONSTEP.RESULT,
                                        CAMERACAPTURETYPE.VIDEO
                                    )
                                }
                                sessionUniqueIdentifier = ""
                                pairingViewModel.startProximityPairing()
                            } else {
                                // The morph back runs on failure too, so the shutter returns to
                                // its idle shape.
                                animateCenterIconShape()
                                val additionalMessageTypes = arrayListOf(Pair(ADDITONALMESSAGETYPE.ERRORCODE, event.error.toString()), Pair(ADDITONALMESSAGETYPE.FAILUREREASON, event.cause?.message.toString()))
                                sendTelemetry(
                                    ACTION.FAILURE, additionalMessageTypes,
                                    ACTIONSTEP.RESULT, CAMERACAPTURETYPE.VIDEO
                                )
                                sessionUniqueIdentifier = ""
                                pairingViewModel.startProximityPairing()
                                // After a back press, a failed recording still closes the screen.
                                if (!shouldSaveVideo) {
                                    onBackPress()
                                }
                            }
                            audioManager.abandonAudioFocusRequest(focusRequest)
                        }
                    }
                }
            } ?: run {
                // With no video use case, the morph is undone (the flag is already true, so the
                // stop branch runs), and the return skips the timer.
                animateCenterIconShape()
                return
            }
            recordingTimerUtil.repeatDelayed(1000) {
                binding.recordingTimerText.text = recordingTimerUtil.recorderTime()
            }
        } catch (e: Exception) {
            // Exceptions are only recorded; the button state is left as it is.
            UcfAssert.record(e, "Error while recording")
        }
    }

    /**
     * Shows or hides the timer group with 200 ms fades. The background fades to 0.4 alpha and the
     * circles and text fade to full. Hiding resets the timer first and sets the group GONE only
     * after its fade ends.
     */
    private fun recordTimerHideOrUnhide(isStartRecording: Boolean) {
        if (isStartRecording) {
            binding.recordingTimerGroup.visibility = View.VISIBLE
            binding.recordingTimerText.text = recordingTimerUtil.recorderTime()
            requireContext().contentResolver.updateAlphaAnimation(
                arrayListOf(
                    binding.recordingTimerBackground,
                ),
                0f,
                0.4f,
                {},
                200
            )
            requireContext().contentResolver.updateAlphaAnimation(
                arrayListOf(
                    binding.recordingTimerCircle,
                    binding.recordingTimerCircleSmall,
                    binding.recordingTimerInnerCircle,
                    binding.recordingTimerText
                ),
                0f,
                1f,
                {},
                200
            )
        } else {
            recordingTimerUtil.reset()
            binding.recordingTimerText.text = recordingTimerUtil.recorderTime()
            requireContext().contentResolver.updateAlphaAnimation(
                arrayListOf(
                    binding.recordingTimerBackground,
                ),
                0.4f,
                0f,
                {},
                200
            )
            requireContext().contentResolver.updateAlphaAnimation(
                arrayListOf(
                    binding.recordingTimerCircle,
                    binding.recordingTimerCircleSmall,
                    binding.recordingTimerInnerCircle,
                    binding.recordingTimerText
                ),
                1f,
                0f,
                {
                    binding.recordingTimerGroup.visibility = View.GONE
                },
                200
            )
        }
    }

    /**
     * Rebinds the preview, photo and video use cases to the view lifecycle. Both capture fields
     * are nulled first, even when the guard returns, and new ones appear only inside the provider
     * listener. The guard skips a non-forced call while already bound and any call once the
     * fragment has no context.
     */
    private fun buildCameraPreview(flashMode: Int, shouldForce: Boolean = true) {
        videoCapture = null
        imageCapture = null
        if ((hasBind && !shouldForce) || context == null) {
            return
        }
        hasBind = true
        val metrics = DisplayMetrics()
        // On Android 12 and later the window bounds come from WindowManager; before that they come
        // from the display's real metrics. Only their ratio is used below.
        if (OSUtils.hasAndroid12()) {
            (requireActivity().getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.currentWindowMetrics?.bounds?.let { bounds ->
                metrics.widthPixels = bounds.width()
                metrics.heightPixels = bounds.height()
            }
        } else {
            viewFinder.display.getRealMetrics(metrics)
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        val rotation = viewFinder.display.rotation
        // Example: 1080x2400 gives a ratio of 2.22, which is nearer to 16:9.
        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // Hides the flip button when the device lacks one of the two lenses. The Handler post
            // puts the view change on the main looper.
            if (!TestUtils.isTest() && !(hasBackCamera() && hasFrontCamera())) {
                Handler(requireContext().mainLooper).post {
                    binding.cameraFlip.visibility = View.GONE
                }
                isSwitchingEnabled = false
            }
            // Chooses the lens. It is back when the back lens exists and was requested (1) or when
            // there is no front lens; otherwise it is front when present. With neither lens, the
            // screen is closed.
            currentLensFacing = if ((hasBackCamera() && currentLensFacing == 1) || !hasFrontCamera() && hasBackCamera()
            ) {
                CameraSelector.LENS_FACING_BACK
            } else if (hasFrontCamera()) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                onBackPress()
                0
            }
            cameraSelector = CameraSelector.Builder().requireLensFacing(currentLensFacing).build()
            preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .setFlashMode(flashMode)
                .build()
            // Video is recorded at the lowest quality the camera offers.
            val qualitySelector = QualitySelector.from(Quality.LOWEST)
            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()
            videoCapture = VideoCapture.withOutput(recorder)
            // Clears earlier bindings so the new set replaces them.
            cameraProvider?.unbindAll()
            try {
                // All three use cases are bound first. If that combination fails, the catch binds
                // the preview with only the current mode's capture use case and nulls the other,
                // so taps on it see not ready.
                camera = cameraProvider?.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector!!,
                    preview,
                    imageCapture,
                    videoCapture
                )
            } catch (e: Exception) {
                // Fall back to binding only the use case of the current mode
                try {
                    if (!startVideoRecording) {
                        videoCapture = null
                        camera = cameraProvider?.bindToLifecycle(
                            viewLifecycleOwner, cameraSelector!!, preview, imageCapture
                        )
                    } else {
                        imageCapture = null
                        camera = cameraProvider?.bindToLifecycle(
                            viewLifecycleOwner, cameraSelector!!, preview, videoCapture
                        )
                    }
                } catch (e: Exception) {
                    // If the smaller set also fails, the error is only reported and logged; camera
                    // keeps whatever value it had before.
                    sendTelemetry(
                        ACTION.BINDERROR, arrayListOf(Pair(ADDITONALMESSAGETYPE.FAILUREREASON, e.message.orEmpty())), ACTIONSTEP.CREATE,
                        if (startVideoRecording) CAMERACAPTURETYPE.VIDEO else CAMERACAPTURETYPE.PHOTO
                    )
                    CrashlyticsLogUtils.logException(e, e.localizedMessage)
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Assigns the value unchanged as the gallery's bottom margin. Callers pass getDp() results: 0
     * while dragging and 110 when the gallery returns to rest.
     */
    private fun setGalleryMarginsBottom(bottomMarginDp: Int) {
        (binding.photoGallery.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.bottomMargin = bottomMarginDp
            binding.photoGallery.layoutParams = params
        }
    }

    /**
     * These accessors expose currentGuideLinePercentage. Setting it does not move any guideline;
     * it only changes the start and threshold values the touch code reads.
     */
    fun getCurrentGuideLinePercentage() = currentGuideLinePercentage

    fun setCurrentGuideLinePercentage(percent: Float) {
        currentGuideLinePercentage = percent
    }

    private fun addObserver() {
        // Connects the gallery view to the view model, sizes its lists to the screen width and
        // registers this fragment for selection changes.
        binding.photoGallery.initializeView(photoGalleryViewModel)
        binding.photoGallery.setList(UIUtils.getScreenWidth(requireContext()), this)

        photoGalleryViewModel.onPhotoAdapterChanged.observe(viewLifecycleOwner, {
            val list = ArrayList<BaseEntry>()
            it.forEach { entry ->
                if (entry is PhotoEntry && entry !is DateEntry && entry !is AlbumEntry) {
                    list.add(entry)
                }
            }
            submitList(list)
            changeFinishButtonVisibility()
        })

        photoGalleryViewModel.onMediaLoaded.observe(viewLifecycleOwner) {
            changeFinishButtonVisibility()
        }
    }

    /**
     * Both adapters receive the same list, and the top strip scrolls back to its first item.
     */
    private fun submitList(it: ArrayList<BaseEntry>) {
        binding.photoGallery.topGalleryAdapter.submitList(it)
        binding.photoGallery.bottomGalleryAdapter.submitList(it)
        binding.photoGallery.topGalleryList.layoutManager?.scrollToPosition(0)
    }

    private fun changeFinishButtonVisibility() {
        // A null or empty selection hides the finish button; any selected entry shows it.
        binding.finishTakingPhotoVideo.visibility = if (photoGalleryViewModel.selectedEntries.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Maps a size to the nearer of 4:3 and 16:9 by its long-to-short ratio, with ties going to
     * 4:3. Example: 1440x1920 gives 1.333 and picks 4:3. 1080x2400 gives 2.222, which is 0.444
     * from 16:9 against 0.889 from 4:3, so it picks 16:9.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * A pinch scales the current zoom ratio by the gesture factor, e.g. 2.0 x 1.1 = 2.2. The
     * slider then shows the linear zoom as a value from 0 to 100, e.g. 0.375 becomes 38.
     */
    private fun setUpPinchToZoom() {
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
                val currentZoomRatio: Float = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0F
                val delta = scaleGestureDetector.scaleFactor
                camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
                val currentZoomRatioInside: Float = camera?.cameraInfo?.zoomState?.value?.linearZoom ?: 0F
                // Cleared so that the progress change below is not sent back to the camera as a
                // linear zoom.
                isTouchingZoomBar = false
                isZooming = true
                binding.zoomBar.setProgress((currentZoomRatioInside * 100).roundToInt(), true)
                return true
            }
        }
        val scaleGestureDetector = ScaleGestureDetector(requireContext(), listener)

        // Consumes every event. Taps go to the touch layer unless a pinch or a gallery drag is in
        // progress, and every event also feeds the scale detector.
        cameraTouchLayer.setOnTouchListener { _, event ->
            if (!isZooming && !isMovingToGalleryView) { // Should not be able to move to bottom strip if zooming
                cameraTouchLayer.onTouch(event)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                isZooming = false
            }
            scaleGestureDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * Turns single-finger drags on the top layout into gallery movement. ACTION_DOWN records the
     * start point, time and direction, ACTION_MOVE makes the guideline follow the finger, and
     * ACTION_UP or ACTION_CANCEL decides where the gallery settles.
     */
    private fun handleTouch(event: MotionEvent) {
        // While the open list can still scroll upward, the gesture belongs to the list and is
        // ignored here.
        if (binding.photoGallery.bottomGalleryList.alpha == 1f && binding.photoGallery.bottomGalleryList.canScrollVertically(
                -1
            )
        ) {
            return
        }
        when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val elapsedTime = System.currentTimeMillis() - touchDownTime
                // A drag shorter than 200 ms is a flick. An upward flick ending below 0.7 opens
                // the gallery fully, a flick ending above 0.1 snaps back to rest, and anything
                // else goes through moveDownOrUp.
                if (elapsedTime < 200 && isMovingToGalleryView) {
                    if (event.rawY < touchDownY && currentGuideLinePercentage < 0.7) {
                        setGuideLinePercent(0f, animate = true)
                        currentGuideLinePercentage = 0f
                    } else if (currentGuideLinePercentage > 0.1) {
                        binding.galleryDragBar.visibility = View.VISIBLE
                        setGuideLinePercent(MAXIMUM_GUIDELINE_PERCENTAGE, animate = true)
                        currentGuideLinePercentage = MAXIMUM_GUIDELINE_PERCENTAGE
                    } else {
                        moveDownOrUp()
                    }
                    cameraTouchLayer.ignoreFocus = true
                } else if (elapsedTime < 600L && currentGuideLinePercentage > MAXIMUM_GUIDELINE_PERCENTAGE - 0.03 && event.rawY > touchDownY && (event.rawY - touchDownY) > 200) {
                    hideGalleryStrip()
                } else if (elapsedTime < 600L && currentGuideLinePercentage > MAXIMUM_GUIDELINE_PERCENTAGE && event.rawY < touchDownY && (touchDownY - event.rawY > 200)) {
                    cameraTouchLayer.ignoreFocus = true
                    binding.root.postDelayed({ binding.galleryDragBar.visibility = View.VISIBLE }, 100)
                    currentArrowGuideLineValue = MAXIMUM_GUIDELINE_PERCENTAGE
                    setGuideLinePercent(MAXIMUM_GUIDELINE_PERCENTAGE, animate = true, isUpdatingArrow = true)
                    moveDownOrUp()
                } else if (currentGuideLinePercentage <= MAXIMUM_GUIDELINE_PERCENTAGE && !didStartTakingVideo) {
                    if (currentGuideLinePercentage < MAXIMUM_GUIDELINE_PERCENTAGE - 0.01f) {
                        cameraTouchLayer.ignoreFocus = true
                    }
                    moveDownOrUp()
                }
                // Resets the per-gesture state and lets both lists lay out again.
                binding.photoGallery.topGalleryList.suppressLayout(false)
                binding.photoGallery.bottomGalleryList.suppressLayout(false)
                didInvokeMoveLast = false
                isMovingToGalleryView = false
                wasLastActionAMove = false
            }

            MotionEvent.ACTION_DOWN -> {
                if (isZooming) return
                // The direction is fixed here for the whole gesture, based on how visible the open
                // list is.
                isMovingDown = binding.photoGallery.bottomGalleryList.alpha > 0.95
                touchDownY = event.rawY
                touchDownTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                // No drags are handled while the strip is hidden.
                if (currentGuideLinePercentage > MAXIMUM_GUIDELINE_PERCENTAGE) return
                // An upward drag on the fully open list is ignored, and so is any drag during a
                // pinch.
                if ((binding.photoGallery.bottomGalleryList.alpha == 1.0f && event.rawY < touchDownY) || isZooming) return
                setGalleryMarginsBottom(0.getDp())
                wasLastActionAMove = true

                if (currentGuideLinePercentage != MAXIMUM_GUIDELINE_PERCENTAGE) { // Disable top list scroll if in motion
                    binding.photoGallery.topGalleryList.suppressLayout(true)
                }

                binding.photoGallery.bottomGalleryList.suppressLayout(true)
                val currentY: Float = event.rawY
                // Example on a 2000 px screen with a maximum of 0.75: dragging the open gallery
                // 400 px down gives 0.2, and dragging 500 px up from rest gives 0.75 - 0.25 = 0.5.
                // The result is clamped to the range from 0 to the maximum, and change = 0.5 /
                // 0.75 ≈ 0.67 drives the alphas.
                var newPercent = if (isMovingDown) {
                    (currentY - touchDownY) / viewHeight
                } else {
                    MAXIMUM_GUIDELINE_PERCENTAGE - (touchDownY - currentY) / viewHeight
                }
                newPercent = newPercent.coerceAtLeast(0f).coerceAtMost(MAXIMUM_GUIDELINE_PERCENTAGE)

                val change = newPercent / MAXIMUM_GUIDELINE_PERCENTAGE

                // Ignore moves that stay within 1% of the start position
                if (isMovingDown && newPercent < .01) {
                    return
                }
                else if (abs(
                        MAXIMUM_GUIDELINE_PERCENTAGE -
                            newPercent
                    ) < .01
                ) {
                    return
                }
                didInvokeMoveLast = true
                updateAlphaValues(change)
                setGuideLinePercent(newPercent, animate = false)
                currentGuideLinePercentage = newPercent
                isMovingToGalleryView = true
            }
        }
    }

    /**
     * Snaps the gallery after a slow drag. It returns to rest when going up and still at or above
     * 0.6, or when going down and at or above 0.19. Otherwise it opens fully if the top strip has
     * started to fade, and if not, the guideline stays where it is.
     */
    private fun moveDownOrUp() {
        if ((currentGuideLinePercentage >= 0.6 && !isMovingDown) ||
            (currentGuideLinePercentage >= 0.19 && isMovingDown) ||
            (didInvokeMoveLast && !isMovingDown && currentGuideLinePercentage >= 0.6)
        ) {
            setGuideLinePercent(MAXIMUM_GUIDELINE_PERCENTAGE, animate = true)
            currentGuideLinePercentage = MAXIMUM_GUIDELINE_PERCENTAGE
        } else if (binding.photoGallery.topGalleryList.alpha < 0.99) {
            setGuideLinePercent(0f, animate = true)
            currentGuideLinePercentage = 0f
        }
    }

    /**
     * Moves the top guideline (together with the bottom list guideline and the alphas) or, with
     * isUpdatingArrow, the arrow guideline. Animated moves take 250 ms and start from
     * currentGuideLinePercentage, so callers update that field only after this call. Arrow moves
     * start from the opposite arrow end: the maximum when heading to MINIMUM_PERCENTAGE_FOR_ARROW,
     * and that minimum otherwise.
     */
    private fun setGuideLinePercent(
        percentage: Float,
        animate: Boolean = false,
        isUpdatingArrow: Boolean = false
    ) {
        if (animate) {
            val startPercentage = when {
                isUpdatingArrow && percentage == MINIMUM_PERCENTAGE_FOR_ARROW -> {
                    MAXIMUM_GUIDELINE_PERCENTAGE
                }
                isUpdatingArrow -> {
                    MINIMUM_PERCENTAGE_FOR_ARROW
                }
                else -> {
                    currentGuideLinePercentage
                }
            }
            lastAnimator = ValueAnimator.ofFloat(startPercentage, percentage)
            lastAnimator?.duration = 250
            lastAnimator?.addUpdateListener { vAnimator ->
                val newPercent = vAnimator.animatedValue as Float
                updateBottomListGuideLine(newPercent)
                if (!isUpdatingArrow) {
                    binding.topGuideline.setGuidelinePercent(newPercent)
                    updateAlphaValues(newPercent / MAXIMUM_GUIDELINE_PERCENTAGE)
                } else {
                    // Arrow alpha: heading down it is newPercent divided by the arrow minimum,
                    // e.g. 0.75 / 0.85 ≈ 0.88 rising to 1. Heading up it is 1 - newPercent divided
                    // by the maximum, which reaches 0 at the maximum.
                    val change = if (percentage == MINIMUM_PERCENTAGE_FOR_ARROW) {
                        newPercent / MINIMUM_PERCENTAGE_FOR_ARROW
                    } else {
                        1 - newPercent / MAXIMUM_GUIDELINE_PERCENTAGE
                    }
                    binding.galleryArrowKey.alpha = change
                    binding.arrowGuideLine.setGuidelinePercent(newPercent)
                }
            }
            lastAnimator?.start()
        } else {
            // Without animation, the arrow's alpha is set to the percentage value itself.
            if (isUpdatingArrow) {
                binding.galleryArrowKey.alpha = percentage
                binding.arrowGuideLine.setGuidelinePercent(percentage)
            } else {
                updateBottomListGuideLine(percentage)
                binding.topGuideline.setGuidelinePercent(percentage)
            }
        }
    }

    /**
     * Clamps the bottom list guideline between 0.07 and 80f.getDp() divided by the gallery height.
     * Example: for a 1000 px gallery with 80f.getDp() returning 200, the upper bound is 0.2, so
     * 0.5 becomes 0.2 and 0.03 becomes 0.07. Before layout the height is 0 and the float division
     * gives Infinity, which leaves only the lower bound.
     */
    private fun updateBottomListGuideLine(percentage: Float) {
        var newPercent = percentage
        val height = 80f.getDp()
        MAXIMUM_BOTTOM_LIST_GUIDE_LINE = height / binding.photoGallery.height
        if (newPercent > MAXIMUM_BOTTOM_LIST_GUIDE_LINE) {
            newPercent = MAXIMUM_BOTTOM_LIST_GUIDE_LINE
        } else if (newPercent < MINIMUM_BOTTOM_LIST_GUIDE_LINE) {
            newPercent = MINIMUM_BOTTOM_LIST_GUIDE_LINE
        }
        binding.photoGallery.findViewById<Guideline>(R.id.bottom_list_guide_line)!!
            .setGuidelinePercent(newPercent)
    }

    /**
     * Cross-fades the views by change, the guideline fraction of its maximum. At 1 (rest) the top
     * strip, finish button and mode labels are opaque, while the bottom list, back button, folder
     * icon and overlay are transparent; at 0 (open) it is the reverse. The mode labels keep their
     * alpha while recording.
     */
    private fun updateAlphaValues(change: Float) {
        if (1 - change == 0f) {
            // At rest the 110 bottom margin is restored, the value it was dropped from when a drag
            // began.
            setGalleryMarginsBottom(110.getDp())
        }
        binding.alpha = 1 - change
        binding.photoGallery.bottomGalleryList.alpha = 1 - change
        binding.finishTakingPhotoVideo.alpha = change

        binding.photoGallery.topGalleryList.alpha = change
        binding.photoGallery.findViewById<View>(R.id.back_button)!!.alpha = 1 - change
        binding.photoGallery.findViewById<View>(R.id.folder_icon)!!.alpha = 1 - change
        binding.photoGallery.findViewById<View>(R.id.overLay)!!.alpha = 1 - change
        // The bottom list becomes GONE once it is fully transparent, so it no longer takes
        // touches.
        setBottomListVisibility()
        if (!didStartTakingVideo) {
            binding.takePhotoLabel.alpha = change
            binding.takeVideoLabel.alpha = change
        }
    }

    private fun setBottomListVisibility() {
        if (binding.photoGallery.bottomGalleryList.alpha == 0f) {
            binding.photoGallery.bottomGalleryList.visibility = View.GONE
        } else {
            binding.photoGallery.bottomGalleryList.visibility = View.VISIBLE
        }
    }

    /**
     * Only slider drags set the zoom, as progress divided by 100, e.g. 45 gives 0.45. The flag set
     * when a drag starts stays set until a pinch clears it.
     */
    private fun setZoomSlider() {
        binding.zoomBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (isTouchingZoomBar) {
                    camera?.cameraControl?.setLinearZoom(progress.toFloat() / 100)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTouchingZoomBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * The !! requires cameraProvider to be set. Both lens checks are called only inside the
     * provider listener, after it has been assigned.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider!!.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider!!.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    }

    private fun navigateToPreViewFragment() {
        // Posted to the main looper because the caller runs on the capture executor.
        Handler(Looper.getMainLooper()).post {
            findNavController().navigate(R.id.photoPreviewFragment)
        }
    }

    /**
     * Parks the top guideline at 1 and the arrow at its minimum, hides the drag bar and blocks
     * tap-to-focus. currentGuideLinePercentage = 1 is what handleTouch reads as hidden.
     */
    private fun hideGalleryStrip(animated: Boolean = true) {
        cameraTouchLayer.ignoreFocus = true
        binding.galleryDragBar.visibility = View.GONE
        setGuideLinePercent(1.0f, animated)
        setGuideLinePercent(MINIMUM_PERCENTAGE_FOR_ARROW, animated, true)
        currentArrowGuideLineValue = MINIMUM_PERCENTAGE_FOR_ARROW
        currentGuideLinePercentage = 1f
    }

    override fun onTouchEvent(event: MotionEvent) {
        // Multi-touch gestures and drags during a recording never move the gallery.
        if (event.pointerCount == 1 && !didStartTakingVideo) {
            handleTouch(event)
        }
    }

    override fun onSelectionChange(isBottomList: Boolean) {
        // A selection in one list refreshes the other, so both show the same marks.
        if (isBottomList) {
            binding.photoGallery.topGalleryAdapter.notifyDataSetChanged()
        } else {
            binding.photoGallery.bottomGalleryAdapter.notifyDataSetChanged()
        }
    }

    private fun requestAudioFocus() {
        audioManager.requestAudioFocus(focusRequest)
    }

    /**
     * The inverse of the flash icon cycle; any other icon, or none, means the default, which is
     * off.
     */
    private fun currentFlashMode(): Int = when (currentFlashIcon) {
        binding.flashIcon -> ImageCapture.FLASH_MODE_ON
        binding.flashIconAuto -> ImageCapture.FLASH_MODE_AUTO
        else -> DEFULT_FLASH_MODE
    }

    private fun initFocusRequest() {
        // Built once per fragment instance, for transient gain with no delayed grant. It is
        // requested before recording and abandoned in the Finalize handler.
        if (!::focusRequest.isInitialized) {
            focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAcceptsDelayedFocusGain(false)
                    .build()
        }
    }

    /**
     * Applies a mode. The active label is disabled and the other enabled, and the shutter and
     * startVideoRecording follow the mode; these run even when detached. Once attached, a
     * ConstraintSet centres the active label under the shutter and places the other beside it with
     * a 40.getDp() margin, optionally animated, before the colors and the gallery album change.
     */
    private fun setCameraMode(cameraMode: Int, animatedChange: Boolean = true) {
        val isPhotoMode = cameraMode == CAMERA_MODE_PHOTO
        val isVideoMode = cameraMode == CAMERA_MODE_VIDEO
        binding.takeVideoLabel.isEnabled = isPhotoMode
        binding.takePhotoLabel.isEnabled = isVideoMode
        binding.takePhotoOrVideo.isRecordingMode = isVideoMode
        startVideoRecording = isVideoMode
        if (!isAdded) {
            return
        }
        if (isVideoMode == true) {
            val paramsVideoLabel =
                binding.takeVideoLabel.layoutParams as ConstraintLayout.LayoutParams
            paramsVideoLabel.marginEnd = 0.getDp()
            ConstraintSet().apply {
                clone(binding.topConstraintLayout as ConstraintLayout)
                clear(R.id.take_video_label, ConstraintSet.RIGHT)
                connect(
                    R.id.take_video_label,
                    ConstraintSet.LEFT,
                    R.id.take_photo_or_video,
                    ConstraintSet.LEFT
                )
                connect(
                    R.id.take_video_label,
                    ConstraintSet.RIGHT,
                    R.id.take_photo_or_video,
                    ConstraintSet.RIGHT
                )
                clear(R.id.take_photo_label, ConstraintSet.LEFT)
                clear(R.id.take_photo_label, ConstraintSet.RIGHT)
                connect(
                    R.id.take_photo_label,
                    ConstraintSet.LEFT,
                    R.id.take_video_label,
                    ConstraintSet.RIGHT
                )
                if (animatedChange) {
                    TransitionManager.beginDelayedTransition(binding.topConstraintLayout as ViewGroup)
                }
                applyTo(binding.topConstraintLayout as ConstraintLayout)
            }
            val paramsPhotoLabel =
                binding.takePhotoLabel.layoutParams as ConstraintLayout.LayoutParams
            paramsPhotoLabel.marginStart = 40.getDp()
            binding.takePhotoLabel.layoutParams = paramsPhotoLabel
            binding.takeVideoLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CAMERACAPTURECOLOR
                )
            )
            binding.takePhotoLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CAMERAOPTIONNOTSELECTEDCOLOR
                )
            )
            // In photo mode below, the same two colors are passed in the reverse order.
            binding.takePhotoOrVideo.changeColor(
                CAMERACAPTURECOLOR,
                CAMERARECORDCOLOR,
                animatedChange
            )
        } else {
            val paramsPhotoLabel =
                binding.takePhotoLabel.layoutParams as ConstraintLayout.LayoutParams
            paramsPhotoLabel.marginStart = 0.getDp()
            ConstraintSet().apply {
                clone(binding.topConstraintLayout as ConstraintLayout)
                clear(R.id.take_photo_label, ConstraintSet.LEFT)
                connect(
                    R.id.take_photo_label,
                    ConstraintSet.LEFT,
                    R.id.take_photo_or_video,
                    ConstraintSet.LEFT
                )
                connect(
                    R.id.take_photo_label,
                    ConstraintSet.RIGHT,
                    R.id.take_photo_or_video,
                    ConstraintSet.RIGHT
                )
                clear(R.id.take_video_label, ConstraintSet.LEFT)
                clear(R.id.take_video_label, ConstraintSet.RIGHT)
                connect(
                    R.id.take_video_label,
                    ConstraintSet.RIGHT,
                    R.id.take_photo_or_video,
                    ConstraintSet.LEFT
                )
                if (animatedChange) {
                    TransitionManager.beginDelayedTransition(binding.topConstraintLayout as ViewGroup)
                }
                applyTo(binding.topConstraintLayout as ConstraintLayout)
            }
            val paramsVideoLabel =
                binding.takeVideoLabel.layoutParams as ConstraintLayout.LayoutParams
            paramsVideoLabel.marginEnd = 40.getDp()
            binding.takeVideoLabel.layoutParams = paramsVideoLabel
            binding.takePhotoLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CAMERACAPTURECOLOR
                )
            )
            binding.takeVideoLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CAMERAOPTIONNOTSELECTEDCOLOR
                )
            )
            binding.takePhotoOrVideo.changeColor(
                CAMERARECORDCOLOR,
                CAMERACAPTURECOLOR,
                animatedChange
            )
        }
        setPhotoAlbum(cameraMode)
    }

    /**
     * The activity-scoped view model is told about the back navigation before the screen pops, so
     * observers on other screens can react to it.
     */
    fun onBackPress() {
        onCameraBackPressListenerViewModel.setDidPressBack(true)
        findNavController().popBackStack()
    }
}
