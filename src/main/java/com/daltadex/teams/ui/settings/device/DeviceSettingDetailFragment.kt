/*
 * Shows one paired auxiliary device passed in through navigation arguments and lets the user
 * rename or deactivate it. onCreateView inflates the layout, switches the window to pan mode for
 * the soft keyboard after saving the previous mode, and reads the device from the arguments.
 * onViewCreated then fills the fields and wires the listeners. Rename and deactivate requests go
 * to an activity-scoped view model, whose failure events open blocking dialogs that pop this
 * screen and whose rename-success event re-enables the save button. onDestroyView puts the saved
 * soft input mode back.
 */
package com.daltadex.teams.ui.settings.device

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice
import com.daltadex.scf.commonhead.models.DeviceStatus
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentDeviceSettingDetailBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getSoftInputMode
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DeviceSettingDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentDeviceSettingDetailBinding
    private var device: AuxiliaryPersonalDevice? = null
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than owned by this screen.
     */
    private val deviceActivationCodeViewModel: DeviceActivationCodeViewModel by activityViewModel()
    private val args: DeviceSettingDetailFragmentArgs by navArgs()
    private var saveButton: TextView? = null
    /**
     * Holds the window's mode from before this screen so onDestroyView can restore it; it stays 0
     * until onCreateView runs.
     */
    private var prevSoftInputMode = 0

    public override fun buildToolbar(): TeamsToolbar {
        val activity = requireActivity()
        // On an expanded screen the navigation icon is hidden; otherwise it is shown.
        val showNavigationIcon = !OSUtils.isExpandedScreen(activity)
        return getToolbarBuilder(showNavigationIcon)
            .withChildLayout(R.layout.toolbar_device_setting_detail)
            .withShowNavigationIcon(showNavigationIcon).build()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeviceSettingDetailBinding.inflate(inflater)
        // Must be read before the next line overwrites it, otherwise ADJUST_PAN would be saved and
        // later "restored".
        prevSoftInputMode = activity?.window.getSoftInputMode()
        activity?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        injectToolbar(inflater, binding.root)
        device = args.device
        // The view returned here is the one searched for the save button in onViewCreated.
        return viewWithTeamsToolbar
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied into a local val so Kotlin can smart-cast the mutable property to non-null.
        val currentDevice = device
        if (currentDevice != null) {
            // This prefill runs before the TextWatcher is registered below, so it does not call
            // updateInputBox; saveButton is also still null at this point.
            binding.deviceTitleInput.setText(currentDevice.deviceName)
            binding.deviceType.setText(currentDevice.deviceType)
            binding.deviceImage.setImageResource(
                DeviceProductInfo.getDeviceImageResource(
                    currentDevice.deviceImageType
                )
            )
            binding.deviceStatus.setText(currentDevice.deviceStatus.toString())
            binding.deviceStatusIndicator.setSelected(currentDevice.deviceStatus == DeviceStatus.Online)
        }

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        deviceActivationCodeViewModel.editDeviceNameFailedEvent.observe(
            getViewLifecycleOwner(),
            Observer { _ ->
                val currentDevice = device;
                if (currentDevice != null) {
                    showEditDeviceNameFailedDialog(currentDevice);
                }
            }
        );
        deviceActivationCodeViewModel.deactivateDeviceFailedEvent.observe(
            getViewLifecycleOwner(),
            Observer { _ ->
                val currentDevice = device;
                if (currentDevice != null) {
                    showDeactivateDeviceFailedDialog(currentDevice);
                }
            }
        );
        // The save tap disables the button, and only this success event enables it again; a
        // failure shows a dialog that leaves the screen instead.
        deviceActivationCodeViewModel.editDeviceNameSucceededEvent.observe(
            getViewLifecycleOwner(),
            Observer { _ ->
                saveButton?.setEnabled(true);
            }
        );
        // Each edit refreshes the save button and the clear button through updateInputBox.
        binding.deviceTitleInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateInputBox()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
        // Clearing the text fires onTextChanged, which disables save and hides this clear button.
        binding.clearButton.setOnClickListener { _ ->
            binding.deviceTitleInput.getText().clear();
        }
        saveButton = viewWithTeamsToolbar.findViewById(R.id.save_button);
        saveButton?.setOnClickListener { view ->
            val currentDevice = device;
            // If the device or its id is null, the tap does nothing. The field's text is sent
            // exactly as typed, without trimming.
            if (currentDevice != null && currentDevice.deviceId != null) {
                deviceActivationCodeViewModel.changeDeviceName(
                    currentDevice.deviceId,
                    binding.deviceTitleInput.getText().toString()
                );
                // Blocks repeated taps while the request is in flight.
                saveButton?.setEnabled(false);

                binding.deviceTitleInput.clearFocus();
                context?.let { context ->
                    UIUtils.hideSoftKeyboard(context, view);
                }
            }
       }
       binding.deactivateButton.setOnClickListener { _ ->
           val currentDevice = device;
           if (currentDevice != null) {
               showConfirmDeactivateDialog(currentDevice);
           }
        }
    }

    private fun showConfirmDeactivateDialog(device: AuxiliaryPersonalDevice) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.deactivate_device)
            .setMessage(context?.resources?.getString(R.string.deactivate_device_waring, device.deviceName))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                deviceActivationCodeViewModel.deactivateDevice(device.deviceId);
                // The screen is popped immediately after the request, without waiting for its
                // outcome.
                findNavController().popBackStack();
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss();
            }
            .create()
            .show()
    }

    /**
     * Cannot be cancelled, and its only button pops back, so the user leaves this screen after a
     * failed rename.
     */
    private fun showEditDeviceNameFailedDialog(device: AuxiliaryPersonalDevice) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_device_error_dialog_title)
            .setMessage(context?.resources?.getString(R.string.edit_device_error_dialog_message, device.deviceName))
            .setCancelable(false)
            .setPositiveButton(R.string.refresh_list) { _, _ ->
                findNavController().popBackStack();
            }
            .create()
            .show()
    }

    /**
     * Same pattern as the rename failure dialog, with the deactivation texts.
     */
    private fun showDeactivateDeviceFailedDialog(device: AuxiliaryPersonalDevice) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.deactivate_device_error_dialog_title)
            .setMessage(context?.resources?.getString(R.string.deactivate_device_error_dialog_message, device.deviceName))
            .setCancelable(false)
            .setPositiveButton(R.string.refresh_list) { _, _ ->
                findNavController().popBackStack();
            }
            .create()
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView();
        // Restores the mode captured in onCreateView.
        activity?.getWindow()?.setSoftInputMode(prevSoftInputMode);
    }

    private fun updateInputBox() {
        // For example, typing "A" enables save and shows the clear button. An empty field disables
        // save and sets the clear button to GONE, so it takes no layout space.
        saveButton?.setEnabled(binding.deviceTitleInput.getText().isNotEmpty());

        val clearButton: View = binding.clearButton
        clearButton.visibility =
            if (binding.deviceTitleInput.getText().isNotEmpty()) View.VISIBLE
            else View.GONE;
    }
}
