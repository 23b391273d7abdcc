/*
 * Shows a hunt group login switch and a phone service notice, sending switch taps to
 * HuntGroupViewModel and reflecting its two LiveData streams back into the views. The binding
 * created in onCreateView is used by every later step. The switch's checked state is first read
 * directly from the view model, then kept current by the toggle-state observer. Each info update
 * sets the switch title, its enabled state and the notice text and visibility.
 */
package com.daltadex.teams.ui.calls.huntgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.teams.databinding.FragmentHuntGroupBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HuntGroupFragment : BaseFragment() {
    private val huntGroupViewModel by viewModel<HuntGroupViewModel>()
    private lateinit var binding: FragmentHuntGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated and the update methods all read this lateinit binding, so it must be set
        // before they run.
        binding = FragmentHuntGroupBinding.inflate(inflater, container, false)
        // The returned view is whatever injectToolbar builds around binding.root.
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap only asks for a change. The confirmed value comes back through
        // huntGroupToggleStateData.
        binding.huntGroupStateToggle.setOnClickListener {
            huntGroupViewModel.toggleHuntGroupLogin()
        }
        // Seeds the switch before any LiveData value arrives, so it does not show its default
        // state at first.
        binding.huntGroupStateToggle.isChecked = huntGroupViewModel.getHuntGroupToggleState()
        huntGroupViewModel.huntGroupInfoData.observe(
            viewLifecycleOwner,
            { huntGroupInfo ->
                updateHuntGroupSwitch(huntGroupInfo)
                // One info value drives both the switch and the notice, so they always change
                // together.
                updatePhoneServiceIndicator(huntGroupInfo)
            }
        )
        huntGroupViewModel.huntGroupToggleStateData.observe(viewLifecycleOwner, { state ->
            updateHuntGroupToggleState(state)
        })
    }
    private fun updatePhoneServiceIndicator(huntGroupInfo: HuntGroupInfo) {
        binding.phoneServiceIndicator.text = huntGroupInfo.phoneServiceDisconnectedErrorString
        binding.phoneServiceIndicator.visibility =
            if (huntGroupInfo.ifShowErrorPage) View.VISIBLE else View.GONE
    }
    private fun updateHuntGroupSwitch(huntGroupInfo: HuntGroupInfo) {
        binding.huntGroupStateToggle.text = huntGroupInfo.toggleCellTitle
        // While ifShowErrorPage is true, the notice is shown and the switch cannot be tapped.
        binding.huntGroupStateToggle.isEnabled = !huntGroupInfo.ifShowErrorPage
    }
    private fun updateHuntGroupToggleState(state: Boolean) {
        binding.huntGroupStateToggle.isChecked = state
    }
}
