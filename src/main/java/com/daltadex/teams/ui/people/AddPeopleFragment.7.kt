package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallActivity
import com.daltadex.scf.commonhead.models.CallItem
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AddPeopleChipBinding
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.UIUtils

class AddPeopleFragment : BaseFragment() {
    private lateinit var binding: FragmentAddPeopleBinding

    private var chipClearIcon: View? = null
    private var isSendSms = false
    private var inputType = 0
    private var peopleSearchResults: List<Person> = emptyList()
    private var localSearchSearchResults: List<Person> = emptyList()
    private var deviceSearchResults: List<AuxiliaryDevice> = emptyList()
    private var ongoingCallResults: List<OngoingCall> = emptyList()

    /**
     * The flags choose which section header is shown; all false means the people header for a
     * non-blank query.
     */
    class Title(
        var isLocal: Boolean,
        var isRecents: Boolean,
        var isCall: Boolean,
        var isDevice: Boolean
    )

    class Divider

    class Empty(var isLocal: Boolean)

    class InProgress

    inner class PeopleChipAdapter : ListAdapter<Person, PeopleChipAdapter.PeopleChipHolder>(ChipDiffCallback()) {
        inner class PeopleChipHolder(private val binding: AddPeopleChipBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bindView(person: Person) {
                binding.lifecycleOwner = viewLifecycleOwner
                // Holders are reused, so the clear icon is reset on every bind.
                binding.clearIcon.visibility = View.GONE
                binding.displayName.text = person.displayName
                if (person.avatar != null) {
                    binding.peopleAvatar.setLiveAvatar(
                        viewLifecycleOwner,
                        person.avatar!!
                    )
                } else {
                    binding.peopleAvatar.setLiveAvatar(
                        viewLifecycleOwner,
                        person.createPlaceholderAvatar(requireContext())
                    )
                }
                /**
                 * This handles click event on person's avatar.
                 * On Single Click:
                 *  1. The clear icon is not showing on the person's avatar.
                 *     The clear icon will show on the avatar of the person who has been selected.
                 *  2. The clear icon is showing on the selected person's avatar.
                 *     On click, close the clear icon.
                 */
                binding.peopleAvatar.setOnClickListener {
                    if (binding.clearIcon.visibility == View.VISIBLE) {
                        binding.clearIcon.visibility = View.GONE
                    } else {
                        // Only one chip shows its clear icon at a time, so the previously open one
                        // is hidden first.
                        chipClearIcon?.visibility = View.GONE
                        binding.clearIcon.visibility = View.VISIBLE
                        chipClearIcon = binding.clearIcon
                        binding.clearIcon.setOnClickListener {
                            addPeopleViewModel.selectPeople(person, true)
                        }
                        // Focus is needed so that losing it later fires the listener below and
                        // hides the icon.
                        binding.clearIcon.requestFocus()
                        // Hide the clear icon again once it loses focus
                        binding.clearIcon.onFocusChangeListener =
                            View.OnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    dismissClearIcon()
                                }
                            }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleChipHolder {
            return PeopleChipHolder(
                AddPeopleChipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PeopleChipHolder, position: Int) {
            val person = getItem(position)
            // Active contacts get their avatar fetched again on each bind, replacing whatever was
            // stored on the Person.
            if (person.type == Person.Type.Active) {
                person.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
            }
            holder.bindView(person)
        }

        override fun onCurrentListChanged(
            previousList: List<Person>,
            currentList: List<Person>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            // Holders may now be bound to different people, so any open clear icon is closed.
            dismissClearIcon()
        }
    }

    inner class ChipDiffCallback : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(
            oldItem: Person,
            newItem: Person
        ): Boolean {
            // Both checks use equality, so a Person whose fields change is treated as a different
            // item and is removed and re-inserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Person,
            newItem: Person
        ): Boolean {
            return oldItem == newItem
        }
    }

    private fun showPhoneNumberOptions(callActivity: CallActivity, title: String) {
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.addDividerItem()
        for (callItem in callActivity.callItems) {
            val displayNumber =
                callItem.number.number
            // The enum name is shown as the item's subtitle.
            val numberTypeStr = callItem.number.phoneNumberType.name
            val icon: Int = when (callItem.number.phoneNumberType) {
                PhoneNumberType.Work -> R.drawable.ic_company_20
                PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                PhoneNumberType.WorkExtension -> R.drawable.ic_company_20
                else -> R.drawable.ic_other_iph_20
            }
            builder.addItem(displayNumber, numberTypeStr, icon, callItem.number)
        }
        // The payload is the PhoneNumber passed as the last argument to addItem above.
        builder.setOnItemClickListener2 { _: Int, payload: Any ->
            if (isSendSms) {
                createSpaceViewModel.createSmsChat(
                    (payload as PhoneNumber).number,
                    "sms_contact_selected"
                )
            } else {
                addPeopleViewModel.selectNumber((payload as PhoneNumber).number)
                navigateBack()
            }
        }
        builder.show()
    }

    private fun showSmsChatNumberOptions(person: Person) {
        callActionsViewModel.initialize(
            requireContext(),
            person.id, RenderedEntity(), "join_from_meeting_global_search"
        )
        val callActivity = callActionsViewModel.getCallOptions()
        var itemToRemove: CallItem? = null
        // Keeps the last WebexTeamsCall item found, so only one such entry is removed.
        for (item in callActivity.callItems) {
            if (item.number.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
                itemToRemove = item
            }
        }
        callActivity.callItems.remove(itemToRemove)
        // With two or more numbers left the user picks one from the sheet; with one or none the
        // SMS number comes from settings instead.
        if (callActivity.callItems.size > 1) {
            showPhoneNumberOptions(callActivity, person.displayName)
        } else {
            val phoneNumberForSms = scfSettingsViewModel.getPhoneNumberForSms(person.id)
            createSpaceViewModel.createSmsChat(
                phoneNumberForSms,
                "sms_contact_selected"
            )
        }
    }

    private fun navigateBack() {
        // requireActivity would throw once the fragment is detached.
        if (activity == null) return
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under INPUT_TYPE_FOR_KEYBOARD so the keyboard input type survives recreation.
        outState.putInt(INPUT_TYPE_FOR_KEYBOARD, inputType)
    }

    /**
     * Builds the flat list in a fixed order: ongoing calls, people, devices, then local results.
     * Each section starts with a Title. An empty people, device or local section shows InProgress
     * while its search runs, otherwise Empty. Every section except the last ends with a Divider.
     */
    private fun mergeSearchResult(
        peopleResults: List<Person>,
        localResults: List<Person>,
        ongoingCalls: List<OngoingCall>,
        deviceResults: List<AuxiliaryDevice>
    ): List<Any> {
        // Initial capacity only: each of the four sizes is clamped to 1..3, so 0 devices, 10
        // people, 2 calls and 5 local results give 1 + 3 + 2 + 3 = 9. The list still grows past
        // this as items are added.
        val searchResults =
            ArrayList<Any>(deviceResults.size.coerceIn(1..3) + peopleResults.size.coerceIn(1..3) + ongoingCalls.size.coerceIn(1..3) + localResults.size.coerceIn(1..3))
        // The ongoing-call section appears only when transfer to ongoing calls is enabled and
        // there is at least one call; otherwise it is left out entirely, header included.
        if (transferCallViewModel.isTransferToOngoingCallEnabled && ongoingCalls.isNotEmpty()) {
            searchResults.add(
                Title(
                    isLocal = false,
                    isRecents = false,
                    isCall = true,
                    isDevice = false
                )
            )
            for (ongoingCall in ongoingCalls) {
                searchResults.add(ongoingCall)
            }
            searchResults.add(Divider())
        }
        // A blank query labels the people section as recents; any text gives the plain people
        // header.
        if (binding.recipients.text.toString().toCharArray().concatToString().isBlank()) {
            searchResults.add(
                Title(
                    isLocal = false,
                    isRecents = true,
                    isCall = false,
                    isDevice = false
                )
            )
        } else {
            searchResults.add(
                Title(
                    isLocal = false,
                    isRecents = false,
                    isCall = false,
                    isDevice = false
                )
            )
        }
        if (peopleResults.isNotEmpty()) {
            for (peopleResult in peopleResults) {
                searchResults.add(peopleResult)
            }
            searchResults.add(Divider())
        } else {
            if (searchPeopleViewModel.peopleSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                searchResults.add(InProgress())
            } else {
                searchResults.add(Empty(false))
            }
            searchResults.add(Divider())
        }
        searchResults.add(
            Title(
                isLocal = false,
                isRecents = false,
                isCall = false,
                isDevice = true
            )
        )
        if (deviceResults.isNotEmpty()) {
            for (deviceResult in deviceResults) {
                searchResults.add(deviceResult)
            }
            searchResults.add(Divider())
        } else {
            if (searchPeopleViewModel.devicesSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                searchResults.add(InProgress())
            } else {
                searchResults.add(Empty(false))
            }
            searchResults.add(Divider())
        }
        searchResults.add(
            Title(
                isLocal = true,
                isRecents = false,
                isCall = false,
                isDevice = false
            )
        )
        if (localResults.isNotEmpty()) {
            for (localResult in localResults) {
                searchResults.add(localResult)
            }
        } else {
            if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                searchResults.add(InProgress())
            } else {
                searchResults.add(Empty(false))
            }
        }
        return searchResults
    }

    companion object {
        const val INPUT_TYPE_FOR_KEYBOARD: String = "input_type_for_keyboard"
    }
}
