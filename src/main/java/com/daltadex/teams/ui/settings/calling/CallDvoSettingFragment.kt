/*
 * Builds a DVO calling-settings screen from four preference groups: a registration-mode category,
 * a callback-number category, an add-alternate-number button and an alternate-number category. The
 * groups are attached to preferenceScreen once in onViewCreated, before the observer starts. After
 * that, every emission of callPreferencesViewModel.dvoSettingsLiveData hides all four groups and
 * shows and refills only those its flags allow. The checkboxes act as radio buttons. Their change
 * listeners send the choice to the view model and return false, so a tick moves only when the next
 * emission redraws the screen. Both the button and the alternate-number entry navigate to the same
 * add-number destination.
 */
package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.iterator
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

class CallDvoSettingFragment : BaseCallingSettingFragment() {
    /**
     * Created lazily on first use, which happens in setupDvoNumber after super.onViewCreated, so
     * preferenceScreen and its context already exist.
     */
    private val registrationModeCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    private val callBackNumberCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    private val alterNumberCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    /**
     * A single clickable Preference, not a category, used as the add-alternate-number button.
     */
    private val addAlterNumberCategory by lazy {
        Preference(preferenceScreen.context)
    }

    /**
     * The title, categories and observer must be set up only after the base class has built the
     * view, which is why setupDvoNumber runs after super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDvoNumber()
    }

    private fun setupDvoNumber() {
        callingSettingTitle.setText(R.string.call_settings_place_call_using)
        // This screen has no edit mode, so the inherited edit button is hidden.
        editButton.visibility = View.GONE

        addRegistrationModeCategory()
        addCallBackNumberCategory()
        addAlterNumberCategory()
        addAlterNumberButtonCategory()

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment is kept.
        callPreferencesViewModel.dvoSettingsLiveData.observe(viewLifecycleOwner, { dvoSettings ->
            // clean up previous settings first
            registrationModeCategory.removeAll()
            // Only the mode category is emptied here. The callback category is emptied below, only
            // when it is shown again, and the alternate category is emptied in showAlterNumber. A
            // group that stays hidden keeps its old children.
            registrationModeCategory.isVisible = false
            callBackNumberCategory.isVisible = false
            addAlterNumberCategory.isVisible = false
            alterNumberCategory.isVisible = false

            // A null value or showModeOption == false leaves every group hidden.
            if (dvoSettings == null || !dvoSettings.showModeOption) {
                return@observe
            }

            registrationModeCategory.apply {
                isVisible = true
                // A disabled category also disables the choices inside it, so the screen can show
                // the settings while blocking changes.
                isEnabled = dvoSettings.enableDVOSettings
            }
            setupModeOption(dvoSettings.registrationMode)

            // setup call back number
            if (dvoSettings.showCallBackNumbers) {
                callBackNumberCategory.apply {
                    isVisible = true
                    isEnabled = dvoSettings.enableDVOSettings
                }
                // Scrolls the list so that the callback numbers come into view each time they are
                // rebuilt.
                scrollToPreference(callBackNumberCategory)
                callBackNumberCategory.removeAll()

                val mobilityIdentityPreference =
                    createMobilityIdentityPreference(dvoSettings.mobilityIdentity)
                callBackNumberCategory.addPreference(mobilityIdentityPreference)

                // The button and the use-alternate checkbox never appear together. When the button
                // shows, the checkbox is not added, and the findPreference lookups below return
                // null, so ?.let skips them.
                if (dvoSettings.showAddAlternateNumber) {
                    addAlterNumberCategory.apply {
                        isVisible = true
                        isEnabled = dvoSettings.enableDVOSettings
                    }
                } else {
                    val useAlterNumberPreference =
                        createUseAlterNumberPreference(dvoSettings.alternateNumber)
                    callBackNumberCategory.addPreference(useAlterNumberPreference)
                }

                // Admin ticks the mobility identity. Any other type ticks the use-alternate
                // checkbox if it exists. Example: type Alter with showAddAlternateNumber false
                // unticks the identity and ticks the alternate entry. The lookup works because
                // createUseAlterNumberPreference uses this same string as its key.
                val callBackNumberType = dvoSettings.callBackNumberType
                if(callBackNumberType == DVOCallBackNumberType.Admin){
                    mobilityIdentityPreference.isChecked = true
                    findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))?.let{
                        it.isChecked = false
                    }
                }else{
                    mobilityIdentityPreference.isChecked = false
                    findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))?.let{
                        it.isChecked = true
                    }
                }

                // setup alter number
                if (dvoSettings.showAlternateNumbers) {
                    alterNumberCategory.apply {
                        isVisible = true
                        isEnabled = dvoSettings.enableDVOSettings
                    }
                    showAlterNumber(dvoSettings.alternateNumber)
                }
            }
        })
    }

    private fun addRegistrationModeCategory() {
        registrationModeCategory.setTitle(R.string.call_settings_place_call_using)
        registrationModeCategory.layoutResource = R.layout.preference_item_category
        preferenceScreen.addPreference(registrationModeCategory)
    }

    private fun addCallBackNumberCategory() {
        callBackNumberCategory.setTitle(R.string.call_settings_dvo_callback_number)
        callBackNumberCategory.layoutResource = R.layout.preference_item_category
        preferenceScreen.addPreference(callBackNumberCategory)
    }

    private fun addAlterNumberCategory() {
        alterNumberCategory.setTitle(R.string.call_settings_alternate_number)
        alterNumberCategory.layoutResource = R.layout.preference_item_category
        preferenceScreen.addPreference(alterNumberCategory)
    }

    /**
     * The second navigation argument is empty here, whereas showAlterNumber passes the current
     * alternate number.
     */
    private fun addAlterNumberButtonCategory() {
        addAlterNumberCategory.title = getString(R.string.call_settings_add_alternate_number)
        addAlterNumberCategory.layoutResource = R.layout.preference_item_blue_style
        addAlterNumberCategory.setOnPreferenceClickListener {
            val action = CallDvoSettingFragmentDirections.actionCallDvoSettingFragmentToCallSettingsAddNumberFragment(
                "DVO",
                ""
            )
            findNavController().navigate(action)
            // Returning true marks the click as handled.
            true
        }
        preferenceScreen.addPreference(addAlterNumberCategory)
    }

    /**
     * Keys equal the display titles, so the current mode is matched by title text. Example:
     * DualCellular maps to the mobile voice network title, so only that checkbox is ticked.
     */
    private fun setupModeOption(currentMode: PreferredRegistrationMode) {
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_voice_over_ip_title)))
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_mobile_voice_network_title)))
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_autoselect_title)))

        val currentModeTitle = when (currentMode) {
            PreferredRegistrationMode.DualVoip ->
                getString(R.string.call_settings_voice_over_ip_title)
            PreferredRegistrationMode.DualCellular ->
                getString(R.string.call_settings_mobile_voice_network_title)
            PreferredRegistrationMode.DualAuto ->
                getString(R.string.call_settings_autoselect_title)
            else -> "unknown"
        }

        // The cast holds because this category receives only CheckBoxPreference children, and it
        // is emptied at the start of each emission.
        for (preference in registrationModeCategory) {
            (preference as CheckBoxPreference).let {
                it.isChecked = preference.key == currentModeTitle
            }
        }
    }

    /**
     * Maps a title string to its mode, summary and layout. Only autoselect uses the divider
     * layout. A key that matches no branch gives an empty title, an empty summary and
     * PreferredRegistrationMode.Unknown.
     */
    private fun createModepreference(key: String): CheckBoxPreference {
        var registrationMode = PreferredRegistrationMode.Unknown
        var title = ""
        var summary = ""
        var layout = R.layout.preference_item_with_radio_button
        when (key) {
            getString(R.string.call_settings_voice_over_ip_title) -> {
                title = getString(R.string.call_settings_voice_over_ip_title)
                registrationMode = PreferredRegistrationMode.DualVoip
                summary = getString(R.string.call_settings_voice_over_ip_summary)
            }
            getString(R.string.call_settings_mobile_voice_network_title) -> {
                title = getString(R.string.call_settings_mobile_voice_network_title)
                registrationMode = PreferredRegistrationMode.DualCellular
                summary = getString(R.string.call_settings_mobile_voice_network_summary)
            }
            getString(R.string.call_settings_autoselect_title) -> {
                title = getString(R.string.call_settings_autoselect_title)
                registrationMode = PreferredRegistrationMode.DualAuto
                summary = getString(R.string.call_settings_autoselect_summary)
                layout = R.layout.preference_item_with_radio_divider
            }
        }

        return CheckBoxPreference(preferenceScreen.context).apply {
            this.title = title
            // summaryOn is shown only while the box is ticked, so a mode's description shows only
            // for the selected mode.
            summaryOn = summary
            this.key = title
            this.isChecked = false
            layoutResource = layout
            registrationModeCategory.addPreference(this)
            // Any Boolean new value, whether the box is being ticked or unticked, sends this mode
            // to the view model. Returning false keeps the displayed state until the live data
            // emits again.
            setOnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    TeamsLogger.debug("Settings", "set mode :" + preference.key)
                    callPreferencesViewModel.setDVORegistrationMode(registrationMode)
                }
                false
            }
        }
    }

    /**
     * The identity string is both the title and the key, so it is shown as the number itself.
     */
    private fun createMobilityIdentityPreference(mobilityIdentity: String): CheckBoxPreference {
        return CheckBoxPreference(preferenceScreen.context).apply {
            title = mobilityIdentity
            key = mobilityIdentity
            isChecked = false
            layoutResource = R.layout.preference_item_with_radio_button
            setOnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    TeamsLogger.debug("Settings", "set callback number to :" + preference.key)
                    // Always sends the Admin type, which the observer maps back to ticking this
                    // entry.
                    callPreferencesViewModel.setDVOCallbackNumber(mobilityIdentity, DVOCallBackNumberType.Admin)
                }
                false
            }
        }
    }

    /**
     * Its key is the localized use-alternate title, the same string the observer passes to
     * findPreference to tick or untick this entry.
     */
    private fun createUseAlterNumberPreference(alternateNumber: String): CheckBoxPreference {
        return CheckBoxPreference(preferenceScreen.context).apply {
            title = getString(R.string.call_settings_use_alternate_number)
            key = getString(R.string.call_settings_use_alternate_number)
            isChecked = false
            layoutResource = R.layout.preference_item_with_radio_divider
            setOnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    TeamsLogger.debug("Settings", "set callback number to : " + preference.key)
                    // Uses the alternateNumber captured when this preference was built, so a newer
                    // number arrives only through the next emission.
                    callPreferencesViewModel.setDVOCallbackNumber(alternateNumber, DVOCallBackNumberType.Alter)
                }
                false
            }
        }
    }

    private fun showAlterNumber(alternateNumber: String) {
        // Emptying the category first makes repeated emissions leave exactly one entry. Clicking
        // the entry opens the add-number screen with the current number.
        alterNumberCategory.removeAll()
        Preference(preferenceScreen.context).apply {
            title = alternateNumber
            key = alternateNumber
            layoutResource = R.layout.preference_item_with_edit
            setOnPreferenceClickListener {
                TeamsLogger.debug("Settings", "edit alter number")
                val action = CallDvoSettingFragmentDirections
                    .actionCallDvoSettingFragmentToCallSettingsAddNumberFragment("DVO",
                        alternateNumber
                    )
                findNavController().navigate(action)
                true
            }
            alterNumberCategory.addPreference(this)
        }
    }
}
