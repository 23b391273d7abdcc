/*
 * Shows single number reach settings as one switch per phone number, in one of two modes picked by
 * the isUCM navigation argument. onCreateView reads that argument and builds the cobranding
 * helper, and onViewCreated then runs the setup for the chosen mode. Each setup asks the view
 * model to refresh, then observes a list stream that rebuilds the switches and a status stream
 * that locks the screen and shows progress while a request runs. A switch change only forwards the
 * request to the view model, and the switch's shown state changes only when the view model pushes
 * new data back. The shared key list lets each new emission remove the switches that the previous
 * one added.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.preference.Preference
import com.daltadex.scf.commonhead.models.SingleNumberReach
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.calls.MultiLineSwitchPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class CallSNRSettingFragment : BaseCallingSettingFragment() {

    /**
     * Keys (the phone numbers) of every switch added so far, so that the next emission can remove
     * them before adding fresh ones.
     */
    private val snrNumberArrayList: ArrayList<String> = ArrayList()
    /**
     * Defaults to true, so the UCM path runs when no arguments are passed.
     */
    private var isUCM: Boolean = true
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With null arguments this is skipped and isUCM keeps its default.
        arguments?.let { isUCM = CallSNRSettingFragmentArgs.fromBundle(it).isUCM }
        val context = requireContext()
        // Both view models come from the Koin scope, which is why the file opts into the internal
        // Koin API.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        // Built before the view exists because every switch created later copies this helper.
        cobrandingColorsHelper = CobrandingColorsHelper(
            context,
            cobrandingViewModel,
            mobileSettingsViewModel
        )
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base view fields used by the setup methods are ready.
        if (isUCM) {
            setupUcmSNR()
        } else {
            setupBwcSNR()
        }
    }

    private fun setupUcmSNR() {
        // The refresh is started before the observers are registered, and LiveData still delivers
        // the latest value once the view lifecycle starts.
        callPreferencesViewModel.refreshSingleNumberReachData()

        callingSettingTitle.setText(R.string.call_settings_single_number_reach)
        editButton.visibility = View.GONE

        callPreferencesViewModel.ucmSNRNumbersLiveData.observe(
            viewLifecycleOwner,
            Observer { snrNumbersList ->
                if (snrNumbersList.isNotEmpty()) {
                    // An empty list skips this whole block, so the switches from the last
                    // non-empty list stay on screen.
                    snrNumberArrayList.forEach {
                        preferenceScreen.removePreferenceRecursively(it)
                    }
                    snrNumbersList.forEach { ucmSNRNumber ->
                        MultiLineSwitchPreference(preferenceScreen.context).apply {
                            title = ucmSNRNumber.number
                            isChecked = ucmSNRNumber.enabled
                            key = ucmSNRNumber.number
                            // A fixed order of 0 puts each switch ahead of any preference with a
                            // higher order.
                            order = 0
                            this.cobrandingColorsHelper = this@CallSNRSettingFragment.cobrandingColorsHelper

                            // Returning false stops the preference library from applying the new
                            // value, so the switch keeps its old state until the update event
                            // below sets it.
                            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                                if (newValue is Boolean) {
                                    TeamsLogger.debug("Settings", "click switch preference, set UCM SNR number")
                                    // The title was set to the number, so it identifies the number
                                    // to change.
                                    callPreferencesViewModel.setSNRNumber(preference!!.title.toString(), newValue as Boolean)
                                }
                                false
                            }
                            snrNumberArrayList.add(ucmSNRNumber.number)
                            preferenceScreen.addPreference(this)
                        }
                    }
                }
            })

        // Changes one switch in place; if no preference has that number as its key, findPreference
        // gives null and nothing happens.
        callPreferencesViewModel.ucmSNRNumberUpdateEvent.observe(
            viewLifecycleOwner,
            Observer { updatedUCMSNRNumber ->
                (preferenceScreen.findPreference(updatedUCMSNRNumber.number) as MultiLineSwitchPreference?)?.apply {
                    title = updatedUCMSNRNumber.number
                    key = updatedUCMSNRNumber.number
                    isChecked = updatedUCMSNRNumber.enabled
                }
            })

        callPreferencesViewModel.ucmSNRStatusLiveData.observe(
            viewLifecycleOwner,
            Observer { status: SingleNumberReachStatus? ->
                TeamsLogger.info("Settings", "SNR status: $status")
                // None and Success both unlock the screen, InProgress disables every preference so
                // no second toggle can start mid-request, and a null status falls through to the
                // warning branch.
                when (status) {
                    SingleNumberReachStatus.None -> {
                        preferenceScreen.isEnabled = true
                        callingSettingProgress.visibility = View.GONE
                    }
                    SingleNumberReachStatus.InProgress -> {
                        // Show progress bar.
                        preferenceScreen.isEnabled = false
                        callingSettingProgress.visibility = View.VISIBLE
                    }
                    SingleNumberReachStatus.Success -> {
                        // Hide Progress Bar
                        preferenceScreen.isEnabled = true
                        callingSettingProgress.visibility = View.GONE
                    }
                    SingleNumberReachStatus.Fail -> {
                        preferenceScreen.isEnabled = true
                        callingSettingProgress.visibility = View.GONE
                        // The dialog is shown only after the screen is re-enabled and the progress
                        // bar is hidden.
                        showSNRFailedDialog()
                    }
                    else -> {
                        TeamsLogger.warn("Settings", "Should never be here")
                    }
                }
            })
        // Added once per setup, not in the observers, so list emissions never duplicate these
        // rows.
        preferenceScreen.addPreference(createDividerItem())
        preferenceScreen.addPreference(createSNRDescription())
    }

    private fun showSNRFailedDialog() {
        // The message depends on the mode, while the title reuses whatever heading the active
        // setup wrote into callingSettingTitle.
        val message = if (isUCM) {
            getString(R.string.call_settings_single_number_reach_failed_message)
        } else {
            getString(R.string.call_settings_manage_my_number_failed_message)
        }
        val context = requireContext()
        WebexAlertDialog.Builder(context)
            .setTitle(callingSettingTitle.text)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun createDividerItem(): Preference {
        // Holds no value and has no listener; only its layout draws the divider.
        return Preference(preferenceScreen.context).apply {
            layoutResource = R.layout.calling_setting_divider
        }
    }

    private fun createSNRDescription(): Preference {
        return Preference(preferenceScreen.context).apply {
            if (isUCM) {
                layoutResource = R.layout.calling_setting_description
            } else {
                layoutResource = R.layout.manage_numbers_setting_description
            }
            // Disabled so the description row does not react to clicks.
            isEnabled = false
        }
    }

    /**
     * Same structure as the UCM path, but each switch stands for a location with a description
     * summary, and there is no separate per-number update event.
     */
    private fun setupBwcSNR() {
        callPreferencesViewModel.refreshSingleNumberReachData()
        callingSettingTitle.setText(R.string.call_settings_single_number_reach_title)
        editButton.visibility = View.GONE

        callPreferencesViewModel.bwcSNRLiveData.observe(
            viewLifecycleOwner,
            Observer { snrInfo: SingleNumberReach ->
                val locations = snrInfo.locations
                if (locations.isNotEmpty()) {
                    snrNumberArrayList.forEach {
                        preferenceScreen.removePreferenceRecursively(it)
                    }
                    locations.forEach { location ->
                        MultiLineSwitchPreference(preferenceScreen.context).apply {
                            title = location.number
                            summary = location.locationDescription
                            // Shows the location's active flag as the switch state.
                            isChecked = location.active
                            key = location.number
                            order = 0
                            this.cobrandingColorsHelper = this@CallSNRSettingFragment.cobrandingColorsHelper

                            onPreferenceChangeListener =
                                Preference.OnPreferenceChangeListener { preference, newValue ->
                                    if (newValue is Boolean) {
                                        TeamsLogger.debug(
                                            "Settings",
                                            "click switch preference, set BWC SNR location"
                                        )
                                        // The location object from the last emission is changed
                                        // before it is sent, so the request carries the new active
                                        // state even though the switch itself is left as it was.
                                        location.active = newValue
                                        // The title holds the location's number, which goes to the
                                        // view model with the changed location.
                                        val number: String = preference!!.title.toString()
                                        callPreferencesViewModel.updateSingleNumberReachLocation(
                                            number,
                                            location
                                        )
                                    }
                                    // As in the UCM path, false leaves the switch unchanged, and
                                    // it only changes when bwcSNRLiveData emits again.
                                    false
                                }
                            snrNumberArrayList.add(location.number)
                            preferenceScreen.addPreference(this)
                        }
                    }
                }
            })

        callPreferencesViewModel.bwcSNRStatusLiveData.observe(viewLifecycleOwner,
            Observer { status: SingleNumberReachStatus? ->
                TeamsLogger.info("Settings", "BWC SNR status: $status")
                // Same mapping as the UCM status observer, but driven by the BWC status stream,
                // and Fail shows the manage-my-number message because isUCM is false here.
                when (status) {
                    SingleNumberReachStatus.None -> {
                        preferenceScreen.isEnabled = true
                        callingSettingProgress.visibility = View.GONE
                    }
                    SingleNumberReachStatus.InProgress -> {
                        // Show progress bar.
                        preferenceScreen.isEnabled = false
                        callingSettingProgress.visibility = View.VISIBLE
                    }
                    SingleNumberReachStatus.Success -> {
                        // Hide Progress Bar
                        preferenceScreen.isEnabled = true
                        callingSettingProgress.visibility = View.GONE
                    }
                    SingleNumberReachStatus.Fail -> {
                        preferenceScreen.isEnabled = true
                        callingSettingProgress.visibility = View.GONE
                        showSNRFailedDialog()
                    }
                    else -> {
                        TeamsLogger.warn("Settings", "Should never be here")
                    }
                }
            })
        preferenceScreen.addPreference(createDividerItem())
        preferenceScreen.addPreference(createSNRDescription())
    }
}
