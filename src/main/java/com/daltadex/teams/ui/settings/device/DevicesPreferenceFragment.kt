/*
 * Builds the device settings screen with switches for proximity pairing, proximity auto-connect
 * and NFC. Preferences are loaded and wired in onCreatePreferences, and the colors helper is
 * handed to them in onCreateView. On each resume the switches are re-enabled or disabled based on
 * music playback, microphone permission and whether the selected device is in use. Proximity
 * changes go through toggleAutoDetectOn and toggleAutoDetectOff, which update the pairing view
 * model. The microphone permission is requested through the host activity, and the answer comes
 * back in handlePermissionResult.
 */
package com.daltadex.teams.ui.settings.device

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.calls.MultiLineSwitchPreference
import com.daltadex.teams.util.ResUtils
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DevicesPreferenceFragment : PreferenceFragmentCompat() {

    /**
     * Null when the XML has no matching key or the preference is not a MultiLineSwitchPreference,
     * so every use goes through a safe call.
     */
    private var enableProximityPreference: MultiLineSwitchPreference? = null
    /**
     * Assigned in onCreatePreferences, which runs during fragment creation and so before onResume
     * reads it.
     */
    private lateinit var audioManager: AudioManager

    // Listeners
    private var permissionHandler: ActivityPermissionHandler? = null

    private val settingsViewModel: SettingsViewModel by inject()
    /**
     * Scoped to the activity, so this fragment shares pairing state with the activity's other
     * screens.
     */
    private val pairingViewModel: PairingViewModel by activityViewModel()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()
    private var enableNFCPreference: MultiLineSwitchPreference? = null
    private var proximityAutoConnectPreference: MultiLineSwitchPreference? = null
    private var cobrandingColorsHelper: CobrandingColorsHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host does not implement ActivityPermissionHandler, in which case
        // toggleAutoDetectOn's permission request does nothing.
        permissionHandler = context as? ActivityPermissionHandler
        // Created here so it already exists when onCreateView passes it to the switches.
        cobrandingColorsHelper =
            CobrandingColorsHelper(
                requireContext(),
                get(),
                get()
            )
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment does not keep a reference to a detached activity.
        permissionHandler = null
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_devices)
        preferenceScreen.context.setTheme(R.style.AdvancedSettingsStyle)

        audioManager = preferenceScreen.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        enableProximityPreference =
            findPreference("PREFERENCES_ENABLE_PROXIMITY")
        proximityAutoConnectPreference =
            findPreference("PREFERENCES_PROXIMITY_AUTOCONNECT")
        val nfcEnabledPreference: Preference? =
            findPreference("PREFERENCES_NFC_ENABLED")
        enableNFCPreference = nfcEnabledPreference as? MultiLineSwitchPreference

        // When the NFC feature is off, the NFC switch is removed from the screen entirely rather
        // than being disabled.
        if (!pairingViewModel.inNFCFeatureEnabled() && nfcEnabledPreference != null) {
            this.preferenceScreen.removePreference(nfcEnabledPreference)
        }

        enableProximityPreference?.isChecked = pairingViewModel.isProximityEnabled()
        proximityAutoConnectPreference?.isVisible = pairingViewModel.isProximityEnabled()
        // The setting is written first, then the old checked state is compared with newValue. For
        // example, the switch is off and the user taps it: newValue is true and isChecked is
        // false, so toggleAutoDetectOn runs. Returning true lets the switch keep the new value.
        enableProximityPreference?.setOnPreferenceChangeListener { _, newValue ->
            get<Settings>().isProximityEnabled = newValue as Boolean
            // The switch still holds its previous state while the listener runs
            if (enableProximityPreference?.isChecked != newValue) {
                if (newValue) toggleAutoDetectOn() else toggleAutoDetectOff()
            }
            true
        }

        // Auto-connect is stored in both the pairing view model and Settings.
        proximityAutoConnectPreference?.setOnPreferenceChangeListener { _, newValue ->
            pairingViewModel.setProximityAutoConnect(newValue as Boolean)
            get<Settings>().isProximityAutoConnect = newValue
            true
        }

        nfcEnabledPreference?.setOnPreferenceChangeListener { _, newValue ->
            get<Settings>().isNFCEnabled = newValue as Boolean
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The preference fields are already set here, because onCreatePreferences runs before
        // onCreateView.
        enableProximityPreference?.cobrandingColorsHelper = cobrandingColorsHelper
        proximityAutoConnectPreference?.cobrandingColorsHelper = cobrandingColorsHelper
        enableNFCPreference?.cobrandingColorsHelper = cobrandingColorsHelper
        return view
    }

    override fun onResume() {
        super.onResume()

        // While music is playing, both switches are greyed out but keep their checked state.
        when {
            audioManager.isMusicActive -> {
                enableProximityPreference?.isEnabled = false
                proximityAutoConnectPreference?.isEnabled = false
            }
            else -> {
                enableProximityPreference?.isEnabled = true
                // A checked switch with the microphone permission restarts pairing. A checked
                // switch without the permission is turned off and pairing stops. An unchecked
                // switch stays unchecked.
                if (enableProximityPreference?.isChecked == true &&
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
                ) {
                    toggleAutoDetectOn()
                } else if (enableProximityPreference?.isChecked == true) {
                    toggleAutoDetectOff()
                } else {
                    enableProximityPreference?.isChecked = false
                }
            }
        }

        // Runs after the when block, so a device that is in use disables both switches even if
        // they were just enabled.
        if (pairingViewModel.isSelectedDeviceInUse()) {
            enableProximityPreference?.isEnabled = false
            proximityAutoConnectPreference?.isEnabled = false
        }

        // Auto-connect can only be changed while proximity is checked.
        if (enableProximityPreference?.isChecked == false) {
            proximityAutoConnectPreference?.isEnabled = false
        }
    }

    /**
     * Shows the auto-connect switch, then either starts pairing or first asks for the microphone
     * permission.
     */
    private fun toggleAutoDetectOn() {
        proximityAutoConnectPreference?.isEnabled = true
        proximityAutoConnectPreference?.isVisible = true
        pairingViewModel.setProximityEnabled(true)

        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.RECORD_AUDIO
            ) { requestCode, _ -> handlePermissionResult(requestCode) }
        } else {
            pairingViewModel.startProximityPairing()
        }
        // Pushes the current auto-connect switch state, and the !! means the auto-connect
        // preference must exist here.
        pairingViewModel.setProximityAutoConnect(proximityAutoConnectPreference?.isChecked!!)
    }

    /**
     * Setting isChecked in code does not call the change listener, so there is no loop back into
     * this method.
     */
    private fun toggleAutoDetectOff() {
        enableProximityPreference?.isChecked = false
        settingsViewModel.setProximityEnabled(false)
        proximityAutoConnectPreference?.isEnabled = false
        proximityAutoConnectPreference?.isVisible = false
        pairingViewModel.setProximityEnabled(false)
        pairingViewModel.setProximityAutoConnect(false)
        pairingViewModel.stopProximityPairing()
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            // The permission is checked again instead of relying on the callback's result. If it
            // was denied, proximity is turned off and a dialog explains why. If it was granted,
            // proximity is enabled and pairing starts.
            PermissionRequest.RECORD_AUDIO -> if (!permissionsHelperV2.hasAllPermissions(requestCode)) {
                TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                toggleAutoDetectOff()
                (activity as? BaseActivity)?.showPermissionDeniedDialog(
                    ResUtils.resToString(R.string.device_settings_permissions_description_micro_speaker_denied)
                )
            } else {
                TeamsLogger.info("PermissionsTAG", "Microphone permission granted")
                settingsViewModel.setProximityEnabled(true)
                pairingViewModel.startProximityPairing()
            }
            else -> {
            }
        }
    }
}
