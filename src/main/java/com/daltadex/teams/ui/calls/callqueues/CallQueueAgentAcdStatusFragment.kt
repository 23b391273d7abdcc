/*
 * Shows a settings screen that lists call-center agent ACD states as radio rows, with a drop-down
 * of unavailable codes under the Unavailable row. The fragment fills the adapter from the view
 * model once the view exists, then observes callCenterStatus to move the selection and show or
 * hide a dimming overlay. Taps on a row or picks from the drop-down go to the view model's
 * setCallCenterAgentACDState, and the adapter's selection is updated at once. The adapter keeps
 * the chosen state and code in its own fields, and every change to them rebinds all rows.
 * unavailableCodesList must be assigned before any row is created, because each new row's spinner
 * adapter is built from it.
 */
package com.daltadex.teams.ui.calls.callqueues

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallQueueAgentAcdStatusBinding
import com.daltadex.teams.databinding.ListItemCallQueueAgentStatusBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallQueueAgentAcdStatusFragment : BaseSettingsFragment() {

    private val nativeCallQueueViewModel by viewModel<NativeCallQueueViewModel>()
    private lateinit var binding: FragmentCallQueueAgentAcdStatusBinding
    private lateinit var adapter: CallQueueAgentAcdStatusAdapter
    /**
     * Assigned in setUpAgentAcdStatusData and read by onCreateViewHolder and bind; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var unavailableCodesList: List<CallCenterAgentUnavailableCode>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCallQueueAgentAcdStatusBinding.inflate(layoutInflater, container, false)
        binding.callQueueAgentAcdStatusList.layoutManager = LinearLayoutManager(context)
        adapter = CallQueueAgentAcdStatusAdapter()
        binding.callQueueAgentAcdStatusList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            executePendingBindings()
            injectToolbar(inflater, root)
        }
        updateTitle(R.string.LS_CallCenterAgentStatusLabel)
        // Returns the view the base class holds after injectToolbar has wrapped binding.root, not
        // binding.root itself.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreateView so that viewLifecycleOwner can be used for the
        // observer.
        setUpAgentAcdStatusData()
    }

    private fun setUpAgentAcdStatusData() {
        // Set before submitList so the list is ready when the adapter later creates view holders
        // on layout.
        unavailableCodesList = nativeCallQueueViewModel.getUnavailableCodeListToDisplay()
        adapter.submitList(nativeCallQueueViewModel.getCallCenterAgentACDStatusList())
        adapter.updateSelectedAgentAcdState(nativeCallQueueViewModel.getCallCenterAgentACDState())
        adapter.updateSelectedUnavailableCode(nativeCallQueueViewModel.getSelectedUnavailableCodeToDisplay())

        // Each value is a pair of status data and update status. The selection is replaced only
        // when the state is known and the update is Complete, but the update status is always
        // passed on. For example, InProgress shows the overlay and leaves the selection alone.
        // Complete with a known state moves the selection, refreshes the code and hides the
        // overlay.
        nativeCallQueueViewModel.callCenterStatus.observe(
                viewLifecycleOwner,
                Observer { callCenterData ->
                    if (callCenterData.first.agentACDStateInfo.acdState != CallCenterAgentACDState.Unknown
                            && callCenterData.second == CallCenterUpdateStatus.Complete) {
                        adapter.updateSelectedAgentAcdState(callCenterData.first.agentACDStateInfo)
                        adapter.updateSelectedUnavailableCode(nativeCallQueueViewModel.getSelectedUnavailableCodeToDisplay())
                    }
                    adapter.updateAgentUpdateStatus(callCenterData.second)
                })
    }

    /**
     * Only called from updateAgentUpdateStatus; the overlay is half transparent while shown.
     */
    private fun configureOverlayView(show: Boolean) {
        if (show == true) {
            binding.overlayView.visibility = View.VISIBLE
            binding.overlayView.alpha = 0.5f
        } else {
            binding.overlayView.visibility = View.GONE
        }
    }

    /**
     * An inner class, so it can read unavailableCodesList, the view model and the overlay. The
     * selected state is not part of the list items, so each setter calls notifyDataSetChanged to
     * re-run bind on every row.
     */
    inner class CallQueueAgentAcdStatusAdapter :
            ListAdapter<CallCenterAgentACDStateInfo, CallQueueAgentAcdStatusAdapter.ItemViewHolder>(AcdStatusDiff()) {
        /**
         * Holds defaults until setUpAgentAcdStatusData supplies real values; rows compare only its
         * acdState.
         */
        private var selectedAcdState = CallCenterAgentACDStateInfo()
        private var selectedCallCenterAgentUnavailableCode = CallCenterAgentUnavailableCode()
        private var agentAcdUpdateStatus: CallCenterUpdateStatus = CallCenterUpdateStatus.None
        private lateinit var unavailableCodeSpinnerAdapter: UnavailableCodeSpinnerAdapter

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            with(LayoutInflater.from(parent.context)) {
                // Builds a new spinner adapter for each row and overwrites the field. The
                // ItemViewHolder created on the next lines reads the field in its init block, so
                // each row gets the adapter made for it.
                unavailableCodeSpinnerAdapter = UnavailableCodeSpinnerAdapter(parent.context, unavailableCodesList)
                val binding: ListItemCallQueueAgentStatusBinding = ListItemCallQueueAgentStatusBinding.inflate(this, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun updateSelectedAgentAcdState(data: CallCenterAgentACDStateInfo) {
            selectedAcdState = data
            notifyDataSetChanged()
        }

        fun updateAgentUpdateStatus(updateStatus: CallCenterUpdateStatus) {
            agentAcdUpdateStatus = updateStatus
            configureOverlayView(updateStatus == CallCenterUpdateStatus.InProgress)
            notifyDataSetChanged()
        }

        fun updateSelectedUnavailableCode(data: CallCenterAgentUnavailableCode) {
            selectedCallCenterAgentUnavailableCode = data
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val acdState = getItem(position)
            holder.bind(acdState)
        }

        inner class ItemViewHolder(private val listItemBinding: ListItemCallQueueAgentStatusBinding) :
                RecyclerView.ViewHolder(listItemBinding.root) {
            init {
                // The two get() calls resolve the helper's other constructor arguments by type
                // from Koin.
                val cbc = CobrandingColorsHelper(requireContext(), get(), get())
                listItemBinding.radioButton.buttonTintList = cbc.radioButtonColorStates
                listItemBinding.unavailableCodeSpinner.adapter = unavailableCodeSpinnerAdapter
                // One instance serves as both the item-selected and the touch listener, so the
                // touch flag belongs to this row's spinner.
                val unavailableCodeSpinnerListener = UnavailableCodeSpinnerListener()
                listItemBinding.unavailableCodeSpinner.onItemSelectedListener = unavailableCodeSpinnerListener
                listItemBinding.unavailableCodeSpinner.setOnTouchListener(unavailableCodeSpinnerListener)
            }

            fun bind(acdStatus: CallCenterAgentACDStateInfo) {
                with(listItemBinding) {
                    acdStatusTitle.text = acdStatus.acdText
                    acdStatusDescription.text = acdStatus.acdSummaryText
                    radioButton.tag = acdStatus.acdState
                    // Only acdState is compared, so a selected item with different text still
                    // checks the matching row.
                    radioButton.isChecked = (acdStatus.acdState == selectedAcdState.acdState)
                    listItem.setOnClickListener { onClick(acdStatus) }
                    radioButton.setOnClickListener { onClick(acdStatus) }
                    // The code drop-down appears only on the Unavailable row, and only when there
                    // is at least one code.
                    if (acdStatus.acdState == CallCenterAgentACDState.Unavailable) {
                        if (unavailableCodesList.isNotEmpty()) {
                            unavailableCodeSpinnerLayout.visibility = View.VISIBLE
                            // The position comes from the spinner adapter's getPosition for the
                            // selected code. This programmatic selection also fires
                            // onItemSelected, which the touch flag then ignores.
                            unavailableCodeSpinner.setSelection(unavailableCodeSpinnerAdapter.getPosition(selectedCallCenterAgentUnavailableCode))
                        } else {
                            unavailableCodeSpinnerLayout.visibility = View.GONE
                        }
                    } else {
                        unavailableCodeSpinnerLayout.visibility = View.GONE
                    }
                    // Applied on every row: the drop-down is enabled and fully opaque only while
                    // Unavailable is the selected state, and is otherwise dimmed to 0.5 and
                    // disabled.
                    if (selectedAcdState.acdState == CallCenterAgentACDState.Unavailable) {
                        unavailableCodeSpinnerLayout.alpha = 1f
                        unavailableCodeSpinner.isEnabled = true
                    } else {
                        unavailableCodeSpinnerLayout.alpha = 0.5f
                        unavailableCodeSpinner.isEnabled = false
                    }
                    executePendingBindings()
                }
            }

            /**
             * Updates the local selection right away instead of waiting for the observer. Choosing
             * the Unavailable row here sends no code.
             */
            private fun onClick(acdStatus: CallCenterAgentACDStateInfo) {
                TeamsLogger.info("BWC-CALL-CENTER:", "ACD status selected ${acdStatus.acdText}")
                nativeCallQueueViewModel.setCallCenterAgentACDState(acdStatus.acdState)
                updateSelectedAgentAcdState(acdStatus)
            }
        }

        inner class UnavailableCodeSpinnerListener : android.widget.AdapterView.OnItemSelectedListener, View.OnTouchListener {
            // Set on touch so that only selections made by the user are acted on
            private var userTouch: Boolean = false

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            /**
             * Acts only on selections that follow a touch, and clears the flag so the next
             * programmatic setSelection is skipped. For example, bind calling setSelection(2)
             * arrives with userTouch false and returns.
             */
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userTouch) {
                    userTouch = false
                } else {
                    return
                }
                // A null parent also gives true here, so that case returns too.
                if(parent?.selectedItem !is CallCenterAgentUnavailableCode) {
                    return
                }
                val unavailableCode = parent.selectedItem as CallCenterAgentUnavailableCode
                TeamsLogger.info("BWC-CALL-CENTER:", "Unavailable code selected from drop down ${unavailableCode.code}")
                // Sends the chosen code with the Unavailable state, unlike the row click, which
                // sends the state alone.
                nativeCallQueueViewModel.setCallCenterAgentACDState(CallCenterAgentACDState.Unavailable, unavailableCode.code)
                adapter.updateSelectedUnavailableCode(unavailableCode)
            }

            /**
             * Returns false so the spinner still handles the touch and opens its drop-down.
             */
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                userTouch = true
                return false
            }
        }
    }

    /**
     * Passes 0 as the layout resource because initView inflates its own layout. convertView is
     * ignored, so every call inflates a fresh view.
     */
    inner class UnavailableCodeSpinnerAdapter(context: Context, private val unavailableCodeList: List<CallCenterAgentUnavailableCode>)
        : ArrayAdapter<CallCenterAgentUnavailableCode>(context, 0, unavailableCodeList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position, parent)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position, parent)
        }

        /**
         * When the item is null, the title and description keep the values from the layout.
         */
        private fun initView(position: Int, parent: ViewGroup): View {
            val unavailableCode: CallCenterAgentUnavailableCode? = getItem(position)
            val inflater = LayoutInflater.from(context)
            val itemView = inflater.inflate(R.layout.spinner_item_unavailable_code, parent, false)
            val unavailableCodeTitle = itemView.findViewById<TextView>(R.id.unavailable_code_title)!!
            val unavailableCodeDescription = itemView.findViewById<TextView>(R.id.unavailable_code_description)!!
            if (unavailableCode != null) {
                unavailableCodeTitle.text = unavailableCode.code
                unavailableCodeDescription.text = unavailableCode.unavailableDescription
                // The description line is hidden when the description is empty, so a code with no
                // description shows only its title.
                if (unavailableCode.unavailableDescription.isNotEmpty()) {
                    unavailableCodeDescription.visibility = View.VISIBLE
                } else {
                    unavailableCodeDescription.visibility = View.GONE
                }
            }
            return itemView
        }

        override fun getCount(): Int {
            return unavailableCodeList.size
        }

        override fun getItem(position: Int): CallCenterAgentUnavailableCode? {
            // Positions at or past the end return null instead of throwing, and initView handles
            // that null.
            if (position >= unavailableCodeList.size) {
                return  null
            }
            return unavailableCodeList[position]
        }
    }

    /**
     * Items count as the same entry when they share acdState; contents also compare both texts.
     * The selection is not part of this diff and is refreshed through notifyDataSetChanged.
     */
    class AcdStatusDiff : DiffUtil.ItemCallback<CallCenterAgentACDStateInfo>() {
        override fun areItemsTheSame(
                oldItem: CallCenterAgentACDStateInfo,
                newItem: CallCenterAgentACDStateInfo
        ): Boolean {
            return oldItem.acdState == newItem.acdState
        }

        override fun areContentsTheSame(
                oldItem: CallCenterAgentACDStateInfo,
                newItem: CallCenterAgentACDStateInfo
        ): Boolean {
            return oldItem.acdState == newItem.acdState && oldItem.acdText == newItem.acdText && oldItem.acdSummaryText == newItem.acdSummaryText
        }
    }
}
