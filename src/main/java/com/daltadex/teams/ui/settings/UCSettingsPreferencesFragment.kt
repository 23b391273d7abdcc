/*
 * Builds the settings screen from an XML resource and wires one switch that starts or stops the
 * UCM foreground service. Turning the switch on opens a confirmation dialog: only OK starts the
 * service, while Cancel or dismissing the dialog sets the switch back to off. The switch's
 * visibility is set when the preferences are created and again each time the view model's voice
 * push capability data changes.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.getMobileSettingsViewModel

class UCSettingsPreferencesFragment : PreferenceFragmentCompat() {

    /**
     * Stays null if the XML has no preference with this key; every use goes through a safe call,
     * so the screen then just lacks the toggle.
     */
    private var enableUcForegroundPreference: SwitchPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_uc_settings)
        preferenceScreen.context.setTheme(R.style.AdvancedSettingsStyle)

        enableUcForegroundPreference =
            findPreference<SwitchPreference>("PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED")

        // Visibility is set before the listener is attached, so the switch is already shown or
        // hidden before any change can be handled.
        updateUcForegroundPreference()
        // Every branch returns true, so the switch shows as on while the dialog is still open. The
        // dialog's Cancel and dismiss handlers undo that by setting isChecked back to false.
        enableUcForegroundPreference?.setOnPreferenceChangeListener { _, isEnabled ->
            if (isEnabled is Boolean) {
                if (isEnabled) {
                    WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.settings_uc_foreground_alert_title)
                        .setMessage(R.string.settings_uc_foreground_alert_message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            UcmForegroundService.startUcmForegroundService(TeamsApplication.applicationContext())
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            enableUcForegroundPreference?.isChecked = false
                        }.setOnCancelListener {
                            enableUcForegroundPreference?.isChecked = false
                        }
                        .show()
                } else {
                    // Turning the switch off stops the service right away, with no dialog.
                    UcmForegroundService.stopUcmForegroundService(requireActivity())
                }
            }
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        getMobileSettingsViewModel().voicePushCapabilityData.observe(viewLifecycleOwner) {
            updateUcForegroundPreference()
        }
    }

    // The foreground service toggle is only shown when neither BroadWorks calling nor UCM push is enabled
    private fun updateUcForegroundPreference() {
        val isUCMPushEnabled = getMobileSettingsViewModel().isAndroidUCMPushEnabled()
        TeamsLogger.debug("PhoneServicePreference", "isUCMPushEnabled = $isUCMPushEnabled")
        enableUcForegroundPreference?.isVisible =
            !getMobileSettingsViewModel().isBroadWorksCallingEnabled() && !isUCMPushEnabled
    }
}
