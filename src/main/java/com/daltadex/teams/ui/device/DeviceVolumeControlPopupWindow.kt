/*
 * Builds a popup with a volume seek bar and decrease and increase buttons, all bound to a
 * DeviceConnectedViewModel. The bar follows the model's volume data, and button taps and bar drags
 * call back into the model. Size, focus and animation are fixed in init, and the two showAboveOf
 * overloads only choose where the popup appears.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.databinding.VolumeControlPopupWindowBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class DeviceVolumeControlPopupWindow(
    private val context: Context,
    deviceConnectedViewModel: DeviceConnectedViewModel
) : LifecyclePopup() {

    private val binding = VolumeControlPopupWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.popup_width).toInt()
        height = context.resources.getDimension(R.dimen.popup_height).toInt()
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
        // The popup itself is the lifecycle owner, so the observation follows the popup's
        // lifecycle rather than a fragment's.
        deviceConnectedViewModel.deviceVolumeData.observe(this) {
            binding.volumeControlBar.progress = it.deviceVolumeLevel
        }
        binding.decreaseVolumeButton.setOnClickListener {
            deviceConnectedViewModel.decreaseVolumeLevel()
        }
        binding.increaseVolumeButton.setOnClickListener {
            deviceConnectedViewModel.increaseVolumeLevel()
        }
        binding.volumeControlBar.setOnSeekBarChangeListener(
            DeviceVolumeSeekBarListener(deviceConnectedViewModel)
        )
    }

    /**
     * With CENTER_HORIZONTAL gravity, x is an offset from the horizontal centre. y places the
     * popup's bottom edge at the target's top plus the y offset dimension. When the share icon is
     * visible, x moves left by the target's window x plus the x offset.
     */
    fun showAboveOf(targetView: View, isShareIconVisible: Boolean) {
        val location = IntArray(2).also { targetView.getLocationInWindow(it) }
        val h = context.resources.getDimension(R.dimen.popup_height).toInt()
        showAtLocation(
            targetView,
            Gravity.CENTER_HORIZONTAL,
            if (isShareIconVisible) {
                -location[0] - context.resources.getDimension(R.dimen.popup_volume_button_x_offset)
                    .toInt()
            } else {
                0
            },
            location[1] - h + context.resources.getDimension(R.dimen.popup_volume_button_y_offset)
                .toInt()
        )
    }

    /**
     * Centres the popup on a target rectangle. For example, x 100, width 40 and popup width 200
     * give 100 - 100 + 20 = 20, so the popup's centre sits at 120, the target's centre. y is the
     * target's vertical centre.
     */
    fun showAboveOf(targetView: View, xPosition: Int, yPosition: Int, width: Int, height: Int) {
        showAtLocation(
            targetView,
            Gravity.NO_GRAVITY,
            xPosition - context.resources.getDimension(R.dimen.popup_width).toInt() / 2 + width / 2,
            yPosition - height / 2
        )
    }
}
