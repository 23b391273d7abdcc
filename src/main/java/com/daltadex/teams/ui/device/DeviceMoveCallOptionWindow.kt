/*
 * A drop-down popup that lets the user switch automatic pairing on or off and start a device
 * search, through the view model passed in. At construction it inflates its layout and sizes
 * itself: full width in portrait, a fixed dimension in landscape. It then fills its views from the
 * view model's current scene info and attaches listeners that call back into the view model.
 * Turning the switch off or pressing search closes the window, while turning it on leaves it open.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBinding
import com.daltadex.teams.util.UIUtils

/**
 * Pop up option window in which the auto connect and search device can be set.
 */
internal class DeviceMoveCallOptionWindow(context: Context,
                                          deviceMoveCallEnhancementViewModel: DeviceMoveCallEnhancementViewModel) : MAMPopupWindow() {
    private val binding: DeviceConnectionOptionWindowBinding = DeviceConnectionOptionWindowBinding.inflate(LayoutInflater.from
        (context))

    init {
        contentView = binding.root
        width = if (UIUtils.isPortraitMode(context)) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            context.resources.getDimension(R.dimen.device_landscape_window_width).toInt()
        }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.device_connection_popup_anim_style
        // Views are filled before the switch listener is attached, so setting the initial checked
        // state does not call setAlwaysUltrasoundPair back.
        setupViews(deviceMoveCallEnhancementViewModel.getDeviceMoveCallSceneInfo())
        binding.autoConnectSwitch.setOnCheckedChangeListener { button, _ ->
            deviceMoveCallEnhancementViewModel.setAlwaysUltrasoundPair(button.isChecked)
            if (!button.isChecked) {
                // dismiss the popup window when auto pairing is switched off.
                dismiss()
            }
        }
        binding.searchDeviceButton.setOnClickListener {
            deviceMoveCallEnhancementViewModel.searchDevice()
            dismiss()
        }
    }

    private fun setupViews(deviceMoveCallInfo: DeviceMoveCallEnhancementSceneInfo) {
        binding.autoConnectTextView.text = deviceMoveCallInfo.autoConnectText
        binding.searchDeviceButton.text = deviceMoveCallInfo.searchDeviceButton.text
        // The switch is checked only for ButtonState.On; a null auto-connect button or any other
        // state leaves it unchecked.
        binding.autoConnectSwitch.isChecked = ButtonState.On == deviceMoveCallInfo.autoConnectButton?.buttonState
    }

    fun showDropDown(targetView: View) {
        showAsDropDown(targetView)
    }
}
