package com.daltadex.teams.ui.device

import android.widget.SeekBar

/**
 * Seek bar listener of the device volume popup: the level is sent once, when the drag is
 * released, not on every progress step while dragging.
 */
internal class DeviceVolumeSeekBarListener(
    private val deviceConnectedViewModel: DeviceConnectedViewModel
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        deviceConnectedViewModel.setVolumeLevel(seekBar.progress)
    }
}
