/*
 * Shows the audio settings screen and keeps its three switches in step with stored settings:
 * answering calls from the speaker, background noise removal and music mode. onCreatePreferences
 * inflates the screen, reads starting states from the two settings view models and registers the
 * fragment as change listener, and onPreferenceChange writes each toggle back. Music mode and
 * noise removal are coupled: while music mode is on, noise removal is forced off and disabled, and
 * the shared previousState holds the value to restore afterwards. onCreateView hands one colors
 * helper to the switches, which relies on onCreatePreferences having already found them.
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
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class AudioSettingPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {
    /**
     * Resolved from the Koin scope on first use and then reused for the rest of the fragment's
     * life.
     */
    private val settingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<SettingsViewModel>() }
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_audio_settings)
        preferenceScreen!!.context.setTheme(R.style.AdvancedSettingsStyle)
        bnrModePreference = findPreference(getString(R.string.pref_key_audio_settings_bnr_mode))
        incomingCallPreference = findPreference(getString(R.string.pref_key_audio_settings_incoming_call))
        musicModePreference = findPreference(getString(R.string.pref_key_audio_settings_music_mode))

        // On ChromeOS or tablets the switch always shows on and the next line locks it; on a phone
        // it mirrors the stored setting, so a phone with the setting off shows off and stays
        // enabled.
        incomingCallPreference?.isChecked = OSUtils.isChromeOS() || OSUtils.isTabletDevice() || settingsViewModel.isAnswerCallFromSpeaker()
        incomingCallPreference?.isEnabled = !OSUtils.isChromeOS() && !OSUtils.isTabletDevice()
        findPreference<PreferenceCategory>(getString(R.string.pref_key_audio_settings_calls_and_meetings))?.isVisible = true

        bnrModePreference?.isVisible = true
        musicModePreference?.isVisible = mobileSettingsViewModel.isMusicModeToggleEnabled()
        // Noise removal is locked off only when music mode is both offered and switched on; if the
        // toggle is hidden, a stored music mode value does not lock it.
        if (mobileSettingsViewModel.isMusicModeToggleEnabled() && mobileSettingsViewModel.isMusicModeConfigEnabled()) {
            bnrModePreference?.isChecked = false
            bnrModePreference?.isEnabled = false
        } else {
            bnrModePreference?.isChecked = mobileSettingsViewModel.isBNRModeConfigEnabled()
            bnrModePreference?.isEnabled = true
        }
        musicModePreference?.isChecked = mobileSettingsViewModel.isMusicModeConfigEnabled()

        bnrModePreference?.onPreferenceChangeListener = this
        musicModePreference?.onPreferenceChangeListener = this
        incomingCallPreference?.onPreferenceChangeListener = this
        // Seeds the restore value from the stored config, not the switch, only while music mode
        // is off. While music mode is on the stored config holds the forced off, so the value kept
        // from before music mode was enabled is left in place.
        if (!mobileSettingsViewModel.isMusicModeConfigEnabled()) {
            previousState = mobileSettingsViewModel.isBNRModeConfigEnabled()
        }
    }

    /**
     * Returning true lets the switch keep its new value. Each branch casts newValue to Boolean,
     * and keys matching none of the branches are ignored.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val preferenceKey = preference.key
        when (preferenceKey) {
            getString(R.string.pref_key_audio_settings_incoming_call) -> {
                settingsViewModel.setAnswerCallFromSpeaker(newValue as Boolean)
            }
            getString(R.string.pref_key_audio_settings_bnr_mode) -> {
                mobileSettingsViewModel.removeBackgroundNoise(newValue as Boolean)
                // Remembered so that switching music mode off later restores this choice.
                previousState = newValue
            }
            getString(R.string.pref_key_audio_settings_music_mode) -> {
                // Switching music mode on stores noise removal as off but leaves previousState
                // untouched, so if noise removal was on before, turning music mode on and then off
                // brings it back on.
                if (newValue as Boolean) {
                    bnrModePreference?.isChecked = false
                    mobileSettingsViewModel.removeBackgroundNoise(false)
                    bnrModePreference?.isEnabled = false
                } else {
                    bnrModePreference?.isEnabled = true
                    bnrModePreference?.isChecked = previousState
                    mobileSettingsViewModel.removeBackgroundNoise(previousState)
                }
                mobileSettingsViewModel.enableMusicMode(newValue)
            }
        }
        return true
    }

    private var bnrModePreference: MultiLineSwitchPreference? = null
    private var incomingCallPreference: MultiLineSwitchPreference? = null
    private var musicModePreference: MultiLineSwitchPreference? = null
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The switches already exist here because PreferenceFragmentCompat runs
        // onCreatePreferences during onCreate, before the view is created.
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )

        bnrModePreference?.cobrandingColorsHelper = cobrandingColorsHelper
        incomingCallPreference?.cobrandingColorsHelper = cobrandingColorsHelper
        musicModePreference?.cobrandingColorsHelper = cobrandingColorsHelper

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Moves focus to the screen and announces its title to accessibility services each time it
        // resumes.
        view?.requestFocus()
        view?.announceForAccessibility(getString(R.string.audio_settings))
    }

    companion object {
        // Background noise removal state to restore when music mode is switched off
        var previousState = false
    }
}
