/*
 * Shows a form for adding or editing an emergency address held in an activity-scoped view model,
 * and keeps the form and that model in step. When the view is created, the fragment picks a title,
 * starts the view model, renders the current address, and then wires up the toolbar buttons, field
 * watchers and picker navigation. Text edits are written straight into the view model's address
 * object, while LiveData updates from the view model re-render the form. Saving first validates,
 * then shows a progress dialog, waits once for the update event and finally calls saveChanges.
 */
package com.daltadex.teams.ui.e911redsky

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentE911RedskyBinding
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.contacts.TransparentProgressDialog
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class E911RedSkyFragment : BaseTabFragment() {
    private lateinit var binding: FragmentE911RedskyBinding
    private val redSkyViewModel: E911RedSkyViewModel by activityViewModel()

    companion object {
        // The same tag is used both to show the progress dialog and to find it again for
        // dismissal.
        const val PROGRESS_DIALOG_TAG: String = "progress_dialog_tag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view lifecycle owner so its data binding stops with the view, and
        // the root is wrapped by the toolbar injection, which is why the wrapped view is returned
        // instead of binding.root.
        binding = FragmentE911RedskyBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            injectToolbar(inflater, it.root)
        }
        return viewWithTeamsToolbar
    }

    /**
     * No navigation icon is shown; leaving the screen goes through the cancel button in the custom
     * toolbar layout, which subscribeUI wires up.
     */
    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withChildLayout(R.layout.toolbar_red_sky)
            .withDrawerLayout(activity?.findViewById<DrawerLayout>(R.id.drawer_layout))
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title depends only on whether the view model already holds an address, so it is set
        // once per view creation and does not change after a save or a clear.
        if (redSkyViewModel.hasAddress()) {
            toolbarBinding.root.findViewById<TextView>(R.id.red_sky_title)!!.text =
                getString(R.string.LS_E911EditTitle)
        } else {
            toolbarBinding.root.findViewById<TextView>(R.id.red_sky_title)!!.text =
                getString(R.string.LS_E911AddTitle)
        }
        initializeE911RedSkyVM()
        subscribeUI()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true exactly while the fragment is started, since onStop resets it before
        // calling super.
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    private fun initializeE911RedSkyVM() {
        // The observer is registered before initViewModel, so any address update that
        // initialisation posts re-renders the form. The direct updateAddress call then renders
        // whatever state is current, even if nothing is posted.
        redSkyViewModel.e911RedSkyAddressLiveData.observe(viewLifecycleOwner) {
            updateAddress()
        }
        val unknownErrorMsg = getString(R.string.onboarding_error_default)
        // The default error string is handed to the view model as the text it can report for an
        // unexpected error.
        redSkyViewModel.initViewModel(unknownErrorMsg)
        updateAddress()
    }

    private fun updateCountryAndState() {
        val country = redSkyViewModel.e911RedSkyAddress.country
        // An unsupported country hides the whole address form and shows only the not-supported
        // message.
        if (country == E911RedSkyCountry.NONE) {
            binding.addressDetails.visibility = View.GONE
            binding.countryNotSupported.visibility = View.VISIBLE
        } else {
            binding.addressDetails.visibility = View.VISIBLE
            binding.countryNotSupported.visibility = View.GONE
        }
        binding.countryValue.text = redSkyViewModel.getCountryValue(
            context, country
        )
        val state: String = redSkyViewModel.e911RedSkyAddress.state
        // A blank state hides the state row. Otherwise the stored value is looked up under the
        // country's enum name to get the display name.
        if (state.isBlank()) {
            binding.stateValue.visibility = View.GONE
        } else {
            binding.stateValue.visibility = View.VISIBLE
            val stateName = redSkyViewModel.stateForInitials(
                country.name,
                state
            ).stateName
            binding.stateValue.text = stateName
        }
    }

    /**
     * Each field also has its inline error cleared, so a re-render after a failed validation
     * starts without stale error messages.
     */
    private fun updateAddress() {
        updateHotspot()
        updateCountryAndState()
        setTextWithFocus(
            binding.addressNickname,
            redSkyViewModel.e911RedSkyAddress.addressDescription
        )
        binding.addressNicknameLayout.isErrorEnabled = false
        binding.addressNicknameLayout.error = null
        setTextWithFocus(binding.address, redSkyViewModel.e911RedSkyAddress.address1)
        binding.addressLayout.isErrorEnabled = false
        binding.addressLayout.error = null
        setTextWithFocus(binding.forResponders, redSkyViewModel.e911RedSkyAddress.address2)
        setTextWithFocus(binding.city, redSkyViewModel.e911RedSkyAddress.city)
        binding.cityLayout.isErrorEnabled = false
        binding.cityLayout.error = null
        setTextWithFocus(binding.zipCode, redSkyViewModel.e911RedSkyAddress.zip)
        binding.zipCodeLayout.isErrorEnabled = false
        binding.zipCodeLayout.error = null

        updateClearAll()
    }

    /**
     * A focused field is skipped so that a re-render does not overwrite what the user is typing.
     * Once subscribeUI has run, a successful focus request attaches that field's watcher, so
     * setText passes through it and recomputes the counter before clearFocus detaches the watcher
     * again. On the first render from initializeE911RedSkyVM there are no focus listeners yet.
     */
    private fun setTextWithFocus(editText: TextInputEditText, text: String) {
        if (!editText.isFocused) {
            editText.requestFocus()
            editText.setText(text)
            editText.clearFocus()
        }
    }

    private fun updateHotspot() {
        binding.hotspotSwitch.isChecked = redSkyViewModel.e911RedSkyAddress.usingPersonalHotspot
        // A checked hotspot switch hides the extra options, and an unchecked one shows them.
        if (binding.hotspotSwitch.isChecked) {
            binding.hotspotExtraOptions.visibility = View.GONE
        } else {
            binding.hotspotExtraOptions.visibility = View.VISIBLE
        }
    }

    private fun updateClearAll() {
        // Clear All is hidden only when every text field and the state are blank and the country
        // is US. For example, with all fields empty and any other country selected, the button
        // stays visible.
        val visible = !(
            (redSkyViewModel.e911RedSkyAddress.addressDescription.isBlank())
                && (redSkyViewModel.e911RedSkyAddress.address1.isBlank())
                && (redSkyViewModel.e911RedSkyAddress.address2.isBlank())
                && (redSkyViewModel.e911RedSkyAddress.city.isBlank())
                && (redSkyViewModel.e911RedSkyAddress.zip.isBlank())
                && (
                    (redSkyViewModel.e911RedSkyAddress.state.isBlank())
                        && (redSkyViewModel.e911RedSkyAddress.country == E911RedSkyCountry.US)
                    )
            )
        if (visible) {
            binding.clearAll.visibility = View.VISIBLE
        } else {
            binding.clearAll.visibility = View.GONE
        }
    }

    private fun subscribeUI() {
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.cancel_red_sky)!!.setOnClickListener {
            navigateBack()
        }
        viewWithTeamsToolbar.findViewById<TextView>(R.id.save_button)!!.setOnClickListener {
            saveButtonPressed()
        }
        // Each watcher is attached only while its field has focus.
        val addressNicknameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            // Each edit is written into the view model immediately, so the address there always
            // holds the live text rather than a copy taken at save time.
            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                redSkyViewModel.e911RedSkyAddress.addressDescription = string
                // Errors are only cleared here, never set; blank fields are flagged only by
                // validateFields when Save is pressed.
                if (!string.isBlank()) {
                    binding.addressNicknameLayout.isErrorEnabled = false
                    binding.addressNicknameLayout.error = null
                }
                // The counter is shown only once the maximum length is reached.
                binding.addressNicknameLayout.isCounterEnabled =
                    binding.addressNicknameLayout.counterMaxLength <= string.length
                updateClearAll()
            }
        }
        // Because the watcher follows focus, setText calls made while the field is unfocused do
        // not reach the model.
        binding.addressNickname.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.addressNickname.addTextChangedListener(addressNicknameWatcher)
            } else {
                binding.addressNickname.removeTextChangedListener(addressNicknameWatcher)
            }
        }

        val addressWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                redSkyViewModel.e911RedSkyAddress.address1 = string
                if (!string.isBlank()) {
                    binding.addressLayout.isErrorEnabled = false
                    binding.addressLayout.error = null
                }
                // If counterMaxLength were 50, a 49-character address would hide the counter and
                // 50 characters would show it.
                binding.addressLayout.isCounterEnabled = binding.addressLayout.counterMaxLength <= string.length
                updateClearAll()
            }
        }
        binding.address.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.address.addTextChangedListener(addressWatcher)
            } else {
                binding.address.removeTextChangedListener(addressWatcher)
            }
        }

        val forRespondersWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // address2 is optional: it is not checked in validateFields, so this watcher has
                // no error state to clear.
                redSkyViewModel.e911RedSkyAddress.address2 = s.toString()
                updateClearAll()
            }
        }
        binding.forResponders.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.forResponders.addTextChangedListener(forRespondersWatcher)
            } else {
                binding.forResponders.removeTextChangedListener(forRespondersWatcher)
            }
        }

        val cityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                redSkyViewModel.e911RedSkyAddress.city = string
                if (!string.isBlank()) {
                    binding.cityLayout.isErrorEnabled = false
                    binding.cityLayout.error = null
                }
                binding.cityLayout.isCounterEnabled = binding.cityLayout.counterMaxLength <= string.length
                updateClearAll()
            }
        }
        binding.city.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.city.addTextChangedListener(cityWatcher)
            } else {
                binding.city.removeTextChangedListener(cityWatcher)
            }
        }

        val zipCodeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                redSkyViewModel.e911RedSkyAddress.zip = string
                if (!string.isBlank()) {
                    binding.zipCodeLayout.isErrorEnabled = false
                    binding.zipCodeLayout.error = null
                }
                binding.zipCodeLayout.isCounterEnabled = binding.zipCodeLayout.counterMaxLength <= string.length
                updateClearAll()
            }
        }
        binding.zipCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.zipCode.addTextChangedListener(zipCodeWatcher)
            } else {
                binding.zipCode.removeTextChangedListener(zipCodeWatcher)
            }
        }

        binding.hotspotLayout.setOnClickListener {
            // The new value is the negation of the switch's current state, and updateHotspot then
            // reads it back from the model, so the switch and the options panel change together.
            redSkyViewModel.e911RedSkyAddress.usingPersonalHotspot = !binding.hotspotSwitch.isChecked
            updateHotspot()
        }

        // The view model is scoped to the activity, so the address edits made here outlive this
        // fragment while the picker screens are shown.
        binding.countryLayout.setOnClickListener {
            val direction = E911RedSkyFragmentDirections.actionE911RedSkyFragmentToE911RedSkyCountryFragment()
            findNavController().navigate(direction)
        }

        binding.stateLayout.setOnClickListener {
            val direction = E911RedSkyFragmentDirections.actionE911RedSkyFragmentToE911RedSkyStateFragment()
            findNavController().navigate(direction)
        }

        binding.savedAddressesLayout.setOnClickListener {
            val direction =
                E911RedSkyFragmentDirections.actionE911RedSkyFragmentToE911RedSkyChooseSavedAddressFragment()
            findNavController().navigate(direction)
        }

        binding.clearAll.setOnClickListener {
            clearAll()
        }
    }

    private fun saveButtonPressed() {
        // Nothing is shown or sent when validation fails; the inline errors set by validateFields
        // are the only feedback.
        if (!validateFields()) {
            return
        }

        // The dialog is added to the child fragment manager under the shared tag so the result
        // observer below can find it.
        TransparentProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
        // The one-shot observer is registered before saveChanges is called, so it is already in
        // place when the result arrives. An empty string means success, and any other value is
        // shown to the user as the error text.
        redSkyViewModel.e911RedSkyAddressUpdateLiveEvent.observeOnce(viewLifecycleOwner, Observer<String> { error ->
            val transparentProgressDialog =
                childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
            transparentProgressDialog?.dismissAllowingStateLoss()
            if (error.isEmpty()) {
                // On success the screen is left first, and navigateBack also discards the view
                // model's pending changes.
                navigateBack()
                Toast.makeText(
                    context,
                    getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    error,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        redSkyViewModel.saveChanges()
    }

    /**
     * Every blank required field is flagged, with no early return, so all errors appear together.
     * The Boolean result comes from the view model's isValid, not from these checks.
     */
    private fun validateFields(): Boolean {
        val e911RedSkyAddress = redSkyViewModel.e911RedSkyAddress
        if (e911RedSkyAddress.addressDescription.isBlank()) {
            binding.addressNicknameLayout.isErrorEnabled = true
            binding.addressNicknameLayout.error = getString(R.string.LS_E911FieldError)
        }
        if (e911RedSkyAddress.address1.isBlank()) {
            binding.addressLayout.isErrorEnabled = true
            binding.addressLayout.error = getString(R.string.LS_E911FieldError)
        }
        if (e911RedSkyAddress.city.isBlank()) {
            binding.cityLayout.isErrorEnabled = true
            binding.cityLayout.error = getString(R.string.LS_E911FieldError)
        }
        if (e911RedSkyAddress.zip.isBlank()) {
            binding.zipCodeLayout.isErrorEnabled = true
            binding.zipCodeLayout.error = getString(R.string.LS_E911FieldError)
        }
        if (e911RedSkyAddress.state.isBlank()) {
            // The state has no input layout, so its error is shown by putting the error text into
            // the state row in the error colour.
            binding.stateValue.visibility = View.VISIBLE
            binding.stateValue.text = getString(R.string.LS_E911FieldError)
            binding.stateValue.setTextColor(
                resources.getColor(R.color.theme_text_error_normal_ldt, null)
            )
        }
        return redSkyViewModel.isValid()
    }

    private fun navigateBack() {
        // Pending edits are discarded on both cancel and a successful save, because the address
        // object in the activity-scoped view model is shared.
        redSkyViewModel.clearChanges()
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }

    private fun clearAll() {
        // The form is then re-rendered from the cleared model. Focused fields keep their text,
        // because setTextWithFocus skips them.
        redSkyViewModel.clearAll()
        updateAddress()
    }
}
