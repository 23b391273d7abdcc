/*
 * Shows the agent's call-center queues as a list of switches, plus an agent ACD status row, both
 * read from NativeCallQueueViewModel. onViewCreated fills both views once, then redraws them each
 * time callCenterStatus reports Complete, and shows a dimming overlay while it reports InProgress.
 * CallQueuesListAdapter diffs CallCenterDetail items by serviceUserId and binds each one to a
 * CallQueuesSwitchViewHolder. Each row's click flips its switch, writes the new value into the
 * item and sends it to the view model, while tapping the status row navigates to the agent status
 * screen.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callqueues

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentCallQueuesBinding
import com.daltadex.teams.databinding.ListItemQueueSwitchBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallQueuesFragment : BaseFragment() {

    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()

    /**
     * Set in onCreateView; the adapter below is set in onViewCreated, so reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCallQueuesBinding
    private lateinit var callQueuesListAdapter: CallQueuesListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallQueuesBinding.inflate(inflater, container, false)
        // The view handed back to the framework is what injectToolbar builds from the inflated
        // root, not the root itself.
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the first updateCallCenterDetailListView call, which
        // submits a list to it.
        callQueuesListAdapter = CallQueuesListAdapter()
        binding.queuesFragmentList.adapter = callQueuesListAdapter
        // Call update UIs for list and Agent ACD status
        updateCallCenterDetailListView()
        updateAgentStatusView()
        // Tied to viewLifecycleOwner so the observer stops with the view. The second value of the
        // emitted pair is the update status; only Complete redraws, and every other status just
        // logs.
        nativeCallQueueViewModel.callCenterStatus.observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                CALL_CENTER_LOG_TAG,
                "On Call Center Status Updated with status - ${it.second}"
            )
            when (it.second) {
                CallCenterUpdateStatus.Complete -> {
                    updateCallCenterDetailListView()
                    updateAgentStatusView()
                }
                else -> {
                    TeamsLogger.debug(CALL_CENTER_LOG_TAG, "Update status is unknown")
                }
            }

            // Set progress overlay
            configureOverlayView(it.second == CallCenterUpdateStatus.InProgress)
        }
    }

    /**
     * Rows are matched by serviceUserId, and a matched row is rebound only when one of the four
     * compared fields differs; changes to any other field of CallCenterDetail do not redraw the
     * row.
     */
    private class CallQueuesDiffCallback : DiffUtil.ItemCallback<CallCenterDetail>() {
        override fun areItemsTheSame(oldItem: CallCenterDetail, newItem: CallCenterDetail): Boolean {
            return oldItem.serviceUserId == newItem.serviceUserId
        }

        override fun areContentsTheSame(oldItem: CallCenterDetail, newItem: CallCenterDetail): Boolean {
            return oldItem.available == newItem.available &&
                oldItem.logOffAllowed == newItem.logOffAllowed &&
                oldItem.name == newItem.name &&
                oldItem.phoneNumber == newItem.phoneNumber
        }
    }

    private fun configureOverlayView(show: Boolean) {
        if (show) {
            // Alpha is set on each show, so the overlay is always half transparent when visible.
            binding.queuesOverlay.alpha = OVERLAY_ALPHA
            binding.queuesOverlay.visibility = View.VISIBLE
        } else {
            binding.queuesOverlay.visibility = View.GONE
        }
    }

    /**
     * The status group is hidden when the ACD state is Unknown. When the view model reports the
     * state as unavailable, the description comes from the unavailable-code logic; otherwise it is
     * the summary text. A new click listener is attached on each refresh.
     */
    private fun updateAgentStatusView() {
        // Update Agent ACD status view
        binding.setAgentStatusWithTitleGroupVisible(
            nativeCallQueueViewModel.getCallCenterAgentACDState().acdState != CallCenterAgentACDState.Unknown
        )
        binding.setAgentStatusText(nativeCallQueueViewModel.getCallCenterAgentACDState().acdText)
        val statusDescription =
            if (nativeCallQueueViewModel.isCallCenterACDStateUnavailable()) {
                getUnavailableStatusDescription()
            } else {
                nativeCallQueueViewModel.getCallCenterAgentACDState().acdSummaryText
            }
        binding.setAgentStatusDescriptionText(statusDescription)
        binding.setAgentStatusClickListener(createClickListenerForAgentAcdStatus())
    }

    private fun createClickListenerForAgentAcdStatus(): View.OnClickListener {
        return View.OnClickListener {
            findNavController().navigate(
                R.id.action_callQueuesFragment_to_callQueuesAgentStatusFragment
            )
        }
    }

    /**
     * The selected code wins over the default code, and the summary text is kept when codes are
     * disabled or both codes are blank. For example, selected code "X" with description "Y" gives
     * the formatted string built from both; a blank selected code and a default "D" with a blank
     * description gives "D". The formatted branch needs the fragment attached, because a null
     * context is force-unwrapped.
     */
    private fun getUnavailableStatusDescription(): String {
        var description = nativeCallQueueViewModel.getCallCenterAgentACDState().acdSummaryText
        if (nativeCallQueueViewModel.isAgentUnavailableCodesEnabled()) {
            val code = nativeCallQueueViewModel.getSelectedUnavailableCode()
            val defaultCode = nativeCallQueueViewModel.getDefaultUnavailableCode()
            if (code.code.isNotEmptyOrBlank()) {
                description = if (!code.unavailableDescription.isNotEmptyOrBlank()) {
                    code.code
                } else {
                    context?.resources?.getString(
                        R.string.agent_unavailable_code_with_description_format,
                        code.code,
                        code.unavailableDescription
                    )!!
                }
            } else if (defaultCode.code.isNotEmptyOrBlank()) {
                description = if (!defaultCode.unavailableDescription.isNotEmptyOrBlank()) {
                    defaultCode.code
                } else {
                    context?.resources?.getString(
                        R.string.agent_unavailable_code_with_description_format,
                        defaultCode.code,
                        defaultCode.unavailableDescription
                    )!!
                }
            }
        }
        return description
    }

    /**
     * The list group is visible only when the view model returns at least one detail; submitList
     * diffs against the current list using CallQueuesDiffCallback.
     */
    private fun updateCallCenterDetailListView() {
        callQueuesListAdapter.submitList(nativeCallQueueViewModel.getCallCenterDetails())
        // Update group visibility in queue list view
        binding.setQueueListWithTitleGroupVisible(
            nativeCallQueueViewModel.getCallCenterDetails().isNotEmpty()
        )
    }

    /**
     * Declared inner so its holders can reach the fragment's view model, context and Koin scope.
     */
    inner class CallQueuesListAdapter :
        ListAdapter<CallCenterDetail, CallQueuesSwitchViewHolder>(
            CallQueuesDiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallQueuesSwitchViewHolder {
            val binding = ListItemQueueSwitchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CallQueuesSwitchViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CallQueuesSwitchViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class CallQueuesSwitchViewHolder(
        val binding: ListItemQueueSwitchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item last bound to this holder, so the click listener acts on the current row
         * after recycling.
         */
        private lateinit var item: CallCenterDetail

        fun bind(item: CallCenterDetail) {
            this.item = item
            binding.setNameText(item.name)
            binding.setNumberText(item.phoneNumber)
            binding.setSelected(item.available)
            // A queue the agent may not log off from gets a disabled row.
            binding.root.isEnabled = item.logOffAllowed

            // Apply the right color scheme for switches on the screen
            val colorsHelper = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            )
            binding.switchButton.thumbTintList = colorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = colorsHelper.switchTrackColorStates
            binding.setClickListener(createClickListenerForJoinStatus())
            // Applies the data-binding changes now, so a recycled row does not briefly show the
            // previous item's values.
            binding.executePendingBindings()
        }

        private fun createClickListenerForJoinStatus(): View.OnClickListener {
            return View.OnClickListener {
                // The new value is the inverse of the switch's current checked state: a switch
                // that is off yields true. That value is written into the bound item, which is the
                // same object the adapter's list holds, and then sent to updateCallCenterJoinState
                // along with the serviceUserId.
                val newSwitchState = !binding.switchButton.isChecked
                binding.setSelected(newSwitchState)
                binding.executePendingBindings()
                item.available = newSwitchState
                TeamsLogger.debug(
                    CALL_CENTER_LOG_TAG,
                    "Join status of user: ${item.serviceUserId} is set to ${item.available}"
                )
                nativeCallQueueViewModel.updateCallCenterJoinState(
                    item.available,
                    item.serviceUserId
                )
            }
        }
    }

    companion object {
        /**
         * Overlay opacity used while an update is in progress, and the prefix for this screen's
         * log lines.
         */
        private const val OVERLAY_ALPHA = 0.5f
        private const val CALL_CENTER_LOG_TAG = "BWC-CALL-CENTER:"
    }
}
