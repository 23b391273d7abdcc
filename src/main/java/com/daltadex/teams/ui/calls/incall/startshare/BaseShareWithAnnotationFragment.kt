/*
 * Adds annotation support on top of a share fragment by inflating an annotate button into the
 * subclass's root view group. When the presenter view model reports the toolset visible, it finds
 * an AnnotationLayout in the view tree, starts a camera-type annotation session and connects that
 * layout to the session view model. Call info and control-bar LiveData decide whether the button
 * shows, while session LiveData pushes undo/redo, pen, text, toolbar and snapshot changes onto the
 * layer. The call id read in onCreate keys every view model, so onCreate must run before any of
 * them is first touched. Teardown stops the session, tags the layer as invalid and shows the
 * control bar again, and the next init swaps an invalid layer for a fresh one.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.databinding.CallShareContentAnnotateButtonBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Base fragment for share content together with annotation; it does the initialization
 * of the annotation module for the share fragments extending it.
 */
abstract class BaseShareWithAnnotationFragment : Fragment() {
    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private lateinit var annotationButton: ImageButton
    /**
     * Holds the layer only while an annotation session is shown; initAnnotationLayer sets it and
     * unInitAnnotationLayer clears it back to null.
     */
    private var annotationLayer: AnnotationLayout? = null
    private val callManager: CallManager by inject()
    private var callId: String = ""
    /**
     * Lazy, so the call id is read on first use, which must come after onCreate has assigned it.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    /**
     * The Koin viewModel delegate also resolves lazily, so the callId parameter is captured at
     * first access, not at construction.
     */
    private val annotationPresenterViewModel: AnnotationPresenterViewModel by viewModel {
        parametersOf(callId)
    }
    private val annotationSessionViewModel: AnnotationSessionViewModel by viewModel {
        parametersOf(callId)
    }
    private val permissionsHelperV2: PermissionsHelperV2 by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callId = requireArguments().getString("callId", "")
        // The parent fragment must implement ParentFragmentCallback, otherwise this cast throws
        // ClassCastException during onCreate.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refreshes the layer with each new call info only while the toolset is visible, then
        // recomputes whether the annotate button should show.
        callingViewModel.callInfo.observe(viewLifecycleOwner) {
            if (annotationPresenterViewModel.toolsetVisible.value == true) {
                val isAudioEnabled = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                annotationLayer?.handleCallInfoUpdate(
                    callInfo = it,
                    hasPermission = isAudioEnabled,
                    isPairedDevice = callingViewModel.isPairedDevice,
                    isMusicModeConfigEnabled = mobileSettingsViewModel.isMusicModeConfigEnabled
                )
            }
            val isNewAnnotationEnabled = callingViewModel.isNewAnnotationEnabled
            // Example: feature enabled, bar visible and no layer yet gives null != VISIBLE, which
            // is true, so the button shows; once the layer is visible the button is hidden.
            val showAnnotationBtn = isNewAnnotationEnabled &&
                    annotationLayer?.visibility != View.VISIBLE &&
                    callingViewModel.isCallControlBarVisible.value == true
            annotationButton.visibility = if (showAnnotationBtn) View.VISIBLE else View.GONE
            TeamsLogger.debug(TAG, "call info change, isNewAnnotationEnabled:$isNewAnnotationEnabled" +
                    ", is annotation layer showing:${annotationLayer?.let { layer -> layer.visibility == View.VISIBLE }}" +
                    ", isCallControlBarVisible:${callingViewModel.isCallControlBarVisible.value}")
        }

        callingViewModel.isCallControlBarVisible.observe(viewLifecycleOwner) {
            val showAnnotationBtn = callingViewModel.isNewAnnotationEnabled &&
                    annotationLayer?.visibility != View.VISIBLE && it
            annotationButton.visibility = if (showAnnotationBtn) View.VISIBLE else View.GONE
        }

        // Showing the toolset builds the layer only when the new annotation feature is enabled;
        // any other value tears it down.
        annotationPresenterViewModel.toolsetVisible.observe(viewLifecycleOwner) {
            if (it && callingViewModel.isNewAnnotationEnabled) {
                initAnnotationLayer()
            } else {
                unInitAnnotationLayer()
            }
        }

        // A request dialog is shown only for requests not flagged hide.
        annotationPresenterViewModel.liveAnnotationRequestInfo.observe(viewLifecycleOwner) {
            if (!it.hide && callingViewModel.isNewAnnotationEnabled) {
                annotationPresenterViewModel.showLiveAnnotationRequestDialog(
                    requireContext(),
                    it
                )
            }
        }

        annotationPresenterViewModel.startResult.observe(viewLifecycleOwner) {
            if (it.showAlert) {
                annotationPresenterViewModel.showStartResultDialog(requireContext(), it)
            }
        }

        annotationSessionViewModel.canRedo.observe(viewLifecycleOwner) {
            annotationLayer?.setCanRedo(it)
        }

        annotationSessionViewModel.canUndo.observe(viewLifecycleOwner) {
            annotationLayer?.setCanUndo(it)
        }

        // Starts a snapshot round trip; the result comes back through getShareSnapshot below.
        annotationSessionViewModel.savePngEvt.observe(viewLifecycleOwner) {
            callingViewModel.requestShareSnapshot()
        }

        annotationSessionViewModel.toolbarSetEvt.observe(viewLifecycleOwner) {
            annotationLayer?.updateToolbarSet(it)
        }

        annotationSessionViewModel.penChangedEvent.observe(viewLifecycleOwner) {
            annotationLayer?.updatePen(it)
        }

        annotationSessionViewModel.textChangedEvent.observe(viewLifecycleOwner) {
            annotationLayer?.updateText(it)
        }

        annotationSessionViewModel.confirmInfoEvt.observe(viewLifecycleOwner) { info ->
            annotationSessionViewModel.showConfirmDialog(requireContext(), info)
        }

        // Null snapshots are skipped, so only a real image reaches the session view model.
        callingViewModel.getShareSnapshot().observe(viewLifecycleOwner) {
            if (it != null) {
                annotationSessionViewModel.setPngSnapshot(it)
            }
        }

        // The button must be inflated before initAnnotationLayer, which writes its visibility
        // through the lateinit field. LiveData observers deliver only after the view lifecycle
        // reaches STARTED, so this direct check sets up the layer during view creation.
        initAnnotationButton(view)
        if (annotationPresenterViewModel.toolsetVisible.value == true &&
            callingViewModel.isNewAnnotationEnabled) {
            initAnnotationLayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The 500 ms delay lets the resumed screen settle before the bar is hidden;
        // hideCallControlBar rechecks visibility when the runnable runs.
        if (annotationPresenterViewModel.toolsetVisible.value == true &&
            callingViewModel.isNewAnnotationEnabled) {
            // hide the control bar after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                hideCallControlBar()
            }, 500)
        }
    }

    /**
     * Hook for subclasses to receive the layer's TextureView each time a layer is initialized; the
     * default does nothing.
     */
    open fun updateAnnotationView(annotationView: TextureView) {}

    /**
     * Stops the session before hiding the layer, then restores the control bar the init path had
     * hidden.
     */
    private fun unInitAnnotationLayer() {
        annotationSessionViewModel.stopAnnotation()
        annotationLayer?.visibility = View.GONE
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
        // The tag marks this view so that a later initAnnotationLayer that finds it again replaces
        // it instead of reusing it.
        annotationLayer?.setTag(R.id.invalid_annotation_layer, true)
        annotationLayer = null
        // After teardown the button's visibility depends only on the feature flag, not on the
        // control bar state.
        annotationButton.visibility = if (callingViewModel.isNewAnnotationEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun hideCallControlBar() {
        // TOGGLE is sent only while the bar is visible, so here it always acts as a hide, and only
        // when this fragment is visible.
        if (callingViewModel.isCallControlBarVisible.value == true && isVisible) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
    }

    private fun initAnnotationButton(root: View) {
        // Subclasses must use a ViewGroup root, because the button binding is inflated and
        // attached directly into it.
        if (root !is ViewGroup) {
            throw IllegalStateException("the share fragment should use ViewGroup as root view")
        }
        val viewBinding =
            CallShareContentAnnotateButtonBinding.inflate(LayoutInflater.from(requireContext()), root, true)
        annotationButton = viewBinding.annotationButton
        viewBinding.annotationButton.visibility = if (callingViewModel.isNewAnnotationEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.annotationButton.setOnClickListener {
            annotationPresenterViewModel.clickAnnotation()
        }
    }

    private fun initAnnotationLayer() {
        // If no AnnotationLayout exists in the tree, the method returns with annotationLayer null
        // and no session is started.
        annotationLayer = findAnnotationLayout(requireView()) ?: return
        val invalidLayer = annotationLayer?.getTag(R.id.invalid_annotation_layer) == true
        if (invalidLayer) {
            // the found layer was invalidated before, replace it with a fresh one
            val parent = annotationLayer?.parent as? ViewGroup
            parent?.removeView(annotationLayer)
            annotationLayer = AnnotationLayout(requireContext())
            annotationLayer?.id = R.id.annotation_layer
            parent?.addView(annotationLayer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The bar is hidden before the session starts so the layer is not covered by call
        // controls.
        hideCallControlBar()
        // start annotation on the camera share type and show the annotation layout
        annotationSessionViewModel.startAnnotation(true, ShareType.Camera)
        annotationButton.visibility = View.GONE
        annotationLayer?.setAnnotationSessionVm(annotationSessionViewModel)
        annotationLayer?.visibility = View.VISIBLE
        // Seeds the layer with the current call info, because the callInfo observer only pushes
        // later changes.
        callingViewModel.callInfo.value?.let {
            val isAudioEnabled = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
            annotationLayer?.handleCallInfoUpdate(
                callInfo = it,
                hasPermission = isAudioEnabled,
                isPairedDevice = callingViewModel.isPairedDevice,
                isMusicModeConfigEnabled = mobileSettingsViewModel.isMusicModeConfigEnabled
            )
        }
        annotationLayer?.showSurface(true)
        // Command 0 maps to the Close tool button and 1 to the audio-mute control; any other value
        // is ignored.
        annotationLayer?.setButtonClickedListener { cmd ->
            when (cmd) {
                0 -> {
                    annotationSessionViewModel.buttonClicked(AnnotationToolButtonType.Close)
                }
                1 -> {
                    callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                }
            }
        }

        annotationLayer?.let { annotationView ->
            annotationView.textureView?.let { updateAnnotationView(it) }
        }
    }

    /**
     * Depth-first search in child order that returns the first AnnotationLayout found, including
     * the root itself; a null view or a leaf that is not a match yields null.
     */
    private fun findAnnotationLayout(view: View?): AnnotationLayout? {
        when (view) {
            is AnnotationLayout -> {
                return view
            }
            is ViewGroup -> {
                if (view.childCount > 0) {
                    for (i in 0 until view.childCount) {
                        val child = view.getChildAt(i)
                        val f = findAnnotationLayout(child)
                        if (f != null) return f
                    }
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Log tag used by the call info debug output.
         */
        private const val TAG = "Sharing"
    }
}
