/*
 * A drop-down popup that lets the user switch automatic ultrasound pairing on or off and start a
 * device search, handing both actions to DeviceConnectedViewModel. The constructor inflates the
 * layout, sizes the window by orientation, fills texts and the switch from the view model's
 * connected-scene info, then attaches listeners. Callers show it with showDropDown, anchored below
 * a target view.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBinding
import com.daltadex.teams.util.UIUtils

class DeviceConnectionOptionWindow(
    context: Context,
    deviceConnectedViewModel: DeviceConnectedViewModel
) :
    MAMPopupWindow() {
    private val binding: DeviceConnectionOptionWindowBinding =
        DeviceConnectionOptionWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // Portrait uses the full parent width; landscape uses a fixed dimension resource, cut to
        // whole pixels by toInt.
        width = if (UIUtils.isPortraitMode(context)) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            context.resources.getDimension(R.dimen.device_landscape_window_width).toInt()
        }
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.device_connection_popup_anim_style
        // Views are filled before the listeners are attached, so setting isChecked here does not
        // call setAlwaysUltrasoundPair.
        setupViews(deviceConnectedViewModel.getDeviceConnectedInfo())

        binding.autoConnectSwitch.setOnCheckedChangeListener { switch, _ ->
            deviceConnectedViewModel.setAlwaysUltrasoundPair(switch.isChecked)
            // Turning the switch off closes the popup, while turning it on leaves it open.
            if (!switch.isChecked) {
                dismiss()
            }
        }

        binding.searchDeviceButton.setOnClickListener {
            deviceConnectedViewModel.searchDevice()
            dismiss()
        }
    }

    private fun setupViews(deviceConnectedInfo: DeviceConnectedSceneInfo) {
        binding.autoConnectTextView.setText(deviceConnectedInfo.autoConnectText)
        binding.searchDeviceButton.setText(deviceConnectedInfo.searchDeviceButton.text)

        // The switch is checked only when the state is On; a null autoConnectButton leaves it
        // unchecked.
        binding.autoConnectSwitch.isChecked =
            deviceConnectedInfo.autoConnectButton?.buttonState == ButtonState.On
    }

    fun showDropDown(targetView: View) {
        showAsDropDown(targetView)
    }
}
