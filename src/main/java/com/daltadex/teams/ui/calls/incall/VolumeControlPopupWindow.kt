/*
 * Shows a focusable popup for reading and changing the device volume, placed above an anchor view.
 * The seek bar follows the view model's volume level, observed with the popup as lifecycle owner.
 * The two buttons send volume-down and volume-up control actions, and releasing the bar sends its
 * final position back to the view model.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.VolumeControlPopupWindowBinding
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class VolumeControlPopupWindow(private val context: Context, callVM: CallingViewModel) : LifecyclePopup() {

    private val binding = VolumeControlPopupWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.popup_width).toInt()
        height = context.resources.getDimension(R.dimen.popup_height).toInt()
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog

        // init data and event
        callVM.deviceVolumeLevel.observe(this) {
            // Setting progress from code calls onProgressChanged with fromUser false, which is
            // empty, so nothing is sent back.
            binding.volumeControlBar.progress = it
        }
        binding.decreaseVolumeButton.setOnClickListener {
            callVM.callControlAction(ButtonControlType.AuxVolumeDown)
        }
        binding.increaseVolumeButton.setOnClickListener {
            callVM.callControlAction(ButtonControlType.AuxVolumeUp)
        }
        binding.volumeControlBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The level is sent only when the touch ends, not for each drag step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                callVM.setDeviceVolumeLevel(seekBar.progress)
            }
        })
    }

    fun showAboveOf(targetView: View) {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)

        // adjust popup window location
        location[0] += (targetView.width - context.resources.getDimension(R.dimen.popup_width).toInt()) / 2
        // Raises the popup by its height, lowers it by the arrow space, then raises it by half the
        // target's height.
        location[1] = location[1] - context.resources.getDimension(R.dimen.popup_height).toInt() +
                context.resources.getDimension(R.dimen.popup_arrow_to_bottom_space).toInt() - (targetView.height) / 2

        // show
        showAtLocation(targetView, Gravity.NO_GRAVITY, location[0], location[1])
    }
}
