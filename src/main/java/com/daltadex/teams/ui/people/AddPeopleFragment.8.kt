package com.daltadex.teams.ui.people

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemOngoingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ResUtils

class AddPeopleFragment : BaseFragment() {

    companion object

    class Title(var isLocal: Boolean, var isRecents: Boolean, var isCall: Boolean, var isDevice: Boolean)

    class Divider

    class Empty(var isLocal: Boolean)

    /**
     * 显示正在加载
     */
    class InProgress

    private lateinit var binding: FragmentAddPeopleBinding

    private var isOneOnOne = false
    private var isSearchInCall = false
    private var isSendSms = false
    private var searchToTransfer = false

    /**
     * While true, SearchStringTextWatcher skips searching.
     */
    private var settingText = false

    /**
     * Items are matched by type and key: people and devices by id, Title and Empty by isLocal, and
     * any two InProgress items as one. Other pairs, including two Divider or two OngoingCall
     * items, never match, so those rows are removed and reinserted on each list update.
     */
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Person && newItem is Person) {
                oldItem.id == newItem.id
            } else if (oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice) {
                oldItem.id == newItem.id
            } else if (oldItem is Title && newItem is Title) {
                oldItem.isLocal == newItem.isLocal
            } else if (oldItem is Empty && newItem is Empty) {
                oldItem.isLocal == newItem.isLocal
            } else {
                oldItem is InProgress && newItem is InProgress
            }
        }

        /**
         * Only the listed fields count as a content change. A Person whose avatar or other fields
         * change, with the same name, email and contact-list flag, is not rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is Person && newItem is Person) {
                return (
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email &&
                        oldItem.isInContactList == newItem.isInContactList
                    )
            } else if (oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice) {
                return (
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email
                    )
            } else if (oldItem is Title && newItem is Title) {
                return (
                    oldItem.isLocal == newItem.isLocal &&
                        oldItem.isRecents == newItem.isRecents
                    )
            }
            // For types without their own rule, two items of the same class count as unchanged.
            return oldItem.javaClass == newItem.javaClass
        }
    }

    inner class SpaceMemberAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(PeopleDiffCallback()) {

        /**
         * Layout ids serve as view types, so onCreateViewHolder must handle the same ids. Any item
         * type not listed falls through to the in-progress row.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is OngoingCall -> R.layout.list_item_ongoing_call
                is Person -> R.layout.list_item_add_people
                is Title -> R.layout.list_item_add_people_title
                is Divider -> R.layout.list_item_add_people_separator
                is AuxiliaryDevice -> R.layout.list_item_add_device
                is Empty -> R.layout.list_item_search_empty
                else -> R.layout.list_item_search_in_progress
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.list_item_add_people_title -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_people_title, parent, false)
                    TitleViewHolder(view)
                }
                R.layout.list_item_add_people_separator -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_people_separator, parent, false)
                    DividerViewHolder(view)
                }
                R.layout.list_item_search_empty -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_empty, parent, false)
                    EmptyViewHolder(view)
                }
                R.layout.list_item_ongoing_call -> {
                    val binding = ListItemOngoingCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    OngoingCallViewHolder(binding)
                }
                R.layout.list_item_add_people -> {
                    val binding = ListItemAddPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    SpaceMemberViewHolder(binding)
                }
                R.layout.list_item_add_device -> {
                    val binding = ListItemAddDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    DeviceMemberViewHolder(binding)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_search_in_progress, parent, false)
                    InProgressViewHolder(view)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is OngoingCallViewHolder) {
                val ongoingCall = item as OngoingCall
                // The avatar is fetched on every bind and stored on the item before bindView reads
                // it.
                ongoingCall.avatar = getAvatarViewModel().getContactAvatar(ongoingCall.contactId, ImageSize.Small)
                if (isSearchInCall) {
                    holder.itemView.setOnClickListener {
                        holder.onclick()
                    }
                }
                holder.bindView(ongoingCall)
            } else if (holder is SpaceMemberViewHolder) {
                val person = item as Person
                person.avatar = getAvatarViewModel().getContactAvatar(person.id, ImageSize.Small)
                // Row click handling is attached only when showTwoButtons is false.
                if (!getAddPeopleViewModel().showTwoButtons) {
                    holder.itemView.setOnClickListener {
                        // In SMS mode, only SMS contacts get number options; others get an alert
                        // naming the user in place of "{{0}}".
                        if (isSendSms) {
                            if (person.isSmsContact) {
                                showSmsChatNumberOptions(person)
                            } else {
                                TeamsLogger.info("People", "User can't receive sms: " + person.displayName + ", " + person.id)
                                WebexAlertDialog.showOkOnlyInfoAlert(
                                    requireContext(),
                                    getString(R.string.create_sms_failed_alert_title),
                                    getString(R.string.LSP_UserCantReceiveSmsMessage).replace(
                                        "{{0}}",
                                        person.displayName
                                    )
                                )
                            }
                        } else if (isSearchInCall || getScfSettingsViewModel().contactHasMessageCapability(person.id)) {
                            holder.onclick()
                            getAddPeopleViewModel().selectPeople(person, true, searchToTransfer)
                        } else {
                            val body = String.format(ResUtils.resToString(R.string.create_space_no_message_capability), person.displayName)
                            // The title depends on whether the flow is for a one-on-one or a group
                            // space; the body is the same.
                            val title = if (!isOneOnOne) {
                                ResUtils.resToString(R.string.LS_RosterAddSpecificFailureTitle)
                            } else {
                                ResUtils.resToString(R.string.LS_NoDirectMessage)
                            }
                            val dialog = WebexAlertDialog.Builder(requireContext())
                                .setTitle(title)
                                .setMessage(body)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                            dialog.show()
                        }
                    }
                }
                holder.bindView(person, getAddPeopleViewModel().isPeopleSelected(person))
            } else if (holder is DeviceMemberViewHolder) {
                val device = item as AuxiliaryDevice
                if (!getAddPeopleViewModel().showTwoButtons) {
                    holder.itemView.setOnClickListener {
                        // Devices are selectable only in an in-call search; in every other mode a
                        // click shows the no-messaging alert.
                        if (isSearchInCall) {
                            holder.onclick()
                            getAddPeopleViewModel().selectDevice(device, true, searchToTransfer)
                        } else {
                            val body = String.format(ResUtils.resToString(R.string.create_space_no_message_capability), device.displayName)
                            val title = if (!isOneOnOne) {
                                ResUtils.resToString(R.string.LS_RosterAddSpecificFailureTitle)
                            } else {
                                ResUtils.resToString(R.string.LS_NoDirectMessage)
                            }
                            val dialog = WebexAlertDialog.Builder(requireContext())
                                .setTitle(title)
                                .setMessage(body)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                            dialog.show()
                        }
                    }
                }
                holder.bindView(device, getAddPeopleViewModel().isDeviceSelected(device))
            } else if (holder is TitleViewHolder) {
                // Title, Empty and Divider rows get no click handling.
                holder.bind(item as Title)
            } else if (holder is DividerViewHolder) {
                holder.bind()
            } else if (holder is EmptyViewHolder) {
                holder.bind(item as Empty)
            }
        }

        inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind() {
            }
        }

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val illustration: ImageView = itemView.findViewById(R.id.illustration)

            fun bind(emptyItem: Empty) {
                // isLocal picks the local-search illustration; otherwise the general no-result
                // image is shown.
                val illustrationResId =
                    if (emptyItem.isLocal) R.drawable.ic_contact_no_result_local else R.drawable.ic_contact_no_result
                illustration.setImageResource(illustrationResId)
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Text set while settingText is true is ignored, so filling the field from code does
            // not start a search or clear results.
            if (settingText) {
                TeamsLogger.debug("People", "Setting Text. Can not update search.")
                return
            }
            val search = editable.toString()
            // Old results and search state are cleared before the header is refreshed, so the
            // header never reflects the previous query.
            getSearchPeopleViewModel().clearSearchResult()
            getSearchPeopleViewModel().resetSearchState()
            updateHeaderView()
            // During an in-call search even a blank query is sent. Otherwise a blank query posts
            // an empty list and no search runs.
            if (isSearchInCall || search.isNotBlank()) {
                TeamsLogger.debug("People", "Searching for: [$search], isSearchInCall: $isSearchInCall")
                getSearchPeopleViewModel().searchPeopleAndBots(search, isSearchInCall)
            } else {
                TeamsLogger.debug("People", "Search String is empty or blank and not search in call.")
                // postValue delivers on the main thread later, so the list may not be empty right
                // after this call.
                getAddPeopleViewModel().searchPeopleList.postValue(arrayListOf())
            }
        }
    }
}
