/*
 * Hosts the device-pairing flow as a dialog and swaps one child screen for another as the injected
 * pair router reports scene changes. onCreate reads the in-call flag and starts the router, and
 * onDestroy stops it; both skip the step when the fragment is only being recreated for a
 * configuration change. Once the view exists, router scene updates choose which child fragment
 * fills the nav_host_fragment container. Router dismiss events and a first call-back number
 * selection close the dialog. The close step depends on layout: on dual-pane screens the fragment
 * is a sized bottom dialog, and elsewhere it is popped from the navigation back stack.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.callback.CallBackNumberFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

class DeviceRouterFragment : TeamsDialogFragment() {

    /**
     * Shared with every scene switch and lifecycle callback; start, stop and setOrigin calls all
     * go through this one instance.
     */
    private val deviceRouter: DevicePairRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments mIsInCall keeps its false default.
        arguments?.let {
            val args = DeviceRouterFragmentArgs.fromBundle(it)
            mIsInCall = args.isInCall
        }
        TeamsLogger.debug("Device", "mIsInCall = $mIsInCall")

        // A non-null state means the fragment is being restored, and the router was already
        // started the first time, so it is not started twice.
        if (savedInstanceState == null) {
            deviceRouter.start()
            TeamsLogger.debug("Device", "router started")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_device_router, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each scene update is sent to switchToDeviceView, and a dismiss event closes the dialog
        // only when it carries true.
        deviceRouter.getDeviceSceneUpdateData().observe(viewLifecycleOwner) { switchToDeviceView(it) }
        deviceRouter.getDeviceSceneDismissEvent().observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss) dismissDialog()
        }

        // Switch to the call-back dialog once a number gets selected for the first time
        callbackModel.callBackInfoLiveData.observe(viewLifecycleOwner) {
            // The dialog switches only when the number goes from empty to non-empty. For example,
            // "" to "123" swaps in the call-back dialog, but "123" to "456" does not. If the
            // number is cleared and later set again, the switch happens again.
            val newNumber = it.selectedCallBackNumber.number
            if (newNumber.isNotEmpty() && callBackNumber.isEmpty()) {
                dismissDialog()
                showCallBackDialog()
            }
            // This is stored after the check so that the next emission compares against the
            // previous number.
            callBackNumber = it.selectedCallBackNumber.number
        }
    }

    private fun showCallBackDialog() {
        (context as? FragmentActivity)?.let {
            val fm = it.supportFragmentManager
            val fragment = CallBackNumberFragment.newInstance()
            fragment.show(fm, "callBackNumberDialogFragment")
        }
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Device", "view will be destroyed.")
        // Resets the router origin to None while the view goes away.
        deviceRouter.setOrigin(DeviceSceneOrigin.None)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its tablet size, bottom gravity and popup
        // animation are applied here, and only on dual-pane screens.
        if (OSUtils.isDualPane(context)) {
            dialog?.window?.let { window ->
                resources.let {
                    val width =
                        it.getDimension(R.dimen.device_improved_window_tablet_width).toInt()
                    val height =
                        it.getDimension(R.dimen.device_improved_window_tablet_height).toInt()
                    window.setLayout(width, height)
                    window.setGravity(Gravity.BOTTOM)
                    window.setWindowAnimations(R.style.device_dialog_popup_anim_style)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the savedInstanceState check in onCreate, so the router keeps running across
        // rotation and stops only on a real destroy.
        if (!requireActivity().isChangingConfigurations) {
            deviceRouter.stop()
            TeamsLogger.debug("Device", "router stopped")
        }
    }

    /**
     * Scenes not listed here are only logged, and the current child screen stays as it is.
     */
    private fun switchToDeviceView(deviceScene: DevicePairScene) {
        TeamsLogger.debug("Device", "switchToScene: $deviceScene")
        when (deviceScene) {
            DevicePairScene.DeviceConnect -> switchToDeviceConnectedView()
            DevicePairScene.DeviceSearch -> switchToDeviceListView()
            DevicePairScene.DeviceMoveCall -> switchToDeviceMoveCallView()
            DevicePairScene.DevicePinCodeChallenge -> switchToDevicePinCodeView()
            DevicePairScene.DeviceError -> switchToDeviceErrorView()
            DevicePairScene.DeviceDiscoveryCode -> switchToDeviceDiscoveryCodeView()
            else -> TeamsLogger.debug("Device", "error case: $deviceScene")
        }
    }

    private fun switchToDeviceConnectedView() {
        // The fragment is replaced only if the container holds a different type. Repeated updates
        // for the same scene therefore keep the existing screen and its state.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment == null || navHostFragment !is DeviceConnectedImprovedFragment) {
            val fragment = DeviceConnectedImprovedFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceListView() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment == null || navHostFragment !is DeviceListImprovedFragment) {
            val fragment = DeviceListImprovedFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceMoveCallView() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment == null || navHostFragment !is DeviceMoveCallImprovedFragment) {
            val fragment = DeviceMoveCallImprovedFragment()
            // Passes the in-call flag to the move-call screen under the "inCall" key.
            fragment.arguments = bundleOf("inCall" to mIsInCall)
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun switchToDevicePinCodeView() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment == null || navHostFragment !is DevicePinCodeFragment) {
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, DevicePinCodeFragment())
                .commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceErrorView() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment == null || navHostFragment !is DeviceErrorImprovedFragment) {
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, DeviceErrorImprovedFragment())
                .commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceDiscoveryCodeView() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment == null || navHostFragment !is DeviceDiscoveryCodeImprovedFragment) {
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, DeviceDiscoveryCodeImprovedFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Called by router dismiss events and by the call-back flow, so both follow the same close
     * path for each layout.
     */
    fun dismissDialog() {
        if (OSUtils.isDualPane(context)) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val DEVICE_DIALOG_FRAGMENT: String = "DeviceDialogFragment"
        private const val INCALL = "isInCall"

        /**
         * Stores the flag under "isInCall", the key that onCreate reads back.
         */
        fun newInstance(inCall: Boolean = false): DeviceRouterFragment {
            return DeviceRouterFragment().also {
                it.arguments = bundleOf(Pair("isInCall", inCall))
            }
        }
    }

    private val callbackModel : CallBackViewModel by inject()

    /**
     * Holds the last seen call-back number. It starts empty, so the first non-empty selection
     * triggers the dialog switch.
     */
    private var callBackNumber = ""

    private var mIsInCall = false
}
