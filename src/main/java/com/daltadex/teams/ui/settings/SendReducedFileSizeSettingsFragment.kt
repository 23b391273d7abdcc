/*
 * Shows three checkbox preferences for reduced-file-size sending (never, ask, always) and makes
 * them behave as a single-choice group. When the preferences are created, the XML screen is
 * loaded, all three boxes are cleared and wired to one click listener, and the box matching the
 * stored option is checked. A click checks only the clicked box and writes the matching
 * SendReducedFileSizeOptions value to MobileSettingsViewModel. onCreateView then gives each box a
 * CobrandingColorsHelper before the base view is built.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.ui.base.TeamsPreferenceFragmentCompatWithToolbar
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.WebexCheckBoxPreference
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class SendReducedFileSizeSettingsFragment : TeamsPreferenceFragmentCompatWithToolbar() {

    override val titleStrResId: Int = R.string.LS_MobileCompressFiles

    /**
     * Resolved from the Koin scope on first use and reused by the listener, the summary and
     * initSelection.
     */
    private val mobileSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MobileSettingsViewModel>()
    }

    /**
     * Filled by findPreference on first access, so it must first be read after
     * addPreferencesFromResource; a read before that would store three nulls for good.
     */
    private val sendReducedFileSizePreferences: Array<WebexCheckBoxPreference?> by lazy {
        initPreferences()
    }
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_send_reduced_file_size)
        preferenceScreen.context.setTheme(R.style.AdvancedSettingsStyle)

        // Keeps only the clicked option checked and stores it as the compression choice
        val preferenceClickListener = Preference.OnPreferenceClickListener { clickedPreference ->
            sendReducedFileSizePreferences.forEach { preferenceItem ->
                if (clickedPreference.key == preferenceItem?.key) {
                    (preferenceItem as CheckBoxPreference).isChecked = true
                    // Keys are matched against string resources; a key outside the three cases
                    // checks the box but stores nothing.
                    when (clickedPreference.key) {
                        getString(R.string.pref_key_send_reduced_file_size_never) -> {
                            mobileSettingsViewModel.setShouldAskCompressionOption(SendReducedFileSizeOptions.NEVER)
                        }
                        getString(R.string.pref_key_send_reduced_file_size_ask) -> {
                            mobileSettingsViewModel.setShouldAskCompressionOption(SendReducedFileSizeOptions.ASK)
                        }
                        getString(R.string.pref_key_send_reduced_file_size_always) -> {
                            mobileSettingsViewModel.setShouldAskCompressionOption(SendReducedFileSizeOptions.ALWAYS)
                        }
                    }
                } else {
                    (preferenceItem as CheckBoxPreference).isChecked = false
                }
            }
            // Returning true marks the click as handled by this listener.
            true
        }

        // Clearing every box first means only the box initSelection sets ends up checked, whatever
        // the XML defaults are.
        sendReducedFileSizePreferences.forEach { preferenceItem ->
            preferenceItem?.run {
                isChecked = false
                onPreferenceClickListener = preferenceClickListener
                if (key == getString(R.string.pref_key_send_reduced_file_size_always)) {
                    // The always option's summary shows the current compression level's short
                    // name, which is read once here and not refreshed on later clicks.
                    summary = getString(mobileSettingsViewModel.compressionLevel.shortName)
                    setViewId(R.id.always)
                }
            }
        }
        // Must run after the clearing loop, or the stored choice would be unchecked again.
        initSelection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mContext = requireContext()
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        cobrandingColorsHelper = CobrandingColorsHelper(mContext, cobrandingViewModel, mobileSettingsViewModel)
        // Null entries, meaning keys missing from the XML, are skipped, so they get no colors
        // helper.
        sendReducedFileSizePreferences.forEach {
            if (it != null) {
                it.cobrandingColorsHelper = cobrandingColorsHelper
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Array order is never, ask, always, and each entry is null if its key is not on the screen.
     */
    private fun initPreferences() = arrayOf<WebexCheckBoxPreference?>(
            findPreference(getString(R.string.pref_key_send_reduced_file_size_never)),
            findPreference(getString(R.string.pref_key_send_reduced_file_size_ask)),
            findPreference(getString(R.string.pref_key_send_reduced_file_size_always)))

    private fun initSelection() {
        // The when covers every enum value, and a missing preference leaves all boxes unchecked.
        val selectedPreference = when (mobileSettingsViewModel.shouldAskCompressionOption.askCompressionOption) {
            SendReducedFileSizeOptions.NEVER -> findPreference<CheckBoxPreference>(getString(R.string.pref_key_send_reduced_file_size_never))
            SendReducedFileSizeOptions.ASK -> findPreference<CheckBoxPreference>(getString(R.string.pref_key_send_reduced_file_size_ask))
            SendReducedFileSizeOptions.ALWAYS -> findPreference<CheckBoxPreference>(getString(R.string.pref_key_send_reduced_file_size_always))
        }
        selectedPreference?.isChecked = true
    }

}
