/*
 * Displays a device activation code and its expiry time, with title and hint text taken from a
 * view model shared across the host activity. onCreateView inflates the binding and returns the
 * base class's toolbar-wrapped view. onViewCreated fills in the static text, shows a spinner and
 * observes the view model's live data. The spinner is swapped for the code and expiry only once
 * both are non-empty. Nothing in this fragment requests a code; it only observes one.
 */
package com.daltadex.teams.ui.settings.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.teams.databinding.FragmentDeviceActivationCodeBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DeviceActivationCodeFragment : BaseFragment() {

    private lateinit var binding: FragmentDeviceActivationCodeBinding

    /**
     * Scoped to the activity by Koin, so other fragments in the same activity share this instance
     * and the data it posts.
     */
    private val deviceActivationCodeViewModel: DeviceActivationCodeViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceActivationCodeBinding.inflate(inflater)
        injectToolbar(inflater, binding.root)
        // binding must be assigned before this, since every later method reads it; the returned
        // view is the base class's wrapper around binding.root, not the root itself.
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deviceActivationCodeInfo = deviceActivationCodeViewModel.deviceActivationCodeInfo
        binding.activationCodeTitle.setText(deviceActivationCodeInfo.activationCodeTitle.text)
        binding.activationCodeHint.setText(deviceActivationCodeInfo.activationCodeHint.text)

        // Runs before observing so the code and expiry views start hidden; observe also delivers
        // any value already held, so a recreated view with existing data drops the spinner at
        // once.
        showLoadingSpinner()
        deviceActivationCodeViewModel.activationCodeInfoData.observe(viewLifecycleOwner) { info ->
            if (info.activationCode.isNotEmpty() && info.expiryTime.isNotEmpty()) {
                hideLoadingSpinner()
                binding.activationCode.setText(info.activationCode)
                binding.expireTime.setText(info.expiryTime)
            }
        }
    }

    /**
     * Spinner and result views are always toggled as a pair, so only one of them is visible at a
     * time.
     */
    private fun showLoadingSpinner() {
        binding.loadingSpinner.visibility = View.VISIBLE
        binding.activationCode.visibility = View.GONE
        binding.expireTime.visibility = View.GONE
    }

    private fun hideLoadingSpinner() {
        binding.loadingSpinner.visibility = View.GONE
        binding.activationCode.visibility = View.VISIBLE
        binding.expireTime.visibility = View.VISIBLE
    }

}
