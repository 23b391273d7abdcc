/*
 * Builds the audio settings screen from an XML resource, adding an answer-by-speaker switch backed
 * by SettingsViewModel and, in code, a last row that navigates to smart audio settings.
 * PreferenceFragmentCompat calls onCreatePreferences from onCreate, before onCreateView. So the
 * switch already exists when onCreateView builds a second CobrandingColorsHelper and hands it to
 * the switch. The smart audio row keeps the first helper, which it captured when it was created.
 * Switch changes go straight into settingsViewModel.isAnswerCallFromSpeaker.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.widget.TextButtonPreference
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class NewAudioSettingPreferenceFragment: PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {

	/**
	 * Resolved from the fragment's Koin scope on first use, under a lock.
	 */
	private val settingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		getKoinScope().get<SettingsViewModel>()
	}
	private var answerBySpeakerPreference: SwitchPreferenceAccessibility? = null
	private var cobrandingColorsHelper: CobrandingColorsHelper? = null
	/**
	 * The lazy block runs on the first touch of gotoSmartAudio, after cobrandingColorsHelper is
	 * assigned. Touching it any earlier would pass a null helper.
	 */
	private val gotoSmartAudio: TextButtonPreference by lazy {	TextButtonPreference(preferenceScreen.context, cobrandingColorsHelper) }

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

		addPreferencesFromResource(R.xml.preference_audio_settings_with_bnr_enable)

		answerBySpeakerPreference = findPreference(getString(R.string.pref_key_audio_settings_incoming_call))
		answerBySpeakerPreference?.onPreferenceChangeListener = this
		// On ChromeOS or a tablet the switch is forced on and then disabled, whatever is stored.
		// On a phone with a stored false it shows unchecked and stays enabled.
		answerBySpeakerPreference?.setChecked(OSUtils.isChromeOS() || OSUtils.isTabletDevice() || settingsViewModel.isAnswerCallFromSpeaker)
		answerBySpeakerPreference?.isEnabled = !(OSUtils.isChromeOS() || OSUtils.isTabletDevice())

		cobrandingColorsHelper = CobrandingColorsHelper(
			requireContext(),
			getKoinScope().get<CobrandingViewModel>(),
			getKoinScope().get<MobileSettingsViewModel>()
		)
		gotoSmartAudio.title = getString(R.string.LS_SmartAudioSettingName)
		gotoSmartAudio.layoutResource = R.layout.preference_item
		// Returning true marks the click as handled after navigating.
		gotoSmartAudio.onPreferenceClickListener = Preference.OnPreferenceClickListener {
			findNavController().navigate(R.id.action_callsSettingsFragment_to_smartAudioSettingsFragment)
			return@OnPreferenceClickListener true
		}
		// Added after the XML items, so it appears as the last row.
		preferenceScreen.addPreference(gotoSmartAudio)
	}

	/**
	 * Only the incoming-call key is acted on, and newValue must be a Boolean, as a switch sends.
	 * Returning true for every key accepts the change, so the preference also stores the new
	 * value.
	 */
	override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
		when (preference.key) {
			getString(R.string.pref_key_audio_settings_incoming_call) -> {
				answerBySpeakerPreference?.setChecked(newValue as Boolean)
				settingsViewModel.isAnswerCallFromSpeaker = newValue as Boolean
			}
		}
		return true
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val context = requireContext()
		// This replaces the helper made in onCreatePreferences and is given to the switch so that
		// its next bind uses these colors.
		cobrandingColorsHelper = CobrandingColorsHelper(
			context,
			getKoinScope().get<CobrandingViewModel>(),
			getKoinScope().get<MobileSettingsViewModel>()
		).apply {
			answerBySpeakerPreference?.cobrandingColorsHelper = this
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	override fun onResume() {
		super.onResume()
		// Each resume moves focus to the screen and announces its title to accessibility services.
		view?.requestFocus()
		view?.announceForAccessibility(getString(R.string.audio_settings))
}}
