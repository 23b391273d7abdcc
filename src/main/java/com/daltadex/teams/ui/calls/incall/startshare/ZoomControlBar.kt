/*
 * Shows a row of preset camera zoom buttons. A click only reports a target ratio through listener.
 * The bar changes labels, visibility and enabled state only when setZoomState is later given a
 * CameraX ZoomState. The last applied min, max and current ratios are cached, so a state that
 * would look the same is skipped. The button whose range holds the current ratio is disabled and
 * shows that ratio followed by ×.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.ZoomState
import androidx.core.view.setPadding
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CameraZoomControlBarBinding
import com.daltadex.teams.util.getDp
import java.text.DecimalFormat

/**
 * ZoomControlBar is a view to control the zoom ratio of the camera.
 * It has three button to control the zoom ratio.
 * The first button is to change the zoom ratio to minimum((1 or any ratio < 1).
 * The second button is to change the zoom ratio to 1.
 * The third button is to change the zoom ratio to 2.
 *
 */
class ZoomControlBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = CameraZoomControlBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * These cached values start at 1, 2 and 1. A first state with exactly that min and max, and a
     * ratio that formats as 1×, returns early and keeps the layout's own button defaults.
     */
    private var minZoomRatio = 1.0F
    private var maxZoomRatio = 2.0F
    private var zoomRatio = 1.0F

    /**
     * Receives the ratio a button asks for; when it is null, clicks do nothing.
     */
    var listener: ((Float) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.share_camera_zoom_ratio_control_bar_background)
        setPadding(getDp(4))

        // The lowest button requests the cached device minimum, which may be 1 or less. The other
        // two always request 1.0 and 2.0, whatever the maximum is.
        binding.zoomRatioLess1.setOnClickListener { listener?.invoke(minZoomRatio) }
        binding.zoomRatio1.setOnClickListener { listener?.invoke(1.0F) }
        binding.zoomRatio2.setOnClickListener { listener?.invoke(2.0F) }
    }

    /**
     * Selected labels round to one decimal and append ×. With minimumIntegerDigits 0, a ratio of
     * 0.5 prints as .5×.
     */
    private val selectedFormat = DecimalFormat("#.#×").apply { minimumIntegerDigits = 0 }
    private val noSelectedFormat = DecimalFormat("#.#").apply { minimumIntegerDigits = 0 }

    fun setZoomState(zoomState: ZoomState) {
        // Ratios are compared as formatted text, so small drifts are ignored: 1.02 and 1.0 both
        // give 1×, and no relabel happens.
        val zoomRatioString = selectedFormat.format(zoomRatio)
        val stateZoomRatioString = selectedFormat.format(zoomState.zoomRatio)

        if (zoomState.minZoomRatio == minZoomRatio &&
            zoomState.maxZoomRatio == maxZoomRatio &&
            zoomRatioString == stateZoomRatioString
        ) return

        if (zoomState.minZoomRatio != minZoomRatio) {
            minZoomRatio = zoomState.minZoomRatio
            // The below-1 button is shown only when the device can zoom out past 1. For example, a
            // minimum of 0.6 shows it labelled .6.
            binding.zoomRatioLess1.visibility = if (minZoomRatio < 1.0F) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.zoomRatioLess1.text = noSelectedFormat.format(zoomState.minZoomRatio)
        }

        if (zoomState.maxZoomRatio != maxZoomRatio) {
            maxZoomRatio = zoomState.maxZoomRatio
            // only show the 2x button when max zoom ratio >= 2
            binding.zoomRatio2.visibility = if (zoomState.maxZoomRatio >= 2.0F) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        if (zoomRatioString != stateZoomRatioString) {
            zoomRatio = zoomState.zoomRatio
            when {
                // The thresholds sit just under the presets, so 0.96 already counts as the 1 range
                // and 1.97 as the 2 range.
                zoomState.zoomRatio < 0.95 -> { // < 1
                    binding.apply {
                        zoomRatioLess1.isEnabled = false
                        zoomRatio1.isEnabled = true
                        zoomRatio2.isEnabled = true

                        zoomRatioLess1.text = selectedFormat.format(zoomState.zoomRatio)
                        zoomRatio1.text = "1"
                        zoomRatio2.text = "2"
                    }
                }

                // For example, 1.5 lands here: the middle button reads 1.5× and is disabled, while
                // the outer buttons stay clickable.
                zoomState.zoomRatio < 1.95 -> { // < 2
                    binding.apply {
                        zoomRatioLess1.isEnabled = true
                        zoomRatio1.isEnabled = false
                        zoomRatio2.isEnabled = true

                        zoomRatioLess1.text = noSelectedFormat.format(zoomState.minZoomRatio)
                        zoomRatio1.text = selectedFormat.format(zoomState.zoomRatio)
                        zoomRatio2.text = "2"
                    }
                }

                else -> { // >=2
                    binding.apply {
                        zoomRatioLess1.isEnabled = true
                        zoomRatio1.isEnabled = true
                        zoomRatio2.isEnabled = false

                        zoomRatioLess1.text = noSelectedFormat.format(zoomState.minZoomRatio)
                        zoomRatio1.text = "1"
                        zoomRatio2.text = selectedFormat.format(zoomState.zoomRatio)
                    }
                }
            }
        }
    }
}
