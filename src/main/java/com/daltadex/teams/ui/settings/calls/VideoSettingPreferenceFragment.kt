/*
 * Shows the video call settings screen and passes each switch change to the place that owns that
 * value. Creating preferences inflates the XML, hides the calls-and-meetings category when 720p
 * video is unsupported, and sets each switch from its stored state; the fragment listens to both
 * switches. onPreferenceChange writes the incoming-call choice to CallPreferencesViewModel, and
 * the 720p choice to CoreFramework and Settings. onCreateView then gives a shared cobranding
 * helper to whichever switches were found. On resume, the view takes focus and announces the
 * screen title for accessibility.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.annotation.KoinInternalApi

class VideoSettingPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    /**
     * Scoped to the host activity, so the incoming-call video state is shared with that activity's
     * other fragments.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

    private val settings: Settings by inject()

    private val coreFramework: CoreFramework by inject()

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private var sw720Preference: MultiLineSwitchPreference? = null
    private var incomingCallPreference: MultiLineSwitchPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_video_settings)
        val is720pVisible = getMobileSettingsViewModel().is720PVideoSupported()
        findPreference<PreferenceCategory>(
            getString(R.string.pref_key_video_settings_calls_and_meetings)
        )?.run {
            isVisible = is720pVisible
        }
        // The 720p switch is set up and listened to only when supported; otherwise its category is
        // hidden and the field stays null.
        if (is720pVisible) {
            sw720Preference = (
                findPreference<MultiLineSwitchPreference>(getString(R.string.pref_key_video_settings_sw_720p))
                    ?.apply {
                        isChecked = settings.isSW720PPreferred
                        onPreferenceChangeListener = this@VideoSettingPreferenceFragment
                    }
            )
        }
        incomingCallPreference =
            (findPreference<MultiLineSwitchPreference>(getString(R.string.pref_key_video_settings_incoming_call))?.apply {
                isChecked = callPreferencesViewModel.sendVideoState
            })
        incomingCallPreference?.onPreferenceChangeListener = this
    }

    /**
     * Keys are compared against resource strings, and unknown keys are ignored. Returning true for
     * every key lets the switch keep its new checked state.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        when (preference.key) {
            getString(R.string.pref_key_video_settings_incoming_call) -> {
                callPreferencesViewModel.sendVideoState = newValue as Boolean
            }
            getString(R.string.pref_key_video_settings_sw_720p) -> {
                // Applies the choice to the running engine and then saves it, so the switch starts
                // from it the next time the screen is created.
                coreFramework.enableSW720P(newValue as Boolean)
                settings.isSW720PPreferred = newValue
                TeamsLogger.debug("Settings", "video setting sw720p enabled: $newValue")
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // PreferenceFragmentCompat calls onCreatePreferences during onCreate, before this method,
        // so both switch fields are already set or null here.
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        sw720Preference?.cobrandingColorsHelper = cobrandingColorsHelper
        incomingCallPreference?.cobrandingColorsHelper = cobrandingColorsHelper
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        view?.requestFocus()
        view?.announceForAccessibility(getString(R.string.video_settings))
    }
}
