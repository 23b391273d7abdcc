package com.daltadex.teams.ui.people

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddPeopleAuxDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddPeopleOngoingCallBinding
import com.daltadex.teams.databinding.ListItemRecentSpaceOrPeopleCommonBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch

/**
 * Searches for and selects people, devices or ongoing calls.
 */
class AddPeopleFragment : BaseFragment() {
    private val args: AddPeopleFragmentArgs by navArgs()
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModels()
    private val transferCallViewModel: TransferCallViewModel by activityViewModels()

    private lateinit var binding: FragmentAddPeopleBinding
    private lateinit var chipAdapter: PeopleChipAdapter
    private var isEntitlementsEnabled = false
    private var isOneOnOne = false
    private var isSearchInCall = false
    private var isSendSms = false
    private var phoneNumberInput: String? = null
    private var searchToTransfer = false
    private var shouldIncludeLocalSearch = false
    private val searchPeopleViewModel: SearchViewModel by activityViewModels()

    private lateinit var searchStringWatcher: SearchStringTextWatcher
    private var peopleSearchResults = listOf<Person>()
    private var localSearchSearchResults = listOf<Person>()
    private var deviceSearchResults = listOf<AuxiliaryDevice>()
    private var ongoingCallResults = listOf<OngoingCall>()


    private fun subscribeUI() {

        // Order matters: in-call search wins over SMS, which wins over one-on-one. Only the last
        // two branches keep the OK/Cancel buttons.
        when {
            isSearchInCall -> {
                binding.recipientsLayout.hint = getString(R.string.search_person_hint)
                binding.buttonContainer.visibility = View.GONE
            }
            isSendSms -> {
                binding.recipientsLayout.hint = getString(R.string.recipient_person_number_hint)
                binding.buttonContainer.visibility = View.GONE
            }
            isOneOnOne -> {
                binding.recipientsLayout.hint = getString(R.string.recipient_person_hint)
            }
            else -> {
                binding.recipientsLayout.hint = getString(R.string.recipient_hint)
            }
        }

        binding.recipients.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // DONE is always consumed. Only text that is an email address is added as a selection
            // and cleared; anything else stays in the field.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (Strings.isEmailAddress(binding.recipients.text.toString())) {
                    addPeopleViewModel.selectEmail(binding.recipients.text.toString())
                    binding.recipients.text?.clear()
                }
                handled = true
            }
            handled
        }

        val isCallTransferEnabled = mobileSettingsViewModel.isMobileShowDialpadForTransferEnabled
        // The divider and transfer button show for in-call search with dialpad transfer enabled,
        // and always in SMS mode.
        if ((isCallTransferEnabled && isSearchInCall) || isSendSms) {

            binding.divider.visibility = View.VISIBLE
            updateButtonForTransfer()
        }

        binding.ok.setOnClickListener { onOkClicked() }

        binding.cancel.setOnClickListener { navigateBack() }

        chipAdapter = PeopleChipAdapter()
        binding.selected.adapter = chipAdapter
        // Initial OK state from the current selection, before the observer first fires. A null
        // selection leaves it disabled.
        binding.ok.isEnabled = addPeopleViewModel.selectedPeopleList.value?.isNotEmpty() ?: false

        if (binding.ok.isEnabled) {
            binding.ok.setBackgroundColor(
                getColorFromAttr(
                    R.attr.button_primary_background
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(
                    R.attr.theme_text_primary_inverted
                )
            )
        } else {
            binding.ok.setBackgroundColor(
                getColorFromAttr(
                    R.attr.button_primary_background_disabled
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(
                    R.attr.theme_text_primary_disabled
                )
            )
        }

        binding.recipients.addTextChangedListener(searchStringWatcher)
        val listAdapter = SpaceMemberAdapter()
        binding.list.adapter = listAdapter
        addPeopleViewModel.searchPeopleList.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
        if (isSendSms) {

            // Only the first unknown-query result is offered as a direct row. Tapping it creates
            // an SMS chat from the user's raw input, which is also kept in phoneNumberInput.
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { queryResults ->
                if (queryResults.isNotEmpty()) {
                    val firstQueryResult = queryResults.first()
                    val queryResultPerson = createPersonFromQueryResult(firstQueryResult)
                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar = avatarViewModel.getConversationAvatarByUuid(firstQueryResult.smsChatId)
                    binding.directCall.person = queryResultPerson
                    binding.directCall.checkMark.visibility = View.GONE
                    binding.directCall.addPeopleRow.setOnClickListener {
                        phoneNumberInput = firstQueryResult.origUserInput
                        createSpaceViewModel.createSmsChat(
                            firstQueryResult.origUserInput,
                            "enter_phone_number"
                        )
                    }
                } else binding.directCall.addPeopleRow.visibility = View.GONE
            }
        }
        // Same direct row as in SMS mode, but the avatar is looked up by conversation id and
        // tapping selects or transfers instead of creating a chat.
        if (isSearchInCall) {
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { queryResults ->
                if (queryResults.isNotEmpty()) {
                    val firstQueryResult = queryResults.first()
                    val queryResultPerson = createPersonFromQueryResult(firstQueryResult)

                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar = avatarViewModel.getConversationAvatarByUuid(firstQueryResult.conversationId)
                    binding.directCall.person = queryResultPerson

                    // With two buttons the row offers video and audio separately. Each records the
                    // call type before selecting the number and going back.
                    if (addPeopleViewModel.showTwoButtons) {
                        binding.directCall.checkMarkVideo.visibility = View.VISIBLE
                        binding.directCall.checkMark.visibility = View.VISIBLE

                        binding.directCall.checkMarkVideo.setOnClickListener {
                            addPeopleViewModel.setSelectedCallIsVideo(true)
                            addPeopleViewModel.selectNumber(queryResultPerson.displayName)
                            navigateBack()
                        }
                        binding.directCall.checkMark.setOnClickListener {
                            addPeopleViewModel.setSelectedCallIsVideo(false)
                            addPeopleViewModel.selectNumber(queryResultPerson.displayName)
                            navigateBack()
                        }
                    } else {
                        binding.directCall.addPeopleRow.setOnClickListener {
                            // Transfer search on the newer transfer logic either opens the
                            // transfer screen directly or shows the options sheet. Any other case
                            // just selects the number.
                            if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                                if (transferCallViewModel.isTransferToOngoingCallEnabled &&
                                    mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled
                                ) {
                                    UIUtils.hideSoftKeyboard(requireActivity() as Activity)
                                    // An unknown number has no person id, so the first and third
                                    // arguments are empty strings and only the display name is
                                    // passed.
                                    val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                                        "",
                                        queryResultPerson.displayName,
                                        ""
                                    )
                                    findNavController().navigateOrCatch(requireContext(), action)
                                } else {
                                    showTransferOptionsBottomSheet(queryResultPerson)
                                }
                            } else {
                                addPeopleViewModel.selectNumber(queryResultPerson.displayName)
                                navigateBack()
                            }
                        }
                    }
                } else binding.directCall.addPeopleRow.visibility = View.GONE
            }
        }
        if (isSearchInCall) {
            // Ongoing calls join the merged results only when transfer to an ongoing call is
            // enabled. Otherwise ongoingCallResults stays empty.
            if (transferCallViewModel.isTransferToOngoingCallEnabled) {
                transferCallViewModel.ongoingCallsList.observe(viewLifecycleOwner) { ongoingCallsListItems ->
                    ongoingCallResults = createOngoingCallListFromResults(ongoingCallsListItems)
                    // Each results observer replaces only its own cached list and reposts the
                    // merge of all four. A late result from one source then keeps the latest
                    // results of the others.
                    addPeopleViewModel.searchPeopleList.postValue(
                        mergeSearchResult(
                            peopleSearchResults,
                            localSearchSearchResults,
                            ongoingCallResults,
                            deviceSearchResults
                        )
                    )
                }
            }

            searchPeopleViewModel.peopleSearchResult.observe(viewLifecycleOwner) { result ->
                if (shouldIncludeLocalSearch) {
                    peopleSearchResults = createPeopleListFromSearchResults(result)
                    TeamsLogger.debug("Contact", "AddressBookSearchResult Search Results Found: ${peopleSearchResults.size}")
                    addPeopleViewModel.searchPeopleList.postValue(
                        mergeSearchResult(
                            peopleSearchResults,
                            localSearchSearchResults,
                            ongoingCallResults,
                            deviceSearchResults
                        )
                    )
                } else {
                    determineResultMessage(result)
                }
            }
            searchPeopleViewModel.devicesSearchResult.observe(viewLifecycleOwner) { result ->
                if (shouldIncludeLocalSearch) {
                    deviceSearchResults = createDeviceListFromSearchResults(result)
                    TeamsLogger.debug("Contact", "device Search Results Found: ${deviceSearchResults.size}")
                    addPeopleViewModel.searchPeopleList.postValue(
                        mergeSearchResult(
                            peopleSearchResults,
                            localSearchSearchResults,
                            ongoingCallResults,
                            deviceSearchResults
                        )
                    )
                } else {
                    determineResultMessage(result)
                }
            }
        } else if (args.searchOrganizationPeople) {
            searchPeopleViewModel.organizationPeopleResult.observe(viewLifecycleOwner) {
                determineResultMessage(it)
            }
        } else {

            searchPeopleViewModel.peopleAndBotsSearchResult.observe(viewLifecycleOwner) {
                determineResultMessage(it)
            }
        }
        // The input is cleared after each selection so the next search starts empty. The OK button
        // is enabled and styled the same way as the initial setup above.
        addPeopleViewModel.selectedPeopleList.observe(viewLifecycleOwner) {
            TeamsLogger.debug("People", "AddPeopleFragment selectedPeopleList updated, ${it.size} selected")
            binding.ok.isEnabled = it.isNotEmpty()
            if (it.size > 0) {
                binding.recipients.text?.clear()
            }

            if (binding.ok.isEnabled) {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(
                        R.attr.button_primary_background
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(
                        R.attr.theme_text_primary_inverted
                    )
                )
            } else {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(
                        R.attr.button_primary_background_disabled
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(
                        R.attr.theme_text_primary_disabled
                    )
                )
            }
            // Check marks come from the selection list and call participants, not from the list
            // items. submitList would see no item change, so the whole list is rebound to refresh
            // them.
            listAdapter.notifyDataSetChanged()
            binding.selected.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE

            // When forwarding a recording, the meeting participants button follows every selection
            // change.
            args.forwardRecordingContainerItem?.let { forwardItem ->
                updateAddMeetingParticipantsButton(forwardItem)
            }
        }
        // Second observer on the same selection. In one-on-one or SMS mode the first selected
        // person finishes the flow at once, so chips are only shown in multi-recipient modes.
        addPeopleViewModel.selectedPeopleList.observe(viewLifecycleOwner) {
            if ((isOneOnOne || isSendSms) && it.size > 0) {
                onOkClicked(it.first())
            } else {
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    announceSelectedPeople(it.toMutableList())
                }

                chipAdapter.submitList(it.toList())
            }
        }
        // In one-on-one mode the first selected device finishes the flow, like a selected person.
        addPeopleViewModel.selectedDeviceList.observe(viewLifecycleOwner) {
            if (isOneOnOne) {
                if (it.size > 0) {
                    onDeviceOkClicked(it.first())
                }
            }
        }

        setTouchListenerToDismissClearIcon()
    }


    inner class SpaceMemberAdapter :
        ListAdapter<Any, RecyclerView.ViewHolder>(SpaceMemberDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding = when (viewType) {
                VIEW_TYPE_PERSON -> {
                    val binding = ListItemAddPeopleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    binding.root.setOnClickListener {
                        // The person is read from the binding at click time, so a recycled holder
                        // acts on the item it is currently bound to.
                        val person = binding.person!!
                        processPersonClick(person)
                    }
                    binding
                }
                VIEW_TYPE_AUXILIARY_DEVICE -> {
                    val binding = ListItemAddPeopleAuxDeviceBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    binding.root.setOnClickListener {
                        val auxDevice = binding.auxDevice!!
                        processDeviceClick(auxDevice)
                    }
                    binding
                }
                VIEW_TYPE_ONGOING_CALL -> {
                    val binding = ListItemAddPeopleOngoingCallBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    binding.root.setOnClickListener {
                        val ongoingCall = binding.ongoingCall!!
                        processOngoingCall(ongoingCall)
                    }
                    binding
                }
                else -> {
                    val binding = ListItemRecentSpaceOrPeopleCommonBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    binding.root.setOnClickListener {
                        val item = binding.recentSpaceListItem!!
                        processRecentSearchItemClick(item)
                    }
                    binding
                }
            }
            return AddPeopleListItemViewHolder(itemBinding)
        }

        private fun processPersonClick(person: Person) {
            when {
                isSendSms -> {
                    createSpaceViewModel.createSmsChat(person.emailAddress)
                }
                searchToTransfer && !addPeopleViewModel.useOldTransferLogic() -> {
                    if (transferCallViewModel.isTransferToOngoingCallEnabled &&
                        mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled
                    ) {
                        UIUtils.hideSoftKeyboard(requireActivity() as Activity)

                        // Same transfer screen as for an unknown number, but with the person's id
                        // passed as the third argument.
                        val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                            BLANK,
                            person.displayName,
                            person.personId
                        )
                        findNavController().navigateOrCatch(requireContext(), action)
                    } else {
                        showTransferOptionsBottomSheet(person)
                    }
                }
                else -> {
                    addPeopleViewModel.selectPerson(person)
                    // Selecting a person ends the screen when multiple selection is off, or when
                    // one-on-one or SMS mode already shows more than one chip.
                    if (!addPeopleViewModel.allowMultipleSelect || (
                            (isOneOnOne || isSendSms) &&
                                chipAdapter.currentList.size > 1
                            )
                    ) {
                        navigateBack()
                    }
                }
            }
        }

        private fun processDeviceClick(authDevice: AuxiliaryDevice) {
            addPeopleViewModel.selectDevice(authDevice)
            // Devices follow the person rule, but only one-on-one mode ends early after more than
            // one chip.
            if (!addPeopleViewModel.allowMultipleSelect || (isOneOnOne && chipAdapter.currentList.size > 1)) {
                TeamsLogger.debug(TAG, "$TAG Navigating back after selected Aux Device")
                navigateBack()
            }
        }

        /**
         * A recent space always ends the screen after one selection.
         */
        private fun processRecentSearchItemClick(recentSearchListItem: RecentSearchListItem) {
            addPeopleViewModel.selectSpace(recentSearchListItem)
            TeamsLogger.debug(TAG, "$TAG Navigating back after selected Recent space")
            navigateBack()
        }

        private fun processOngoingCall(ongoingCall: OngoingCall) {
            // During a transfer an ongoing call opens the transfer options. Otherwise it is
            // selected as the result and the screen closes.
            if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                showTransferOptionsBottomSheet(ongoingCall)
            } else {
                addPeopleViewModel.selectOngoingCall(ongoingCall)
                TeamsLogger.debug(TAG, "$TAG Navigating back after selecting Ongoing call call")
                navigateBack()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every holder comes from onCreateViewHolder as an AddPeopleListItemViewHolder, so the
            // cast holds. The binding class then selects the bind branch.
            val itemBinding = (holder as AddPeopleListItemViewHolder).binding
            if (itemBinding is ListItemAddPeopleBinding) {
                itemBinding.person = getItem(position) as Person
                itemBinding.avatar = (getItem(position) as Person).uuid?.let {
                    avatarViewModel.getPersonAvatarByUuid(it)
                }
                itemBinding.addPeopleRow.contentDescription =
                    UIUtils.announceSelectItem(itemBinding.name!!.text.toString())

                // A person is shown as checked if already selected here or already a participant
                // of the current call.
                if (addPeopleViewModel.currentSelectedPeopleList.contains(itemBinding.person) ||
                    callViewModel.curCallInfo?.participants?.contains(itemBinding.person) ?: false
                ) {
                    itemBinding.checkMark.visibility = View.VISIBLE
                } else {
                    itemBinding.checkMark.visibility = View.GONE
                }
            } else if (itemBinding is ListItemRecentSpaceOrPeopleCommonBinding) {
                itemBinding.recentSpaceListItem = getItem(position) as RecentSpaceListItem
                itemBinding.avatar = itemBinding.recentSpaceListItem!!.uuid?.let {
                    avatarViewModel.getConversationAvatarByUuid(it)
                }
                itemBinding.recentSpaceOrPeopleRow.contentDescription =
                    UIUtils.announceSelectItem(itemBinding.name!!.text.toString())
                // Recent spaces never show a check mark.
                itemBinding.checkMark.visibility = View.GONE
            } else if (itemBinding is ListItemAddPeopleAuxDeviceBinding) {
                itemBinding.auxDevice = getItem(position) as AuxiliaryDevice
                itemBinding.avatar = itemBinding.auxDevice!!.deviceDN.let {
                    avatarViewModel.getDefaultDeviceAvatarByUuid(it)
                }
                itemBinding.addPeopleAuxDeviceRow.contentDescription =
                    UIUtils.announceSelectItem(itemBinding.name!!.text.toString())

                // Devices use the same rule as people: checked if selected here or already in the
                // current call.
                if (addPeopleViewModel.currentSelectedDeviceList.contains(itemBinding.auxDevice) ||
                    callViewModel.curCallInfo?.participants?.contains(itemBinding.auxDevice) ?: false
                ) {
                    itemBinding.checkMark.visibility = View.VISIBLE
                } else {
                    itemBinding.checkMark.visibility = View.GONE
                }
            } else if (itemBinding is ListItemAddPeopleOngoingCallBinding) {
                itemBinding.ongoingCall = getItem(position) as OngoingCall
                itemBinding.avatar = itemBinding.ongoingCall!!.ongoingCallInfo.participants[0].personUuid
                    ?.let { avatarViewModel.getPersonAvatarByUuid(it) }
                // The lonely-ball indicator shows only for group calls. The check mark is always
                // hidden for ongoing calls.
                itemBinding.lonelyBall.apply {
                    if (itemBinding.ongoingCall!!.isGroupCall) {
                        itemBinding.checkMark.visibility = View.GONE
                        visibility = View.VISIBLE
                    } else {
                        itemBinding.checkMark.visibility = View.GONE
                        visibility = View.GONE
                    }
                }
                itemBinding.addPeopleOngoingCallRow.contentDescription =
                    UIUtils.announceSelectItem(itemBinding.name!!.text.toString())
            }
        }

        /**
         * Each item class maps to its own layout. RecentSpaceListItem rows are inflated by the
         * else branch of onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is Person -> VIEW_TYPE_PERSON
                is AuxiliaryDevice -> VIEW_TYPE_AUXILIARY_DEVICE
                is RecentSpaceListItem -> VIEW_TYPE_RECENT_SEARCH_LIST_ITEM
                is OngoingCall -> VIEW_TYPE_ONGOING_CALL
                else -> super.getItemViewType(position)
            }
        }
    }

    /**
     * Items of different types are never the same item. People, spaces and ongoing calls match by
     * id, while devices match only by full equality, so an edited device counts as a removal plus
     * an insertion.
     */
    private inner class SpaceMemberDiffCallback : ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Person && newItem is Person) {
                oldItem.personId == newItem.personId
            } else if (oldItem is RecentSpaceListItem && newItem is RecentSpaceListItem) {
                oldItem.uuid == newItem.uuid
            } else if (oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice) {
                oldItem == newItem
            } else if (oldItem is OngoingCall && newItem is OngoingCall) {
                oldItem.ongoingCallId == newItem.ongoingCallId
            } else {
                false
            }
        }

        /**
         * The list holds Any, so contents are compared with equals. The lint check for this case
         * is suppressed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

    private inner class AddPeopleListItemViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
