/*
 * Shows a live camera preview inside the call's share flow so the user can pick a lens and zoom
 * before sharing the camera. The chosen settings go back to the host activity as its result. The
 * camera provider arrives asynchronously once the view finder is laid out. Each lens flip or
 * configuration change rebinds a single Preview use case and replaces the zoom observer and camera
 * control. Zoom ratio and lens facing are kept in fields that pinch, the zoom bar and the zoom
 * state observer update. They are saved across recreation and put into the result Intent.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.daltadex.teams.databinding.FragmentInCallCameraSharePreviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ShareOptionsViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ShareCameraPreviewFragment : Fragment() {
    companion object {
        const val CAMERA_LENS_FACING = "lens_Facing"
        const val CAMERA_ZOOM_RATIO = "zoom_ratio"
        const val SHARE_CAMERA = "share_camera"
    }

    private lateinit var binding: FragmentInCallCameraSharePreviewBinding
    private val shareOptionsViewModel : ShareOptionsViewModel by activityViewModel()
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Zero means no zoom has been observed or restored yet; bindCameraUseCases only reapplies a
     * ratio above zero.
     */
    private var zoomRatio = 0f
    private var zoomState: LiveData<ZoomState>? = null
    private var cameraControl: CameraControl? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInCallCameraSharePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the lens and zoom after recreation; the restored zoom is applied on the next
        // bind.
        if (savedInstanceState != null) {
            zoomRatio = savedInstanceState.getFloat(CAMERA_ZOOM_RATIO)
            lensFacing = savedInstanceState.getInt(CAMERA_LENS_FACING)
        }
        // Posting defers setup until the view finder is attached, because bindCameraUseCases reads
        // its display rotation.
        binding.viewFinder.post { setUpCamera() }
        binding.startScreen.setOnClickListener { returnShareCameraResult() }
        binding.cameraFlip.setOnClickListener {
            // Any value other than FRONT, including a restored or fallback BACK, flips to FRONT.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
            bindCameraUseCases()
        }
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
        ViewUtils.clipToRoundRect(binding.viewFinder, getDp(12))
        ViewUtils.clipTopToRoundRect(binding.previewText, getDp(12))

        shareOptionsViewModel.shareInterrupted.observe(viewLifecycleOwner) { interrupted ->
            if (interrupted) {
                activity?.finish()
            }
        }
    }

    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                // The listener runs only after the future completes, so get() returns at once; it
                // runs on the main executor, so the view updates below are allowed.
                cameraProvider = cameraProviderFuture.get()
                val hasBackCamera = hasBackCamera()
                // Falls back to whichever lens exists, so a restored BACK on a front-only device
                // becomes FRONT; when both lenses exist the current choice is kept.
                if (!hasBackCamera) {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                } else if (!hasFrontCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                }
                bindCameraUseCases()
                binding.cameraFlip.visibility =
                    if (hasBackCamera() && hasFrontCamera()) View.VISIBLE else View.GONE
                binding.zoomControlBar.visibility = View.VISIBLE
            },
            ContextCompat.getMainExecutor(requireContext())
        )
        // Pinch gestures scale the current zoom ratio
        binding.viewFinder.setOnScaleListener { scale ->
            zoomState?.value?.let {
                // Pinch scale multiplies the live ratio, e.g. a ratio of 2.0 with a scale of 1.1
                // requests 2.2.
                val newRatio = it.zoomRatio * scale
                if (newRatio != 0f) {
                    cameraControl?.setZoomRatio(newRatio)
                }
            }
        }
        binding.zoomControlBar.listener = {
            cameraControl?.setZoomRatio(it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds so the target rotation and the view finder aspect ratio follow the new
        // orientation; it is skipped until the provider has arrived.
        if (cameraProvider != null) bindCameraUseCases()
    }

    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun bindCameraUseCases() {
        // Despite its name this holds a Surface rotation constant, and it feeds both the layout
        // ratio and the preview's target rotation.
        val displayId = binding.viewFinder.display.rotation
        setLayoutAspectRatio(binding.viewFinder, displayId)
        TeamsLogger.info("Sharing", "Screen rotation is $displayId")

        val cameraProvider = this.cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector: CameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(displayId)
            .build().apply {
                // Drops the previous camera's zoom observer so that only the newly bound camera
                // updates zoomRatio and the bar.
                zoomState?.removeObservers(viewLifecycleOwner)
                // Releases whatever camera was bound before, so the new lens selector can bind
                // without conflict.
                cameraProvider.unbindAll()
                try {
                    val camera = cameraProvider.bindToLifecycle(
                        this@ShareCameraPreviewFragment,
                        cameraSelector, this)
                    setSurfaceProvider(binding.viewFinder.surfaceProvider)
                    cameraControl = camera.cameraControl
                    // Reapplies the stored zoom after a flip or recreation; zero leaves the camera
                    // at its default.
                    if (zoomRatio > 0f) {
                        cameraControl?.setZoomRatio(zoomRatio)
                    }
                    zoomState = camera.cameraInfo.zoomState.apply {
                        observe(viewLifecycleOwner) {
                            // Mirrors the camera's actual ratio, so the saved state and the result
                            // both carry what is shown on screen.
                            zoomRatio = it.zoomRatio
                            binding.zoomControlBar.setZoomState(it)
                        }
                    }
                } catch (e: Exception) {
                    // A binding failure is only logged, which leaves the screen without a live
                    // preview.
                    TeamsLogger.error("Sharing", e, "Use case binding failed")
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CAMERA_LENS_FACING, lensFacing)
        outState.putFloat(CAMERA_ZOOM_RATIO, zoomRatio)
    }

    private fun setLayoutAspectRatio(view: View, rotation: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Rotations 0 and 180 are portrait, so the frame uses 9:16 to show the 16:9 preview
        // upright; 90 and 270 use 16:9.
        layoutParams.dimensionRatio =
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) "9:16" else "16:9"
        view.layoutParams = layoutParams
    }

    private fun returnShareCameraResult() {
        // The lens and zoom extras use the companion keys, so the caller can open the same camera
        // at the same zoom.
        val result = Intent().apply {
            putExtra("share_content", true)
            putExtra(SHARE_CAMERA, true)
            putExtra(CAMERA_ZOOM_RATIO, zoomRatio)
            putExtra(CAMERA_LENS_FACING, lensFacing)
        }
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

}
