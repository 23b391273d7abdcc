package com.daltadex.teams.ui.people

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemOngoingCallBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.UIUtils

class AddPeopleFragment : BaseFragment() {
    private lateinit var binding: FragmentAddPeopleBinding
    /**
     * When true, people and device rows show call buttons instead of selection marks.
     */
    private var isSearchInCall = false
    /**
     * This is passed to every selectPeople and selectDevice call from the rows.
     */
    private var searchToTransfer = false

    class Title(
        var isLocal: Boolean,
        var isRecents: Boolean,
        var isCall: Boolean,
        var isDevice: Boolean
    )

    class Empty(var isLocal: Boolean)

    internal inner class SpaceMemberAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<Any>() {

        /**
         * Any two Empty items, or any two Title items, count as the same row whatever their flags.
         * People rows match only when they hold the very same people instance. Every other item
         * type returns false here, so each list update treats those rows as removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if ((oldItem is Empty && newItem is Empty) || (oldItem is Title && newItem is Title)) {
                true
            } else {
                if (oldItem !is DisplayPeople || newItem !is DisplayPeople)
                    false
                else
                    oldItem.people === newItem.people
            }

        /**
         * The lint check is suppressed because items are compared as Any. A people row changes
         * content when its selected flag flips, which rebinds it with the new check mark state.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            if ((oldItem is Empty && newItem is Empty) || (oldItem is Title && newItem is Title)) {
                true
            } else {
                if (oldItem !is DisplayPeople || newItem !is DisplayPeople)
                    false
                else
                    oldItem.people === newItem.people && oldItem.selected == newItem.selected
            }
    }) {

        inner class TitleViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)
            val action: TextView = itemView.findViewById(R.id.action)

            fun bind(titleData: Title){
                // The first true flag wins, in order: local, recents, call, device. If no flag is
                // set, the title falls back to people.
                title.text = when {
                    titleData.isLocal -> {
                        getString(R.string.phone_contacts)
                    }
                    titleData.isRecents -> {
                        getString(R.string.recents)
                    }
                    titleData.isCall -> {
                        getString(R.string.LS_OngoingCalls)
                    }
                    titleData.isDevice -> {
                        getString(R.string.devices_word)
                    }
                    else -> {
                        getString(R.string.people)
                    }
                }
                // The action view is always hidden for titles. Its tag still carries the title
                // data.
                action.visibility = View.GONE
                action.tag = titleData
            }
        }

        inner class EmptyViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val illustration: ImageView = itemView.findViewById(R.id.illustration)
            fun bind(emptyItem: Empty) {
                // A local result picks the local no-result illustration; any other picks the
                // general one.
                if (emptyItem.isLocal) {
                    illustration.setImageResource(R.drawable.ic_contact_no_result_local)
                } else {
                    illustration.setImageResource(R.drawable.ic_contact_no_result)
                }
            }
        }

        inner class InProgressViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)


        internal inner class OngoingCallViewHolder(
            private val binding: ListItemOngoingCallBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * This is set in bindView. The click listener that reads it is attached only after
             * bindView in onBindViewHolder.
             */
            lateinit var ongoingCall: OngoingCall

            fun bindView(call: OngoingCall) {
                this.ongoingCall = call
                // Using the view lifecycle ties any observed data in the binding to this
                // fragment's view, not the fragment itself.
                binding.lifecycleOwner = this@AddPeopleFragment.viewLifecycleOwner
                binding.displayName.text = call.displayName
                val avatar = call.avatar
                binding.avatar = avatar

                // Both branches set visibility explicitly. A recycled holder would otherwise keep
                // the previous call's number state.
                if (call.number.isNotEmpty()) {
                    binding.callNumber.text = call.number
                    binding.callNumber.visibility = View.VISIBLE
                } else {
                    binding.callNumber.visibility = View.GONE
                }

            }

            /**
             * A tap does nothing unless both flags are on. The soft keyboard is hidden before
             * navigating away, and only the callId is passed, as the third argument.
             */
            fun onclick(){
                if (transferCallViewModel.isTransferToOngoingCallEnabled &&  mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment("", "", ongoingCall.callId)
                    findNavController().navigateOrCatch(requireContext(), action)
                }
            }
        }

        inner class SpaceMemberViewHolder(private val binding: ListItemAddPeopleBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * This is a local visual toggle only. bindView overwrites it from the selected flag
             * when the holder is rebound.
             */
            fun onclick() {
                binding.checkMark.visibility =
                    if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            fun bindView(people: Person, selected: Boolean) {
                binding.lifecycleOwner = this@AddPeopleFragment.viewLifecycleOwner
                binding.displayName.text = people.displayName
                updateCheckMarkView(binding.checkMark, selected, people)
                // Presence and avatar are set only when the id is non-null and non-empty.
                // Otherwise they are left as they were.
                if (!people.id.isNullOrEmpty()) {
                    val presenceState = avatarViewModel.getPresenceState(people.id)
                    binding.presenceState = presenceState
                    binding.avatar = people.avatar
                }
                // When two buttons are shown, the check mark and the video icon each start a
                // selection. Without two buttons, no listeners are set here.
                if (addPeopleViewModel.showTwoButtons) {
                    binding.checkMarkVideo.visibility = View.VISIBLE
                    setupClickListeners(binding.checkMark, binding.checkMarkVideo, people)
                } else {
                    binding.checkMarkVideo.visibility = View.GONE
                }
                binding.addPeopleRow.contentDescription =
                    getString(R.string.accessibility_add_participant_item, people.displayName)
            }

            /**
             * During an in-call search the check mark becomes an audio-call button, or is hidden
             * without two buttons. Otherwise it shows only when the row is selected.
             */
            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean, people: Person) {
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(R.drawable.ic_call_recents_audio)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, people.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility =  if(selected) View.VISIBLE else View.GONE
                }
            }

            /**
             * The second selectPeople argument is true for the video button and false for the
             * check mark. searchToTransfer is passed through unchanged.
             */
            private fun setupClickListeners(checkMark: ImageView, checkMarkCall: ImageView, people: Person) {
                checkMarkCall.contentDescription = getString(R.string.accessibility_video_call_contact, people.displayName)
                checkMarkCall.setOnClickListener {
                    addPeopleViewModel.selectPeople(people, true, searchToTransfer)
                }
                checkMark.setOnClickListener {
                    addPeopleViewModel.selectPeople(people, false, searchToTransfer)
                }
            }
        }

        internal inner class DeviceMemberViewHolder(private val binding: ListItemAddDeviceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun onclick() {
                binding.checkMark.visibility =
                    if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            fun bindView(item: AuxiliaryDevice, selected : Boolean) {
                binding.lifecycleOwner = this@AddPeopleFragment.viewLifecycleOwner
                binding.displayName.text = item.displayName
                updateCheckMarkView(binding.checkMark, selected, item)
                // The device icon is set only for a non-null, non-empty id.
                item.id?.let {
                    if (it.isNotEmpty()) {
                        binding.deviceIcon.setImageDrawable(
                            item.getDeviceIcon(
                                requireContext()
                            )
                        )
                    }
                }
                if (addPeopleViewModel.showTwoButtons) {
                    binding.checkMarkVideo.visibility = View.VISIBLE
                    setupClickListeners(binding.checkMark, binding.checkMarkVideo, item)
                } else {
                    binding.checkMarkVideo.visibility = View.GONE
                }
                binding.addPeopleRow.contentDescription =
                    getString(R.string.accessibility_add_participant_item, item.displayName)
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean,   device: AuxiliaryDevice) {
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(R.drawable.ic_call_recents_audio)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, device.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility =  if(selected) View.VISIBLE else View.GONE
                }
            }

            /**
             * Same rule as for people: true for the video button, false for the check mark.
             */
            private fun setupClickListeners(checkMark: ImageView, checkMarkCall: ImageView, device: AuxiliaryDevice) {
                checkMarkCall.contentDescription = getString(R.string.accessibility_video_call_contact, device.displayName)
                checkMarkCall.setOnClickListener {
                    addPeopleViewModel.selectDevice(device, true, searchToTransfer)
                }
                checkMark.setOnClickListener {
                    addPeopleViewModel.selectDevice(device, false, searchToTransfer)
                }
            }
        }

        internal inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind() {
            }
        }

        // These type numbers must match both onCreateViewHolder and onBindViewHolder. Any item
        // class not listed maps to 0, and onCreateViewHolder throws IllegalArgumentException for
        // 0.
        override fun getItemViewType(position: Int): Int = when(getItem(position)) {
            is Empty -> 1
            is Title -> 2
            is InProgressItem -> 3
            is DisplayDevice -> 4
            is DisplayPeople -> 5
            is DisplayOngoingCall -> 6
            is DisplayDialPad -> 7
            is HeaderItem -> 8
            else -> 0
        }

        // Types 1, 2, 3, 7 and 8 use a bare FrameLayout built from the activity. Only 4, 5 and 6
        // inflate a layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
            1 -> EmptyViewHolder(FrameLayout(requireActivity()))
            2 -> TitleViewHolder(FrameLayout(requireActivity()))
            3 -> InProgressViewHolder(FrameLayout(requireActivity()))
            4 -> DeviceMemberViewHolder(
                ListItemAddDeviceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            5 -> SpaceMemberViewHolder(
                ListItemAddPeopleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            6 -> OngoingCallViewHolder(
                ListItemOngoingCallBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            // Types 7 and 8 share DividerViewHolder, and neither needs binding.
            7 -> DividerViewHolder(FrameLayout(requireActivity()))
            8 -> DividerViewHolder(FrameLayout(requireActivity()))
            else -> throw IllegalArgumentException()

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts here rely on getItemViewType having mapped the item's class to this
            // number. Types 1 and 8 have no branch and are not bound.
            when (getItemViewType(position)) {
                2 -> {
                    (holder as TitleViewHolder).bind(getItem(position) as Title)
                }
                3 -> {
                }
                4 -> {
                    val data = getItem(position) as DisplayDevice

                    (holder as DeviceMemberViewHolder).bindView(data.device, data.selected)
                    // A row tap only toggles the check mark on screen and does not change
                    // data.selected. The next bind resets the mark from data.selected.
                    holder.itemView.setOnClickListener {
                        holder.onclick()
                    }
                }
                5 -> {
                    val data = getItem(position) as DisplayPeople

                    (holder as SpaceMemberViewHolder).bindView(data.people, data.selected)
                    holder.itemView.setOnClickListener {
                        holder.onclick()
                    }

                }
                6 -> {

                    val call = getItem(position) as DisplayOngoingCall
                    (holder as OngoingCallViewHolder).bindView(call.call)
                    holder.itemView.setOnClickListener {
                        holder.onclick()
                    }

                }
                7 -> {
                }
            }
        }
    }
}
