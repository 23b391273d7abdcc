/*
 * Shows the recently used call-me phone numbers as a single-choice list and lets the user confirm
 * one from a toolbar menu action. With the in-call origin the action switches the call to call-me;
 * any other origin gets a Save action that returns the number to the parent fragment manager. The
 * selected number lives in the activity-scoped view model and is read by the adapter rows, the
 * menu state and the saved result. The recentUsedNumbers field mirrors the latest observed list
 * and decides whether the action is enabled and how it is coloured. The view model is initialized
 * with the call id in onCreateView, before onViewCreated starts observing its data.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentPstnCallMeLayoutBinding
import com.daltadex.teams.databinding.PstnCallMeNumberItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNCallMeNumberSelectionFragment : BaseFragment() {

    private lateinit var binding: FragmentPstnCallMeLayoutBinding

    /**
     * Scoped to the activity, so this fragment and whatever it hands off to can see the same
     * selection.
     */
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()

    private val args: PSTNCallMeNumberSelectionFragmentArgs by navArgs()
    /**
     * Read lazily from the fragment arguments; newInstance writes the same CALL_ID and ORIGIN keys
     * for the dialog path.
     */
    private val callId: String by lazy { args.callId }
    private val origin: String by lazy { args.origin }

    private lateinit var adapter: PSTNCallMeRecentNumbersAdapter

    /**
     * Starts empty, so the menu action stays disabled until the first list arrives from the
     * observer.
     */
    private var recentUsedNumbers: MutableList<CallMePhoneNumber> = mutableListOf()

    companion object {
        const val ORIGIN = "origin"
        const val ORIGIN_INTERSTITIAL = "Interstitial"
        const val ORIGIN_INCALL = "InCall"
        const val CALL_ID = "callId"
        const val SAVED_NUMBER = "saved_number"
        const val DIALOG_TAG = "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT"

        // Builds the fragment for showing as a dialog; the two boolean flags go into the same
        // bundle as callId and origin.
        fun newInstance(callId: String, origin: String): PSTNCallMeNumberSelectionFragment {
            return PSTNCallMeNumberSelectionFragment().apply {
                arguments = bundleOf(
                    CALL_ID to callId,
                    ORIGIN to origin,
                    "isFixedDialogWidth" to true,
                    "showFragmentAsDialog" to true
                )
            }
        }
    }

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.pstn_call_me_number_menu, menu)
            val callMenuItem = menu.findItem(R.id.action_call)
            val saveMenuItem = menu.findItem(R.id.action_save)

            // Every origin other than ORIGIN_INCALL, ORIGIN_INTERSTITIAL included, gets the Save
            // action instead of Call.
            if (origin == ORIGIN_INCALL) {
                callMenuItem.isVisible = true
                saveMenuItem.isVisible = false
                setupMenuItem(callMenuItem, getString(R.string.call_word))
            } else {
                callMenuItem.isVisible = false
                saveMenuItem.isVisible = true
                setupMenuItem(saveMenuItem, getString(R.string.save))
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.action_save -> {
                    // Publishes the current selection under the SAVED_NUMBER key, even when that
                    // selection is the empty default.
                    parentFragmentManager.setFragmentResult(
                        SAVED_NUMBER,
                        bundleOf(SAVED_NUMBER to pstnCallMeViewModel.selectedCallMePhoneNumber)
                    )
                    // Closes the screen the way it was shown: as a dialog on dual-pane or
                    // ChromeBook, otherwise through navigation.
                    if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                        dismiss()
                    } else {
                        findNavController().popBackStack()
                    }
                    true
                }
                R.id.action_call -> {
                    // An invalid selection only shows a toast and keeps the screen open; both
                    // branches return true because the click is handled.
                    if (PSTNUtils.isAValidNumber(pstnCallMeViewModel.selectedCallMePhoneNumber)) {
                        pstnCallMeViewModel.switchToCallMe()
                        if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                            dismiss()
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        Toaster.showLong(
                            requireContext(),
                            R.string.interstitial_call_please_select_a_number
                        )
                    }
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPstnCallMeLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        TeamsLogger.debug("Calling", "callId: $callId origin: $origin")
        // Has to run before onViewCreated observes getPSTNCallMeInfoData, so the data belongs to
        // this callId.
        pstnCallMeViewModel.initialized(callId)

        adapter = PSTNCallMeRecentNumbersAdapter()
        binding.recentPhoneNumberList.adapter = adapter

        binding.root.also { root ->
            injectToolbar(inflater, root)
            updateToolbar(getToolbarBinding().toolbar)
        }
        // Returns the view wrapped with the injected toolbar, not binding.root itself.
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pstnCallMeViewModel.getPSTNCallMeInfoData().observe(viewLifecycleOwner) { pstnCallMeInfo ->

            recentUsedNumbers = pstnCallMeInfo.recentlyUsedPhoneNumbers

            // Picks the first recent number only when there is a list and no valid selection yet,
            // so a valid number that is already selected is kept. recentUsedNumbers is updated
            // first, so the menu refresh checks against the new list.
            if (
                pstnCallMeInfo.recentlyUsedPhoneNumbers.isNotEmpty() &&
                PSTNUtils.isAValidNumber(
                    pstnCallMeViewModel.selectedCallMePhoneNumber
                ).not()
            ) {
                pstnCallMeViewModel.selectedCallMePhoneNumber = pstnCallMeInfo.recentlyUsedPhoneNumbers[0]
                // The menu may not be inflated yet, in which case getMenuItem returns null and the
                // refresh is skipped.
                getMenuItem()?.let { updateMenuItem(it) }
            }

            setupView(pstnCallMeInfo)

            adapter.submitList(pstnCallMeInfo.recentlyUsedPhoneNumbers)
        }

        binding.enterPhoneNumber.setOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallMeNumberInputFragment.newInstance(callId, origin)
                    .show(
                        parentFragmentManager,
                        "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                    )
                dismiss()
            } else {
                findNavController().navigateOrCatch(
                    context,
                    PSTNCallMeNumberSelectionFragmentDirections
                        .actionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(
                            callId,
                            origin
                        )
                )
            }
        }

        // Clears the list in the view model and locally and resets the selection to an empty
        // number. The emptied list contains nothing, so the action becomes disabled and takes the
        // disabled colour.
        binding.deleteButton.setOnClickListener {
            pstnCallMeViewModel.clearRecentNumbers()
            recentUsedNumbers = mutableListOf()
            adapter.submitList(recentUsedNumbers)
            pstnCallMeViewModel.selectedCallMePhoneNumber = CallMePhoneNumber()
            getMenuItem()?.let { updateMenuItem(it) }
        }

        val interpretationAlert = pstnCallMeViewModel.getSupportInterpretationAlertText()
        // The warning banner is shown only when the alert text is non-empty.
        binding.interpretationWarning.root.visibility = if (interpretationAlert
            .isNotEmpty()
        ) View.VISIBLE else View.GONE
        binding.interpretationWarning.errorText.text = interpretationAlert

        // Bound to the view lifecycle and active only while resumed, so the provider goes away
        // with the view.
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun setupView(pstnCallMeInfo: CallingPSTNCallMeInfo) {
        binding.recentPhoneNumberTitle.text = pstnCallMeInfo.recentNumberTitle.text
        binding.enterPhoneNumber.text = pstnCallMeInfo.enterPhoneNumberButton.text
        // The whole recent-number section is hidden when the list is empty.
        binding.recentNumberSection.visibility =
            if (pstnCallMeInfo.recentlyUsedPhoneNumbers.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        // A missing toolbar leaves everything unchanged; the cancel icon closes the screen the
        // same way the menu actions do.
        toolbar ?: return
        toolbar.title = getString(R.string.pstn_collect_call_me_title)
        toolbar.setNavigationIcon(R.drawable.ic_cancel_24)
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        toolbar.setNavigationOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Enabled only when the selected number appears in recentUsedNumbers. The title is wrapped in
     * a span that colours the full text, and the content description keeps the plain text.
     */
    private fun setupMenuItem(menuItem: MenuItem, text: String) {
        val menuItemColor = getMenuItemColorId()
        menuItem.isEnabled =
            recentUsedNumbers.isListContainSelectedNumber(pstnCallMeViewModel.selectedCallMePhoneNumber)
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(menuItemColor), 0, spannable.length, 0)
        menuItem.title = spannable
        menuItem.contentDescription = text
    }

    /**
     * Recolours the existing title in place and leaves the content description unchanged, unlike
     * setupMenuItem.
     */
    private fun updateMenuItem(menuItem: MenuItem) {
        val menuItemColor = getMenuItemColorId()
        menuItem.isEnabled =
            recentUsedNumbers.isListContainSelectedNumber(pstnCallMeViewModel.selectedCallMePhoneNumber)
        val spannable = SpannableString(menuItem.title)
        spannable.setSpan(ForegroundColorSpan(menuItemColor), 0, spannable.length, 0)
        menuItem.title = spannable
    }

    /**
     * For example, with recents [A, B] and B selected this returns the normal colour; after the
     * delete button empties the list it returns the disabled colour.
     */
    private fun getMenuItemColorId(): Int {
        return if (recentUsedNumbers.isListContainSelectedNumber(pstnCallMeViewModel.selectedCallMePhoneNumber)) {
            ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color)
        } else {
            ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color_disabled)
        }
    }

    /**
     * Looks up only the item that onCreateMenu made visible for this origin; findItem gives null
     * before the menu exists.
     */
    private fun getMenuItem(): MenuItem? {
        return if (origin == ORIGIN_INCALL) {
            getToolbarBinding().toolbar.menu.findItem(R.id.action_call)
        } else {
            getToolbarBinding().toolbar.menu.findItem(R.id.action_save)
        }
    }

    /**
     * Matches by PSTNUtils.isSamePhoneNumber rather than equals, and is false for an empty list.
     */
    private fun List<CallMePhoneNumber>.isListContainSelectedNumber(number: CallMePhoneNumber): Boolean {
        return this.any {
            PSTNUtils.isSamePhoneNumber(
                it,
                number
            )
        }
    }

    /**
     * An inner class, so rows can read the shared selection and the fragment context.
     */
    inner class PSTNCallMeRecentNumbersAdapter :
        ListAdapter<CallMePhoneNumber, PSTNCallMeNumberSelectionFragment.PSTNCallMeRecentNumbersAdapter.PSTNCallMeRecentNumbersViewHolder>(
            PSTNCallMeNumbersDiffCallBack()
        ) {

        override fun onBindViewHolder(holder: PSTNCallMeRecentNumbersViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PSTNCallMeRecentNumbersViewHolder {
            val binding =
                PstnCallMeNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PSTNCallMeRecentNumbersViewHolder(binding)
        }

        inner class PSTNCallMeRecentNumbersViewHolder(
            private val binding: PstnCallMeNumberItemBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The row text is formatted from countryCode and phoneNumber, and the radio button is
             * checked only for the number matching the shared selection.
             */
            fun bind(item: CallMePhoneNumber) {
                binding.radioButton.text = PSTNUtils.formatPstnCallNumber(
                    requireContext(),
                    item.countryCode,
                    item.phoneNumber
                )
                binding.radioButton.isChecked =
                    PSTNUtils.isSamePhoneNumber(item, pstnCallMeViewModel.selectedCallMePhoneNumber)
                binding.callMeNumberItem.setOnClickListener {
                    // Changes only the shared selection; the toolbar action's enabled state and
                    // colour are not refreshed here.
                    pstnCallMeViewModel.selectedCallMePhoneNumber = item
                    // Rebinds every row so the previous radio button unchecks and only the new one
                    // shows checked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Identity uses isSamePhoneNumber, while contents compare all seven fields. A number whose
     * formatted text changes is kept as the same row but rebound.
     */
    inner class PSTNCallMeNumbersDiffCallBack : DiffUtil.ItemCallback<CallMePhoneNumber>() {

        override fun areItemsTheSame(
            oldItem: CallMePhoneNumber,
            newItem: CallMePhoneNumber
        ): Boolean {
            return PSTNUtils.isSamePhoneNumber(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: CallMePhoneNumber,
            newItem: CallMePhoneNumber
        ): Boolean {
            return oldItem.countryCode == newItem.countryCode &&
                oldItem.countryIdentifier == newItem.countryIdentifier &&
                oldItem.phoneNumber == newItem.phoneNumber &&
                oldItem.isInternalExtension == newItem.isInternalExtension &&
                oldItem.formattedPhoneNumber == newItem.formattedPhoneNumber &&
                oldItem.formattedCountryCode == newItem.formattedCountryCode &&
                oldItem.formattedPhoneNumberWithCountryCode == newItem.formattedPhoneNumberWithCountryCode
        }
    }
}
