package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceVideoLayoutFteDialogBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class DeviceVideoLayoutFTEPopup(private val context: Context) : LifecyclePopup() {

    private val binding = DeviceVideoLayoutFteDialogBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.device_video_layout_fte_dialog_width).toInt()
        height = context.resources.getDimension(R.dimen.device_video_layout_fte_dialog_height).toInt()
        // Neither outside touches nor focus changes dismiss it. The confirm button below closes
        // it.
        isOutsideTouchable = false
        isFocusable = false
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(null)

        binding.confirmButton.setOnClickListener { dismiss() }
    }

    fun show(anchor: View) {
        val locations = IntArray(2)
        anchor.getLocationInWindow(locations)
        // Right edge lines up with the anchor's right edge in the window, and the top sits just
        // below the anchor. For example, right 900 with width 600 gives x 300.
        showAtLocation(anchor, Gravity.TOP or Gravity.START, locations[0] + anchor.width - this.width, locations[1] + anchor.height)
    }
}
