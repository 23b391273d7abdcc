package com.daltadex.teams.ui.people

import android.text.InputType
import android.view.MotionEvent
import android.view.View
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils

class AddPeopleFragment : BaseFragment() {

    private lateinit var binding: FragmentAddPeopleBinding

    private var isSearchInCall: Boolean = false

    private var shouldIncludeLocalSearch: Boolean = false

    private var chipClearIcon: View? = null


    private lateinit var chipAdapter: PeopleChipAdapter

    /**
     * 1 is InputType.TYPE_CLASS_TEXT, so the fragment starts on the text keyboard; the other value
     * used is TYPE_CLASS_PHONE.
     */
    private var inputType = 1

    private var ongoingCallResults: MutableList<OngoingCall> = mutableListOf()
    private var deviceSearchResults: MutableList<AuxiliaryDevice> = mutableListOf()

    private var isSendSms: Boolean = false

    private fun setTouchListenerToDismissClearIcon() {
        val touchListener = View.OnTouchListener { v, event ->
            event?.let {
                if (it.action == MotionEvent.ACTION_DOWN) {
                    dismissClearIcon()
                }
            }
            // The touch is passed on, so views still scroll and click. The clear icon is only
            // dismissed on ACTION_DOWN.
            v.onTouchEvent(event)
        }

        binding.root.setOnTouchListener(touchListener)
        binding.list.setOnTouchListener(touchListener)
        toolbarBinding.toolbar.setOnTouchListener(touchListener)
    }

    fun dismissClearIcon() {
        // Nulling the reference makes repeated calls harmless once the icon is hidden.
        chipClearIcon?.visibility = View.GONE
        chipClearIcon = null
    }

    private fun announceSelectedPeople(addedPeople: MutableList<Person>) {
        val oldPeopleList = chipAdapter.currentList
        // This removes from the caller's list. Only people not already in the adapter are
        // announced, so this must run before the adapter gets the new list, or nothing is
        // announced.
        addedPeople.removeAll(oldPeopleList)
        addedPeople.forEach {
            AccessibilityUtil.announceForAccessibilityCompat(binding.selected,
                (getString(R.string.recipient_added_announcement, it.displayName)))
        }
    }

    /**
     * This applies the current inputType without toggling it, opening the keyboard or sending
     * telemetry. Only the click handler does those.
     */
    private fun updateButtonForTransfer() {
        if (inputType == 1) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.dialpad))
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.keyboard))
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
        }

        binding.switchKeypadButton.visibility = (View.VISIBLE)
        binding.switchKeypadButton.setOnClickListener { switchButtonForTransfer() }
    }

    private fun determineResultMessage(searchResults: List<QueryResult>) {
        val people = createPeopleListFromSearchResults(searchResults)
        TeamsLogger.debug("People", "Search Results Found: $people")
        // When transferring to ongoing calls, people are merged with ongoing calls and devices.
        // This path never shows the empty message or announces a result count.
        if (isSearchInCall && transferCallViewModel.isTransferToOngoingCallEnabled) {
            addPeopleViewModel.searchPeopleList.postValue(
                mergeSearchResult(people, mutableListOf(), ongoingCallResults, deviceSearchResults)
            )
        } else {
            addPeopleViewModel.searchPeopleList.postValue(people)

            if (people.isEmpty()) {
                showResultMessage()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_no_results_accessibility))
            } else {
                hideResultMessages()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_results_accessibility, people.size))
            }
        }
    }

    private fun showResultMessage() {
        if (isSearchInCall) {
            binding.emptyMessage.root.visibility = View.VISIBLE
            binding.emptyEnterEmail.root.visibility = View.GONE
            binding.emptySubmitEmail.root.visibility = View.GONE
        } else {
            // The checks run in order. A typed email offers "submit email", an empty selection
            // offers "enter email", and otherwise every message is hidden.
            if (Strings.isEmailAddress(binding.recipients.text.toString())) {
                binding.emptyEnterEmail.root.visibility = View.GONE
                binding.emptySubmitEmail.root.visibility = View.VISIBLE
                binding.emptyMessage.root.visibility = View.GONE
            } else if (addPeopleViewModel.selectedPeopleList.value.isNullOrEmpty()) {
                binding.emptySubmitEmail.root.visibility = View.GONE
                binding.emptyEnterEmail.root.visibility = View.VISIBLE
                binding.emptyMessage.root.visibility = View.GONE
            } else {
                hideResultMessages()
            }
        }
    }

    private fun switchButtonForTransfer() {
        // Text goes to phone and phone goes to text. Any other value also becomes text, so the
        // branch below always matches a known state.
        inputType = if (inputType == InputType.TYPE_CLASS_TEXT) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        if (inputType == 1) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.dialpad))
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)

            searchPeopleViewModel.sendKeyboardTypeTelemetry("dial pad")
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.keyboard))
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)
            searchPeopleViewModel.sendKeyboardTypeTelemetry("phone pad")
        }
    }

    private fun updateHeaderView() {
        // The header is only shown for in-call search without local search or ongoing-call
        // transfer. A blank query shows recents, and typed text shows people.
        if (isSearchInCall && !shouldIncludeLocalSearch && !transferCallViewModel.isTransferToOngoingCallEnabled) {
            if (binding.recipients.text.toString().isBlank()) {
                binding.header.text = getString(R.string.recents)
            } else {
                binding.header.text = getString(R.string.people)
            }
            binding.header.visibility = View.VISIBLE
        } else {
            binding.header.visibility = View.GONE
        }
    }

    private fun hideResultMessages() {
        binding.emptySubmitEmail.root.visibility = View.GONE
        binding.emptyEnterEmail.root.visibility = View.GONE
        binding.emptyMessage.root.visibility = View.GONE
    }

    private fun createPeopleListFromSearchResults(
        searchResults: List<QueryResult>
    ): List<Person> {
        // Hidden ids are dropped before mapping, so they never reach the list or the result count.
        return searchResults.filterNot {
            addPeopleViewModel.shouldHide(it.primaryResultId)
        }.map { queryResult ->
            createPersonFromQueryResult(queryResult)
        }
    }

    private fun createDeviceListFromSearchResults(
        searchResults: List<QueryResult>
    ): List<AuxiliaryDevice> {
        return searchResults.filterNot {
            addPeopleViewModel.shouldHide(it.primaryResultId)
        }.map { queryResult ->
            createDeviceFromQueryResult(queryResult)
        }
    }

    private fun createPersonFromQueryResult(queryResult: QueryResult): Person {
        val id = queryResult.primaryResultId.toString()
        // An empty email falls back to the result id, so every Person gets an email value.
        val email = if (queryResult.email.isEmpty()) queryResult.primaryResultId.toString() else queryResult.email
        // SMS is possible with an existing SMS chat, or with the SMS action and at least one known phone number
        val hasSMS = isSendSms
                && (isValidUuid(queryResult.smsChatId) ||
                ( queryResult.queryResultActions.contains(QueryResultAction.SMS) &&
                        searchPeopleViewModel.getPhoneNumberList(queryResult.primaryResultId).isNotEmpty()
                ))
        // hasSMS is always false when isSendSms is off, whatever the result's actions are.
        return Person(id, email, queryResult.primaryDisplayInfo, hasSMS = hasSMS)
    }

}
