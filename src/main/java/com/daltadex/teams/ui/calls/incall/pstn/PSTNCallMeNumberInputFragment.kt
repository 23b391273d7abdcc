/*
 * Lets the user type a phone number for a call-me request and either switch the ongoing call to it
 * or return it to the previous screen as a fragment result, depending on the origin argument. The
 * activity-scoped PSTNCallMeViewModel holds the selected number. Its observed call-me info
 * supplies a default country code and the hint, and the text watcher copies each keystroke into
 * it. Call and Save menu items are enabled and tinted by validating the text against the selected
 * country identifier. Each exit calls dismiss() on dual-pane or Chromebook devices and pops the
 * navigation back stack otherwise.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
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
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentPstnCallMeNumberInputLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNCallMeNumberInputFragment : BaseFragment() {

    companion object {
        const val DIALOG_TAG = "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
        const val CALL_ID = "callId"
        const val ORIGIN = "origin"

        /**
         * Builds the instance used on dual-pane or Chromebook devices, where it is shown through a
         * FragmentManager rather than by navigation. The two extra boolean flags are not read
         * anywhere in this class.
         */
        fun newInstance(
            callId: String,
            origin: String
        ) = PSTNCallMeNumberInputFragment().apply {
            arguments = bundleOf(CALL_ID to callId,
                                 ORIGIN to origin,
                                 "isFixedDialogWidth" to true,
                                 "showFragmentAsDialog" to true)
        }
    }

    /**
     * Assigned in onCreateView; any listener or observer that reads it before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPstnCallMeNumberInputLayoutBinding
    private val args: PSTNCallMeNumberInputFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the selected number written here outlives this fragment and is
     * shared with any other fragment of the same activity that asks for this view model.
     */
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Lazy, so the arguments are parsed on first use, after the fragment has its arguments, and
     * each later read returns the cached value.
     */
    private val callId: String by lazy { args.callId }
    private val origin: String by lazy { args.origin }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPstnCallMeNumberInputLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        TeamsLogger.debug("Calling", "callId: $callId origin: $origin")
        // Tells the view model which call this screen serves before onViewCreated starts observing
        // its call-me info.
        pstnCallMeViewModel.initialized(callId)

        // The toolbar has to be injected first because updateToolbar reads toolbarBinding. The
        // method then returns viewWithTeamsToolbar instead of binding.root.
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission re-runs handlePSTNCallMeInfo. Tying the observer to viewLifecycleOwner
        // stops updates once the view is destroyed.
        pstnCallMeViewModel.getPSTNCallMeInfoData().observe(viewLifecycleOwner) {
            handlePSTNCallMeInfo(it)
        }

        binding.countryCodeItem.setOnClickListener {
            // Large screens show the directory as a dialog and call dismiss() on this one. Other
            // devices navigate with the generated action, passing the same callId and origin.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNGlobalPhoneDirectoryFragment.newInstance(callId, origin)
                    .show(parentFragmentManager, "PSTN_GLOBAL_PHONE_DIRECTORY_DIALOG_FRAGMENT")
                dismiss()
            } else {
                val action = PSTNCallMeNumberInputFragmentDirections.actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(callId, origin)
                findNavController().navigateOrCatch(context, action)
            }
        }

        binding.clearButton.setOnClickListener {
            // If the text watcher is registered, clearing also empties the shared phone number,
            // hides this button and refreshes the menu items.
            binding.inputField.text?.clear()
        }

        val interpretationAlertText = pstnCallMeViewModel.getSupportInterpretationAlertText()
        binding.interpretationWarning.apply {
            // The warning block is shown only for non-empty text; an empty string hides it with
            // GONE, so it takes no layout space.
            root.visibility = if (interpretationAlertText.isNotEmpty()) View.VISIBLE else View.GONE
            errorText.text = interpretationAlertText
        }

        // The provider is active only while the view is at least RESUMED and is removed when the
        // view lifecycle ends.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setMenuVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        // Called from onResume, so the keyboard is requested again each time the screen comes back
        // to the foreground.
        UIUtils.showSoftKeyboard(requireContext(), binding.inputField)
    }

    /**
     * Resolves the country code: an existing non-empty code in the view model wins; otherwise the
     * defaults from callMeCountryInfoList are written back as both countryCode and
     * countryIdentifier. Later emissions and validation then reuse the stored values instead of
     * recomputing them.
     */
    private fun handlePSTNCallMeInfo(pstnCallMeInfo: CallingPSTNCallMeInfo) {
        val selectedPhoneNumber = pstnCallMeViewModel.selectedCallMePhoneNumber
        val countryCode = if (selectedPhoneNumber.countryCode.isNotEmpty()) {
            selectedPhoneNumber.countryCode
        } else {
            val defaultCountryCode = PSTNUtils.getDefaultCountryCode(pstnCallMeInfo.callMeCountryInfoList)
            pstnCallMeViewModel.selectedCallMePhoneNumber.countryCode = defaultCountryCode
            pstnCallMeViewModel.selectedCallMePhoneNumber.countryIdentifier =
                    PSTNUtils.getDefaultCountryIdentifier(pstnCallMeInfo.callMeCountryInfoList)
            defaultCountryCode
        }

        binding.countryCode.text = PSTNUtils.createFormattedCountryCode(requireContext(), countryCode)

        // Prefills only an empty field, so a repeat emission never overwrites digits the user has
        // already typed.
        if (binding.inputField.text.toString().isEmpty()) {
            binding.inputField.setText(selectedPhoneNumber.phoneNumber)
        }
        // Updated here as well as in the watcher, because the prefill may run while no watcher is
        // registered.
        binding.clearButton.visibility = if (binding.inputField.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.inputNumberHint.text = pstnCallMeInfo.enterPhoneNumberHint.text
    }

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.pstn_call_me_number_menu, menu)

            val callButton = menu.findItem(R.id.action_call)
            val saveButton = menu.findItem(R.id.action_save)

            // "InCall" shows only Call and "Interstitial" shows only Save. Any other origin leaves
            // both items as the menu resource defines them.
            if (origin == "InCall") {
                callButton?.isVisible = true
                callButton?.setMenuItem(getString(R.string.call_word))
                saveButton?.isVisible = false
            } else if (origin == "Interstitial") {
                callButton?.isVisible = false
                saveButton?.isVisible = true
                saveButton?.setMenuItem(getString(R.string.save))
            }

            // The watcher is registered when the menu is created and removed in onMenuClosed.
            // Typing updates the menu items only between those two calls.
            binding.inputField.addTextChangedListener(internalTextWatcher)
        }

        override fun onMenuClosed(menu: Menu) {
            binding.inputField.removeTextChangedListener(internalTextWatcher)
        }

        // Both items follow the same steps. Empty text shows a "select number" toast. Non-empty
        // text is stored and formatted with the country code, and an empty formatted result shows
        // an "invalid number" toast. Returning false for other ids lets other menu handlers
        // process them.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_call -> {
                    if (getEnteredPhoneNumber().isNotEmpty()) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber = binding.inputField.text.toString()
                        val selectedPhoneNumber = pstnCallMeViewModel.selectedCallMePhoneNumber
                        val formattedPhoneNumber = PSTNUtils.formatPstnCallNumber(requireContext(), selectedPhoneNumber.countryCode, selectedPhoneNumber.phoneNumber)
                        if (formattedPhoneNumber.isNotEmpty()) {
                            // After switching the call, popping with inclusive false returns to
                            // callingListFragment and keeps it on the stack.
                            pstnCallMeViewModel.switchToCallMe()
                            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                                dismiss()
                            } else {
                                findNavController().popBackStack(R.id.callingListFragment, false)
                            }
                        } else {
                            Toaster.showLong(requireContext(), R.string.interstitial_call_input_valid_phone_number)
                        }
                    } else {
                        Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
                    }
                    return true
                }
                R.id.action_save -> {
                    if (getEnteredPhoneNumber().isNotEmpty()) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber = binding.inputField.text.toString()
                        val selectedPhoneNumber = pstnCallMeViewModel.selectedCallMePhoneNumber
                        val formattedPhoneNumber = PSTNUtils.formatPstnCallNumber(requireContext(), selectedPhoneNumber.countryCode, selectedPhoneNumber.phoneNumber)
                        if (formattedPhoneNumber.isNotEmpty()) {
                            // bundleOf needs the selected-number object to be a type a Bundle can
                            // hold, otherwise it throws. A listener registered on the parent
                            // manager under the same key receives it.
                            parentFragmentManager.setFragmentResult(
                                "saved_number",
                                bundleOf("saved_number" to pstnCallMeViewModel.selectedCallMePhoneNumber)
                            )
                            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                                dismiss()
                            } else {
                                // Returns to meetingInterstitialFragment, kept on the stack, where
                                // the result can be read.
                                findNavController().popBackStack(R.id.meetingInterstitialFragment, false)
                            }
                        } else {
                            Toaster.showLong(requireContext(), R.string.interstitial_call_input_valid_phone_number)
                        }
                    } else {
                        Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
                    }
                    return true
                }
                else -> return false
            }
        }
    }

    private val internalTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        // Writes the raw text into the view model on every change, so the shared number matches
        // the field even if the user leaves without pressing Call or Save.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber = s.toString()
            updateCallButton(s.toString())
            updateSaveButton(s.toString())
            binding.clearButton.visibility = if (binding.inputField.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        toolbar?.apply {
            title = getString(R.string.LS_EnterAPhoneNumber)
            setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
            setBackgroundColor(Color.TRANSPARENT)

            setNavigationOnClickListener {
                UIUtils.hideSoftKeyboard(requireActivity())
                // On large screens, Back replaces this dialog with the number selection dialog,
                // shown through the activity's manager. Elsewhere it pops one back-stack entry.
                if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                    PSTNCallMeNumberSelectionFragment.newInstance(callId, origin)
                        .show(requireActivity().supportFragmentManager, "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT")
                    dismiss()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * findItem returns null when the current menu lacks the item, for example before the menu is
     * inflated, and the safe call then skips the update.
     */
    private fun updateCallButton(phoneNumber: String) {
        val callButton = toolbarBinding.toolbar.menu.findItem(R.id.action_call)
        callButton?.apply {
            isEnabled = isValidPhoneNumber(phoneNumber)
            updateMenuItemColor(this, getMenuItemColorId())
        }
    }

    private fun updateSaveButton(phoneNumber: String) {
        val saveButton = toolbarBinding.toolbar.menu.findItem(R.id.action_save)
        saveButton?.apply {
            isEnabled = isValidPhoneNumber(phoneNumber)
            updateMenuItemColor(this, getMenuItemColorId())
        }
    }

    private fun getEnteredPhoneNumber(): String = binding.inputField.text.toString()

    /**
     * The content description gets the plain label, while the title is re-wrapped in a colour
     * span.
     */
    private fun MenuItem.setMenuItem(item: String) {
        title = item
        updateMenuItemColor(this, getMenuItemColorId())
        // Refreshes the call and save items' enabled state and colour from the current text
        // whenever a title is set.
        updateCallButton(getEnteredPhoneNumber())
        updateSaveButton(getEnteredPhoneNumber())
        contentDescription = item
    }

    /**
     * Returns the resolved theme colour for the enabled or disabled state, chosen by validating
     * the field's current text.
     */
    private fun getMenuItemColorId(): Int = if (isValidPhoneNumber(getEnteredPhoneNumber())) {
        ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color)
    } else {
        ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color_disabled)
    }

    /**
     * Spans the whole title. For example, "Call" has length 4, so the span covers 0 to 4.
     */
    private fun updateMenuItemColor(item: MenuItem, colorId: Int) {
        val menuItemTitle = SpannableString(item.title)
        menuItemTitle.setSpan(ForegroundColorSpan(colorId), 0, menuItemTitle.length, 0)
        item.title = menuItemTitle
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // The validity check does not change the shared selected number; the text watcher keeps
        // it in step with what the user types.
        // The region is the country identifier. It may have been defaulted in
        // handlePSTNCallMeInfo, so validation depends on that having run first.
        val phoneRegion = pstnCallMeViewModel.selectedCallMePhoneNumber.countryIdentifier
        // Validates the digits as typed, without the country code that formatPstnCallNumber adds,
        // against the stored region.
        return mobileSettingsViewModel.isValidFullPhoneNumber(phoneRegion, phoneNumber)
    }
}
