/*
 * Shows and edits the join-option meeting preferences: how audio and video start, which audio
 * connection is used, muting, self video, cross-launch and the move-meeting choice. The fragment
 * inflates its binding, finds the JoinOption tab in MobileSettingsViewModel and hands each section
 * to a setup method chosen by item type; it binds again whenever meetingJoinOptionSections emits.
 * Each setup method fills radio buttons or switches from view-model lists, tints them with a
 * CobrandingColorsHelper whose second argument comes from the Koin scope through getKoinScope
 * (hence the opt-in), and attaches listeners that write choices back to the view model. The
 * binding must be assigned in onCreateView before any setup runs. Three audio radios get their
 * listeners once in onViewCreated, while the call-me radio gets a new one on every bind.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.meeting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.AudioVideoJoinOptionType
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.CrossLaunchOptionType
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceTabType
import com.daltadex.scf.commonhead.models.MoveMeetingOption
import com.daltadex.scf.commonhead.models.MoveMeetingOptionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentJoinOptionPreferenceBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.navigateOrCatch

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

/**
 * Screen for the JoinOption preference tab; all of its state lives in the binding and in the
 * injected view model, and nothing is kept in fields beyond those two.
 */
class JoinOptionsPreferenceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every setup method and listener reads it, so calling any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentJoinOptionPreferenceBinding
    /**
     * Resolved lazily through Koin on first access, which happens in onCreateView; the observer,
     * the setup methods and every listener use this same instance.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    companion object {
        // Sent as the second navigation argument when opening call-me settings, so that screen can
        // tell it was reached from these preferences.
        const val ORIGIN_PREFERENCE_SETTINGS = "PreferenceSettings"
    }

    /**
     * Binds once synchronously from the view model's current tab list, so the view is filled
     * before any LiveData emission arrives; if no JoinOption tab exists, nothing is bound and the
     * layout's defaults stay.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJoinOptionPreferenceBinding.inflate(inflater, container, false)
        binding.apply {
            mobileSettingsViewModel.getMeetingPreferenceTabs().find {
                it.tabType == MeetingPreferenceTabType.JoinOption
            }?.let {
                setupSections(it.sections)
            }

            // With no attached context the drawable is null, which leaves the image empty.
            callMeSettingImage.setImageDrawable(context?.let { ImageUtils.getDrawable(it, R.drawable.ic_settings_regular) })
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs setupSections again for each emission, tied to the view lifecycle so it stops when
        // the view is destroyed; because listeners from earlier passes are still attached, values
        // assigned during a later pass can fire them.
        mobileSettingsViewModel.meetingJoinOptionSections.observe(viewLifecycleOwner) {
            setupSections(it)
        }

        binding.callMeSettingImage.setOnClickListener {
            // Besides a direct tap, the call-me radio calls performClick on this image when no
            // call-me number exists, so this is also the route to call-me settings from that
            // radio; an empty first argument and ORIGIN_PREFERENCE_SETTINGS are passed along.
            findNavController().navigateOrCatch(
                requireContext(),
                MeetingSettingsFragmentDirections.actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment("",
                    ORIGIN_PREFERENCE_SETTINGS)
            )
        }

        // Saves only on the checked transition; unchecking, including the clear done by the
        // call-me radio, writes nothing.
        binding.radioComputerAudio.setOnCheckedChangeListener { _, _ ->
            if (binding.radioComputerAudio.isChecked) {
                mobileSettingsViewModel.setAudioConnectionOptions(AudioConnectionType.UseComputerForAudio)
            }
        }

        binding.radioCallIn.setOnCheckedChangeListener { _, _ ->
            if (binding.radioCallIn.isChecked) {
                mobileSettingsViewModel.setAudioConnectionOptions(AudioConnectionType.CallIn)
            }
        }

        binding.radioNoAudio.setOnCheckedChangeListener { _, _ ->
            if (binding.radioNoAudio.isChecked) {
                mobileSettingsViewModel.setAudioConnectionOptions(AudioConnectionType.DontConnectAudio)
            }
        }
    }

    /**
     * Sections are handled in list order, and item types not listed here are skipped; the mute,
     * self-video and cross-launch setups ignore the section they are dispatched for and look up or
     * fetch their own data.
     */
    private fun setupSections(sections: List<MeetingPreferenceSection>) {
        sections.forEach { section ->
            when (section.itemType) {
                MeetingPreferenceItemType.AudioVideoJoinOptions -> setupAudioVideoJoinOption(section)
                MeetingPreferenceItemType.AudioConnection -> setupAudioConnectionOption(section)
                MeetingPreferenceItemType.MuteInternetOrPhoneAudio -> setupMuteInternetAudio()
                MeetingPreferenceItemType.SelfVideo -> setupSelfVideo()
                MeetingPreferenceItemType.CrossLaunch -> setupCrossLaunchOption()
                MeetingPreferenceItemType.MoveMeeting -> setupMoveMeetingSection(section)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Binds the two audio/video join radios from getAudioVideoJoinOptions and shows the policy
     * footer; the group listener is attached after isChecked is set, so on the first pass the
     * initial state is not written back.
     */
    private fun setupAudioVideoJoinOption(section: MeetingPreferenceSection) {
        TeamsLogger.info("Meetings", "[join_option] setupAudioVideoJoinOption, section visible: ${section.isVisible}")
        binding.meetingAudioVideoJoinOptions.visibility = if (section.isVisible) View.VISIBLE else View.GONE

        val audioVideoJoinOptions = mobileSettingsViewModel.getAudioVideoJoinOptions()
        // A missing option yields a null text and an unchecked button.
        val useLastOption = audioVideoJoinOptions.find { it.type == AudioVideoJoinOptionType.UseLastOption }
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            mobileSettingsViewModel
        )
        binding.useLastOption.text = useLastOption?.optionName
        binding.useLastOption.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.useLastOption.isChecked = useLastOption?.selected ?: false

        val defualtOption = audioVideoJoinOptions.find { it.type == AudioVideoJoinOptionType.UseDefaultOption }
        binding.useDefualtOption.text = defualtOption?.optionName
        binding.useDefualtOption.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.useDefualtOption.isChecked = defualtOption?.selected ?: false

        // Sends true only for the use-last radio; any other id, including the default radio, sends
        // false.
        binding.meetingAudioVideoJoinOptions.setOnCheckedChangeListener { _, checkedId ->
            mobileSettingsViewModel.setUseLastAudioVideoOption(
                checkedId == R.id.use_last_option
            )
        }
        // The footer is decided when this method runs, not when the radio changes; it is shown
        // only if the use-last option exists, is selected and the footer is non-blank, and
        // otherwise it is hidden.
        if (null != useLastOption && useLastOption.selected && section.footerText.isNotEmptyOrBlank()) {
            binding.videoDefaultOnPolicyText.visibility = View.VISIBLE
            binding.videoDefaultOnPolicyText.text = section.footerText
        } else {
            binding.videoDefaultOnPolicyText.visibility = View.GONE
        }
    }

    /**
     * Binds the four audio-connection radios from getAudioConnectionOptions, marking as checked
     * the one whose type equals the selected value, and decides how the call-me radio behaves from
     * the default call-me number.
     */
    private fun setupAudioConnectionOption(section: MeetingPreferenceSection) {
        TeamsLogger.info("Meetings", "[join_option] setupAudioConnectionOption, section visible: ${section.isVisible}")
        binding.audioConnectionSection.visibility = if (section.isVisible) View.VISIBLE else View.GONE

        val audioConnectionOptions = mobileSettingsViewModel.getAudioConnectionOptions()
        val defaultCallMePhoneNumber = mobileSettingsViewModel.defaultCallMePhoneNumber
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            mobileSettingsViewModel
        )

        // Both conditions are needed: when the section is hidden, the call-me radio falls back to
        // the plain label and the settings-shortcut behaviour even if a number is present.
        val hasValidCallMePhoneNumbers = section.isVisible && defaultCallMePhoneNumber.phoneNumber != ""

        val computerAudioOption = audioConnectionOptions.options.find { it.type == AudioConnectionType.UseComputerForAudio }
        val callMeOption = audioConnectionOptions.options.find { it.type == AudioConnectionType.CallMe }
        val callInOption = audioConnectionOptions.options.find { it.type == AudioConnectionType.CallIn }
        val dontConnectAudioOption = audioConnectionOptions.options.find { it.type == AudioConnectionType.DontConnectAudio }

        binding.radioComputerAudio.text = computerAudioOption?.name
        binding.radioComputerAudio.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.radioComputerAudio.isChecked = (audioConnectionOptions.selected == AudioConnectionType.UseComputerForAudio)

        // Screen readers hear the option label followed by its position in the group, taken from
        // resources.
        binding.radioComputerAudio.contentDescription = getString(R.string.LS_MeetingJoinOptionsTabAudioConnectionsUseComputerAudio) + getString(R.string.LS_FirstOfFour)

        if (hasValidCallMePhoneNumbers) {
            // The !! relies on the options list holding a CallMe entry whenever
            // hasValidCallMePhoneNumbers is true; if it did not, this line would throw
            // NullPointerException.
            val title = callMeOption!!.name
            // Spaced forms are used only for the content description below, so digits are
            // announced one by one; the visible text uses formattedNumber.
            val countryCode = defaultCallMePhoneNumber.formattedCountryCode.applySpacing()
            val phoneNumber = defaultCallMePhoneNumber.phoneNumber.applySpacing()
            val formattedNumber = defaultCallMePhoneNumber.formattedPhoneNumberWithCountryCode
            val stringBuilder = SpannableString("$title\n$formattedNumber")
            // The span starts at title.length, so it covers the newline and the number but not the
            // title; for example, with title "Call me" (7) and number "+1 555" (6), it runs from 7
            // to 14 and shrinks that part to 87.5% size.
            stringBuilder.setSpan(RelativeSizeSpan(0.875f), title.length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val themeColor = requireContext().getColor(R.color.theme_text_team_default_normal_ldt)
            // Same range as the size span, so only the number line takes the theme text colour.
            stringBuilder.setSpan(ForegroundColorSpan(themeColor), title.length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.radioCallMe.text = stringBuilder
            binding.radioCallMe.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
            // Announces the call-me label, country code, a space, the spaced number, the
            // second-of-four position and an available-action hint.
            binding.radioCallMe.contentDescription = getString(R.string.LS_CallMeAt) + countryCode + " " + phoneNumber + getString(R.string.LS_SecondOfFour) + getString(R.string.LS_ActionIsAvailable)
        } else {
            binding.radioCallMe.text = callMeOption?.name
            binding.radioCallMe.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
            binding.radioCallMe.contentDescription = getString(R.string.LS_MeetingJoinOptionsTabAudioConnectionsCallme) + getString(R.string.LS_SecondOfFour)
        }
        // Applied in both branches, so a stored CallMe selection shows as checked even without a
        // number.
        binding.radioCallMe.isChecked = (audioConnectionOptions.selected == AudioConnectionType.CallMe)

        binding.radioCallIn.text = callInOption?.name
        binding.radioCallIn.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.radioCallIn.isChecked = (audioConnectionOptions.selected == AudioConnectionType.CallIn)
        binding.radioCallIn.contentDescription = getString(R.string.LS_MeetingJoinOptionsTabAudioConnectionsCallin) + getString(R.string.LS_ThirdOfFour)

        binding.radioNoAudio.text = dontConnectAudioOption?.name
        binding.radioNoAudio.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.radioNoAudio.isChecked = (audioConnectionOptions.selected == AudioConnectionType.DontConnectAudio)

        binding.radioNoAudio.contentDescription = getString(R.string.LS_MeetingJoinOptionsTabAudioConnectionsDontConnectAudio) + getString(R.string.LS_FourthOfFour)

        if (!hasValidCallMePhoneNumbers) {
            // Without a call-me number, open the call-me settings instead of selecting the option
            binding.radioCallMe.setOnCheckedChangeListener { _, _ ->
                if (binding.radioCallMe.isChecked) {
                    // All four radios are cleared so none stays checked; the other three listeners
                    // save only on check, so clearing writes nothing to the view model.
                    binding.radioComputerAudio.isChecked = false
                    binding.radioCallMe.isChecked = false
                    binding.radioCallIn.isChecked = false
                    binding.radioNoAudio.isChecked = false
                    // Reuses the image's click listener from onViewCreated to navigate to call-me
                    // settings instead of duplicating the navigation call.
                    binding.callMeSettingImage.performClick()
                }
            }
        } else {
            // With a usable number, checking this radio saves CallMe just like the other three
            // radios, and this replaces the shortcut listener a previous bind may have set.
            binding.radioCallMe.setOnCheckedChangeListener { _, _ ->
                if (binding.radioCallMe.isChecked) {
                    mobileSettingsViewModel.setAudioConnectionOptions(AudioConnectionType.CallMe)
                }
            }
        }
        // The heading is announced with the second-of-four position.
        binding.audioConnectionTitle.contentDescription = getString(R.string.LS_MeetingInfoAudioConnection) + getString(R.string.LS_SecondOfFour)
    }

    /**
     * Binds the mute switch from the JoinOption tab that the view model returns at call time, not
     * from the list passed to setupSections; if no such section exists, nothing is bound and no
     * listeners are attached.
     */
    private fun setupMuteInternetAudio() {
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            mobileSettingsViewModel
        )
        val muteInternetAudioSection = mobileSettingsViewModel.getMeetingPreferenceTabs().find {
            it.tabType == MeetingPreferenceTabType.JoinOption
        }?.sections?.find { it.itemType == MeetingPreferenceItemType.MuteInternetOrPhoneAudio }

        muteInternetAudioSection?.let {
            TeamsLogger.info("Meetings", "[join_option] setupMuteInternetAudio, section visible: ${muteInternetAudioSection.isVisible}")
            binding.muteInternetAudioSection.visibility = if (muteInternetAudioSection.isVisible) View.VISIBLE else View.GONE
            binding.muteInternetAudioTitle.text = muteInternetAudioSection.title
            binding.muteInternetAudioDescription.text = muteInternetAudioSection.footerText
            binding.muteInternetAudioToggle.isChecked = muteInternetAudioSection.selected
            binding.muteInternetAudioToggle.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.muteInternetAudioToggle.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            binding.muteInternetAudioSection.contentDescription =
                getString(R.string.LS_MuteInternetAudio) + binding.muteInternetAudioDescription.text + if (binding.muteInternetAudioToggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)
            // The announcement is built in this order: label, switch word, on or off, enabled or
            // disabled, then the footer text; the listeners below rebuild it the same way after
            // each change.
            binding.muteInternetAudioSection.contentDescription =
                getString(R.string.LS_MuteInternetAudio) + getString(R.string.LS_Switch) + (if (binding.muteInternetAudioToggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)) + getString(if (binding.muteInternetAudioToggle.isEnabled) R.string.LS_SwitchEnabled else R.string.LS_SwitchDisabled) + binding.muteInternetAudioDescription.text
            binding.muteInternetAudioToggle.setOnCheckedChangeListener { _, isChecked ->
                binding.muteInternetAudioToggle.isChecked = isChecked
                binding.muteInternetAudioSection.contentDescription =
                    getString(R.string.LS_MuteInternetAudio) + getString(R.string.LS_Switch) + (if (binding.muteInternetAudioToggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)) + getString(if (binding.muteInternetAudioToggle.isEnabled) R.string.LS_SwitchEnabled else R.string.LS_SwitchDisabled) + binding.muteInternetAudioDescription.text
                // Saves the switch state on every change once this listener is attached, including
                // changes made in code by a later bind or by the row click below.
                mobileSettingsViewModel.saveBoolean(
                    BooleanSaveValue().apply {
                        saveType = BooleanSaveType.MuteAudio
                        value = isChecked
                    }
                )
            }
            binding.muteInternetAudioSection.setOnClickListener {
                // Tapping anywhere on the row flips the switch, so the whole section acts as the
                // control.
                binding.muteInternetAudioToggle.isChecked = !binding.muteInternetAudioToggle.isChecked
                binding.muteInternetAudioSection.contentDescription =
                    getString(R.string.LS_MuteInternetAudio) + getString(R.string.LS_Switch) + (if (binding.muteInternetAudioToggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)) + getString(if (binding.muteInternetAudioToggle.isEnabled) R.string.LS_SwitchEnabled else R.string.LS_SwitchDisabled) + binding.muteInternetAudioDescription.text
                mobileSettingsViewModel.saveBoolean(
                    BooleanSaveValue().apply {
                        saveType = BooleanSaveType.MuteAudio
                        value = binding.muteInternetAudioToggle.isChecked
                    }
                )
            }
        }
    }

    /**
     * Binds the self-video switch from a fresh lookup of the JoinOption tab, like the mute
     * section, and additionally takes its enabled state from the section.
     */
    private fun setupSelfVideo() {
        binding.selfVideoHeading.contentDescription = getString(R.string.video) + getString(R.string.LS_ThirdOfFour)
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            mobileSettingsViewModel
        )
        val selfVideoSection = mobileSettingsViewModel.getMeetingPreferenceTabs().find {
            it.tabType == MeetingPreferenceTabType.JoinOption
        }?.sections?.find { it.itemType == MeetingPreferenceItemType.SelfVideo }

        selfVideoSection?.let {
            TeamsLogger.info("Meetings", "[join_option] setupSelfVideo, section visible: ${selfVideoSection.isVisible}")
            binding.selfVideoSection.visibility = if (selfVideoSection.isVisible) View.VISIBLE else View.GONE
            binding.selfVideoTitle.text = selfVideoSection.title
            binding.selfVideoDescription.text = selfVideoSection.footerText
            binding.toggle.isChecked = selfVideoSection.selected
            // A disabled switch still shows the stored selection; only interaction is blocked.
            binding.toggle.isEnabled = selfVideoSection.enabled
            binding.toggle.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.toggle.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            binding.selfVideoAccessibility.contentDescription = getString(R.string.LS_SelfVideo) + getString(R.string.LS_Switch) +
                    (if (binding.toggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)) +
                    (if (binding.toggle.isEnabled) getString(R.string.LS_SwitchEnabled) else getString(R.string.LS_SwitchDisabled)) +
                    binding.selfVideoDescription.text
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                binding.toggle.isChecked = isChecked
                binding.selfVideoAccessibility.contentDescription = getString(R.string.LS_SelfVideo) + getString(R.string.LS_Switch) +
                        (if (binding.toggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)) +
                        (if (binding.toggle.isEnabled) getString(R.string.LS_SwitchEnabled) else getString(R.string.LS_SwitchDisabled)) +
                        binding.selfVideoDescription.text
                mobileSettingsViewModel.saveBoolean(
                    BooleanSaveValue().apply {
                        saveType = BooleanSaveType.SelfVideo
                        value = isChecked
                    }
                )
            }

            // Checked only when this method runs: if the section is disabled at that moment, the
            // row gets no click handler, and a handler set by an earlier enabled bind stays
            // attached.
            if (binding.toggle.isEnabled) {
                binding.selfVideoAccessibility.setOnClickListener {
                    binding.toggle.isChecked = !binding.toggle.isChecked
                    binding.selfVideoAccessibility.contentDescription = getString(R.string.LS_SelfVideo) + getString(R.string.LS_Switch) +
                            (if (binding.toggle.isChecked) getString(R.string.LS_SwitchOn) else getString(R.string.LS_SwitchOff)) +
                            (if (binding.toggle.isEnabled) getString(R.string.LS_SwitchEnabled) else getString(R.string.LS_SwitchDisabled)) +
                            binding.selfVideoDescription.text
                    mobileSettingsViewModel.saveBoolean(
                        BooleanSaveValue().apply {
                            saveType = BooleanSaveType.SelfVideo
                            value = binding.toggle.isChecked
                        }
                    )
                }
            }
        }
    }

    /**
     * Binds the choice between staying in this app and cross-launching from getCrossLaunchOptions
     * and stores that choice through setFeatureToggle.
     */
    private fun setupCrossLaunchOption() {
        // On the car system this check detects, the method returns before the section is made
        // visible, so it keeps the layout's visibility and gets no listeners.
        if (MercedesAutoUtils.isMercedesAuto()) {
            TeamsLogger.info(MercedesAutoUtils.loggingTag, "hide cross launch options in Mercedes car system")
            return
        }
        TeamsLogger.info("Meetings", "[join_option] setupCrossLaunchOption")
        binding.appForMeetingsTitle.contentDescription = getString(R.string.LS_AppForMeetings) + getString(R.string.LS_FourthOfFour)
        binding.crossLaunchSection.visibility = View.VISIBLE
        val options = mobileSettingsViewModel.getCrossLaunchOptions()
        // A missing option leaves its radio with null text and unchecked.
        val thisApp = options.find { it.type == CrossLaunchOptionType.ThisApp }
        val webexMeet = options.find { it.type == CrossLaunchOptionType.WebexMeet }

        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            mobileSettingsViewModel
        )
        binding.radioDoNotCrossLaunch.text = thisApp?.optionName
        binding.radioDoNotCrossLaunch.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.radioDoNotCrossLaunch.isChecked = thisApp?.selected ?: false
        binding.radioCrossLaunch.text = webexMeet?.optionName
        binding.radioCrossLaunch.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
        binding.radioCrossLaunch.isChecked = webexMeet?.selected ?: false

        // Stored as a feature toggle that is true only when the cross-launch radio is the checked
        // one.
        binding.crossLaunchJoinOptions.setOnCheckedChangeListener { _, checkedId ->
            mobileSettingsViewModel.setFeatureToggle("dev-mode-mobile-webex-cross-launch", checkedId == R.id.radioCrossLaunch)
        }
    }

    /**
     * Binds the section's text first, then the three option radios, then the group listener, so
     * the radio state set during binding is not saved on the first pass.
     */
    private fun setupMoveMeetingSection(section: MeetingPreferenceSection) {
        TeamsLogger.info("Meetings", "[join_option] setupMoveMeetingSection")
        updateMoveMeetingSection(section)
        updateMoveMeetingOptions(mobileSettingsViewModel.getMoveMeetingOptions())

        binding.moveMeetingOptions.setOnCheckedChangeListener { _, checkedId ->
            val selectedOptionType = when (checkedId) {
                // Maps each radio id to its option type; any other id, including the -1 a
                // RadioGroup reports when cleared, falls back to MoveMeetingOn.
                R.id.choose_everytime_option -> MoveMeetingOptionType.ChooseEveryTime
                R.id.move_meeting_on_option -> MoveMeetingOptionType.MoveMeetingOn
                R.id.move_meeting_off_option -> MoveMeetingOptionType.MoveMeetingOff
                else -> MoveMeetingOptionType.MoveMeetingOn
            }
            mobileSettingsViewModel.setMoveMeetingOption(selectedOptionType)
        }
    }

    /**
     * Only visibility, title and footer come from the section; the options come from the view
     * model separately.
     */
    private fun updateMoveMeetingSection(section: MeetingPreferenceSection) {
        binding.moveMeetingSection.visibility = if (section.isVisible) View.VISIBLE else View.GONE
        binding.moveMeetingTitle.text = section.title
        binding.moveMeetingDescription.text = section.footerText
    }

    /**
     * Each option updates the radio that matches its type, and other types are skipped; if the
     * list lacks a type, that radio keeps whatever state it had before.
     */
    private fun updateMoveMeetingOptions(options: List<MoveMeetingOption>) {
        options.forEach { option ->
            when (option.type) {
                MoveMeetingOptionType.MoveMeetingOn -> updateMoveMeetingOption(option, binding.moveMeetingOnOption)
                MoveMeetingOptionType.MoveMeetingOff -> updateMoveMeetingOption(option, binding.moveMeetingOffOption)
                MoveMeetingOptionType.ChooseEveryTime -> updateMoveMeetingOption(option, binding.chooseEverytimeOption)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Builds a new CobrandingColorsHelper for each option, so three options mean three helpers per
     * bind.
     */
    private fun updateMoveMeetingOption(option: MoveMeetingOption, view: RadioButton) {
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            mobileSettingsViewModel
        )
        view.text = option.name
        view.isChecked = option.isSelected
        view.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
    }

    // Puts a space after every character so screen readers read numbers digit by digit
    private fun String.applySpacing(): String {
        // Builds the result by appending each character and a space, so "123" becomes "1 2 3 "
        // with a trailing space, and an empty input returns an empty string.
        var spacedString = String()
        // map is used only to loop over the characters; the list it returns is discarded.
        this.map { spacedString += "$it " }
        return spacedString
    }
}
