/*
 * Runs an annotation session on top of a remote screen share during a call, drawing the shared
 * frames in `shareContainer` and the drawing tools in `annotationLayer`. `onCreateView` inflates
 * the binding and then connects three view models to the layer. These are the per-fragment session
 * model, the activity-scoped requester model and the call's `CallingViewModel`. `onViewCreated`
 * starts rendering the share and installs the back handler, and `onDestroyView` stops both the
 * render and the session. Saving runs in stages: a save event asks for a share snapshot, the
 * snapshot goes back to the session model, and the finished file is moved into Pictures.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentAnnotationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.video.RenderSink
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AnnotationFragment : BaseSpaceballFragment() {

    lateinit var binding: FragmentAnnotationBinding
    private val args by navArgs<AnnotationFragmentArgs>()

    private val callManager: CallManager by inject()

    /**
     * Resolved lazily through `CallManager` by the call id from the navigation arguments, so the
     * lookup happens on first use in `onCreateView` rather than at construction.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(args.callId)
    }

    private val annotationSessionViewModel: AnnotationSessionViewModel by viewModel {
        parametersOf(args.callId)
    }

    /**
     * Scoped to the activity, so the state behind leaving annotation and `toolsetVisible` is
     * shared with whatever else in the activity uses it for this call.
     */
    private val annotationRequesterViewModel: AnnotationRequesterViewModel by activityViewModel {
        parametersOf(args.callId)
    }

    companion object {
        private const val TOOLBAR_TAG = "toolbar_tag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TeamsLogger.debug("Annotation", "this:${hashCode()}")
        showTitle = false
        showSpaceballMenu = false
        useDefaultAccessibilityFocus = false
        binding = FragmentAnnotationBinding.inflate(inflater, container, false)
        // Both init calls write into `binding.annotationLayer`, so they must run after inflation.
        // Here the session starts before the layer receives the session view model.
        initAnnotationClient()
        initAnnotationToolbar()
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TeamsLogger.debug("Annotation", "this:${hashCode()}")
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed with the view. Back asks the
        // requester model to leave, and the fragment only closes once `toolsetVisible` turns
        // false.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        toolbarBinding.toolbar.visibility = View.GONE
        initShareContent()
    }

    override fun onDestroy() {
        TeamsLogger.debug("Annotation", "this:${hashCode()}")
        super.onDestroy()
    }

    private fun initShareContent() {
        binding.shareContainer.renderSinkListener = object :
            RenderSink.RenderSinkListener {
            override fun onFrameSizeChanged(width: Int, height: Int) {
                TeamsLogger.debug("Annotation", "width:$width, height:$height")
                // Frames with a zero or negative side are ignored, for example 0x720 reported
                // before the first real frame, so the layer never gets an empty content size.
                if (width > 0 && height > 0) {
                    binding.annotationLayer.setShareContentSize(width, height)
                }
            }
        }
        binding.shareContainer.startRender(
            args.callId,
            MediaStreamType.RemoteShare
        )
    }

    private fun leaveAnnotation() {
        annotationRequesterViewModel.leaveAnnotation()
    }

    private fun initAnnotationClient() {
        annotationSessionViewModel.canRedo.observe(viewLifecycleOwner) {
            binding.annotationLayer.setCanRedo(it)
        }

        annotationSessionViewModel.canUndo.observe(viewLifecycleOwner) {
            binding.annotationLayer.setCanUndo(it)
        }

        annotationSessionViewModel.toolbarSetEvt.observe(viewLifecycleOwner) {
            binding.annotationLayer.updateToolbarSet(it)
        }

        annotationSessionViewModel.penChangedEvent.observe(viewLifecycleOwner) {
            binding.annotationLayer.updatePen(it)
        }

        annotationSessionViewModel.textChangedEvent.observe(viewLifecycleOwner) {
            binding.annotationLayer.updateText(it)
        }

        annotationRequesterViewModel.toolsetVisible.observe(viewLifecycleOwner) {
            // Only a false value closes the screen; true leaves it as is.
            if (!it) {
                closeFragment()
            }
        }

        // Clicking save only requests a snapshot of the remote share here; the image arrives
        // through the `getShareSnapshot` observer below.
        annotationSessionViewModel.savePngEvt.observe(viewLifecycleOwner) {
            callingViewModel.requestShareSnapshot()
        }

        // The event carries a file path, and its last segment becomes the target name in Pictures
        // (for example ".../tmp/snap.png" becomes "snap.png"). The move runs on IO in the session
        // model's scope, and `runCatching` drops any exception, so a failure just means no success
        // toast.
        annotationSessionViewModel.savePndCompletedEvt.observe(viewLifecycleOwner) {
            context?.let {ctx ->
                val fileOperationListener = SnapshotSaveListener(ctx)
                val fileMoveHeader = FileUtils.FileMoveHeader(
                    ctx, FileUtils.Dir.PICTURES, File(it).name, it
                )
                annotationSessionViewModel.viewModelScope.launch(Dispatchers.IO) {
                    runCatching {
                        FileUtils.moveFileTo(ctx, fileMoveHeader, fileOperationListener)
                    }
                }
            }
        }

        callingViewModel.getShareSnapshot().observe(viewLifecycleOwner) {
            // Null snapshots, and snapshots arriving when the save button was not clicked, are not
            // passed on.
            if (it != null && annotationSessionViewModel.hasClickSaveBtn) {
                annotationSessionViewModel.setPngSnapshot(it)
            }
        }

        // The audio permission is re-checked on every call info change, so a permission granted
        // mid-call is reflected on the next update.
        callingViewModel.callInfo.observe(viewLifecycleOwner) { callInfo ->
            val recordAudioPermissionGranted =
                permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
            binding.annotationLayer.handleCallInfoUpdate(
                callInfo, recordAudioPermissionGranted,
                callingViewModel.isPairedDevice,
                mobileSettingsViewModel.isMusicModeConfigEnabled()
            )
        }

        // Pushes the current call info into the layer immediately rather than waiting for the
        // observer to become active.
        callingViewModel.callInfo.value?.let { callInfo ->
            val recordAudioPermissionGranted =
                permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
            binding.annotationLayer.handleCallInfoUpdate(
                callInfo, recordAudioPermissionGranted,
                callingViewModel.isPairedDevice,
                mobileSettingsViewModel.isMusicModeConfigEnabled()
            )
        }

        annotationSessionViewModel.startAnnotation(false, annotationSessionViewModel.sharetype)
        binding.annotationLayer.showSurface(true)
        binding.annotationLayer.setListener(object : AnnotationLayout.Listener {
            // Lays out the share view at the given rect right away, then stores matching margins
            // so later layout passes keep it there. For example, with a root width of 1080 and a
            // rect from 40 to 1040, the left and right margins are both 40.
            override fun onSizeChanged(rect: RectF) {
                binding.shareContainer.layout(
                    rect.left.toInt(), rect.top.toInt(), rect.right.toInt(),
                    rect.bottom.toInt()
                )

                (binding.shareContainer.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    // No gravity, so the margins place the view from the top-left corner instead
                    // of being combined with centring.
                    gravity = Gravity.NO_GRAVITY
                    val leftMargin = rect.left.toInt()
                    val topMargin = rect.top.toInt()
                    val rightMargin = binding.root.width - rect.right.toInt()
                    val bottomMargin = binding.root.height - rect.bottom.toInt()
                    setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                }
            }
        })
    }

    private fun initAnnotationToolbar() {
        binding.annotationLayer.setAnnotationSessionVm(annotationSessionViewModel)
        // Button id 0 leaves the annotation and id 1 sends the audio-mute call control; any other
        // id is ignored.
        binding.annotationLayer.setButtonClickedListener { buttonId ->
            when (buttonId) {
                0 -> {
                    annotationRequesterViewModel.leaveAnnotation()
                }
                1 -> {
                    callingViewModel.callControlAction(
                        ButtonControlType.AudioMuted
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Annotation", "this:${hashCode()}")
        // Rendering and the session are stopped before `super`, while the binding still refers to
        // the live view.
        binding.shareContainer.stopRender(args.callId)
        annotationSessionViewModel.stopAnnotation()
        super.onDestroyView()
    }

    private fun closeFragment() {
        TeamsLogger.debug("Annotation", "this:${hashCode()}")
        // Popping this destination destroys its view, which runs the cleanup in `onDestroyView`.
        findNavController().popBackStack()
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leaveAnnotation()
            }
        }

}
