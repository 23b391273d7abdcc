/*
 * Lets the user choose the number a meeting calls back: a region plus a typed number, a saved or
 * recent row, or an internal extension. Every input changes the single defaultPhoneNumber object;
 * defaultPhoneNumberChanged reformats it into the _phoneNumber and _countryCode LiveData the
 * Compose field observes, and enableSaveButton re-validates it. Save persists through
 * MobileSettingsViewModel when there is no call id, returns the number as the SAVED_NUMBER
 * fragment result when there is one, or, with the in-call origin, dials out via
 * PSTNCallMeViewModel. onCreateView must load arguments, adapters and sections before the setup
 * steps in onViewCreated read them.
 */
package com.daltadex.teams.ui.settings.meeting

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeItemType
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeSection
import com.daltadex.scf.commonhead.models.PSTNCountryInfo
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentCallMeSettingsBinding
import com.daltadex.teams.databinding.ListItemPhoneNumberBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.RegionCodesFragment
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

const val MAX_NUM_OF_SAVED_ITEMS = 5
const val MAX_NUM_OF_RECENT_ITEMS = 5

class CallMeSettingsFragment : BaseFragment() {
    /**
     * Inflated in onCreateView; every setup method and the list holders reach views through it, so
     * none of them may run before inflation.
     */
    private lateinit var binding: FragmentCallMeSettingsBinding
    /**
     * Both adapters are built in setupListAdapter during onCreateView, before onViewCreated
     * submits any list to them.
     */
    lateinit var recentPhoneNumbersAdapter: PhoneNumbersListAdapter
    lateinit var savedPhoneNumbersAdapter: PhoneNumbersListAdapter

    /**
     * Resolved lazily through Koin on first access; public because the SetupInput helper classes
     * call its validation and formatting.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    // Only used when the screen is opened in call
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()

    /**
     * Working copy of the number being edited. This class and the SetupInput helpers change it in
     * place, which is why it is public. Only getSavedDefaultPhoneNumber swaps in a new object, and
     * only while both the number and the country code are empty.
     */
    var defaultPhoneNumber: CallMePhoneNumber = CallMePhoneNumber()
    /**
     * True until setupRecentPhoneNumbers finds entries, and set true again by clearAllRecents; if
     * still true at save time with no call id, saveAllSettings clears the stored recents.
     */
    private var recentPhoneNumbersIsEmpty = true
    /**
     * Current selection per list; a blank MeetingPhoneNumber means nothing is selected, and bind
     * hides the checkmark on rows whose formatted code or number differs from it.
     */
    private var selectedItemOfSavedList = MeetingPhoneNumber()
    private var selectedItemOfRecentsList = MeetingPhoneNumber()

    /**
     * Phone field contents observed by the Compose input; public so the SetupInput helpers can
     * replace the text and the caret.
     */
    val _phoneNumber = MutableLiveData<TextFieldValue>()
    /**
     * Prefix shown before the phone field; set to an empty value whenever internal-extension mode
     * is turned on.
     */
    private val _countryCode = MutableLiveData<TextFieldValue>()

    private val args: CallMeSettingsFragmentArgs by navArgs()
    /**
     * An empty callId means the screen edits the global default rather than one call's number;
     * loading, validation sources and saving all branch on it.
     */
    private var callId: String = ""
    /**
     * Compared with ORIGIN_INCALL to turn the save button into a call button that dials instead of
     * saving.
     */
    private var origin: String = ""

    /**
     * Loaded in onCreateView for the call id; setupUseInternalPhoneNumber and setupInternalOnly
     * look up their sections here, so it must be filled before onViewCreated.
     */
    private var meetingSettingsCallMeSections: List<MeetingSettingsCallMeSection> = listOf()
    /**
     * Back press only pops the nav stack, without saving; the callback is added against
     * viewLifecycleOwner in onViewCreated and removed explicitly in onDestroyView.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallMeSettingsBinding.inflate(inflater, container, false)

        // Arguments are read first because the sections query below and both click handlers depend
        // on callId and origin.
        callId = args.callId
        origin = args.origin

        setupListAdapter()

        meetingSettingsCallMeSections = mobileSettingsViewModel.getMeetingSettingsCallMeSections(callId)

        // In dialog mode the region list opens as its own dialog and this one is dismissed;
        // otherwise it is a nav destination, which receives only the call id.
        binding.regionOptions.setOnClickListener {
            if (isShowAsDialog()) {
                RegionCodesFragment.newInstance(callId, origin)
                    .show(parentFragmentManager, "region_codes_fragment")
                dismiss()
            } else {
                val action = CallMeSettingsFragmentDirections.actionCallMeSettingsFragmentToRegionCodesFragment(callId)
                findNavController().navigateOrCatch(requireContext(), action)
            }
        }

        // For in-call use, the activity-scoped PSTN view model is primed with the call and the
        // button is relabelled with the call word before it can dial.
        if (origin == ORIGIN_INCALL) {
            pstnCallMeViewModel.initialized(callId)
            binding.saveSettings.setText(R.string.call_word)
        }

        // There are three outcomes: in-call with a usable number dials out, in-call without one
        // shows a toast, and every other origin saves and closes the screen.
        binding.saveSettings.setOnClickListener {
            if (origin == ORIGIN_INCALL) {
                // Re-runs validation on the current number; if validation fails, the button is
                // disabled for later taps, but this tap still goes on to the checks below.
                enableSaveButton(true)
                // A blank number gets a prompt to pick one instead of dialing.
                if (defaultPhoneNumber.phoneNumber != "") {
                    UIUtils.hideSoftKeyboard(requireActivity())

                    pstnCallMeViewModel.selectedCallMePhoneNumber = defaultPhoneNumber
                    val phone = pstnCallMeViewModel.selectedCallMePhoneNumber
                    // An empty formatted result is treated as invalid input and answered with a
                    // toast instead of dialing.
                    val formatNumber =
                        PSTNUtils.formatPstnCallNumber(requireContext(), phone.countryCode, phone.phoneNumber)

                    if (formatNumber.isNotEmpty()) {
                        pstnCallMeViewModel.switchToCallMe()
                        if (isShowAsDialog()) {
                            dismiss()
                        } else {
                            // Pops back to the calling list and keeps it, because inclusive is
                            // false.
                            findNavController().popBackStack(R.id.callingListFragment, false)
                        }
                    } else {
                        Toaster.showLong(
                            requireContext(),
                            R.string.interstitial_call_input_valid_phone_number
                        )
                    }
                } else {
                    Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
                }
            } else {
                // saveAllSettings reads defaultPhoneNumber, so it has to run before
                // clearCachedDefaultPhoneNumber wipes the fields.
                saveAllSettings()
                enableSaveButton(false)
                clearCachedDefaultPhoneNumber()
                findNavController().popBackStack()
            }
        }

        // Clearing recents goes through a confirmation dialog; the section is hidden and storage
        // cleared only if the user confirms.
        binding.clearAll.setOnClickListener {
            handleClearAllRecents()
        }

        // Toolbar navigation discards edits: the cached number is wiped and nothing is saved.
        binding.callMeToolbar.setNavigationOnClickListener {
            clearCachedDefaultPhoneNumber()
            findNavController().popBackStack()
        }
        setupAccessibility()

        return binding.root
    }

    private fun setupAccessibility() {
        // The region row is announced as a button. The RecyclerViews are marked not important, but
        // that does not hide their children, so each row still gets the button role and
        // description set in onBindViewHolder.
        binding.regionOptions.accessibilityDelegate = RegionOptionsAccessibilityDelegate()
        binding.savedPhoneNumberList.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.recentPhoneNumberList.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDestroyView() {
        // Detaches the back handler before the view is torn down, in addition to its tie to
        // viewLifecycleOwner.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // enableSaveButton later casts this background to GradientDrawable, so the resource must
        // stay a shape drawable or that cast throws.
        binding.saveSettings.setBackgroundResource(R.drawable.call_me_settings_save_changing_bg)

        // Order matters: the switch state is set before getSavedDefaultPhoneNumber reads
        // isChecked, and setupInternalOnly runs last so it can override the switch and the region
        // visibility.
        setupUseInternalPhoneNumber()
        setupRegionAndDefaultPhoneNumber()
        setupSavedPhoneNumbers()
        setupRecentPhoneNumbers()
        setupInternalOnly()

        // Sets the final button state: it is enabled only in-call with a number present, and even
        // then only if the number validates. Every other case starts disabled, which overrides
        // earlier enable calls such as the one in setupInternalOnly.
        if (origin == ORIGIN_INCALL && defaultPhoneNumber.phoneNumber != "") {
            enableSaveButton(true)
        } else {
            enableSaveButton(false)
        }
    }

    /**
     * Blanking the number and the country code makes the next setupRegionAndDefaultPhoneNumber
     * reload from the view model. Fields are reset in place, the type goes back to the first
     * PhoneNumberType constant, and isInternalExtension keeps its value.
     */
    private fun clearCachedDefaultPhoneNumber() {
        defaultPhoneNumber.apply {
            countryCode = ""
            countryIdentifier = ""
            phoneNumber = ""
            formattedPhoneNumberWithCountryCode = ""
            formattedPhoneNumber = ""
            formattedCountryCode = ""
            phoneNumberType = PhoneNumberType.values()[0]
        }
    }

    /**
     * Copies every field, including the type and the extension flag, into the existing object
     * instead of replacing it, so code holding the same reference sees the new values.
     */
    private fun assignValueToDefaultPhoneNumber(value: CallMePhoneNumber) {
        defaultPhoneNumber.apply {
            countryCode = value.countryCode
            countryIdentifier = value.countryIdentifier
            phoneNumber = value.phoneNumber
            formattedPhoneNumberWithCountryCode = value.formattedPhoneNumberWithCountryCode
            formattedPhoneNumber = value.formattedPhoneNumber
            formattedCountryCode = value.formattedCountryCode
            phoneNumberType = value.phoneNumberType
            isInternalExtension = value.isInternalExtension
        }
    }

    /**
     * Loads the stored number only when both the number and the country code are empty: the global
     * default without a call id, or the call's current number with one. If the switch is off and
     * the country code is still empty, the device locale's country is used when it is supported,
     * else code "1" with identifier "US". For example, a locale of "FR" that is missing from the
     * list yields "1" and "US".
     */
    private fun getSavedDefaultPhoneNumber() {
        if (defaultPhoneNumber.phoneNumber.isEmpty() &&
            defaultPhoneNumber.countryCode.isEmpty()
        ) {
            defaultPhoneNumber =
                if (callId == "") {
                    mobileSettingsViewModel.getDefaultCallMePhoneNumber()
                } else {
                    mobileSettingsViewModel.getCurrentCallMePhoneNumber(callId)
                }
        }
        if (!binding.useInternalPhoneNumberSwitch.isChecked) {
            if (defaultPhoneNumber.countryCode.isEmpty()) {
                val locale = Locale.getDefault().country
                val countries =
                    if (callId == "") {
                        mobileSettingsViewModel.getSupportCallMeCountries()
                    } else {
                        mobileSettingsViewModel.getSupportCallMeCountriesForCall(callId)
                    }
                // Both lookups use the same locale match, so a hit gives that country's dial code
                // and the locale's own alpha-2 code as identifier.
                val countryCode = countries.firstOrNull { it.countryAlpha2Code == locale }?.countryCode ?: "1"
                val countryIdentifier =
                    countries.firstOrNull { it.countryAlpha2Code == locale }?.countryAlpha2Code ?: "US"
                // Formats whatever number is already stored, possibly empty, with the chosen
                // country; the switch is known to be off here, so the flag passed is false.
                val formattedNumber =
                    mobileSettingsViewModel.formatCallMePhoneNumber(
                        countryCode,
                        countryIdentifier,
                        defaultPhoneNumber.phoneNumber,
                        binding.useInternalPhoneNumberSwitch.isChecked
                    )
                // Only the formatted fields and the country are written; the raw phoneNumber stays
                // as loaded.
                defaultPhoneNumber.apply {
                    formattedCountryCode = formattedNumber.formattedCountryCode
                    formattedPhoneNumber = formattedNumber.formattedPhoneNumber
                    formattedPhoneNumberWithCountryCode = formattedNumber.formattedPhoneNumberWithCountryCode
                    this.countryCode = countryCode
                    this.countryIdentifier = countryIdentifier
                }
            }
        }
    }

    /**
     * Refreshes the formatted values and the UI from defaultPhoneNumber. A valid full number is
     * fully reformatted; otherwise only the prefix is rebuilt as "+" plus the code, so code "44"
     * gives "+44" and the formatted number keeps its last value. An extension updates just the
     * phone field, while any other number also updates the region label, its spoken form and the
     * prefix. The caret goes after the last character, or to 0 for empty text.
     */
    private fun defaultPhoneNumberChanged() {
        if (mobileSettingsViewModel.isValidFullPhoneNumber(
                defaultPhoneNumber.countryIdentifier,
                defaultPhoneNumber.phoneNumber
            )
        ) {
            val formattedNumber =
                mobileSettingsViewModel.formatCallMePhoneNumber(
                    defaultPhoneNumber.countryCode,
                    defaultPhoneNumber.countryIdentifier,
                    defaultPhoneNumber.phoneNumber,
                    defaultPhoneNumber.isInternalExtension
                )
            defaultPhoneNumber.apply {
                formattedCountryCode = formattedNumber.formattedCountryCode
                formattedPhoneNumber = formattedNumber.formattedPhoneNumber
                formattedPhoneNumberWithCountryCode = formattedNumber.formattedPhoneNumberWithCountryCode
            }
        } else {
            defaultPhoneNumber.apply {
                formattedCountryCode = "+${countryCode}"
            }
        }

        if (defaultPhoneNumber.isInternalExtension) {
            _phoneNumber.value =
                TextFieldValue(
                    defaultPhoneNumber.formattedPhoneNumber,
                    if (defaultPhoneNumber.formattedPhoneNumber.isNotEmpty()) {
                        TextRange(defaultPhoneNumber.formattedPhoneNumber.length)
                    } else {
                        TextRange.Zero
                    }
                )
            // When the state actually changes, this fires the switch listener from
            // setupUseInternalPhoneNumber, which tries to enable save and, when switching off,
            // reruns region setup.
            binding.useInternalPhoneNumberSwitch.isChecked = true
        } else {
            val countryDisplayName =
                PSTNUtils.convertCountryIdentifierToCountryDisplayName(
                    defaultPhoneNumber.countryIdentifier
                )
            binding.selectedRegion.clearAnimation()
            // The label reads like "Name(+44)" with no space; the spoken form spaces each
            // character, so "+44" is described as "+ 4 4 ".
            binding.selectedRegion.text =
                "$countryDisplayName(${defaultPhoneNumber.formattedCountryCode})"
            binding.selectedRegion.contentDescription =
                "$countryDisplayName(${applySpacing(defaultPhoneNumber.formattedCountryCode)})"
            _phoneNumber.value =
                TextFieldValue(
                    defaultPhoneNumber.formattedPhoneNumber,
                    if (defaultPhoneNumber.formattedPhoneNumber.isNotEmpty()) {
                        TextRange(defaultPhoneNumber.formattedPhoneNumber.length)
                    } else {
                        TextRange.Zero
                    }
                )
            _countryCode.value = TextFieldValue(defaultPhoneNumber.formattedCountryCode)

            binding.useInternalPhoneNumberSwitch.isChecked = false
        }
    }

    /**
     * Handles a row tap. Rows carry only display text, so the tapped entry is matched in the full
     * list by formatted code, formatted number and identifier. A match whose raw number, code or
     * identifier differs from the current default is copied in, shown and enables save. No list,
     * no match, or tapping the current default changes nothing.
     */
    private fun changeDefaultPhoneNumber(
        countryIdentify: String,
        formattedCountryCode: String,
        formattedPhoneNumber: String,
        phoneNumberList: List<MeetingPhoneNumber>?
    ) {
        phoneNumberList?.let {
            val find = it.firstOrNull {
                formattedCountryCode == it.phoneNumber.formattedCountryCode &&
                    formattedPhoneNumber == it.phoneNumber.formattedPhoneNumber &&
                    countryIdentify == it.phoneNumber.countryIdentifier
            }
            TeamsLogger.debug("Settings", "Find item $formattedCountryCode ${Strings.hideString(formattedPhoneNumber)} ? ${if (find == null) "False" else "True"}")
            find?.let {
                TeamsLogger.debug("Settings", "defaultPhoneNumber ${defaultPhoneNumber.countryCode} ${Strings.hideString(defaultPhoneNumber.phoneNumber)}")
                if (defaultPhoneNumber.phoneNumber != it.phoneNumber.phoneNumber ||
                    defaultPhoneNumber.countryCode != it.phoneNumber.countryCode ||
                    defaultPhoneNumber.countryIdentifier != it.phoneNumber.countryIdentifier
                ) {
                    assignValueToDefaultPhoneNumber(it.phoneNumber)
                    defaultPhoneNumberChanged()
                    enableSaveButton(true)
                }
            }
        }
    }

    /**
     * Runs in onCreateView so both lists have adapters before onViewCreated submits data.
     */
    private fun setupListAdapter() {
        savedPhoneNumbersAdapter = PhoneNumbersListAdapter(PhoneNumberListType.SavedList)
        binding.savedPhoneNumberList.adapter = savedPhoneNumbersAdapter

        recentPhoneNumbersAdapter = PhoneNumbersListAdapter(PhoneNumberListType.RecentsList)
        binding.recentPhoneNumberList.adapter = recentPhoneNumbersAdapter
    }

    private fun setupRecentPhoneNumbers() {
        binding.recentPhoneNumberListTitle.contentDescription =
            getString(R.string.LS_RecentPhoneNumbers)
        // Recents are fetched once per view creation for this call id; null or empty only hides
        // the section and leaves storage untouched.
        val list = mobileSettingsViewModel.getRecentPhoneNumbers(callId)
        if (list.isNullOrEmpty()) {
            clearAllRecents()
        } else {
            recentPhoneNumbersIsEmpty = false
            // At most five rows are shown, so seven stored numbers submit indices 0 to 4.
            val submitSize = if (list.size <= 5) list.size else 5
            recentPhoneNumbersAdapter.submitList(list.subList(0, submitSize))

            binding.clearAll.transformationMethod = null // keep the text's original case
            binding.clearAll.paintFlags =
                binding.clearAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Shows the internal-number switch only when the feature flag is on and the
     * UseInternalPhoneNumber section exists and is visible; otherwise the switch is hidden.
     */
    private fun setupUseInternalPhoneNumber() {
        val mobileMeetingUseInternalPhoneNumberUIEnabled =
            mobileSettingsViewModel.isMobileMeetingUseInternalPhoneNumberUIEnabled()
        if (!mobileMeetingUseInternalPhoneNumberUIEnabled) {
            binding.useInternalPhoneNumberSwitch.visibility = View.GONE
            return
        }
        val useInternalPhoneNumberSection =
            meetingSettingsCallMeSections.firstOrNull { section ->
                section.itemType == MeetingSettingsCallMeItemType.UseInternalPhoneNumber
            }
        if (useInternalPhoneNumberSection?.isVisible == true) {
            // The initial state is applied before the listener is attached, so it does not count
            // as a user change.
            binding.useInternalPhoneNumberSwitch.isChecked = useInternalPhoneNumberSection.selected
            showRegionInfo(!useInternalPhoneNumberSection.selected)
            // A user toggle updates the extension flag and tries to enable save. Switching on
            // blanks the prefix; switching off reruns region setup, which reloads a missing
            // country and rebuilds the input.
            binding.useInternalPhoneNumberSwitch.setOnCheckedChangeListener { _, isChecked ->
                showRegionInfo(!isChecked)
                defaultPhoneNumber.isInternalExtension = isChecked
                enableSaveButton(true)
                if (isChecked) {
                    _countryCode.value = TextFieldValue("")
                } else {
                    setupRegionAndDefaultPhoneNumber()
                }
            }
        } else {
            binding.useInternalPhoneNumberSwitch.visibility = View.GONE
            return
        }
    }

    private fun setupInternalOnly() {
        val internalOnlyCallMeInfo =
            meetingSettingsCallMeSections.firstOrNull { section ->
                section.itemType == MeetingSettingsCallMeItemType.OnlyInternalCallMeInfo
            }
        // Presence alone decides this, regardless of the section's visibility flag. The switch is
        // hidden, the heading names the internal number, the region row goes away, and the number
        // is treated as an extension.
        if (internalOnlyCallMeInfo != null) {
            binding.useInternalPhoneNumberSwitch.visibility = View.GONE
            binding.defaultPhoneNumberHeading.text = getString(R.string.pstn_use_internal_phone_number)
            showRegionInfo(false)
            defaultPhoneNumber.isInternalExtension = true
            enableSaveButton(true)
            _countryCode.value = TextFieldValue("")
        }
    }

    /**
     * True shows the region picker row; false hides it.
     */
    private fun showRegionInfo(notUseInternal: Boolean) {
        binding.regionOptions.clearAnimation()
        binding.regionOptions.visibility = if (notUseInternal) View.VISIBLE else View.GONE
    }

    /**
     * Reloads the stored number when nothing is set, or when a non-extension number lacks a
     * country code; an extension such as "1234" with no code is kept as it is. It then listens for
     * a region choice, refreshes the UI and installs the Compose input. Calling it again replaces
     * the earlier result listener for the same key.
     */
    private fun setupRegionAndDefaultPhoneNumber() {
        if (defaultPhoneNumber.phoneNumber.isEmpty() && defaultPhoneNumber.countryCode.isEmpty()) {
            getSavedDefaultPhoneNumber()
        } else if (!defaultPhoneNumber.isInternalExtension && defaultPhoneNumber.countryCode.isEmpty()) {
            getSavedDefaultPhoneNumber()
        }

        parentFragmentManager.setFragmentResultListener(
            SELECTED_REGION,
            viewLifecycleOwner
        ) { _, bundle ->
            (
                if (hasAndroid13()) {
                    // API 33 has the typed getParcelable; older versions use the untyped one
                    // followed by the safe cast, and a missing value or one of another type is
                    // ignored.
                    bundle.getParcelable(
                        SELECTED_REGION,
                        PSTNCountryInfo::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(SELECTED_REGION)
                }
                as? PSTNCountryInfo
                )?.let {
                val name: String = PSTNUtils.convertCountryIdentifierToCountryDisplayName(
                    it.countryAlpha2Code
                )
                binding.selectedRegion.text = "$name(+${it.countryCode})"
                binding.selectedRegion.contentDescription =
                    "$name(+${applySpacing(it.countryCode)})"
                // The old country is kept only to decide whether save should light up; choosing
                // the same region again leaves the button as it was.
                val currentCountryCode = defaultPhoneNumber.countryCode
                val currentCountryIdentifier = defaultPhoneNumber.countryIdentifier
                defaultPhoneNumber.countryCode = it.countryCode
                defaultPhoneNumber.countryIdentifier = it.countryAlpha2Code
                if (currentCountryCode != it.countryCode || currentCountryIdentifier != it.countryAlpha2Code) {
                    enableSaveButton(true)
                }
                // Reformats the existing number under the new country and refreshes the prefix and
                // the region label.
                defaultPhoneNumberChanged()
            }
        }

        // Pushes the current values into the LiveData before the Compose field is created, so the
        // field gets them as soon as it subscribes.
        defaultPhoneNumberChanged()

        binding.inputDefaultPhoneNumber.setContent {
            SetupInputDefaultPhoneNumber(getToolkitThemeType())
        }
    }

    /**
     * Phone input that observes the two LiveData, falling back to defaultPhoneNumber's formatted
     * values until they emit. Typing and the clear icon share one handler, which stores the text,
     * copies it raw into defaultPhoneNumber.phoneNumber and re-validates save. Enter or IME Done
     * drops focus.
     */
    @Composable
    fun SetupInputDefaultPhoneNumber(themeType: ThemeType) {
        WebexTeamsTheme(themeType) {
            val phoneNumberState by _phoneNumber.observeAsState(TextFieldValue(defaultPhoneNumber.formattedPhoneNumber))
            val countryCodeState by _countryCode.observeAsState(TextFieldValue(defaultPhoneNumber.formattedCountryCode))

            val requester = FocusRequester()
            val onPhoneNumberChange: (TextFieldValue) -> Unit = { newValue ->
                _phoneNumber.value = newValue
                defaultPhoneNumber.phoneNumber = newValue.text
                enableSaveButton(true)
            }

            Box(contentAlignment = Alignment.TopStart) {
                val manager = LocalFocusManager.current

                CallMeEditText.PrimaryEditText(
                    modifier = Modifier
                        .testTag("inputbox")
                        .fillMaxWidth()
                        .height(44.dp)
                        .onKeyEvent { keyEvent ->
                            // Enter leaves the input box
                            if (keyEvent.key == Key.Enter) {
                                // Both the key-down and the key-up of Enter are consumed, since
                                // the event type is not checked.
                                manager.clearFocus()
                                true
                            } else {
                                false
                            }
                        }
                        .focusRequester(requester),
                    textFieldValue = phoneNumberState,
                    prefixTextValue = TextFieldValue(countryCodeState.text),
                    formatPrefixField = { it },
                    formatTextField = { it },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { manager.clearFocus() }),
                    trailingIconContentDescription = stringResource(id = R.string.LS_Clear),
                    Height = 44.dp,
                    maxLines = 1,
                    onTextChange = onPhoneNumberChange,
                    onTrailingIconClicked = { onPhoneNumberChange(TextFieldValue("")) }
                )
            }

            // Keyed on Unit, so it runs once when the field enters composition and focuses the
            // field only if it is empty.
            LaunchedEffect(Unit) {
                if (phoneNumberState.text.isEmpty()) {
                    requester.requestFocus()
                }
            }
        }
    }

    /**
     * Observes the saved-number LiveData for this view's lifetime, hiding the section on null or
     * empty and otherwise submitting at most five entries; afterwards it asks the view model for
     * the saved numbers.
     */
    private fun setupSavedPhoneNumbers() {
        binding.savedPhoneNumberListTitle.contentDescription =
            getString(R.string.LS_SavedPhoneNumbers)
        val savedPhoneNumbers = mobileSettingsViewModel.getSavedMeetingPhoneNumbers()
        savedPhoneNumbers.observe(
            viewLifecycleOwner
        ) {
            if (it.isNullOrEmpty()) {
                clearAllSaved()
            } else {
                val submitSize = if (it.size <= 5) it.size else 5
                TeamsLogger.debug("Settings", "submit save phone number list, submit size = $submitSize")
                // Every entry is logged with its number masked by Strings.hideString, including
                // entries beyond the five shown.
                it.forEach { item ->
                    TeamsLogger.debug("Settings", "submit item<${item.phoneNumber.countryCode} ${item.phoneNumber.formattedCountryCode} ${Strings.hideString(item.phoneNumber.phoneNumber)}>")
                }
                savedPhoneNumbersAdapter.submitList(it.subList(0, submitSize))
            }
        }
        mobileSettingsViewModel.getSavedPhoneNumbers()
    }

    /**
     * Without a call id, the switch and the number are stored, the CallMe audio type is set when a
     * number is present, and recents are cleared if the section was emptied. With a call id
     * nothing is stored here. Instead, a fresh CallMePhoneNumber is returned as the SAVED_NUMBER
     * result, carrying the extension flag, the country code (blank for an extension), the
     * identifier and the raw number; its formatted fields keep their defaults.
     */
    private fun saveAllSettings() {
        if (callId == "") {
            mobileSettingsViewModel.setUseInternalPhoneNumber(
                binding.useInternalPhoneNumberSwitch.isChecked
            )
            mobileSettingsViewModel.setDefaultCallMePhoneNumber(defaultPhoneNumber)
            if (defaultPhoneNumber.phoneNumber != "") {
                mobileSettingsViewModel.setAudioConnectionOptions(
                    AudioConnectionType.CallMe
                )
            }
            if (recentPhoneNumbersIsEmpty) {
                mobileSettingsViewModel.clearRecentPhoneNumbers()
            }
        } else {
            val number = CallMePhoneNumber()
            number.isInternalExtension = defaultPhoneNumber.isInternalExtension
            number.countryCode =
                if (!number.isInternalExtension) {
                    defaultPhoneNumber.countryCode
                } else {
                    ""
                }
            number.countryIdentifier = defaultPhoneNumber.countryIdentifier
            number.phoneNumber = defaultPhoneNumber.phoneNumber
            parentFragmentManager.setFragmentResult(
                SAVED_NUMBER,
                bundleOf(SAVED_NUMBER to number)
            )
        }
    }

    /**
     * A request to enable becomes a disable when the number is not a valid full number for its
     * identifier; a request to disable is always honoured. For example, enable(true) with number
     * "12" shows the disabled look if validation rejects it. The look is a text colour plus a
     * 1-pixel stroke that is transparent when disabled.
     */
    fun enableSaveButton(enable: Boolean) {
        var newEnable = enable
        if (newEnable &&
            !mobileSettingsViewModel.isValidFullPhoneNumber(
                defaultPhoneNumber.countryIdentifier,
                defaultPhoneNumber.phoneNumber
            )
        ) {
            newEnable = false
        }

        // mutate() gives this view its own drawable state, so stroke changes do not reach other
        // users of the resource; the cast requires a GradientDrawable.
        val background = binding.saveSettings.background.mutate() as GradientDrawable
        if (newEnable) {
            binding.saveSettings.setTextColor(
                requireContext().getColor(R.color.button_secondary_text_ldt)
            )
            background.setStroke(1, requireContext().getColor(R.color.button_secondary_border_ldt))
        } else {
            binding.saveSettings.setTextColor(
                requireContext().getColor(R.color.button_secondary_text_disabled_ldt)
            )
            background.setStroke(1, requireContext().getColor(R.color.transparent))
        }
        binding.saveSettings.isClickable = newEnable
        binding.saveSettings.isEnabled = newEnable
    }

    private fun clearAllSaved() {
        binding.savedPhoneNumberList.visibility = View.GONE
        binding.savedPhoneNumberListTitle.visibility = View.GONE
    }

    /**
     * Hides the recents section and marks it empty. Stored recents are cleared only when
     * shouldSave is true, as from the confirmation dialog, so hiding an empty list on load writes
     * nothing.
     */
    private fun clearAllRecents(shouldSave: Boolean = false) {
        binding.recentPhoneNumberListTitle.visibility = View.GONE
        binding.recentPhoneNumberList.visibility = View.GONE
        binding.clearAll.visibility = View.GONE
        recentPhoneNumbersIsEmpty = true
        if (shouldSave) {
            mobileSettingsViewModel.clearRecentPhoneNumbers()
        }
    }

    private fun handleClearAllRecents() {
        val context = requireContext()
        val warningDialog =
            WebexAlertDialog.Builder(context)
                .setTitle(R.string.pstn_clear_all_recents_title)
                .setMessage(R.string.pstn_clear_all_recents_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.wb_clear_all) { _, _ ->
                    TeamsLogger.info(
                        "CallHistory",
                        "User click clear-all button."
                    )
                    clearAllRecents(true)
                }.create()
        warningDialog.show()
    }

    /**
     * An inner class, so its holders can read the fragment's selection fields, its binding and
     * changeDefaultPhoneNumber; listType picks the type label, the selection field and the diff
     * rule.
     */
    inner class PhoneNumbersListAdapter(private val listType: PhoneNumberListType) :
        ListAdapter<MeetingPhoneNumber, PhoneNumbersListAdapter.PhoneNumbersListViewHolder>(
            PhoneNumbersListDiffCallback(
                listType
            )
        ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhoneNumbersListAdapter.PhoneNumbersListViewHolder {
            val binding =
                ListItemPhoneNumberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PhoneNumbersListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PhoneNumbersListViewHolder, position: Int) {
            // Both branches allow positions 0 to 4; lists are cut to five before submitting, so
            // every row passes.
            if ((listType == PhoneNumberListType.SavedList && position < 5) || (listType == PhoneNumberListType.RecentsList && position < 5)) {
                TeamsLogger.debug("Settings", "bind list type $listType, position=$position")
                val item = getItem(position)
                holder.bind(item)
                // Each bind installs a new delegate that reports the localized button role as the
                // row's class name.
                ViewCompat.setAccessibilityDelegate(
                    holder.itemView,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.className = getString(R.string.accessibility_role_button)
                        }
                    }
                )
                // Resets the height on each bind so a reused row sizes to its content.
                holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Each character of the spoken text is spaced. A saved row is read as the type
                // enum's toString followed by the code and the raw number, while a recent row gets
                // only the code and the number.
                val countryCode = applySpacing(item.phoneNumber.formattedCountryCode)
                val phoneNumber = applySpacing(item.phoneNumber.phoneNumber)
                if (listType == PhoneNumberListType.SavedList) {
                    holder.itemView.contentDescription =
                        item.phoneNumberType.toString() + " " + countryCode + " " + phoneNumber
                } else {
                    holder.itemView.contentDescription = "$countryCode $phoneNumber"
                }
            }
        }

        inner class PhoneNumbersListViewHolder(private val binding: ListItemPhoneNumberBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Records the saved-list selection and resolves it against the current value of the
             * saved numbers' LiveData. It then rebinds every attached child so bind hides
             * checkmarks on rows that no longer match. Child index is used as layout position,
             * which needs the laid-out rows to start at position 0; a missing holder would make
             * the cast throw.
             */
            @SuppressLint("NotifyDataSetChanged")
            private fun selectedItemOfSavedListChanged(selectedItem: MeetingPhoneNumber) {
                TeamsLogger.debug("Settings", "Saved list observed selected item ${selectedItem.phoneNumber.formattedCountryCode} ${Strings.hideString(selectedItem.phoneNumber.formattedPhoneNumber)}")
                selectedItemOfSavedList = selectedItem
                changeDefaultPhoneNumber(
                    selectedItem.phoneNumber.countryIdentifier,
                    selectedItem.phoneNumber.formattedCountryCode,
                    selectedItem.phoneNumber.formattedPhoneNumber,
                    mobileSettingsViewModel.getSavedMeetingPhoneNumbers()
                        .value
                )

                for (index in 0 until this@CallMeSettingsFragment.binding.savedPhoneNumberList.childCount) {
                    val holder =
                        this@CallMeSettingsFragment.binding.savedPhoneNumberList
                            .findViewHolderForLayoutPosition(index) as PhoneNumbersListViewHolder
                    savedPhoneNumbersAdapter.bindViewHolder(
                        holder,
                        index
                    )
                }
            }

            /**
             * Follows the same flow as the saved list, but the list to match against is fetched
             * again from getRecentPhoneNumbers for this call.
             */
            @SuppressLint("NotifyDataSetChanged")
            private fun selectedItemOfRecentsListChanged(selectedItem: MeetingPhoneNumber) {
                TeamsLogger.debug("Settings", "Recents list observed selected item ${selectedItem.phoneNumber.formattedCountryCode} ${Strings.hideString(selectedItem.phoneNumber.formattedPhoneNumber)}")
                selectedItemOfRecentsList = selectedItem
                changeDefaultPhoneNumber(
                    selectedItem.phoneNumber.countryIdentifier,
                    selectedItem.phoneNumber.formattedCountryCode,
                    selectedItem.phoneNumber.formattedPhoneNumber,
                    mobileSettingsViewModel.getRecentPhoneNumbers(callId)
                )

                for (index in 0 until this@CallMeSettingsFragment.binding.recentPhoneNumberList.childCount) {
                    val holder =
                        this@CallMeSettingsFragment.binding.recentPhoneNumberList
                            .findViewHolderForLayoutPosition(index) as PhoneNumbersListViewHolder
                    recentPhoneNumbersAdapter.bindViewHolder(holder, index)
                }
            }

            /**
             * Writes the row's code, formatted number and identifier; saved rows also show the
             * localized type label at a fixed pixel size, and recent rows hide it. A visible
             * checkmark turns invisible when the row's code or number no longer equals this list's
             * selection; bind never makes it visible.
             */
            @SuppressLint("ClickableViewAccessibility")
            fun bind(item: MeetingPhoneNumber) {
                TeamsLogger.debug(
                    "Settings",
                    "item<${item.phoneNumber.countryIdentifier}(${item.phoneNumber.formattedCountryCode}) ${Strings.hideString(
                        item.phoneNumber.formattedPhoneNumber
                    )}>"
                )
                binding.countryCode.text = item.phoneNumber.formattedCountryCode
                binding.phoneNumber.text = item.phoneNumber.formattedPhoneNumber
                binding.countryIdentify.text = item.phoneNumber.countryIdentifier

                if (listType == PhoneNumberListType.SavedList) {
                    binding.phoneNumberType.text =
                        PSTNUtils.getPhoneNumberTypeString(requireContext(), item.phoneNumberType)
                    binding.phoneNumberType.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.call_me_pre_meeting_settings_phone_number_type_text_size)
                    )
                } else {
                    binding.phoneNumberType.visibility = View.GONE
                }

                val selectedItemOfList =
                    if (listType == PhoneNumberListType.SavedList) {
                        selectedItemOfSavedList
                    } else {
                        selectedItemOfRecentsList
                    }

                if (binding.phoneNumberSelected.visibility == View.VISIBLE &&
                    (
                        binding.countryCode.text != selectedItemOfList.phoneNumber.formattedCountryCode ||
                            binding.phoneNumber.text != selectedItemOfList.phoneNumber.formattedPhoneNumber
                        )
                ) {
                    binding.phoneNumberSelected.visibility = View.INVISIBLE
                }

                // Selecting a row shows its checkmark and rebuilds the selection from the row's
                // displayed text. It then selects that item in this list and passes a blank item
                // to the other list, whose selection is reset and whose rows are rebound.
                binding.root.setOnClickListener {
                    binding.phoneNumberSelected.visibility = View.VISIBLE
                    val reverseSelectedValue = MeetingPhoneNumber()
                    val selectedValue =
                        MeetingPhoneNumber().apply {
                            phoneNumber.formattedCountryCode = binding.countryCode.text.toString()
                            phoneNumber.formattedPhoneNumber = binding.phoneNumber.text.toString()
                            phoneNumber.countryIdentifier = binding.countryIdentify.text.toString()
                        }
                    TeamsLogger.debug("Settings", "Select $listType phone number ${selectedValue.phoneNumber.formattedCountryCode} ${Strings.hideString(selectedValue.phoneNumber.formattedPhoneNumber)} ")
                    if (listType == PhoneNumberListType.SavedList) {
                        selectedItemOfSavedListChanged(selectedValue)
                        selectedItemOfRecentsListChanged(reverseSelectedValue)
                    } else {
                        selectedItemOfSavedListChanged(reverseSelectedValue)
                        selectedItemOfRecentsListChanged(selectedValue)
                    }
                }
            }
        }
    }
    enum class PhoneNumberListType {
        SavedList,
        RecentsList
    }

    /**
     * Items count as the same by MeetingPhoneNumber equality. Contents match when the raw number
     * and the country code are equal and, for the saved list only, the type as well, so a saved
     * entry whose type changes is rebound, while the same change in recents is not.
     */
    inner class PhoneNumbersListDiffCallback(private val listType: PhoneNumberListType) :
        DiffUtil.ItemCallback<MeetingPhoneNumber>() {
        override fun areItemsTheSame(
            oldItem: MeetingPhoneNumber,
            newItem: MeetingPhoneNumber
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MeetingPhoneNumber,
            newItem: MeetingPhoneNumber
        ): Boolean {
            return oldItem.phoneNumber.phoneNumber == newItem.phoneNumber.phoneNumber && oldItem.phoneNumber.countryCode == newItem.phoneNumber.countryCode &&
                !(
                    listType == PhoneNumberListType.SavedList &&
                        oldItem.phoneNumberType != newItem.phoneNumberType
                    )
        }
    }

    /**
     * Reports the region row to accessibility services with the localized button role as its class
     * name.
     */
    inner class RegionOptionsAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            info.className = "${getString(R.string.accessibility_role_button)}"
        }
    }

    /**
     * Follows every character with a space, so "+44" becomes "+ 4 4 " with the trailing space
     * kept, and empty input returns an empty string. Used for spoken descriptions here and by the
     * SetupInput helpers.
     */
    internal fun applySpacing(input: String): String {
        var formatted: String? = ""
        for (ch in input) {
            formatted += "$ch "
        }
        return formatted!!
    }

    /**
     * Keys for fragment results and arguments; the empty-string defaults in newInstance mean no
     * call and no origin.
     */
    companion object {
        const val DIALOG_TAG = "CALL_ME_SETTING_FRAGMENT_DIALOG"
        const val SELECTED_REGION = "selected_region"
        const val SAVED_NUMBER = "saved_number"
        const val CALLID = "callId"
        const val ORIGIN = "origin"
        const val ORIGIN_INTERSTITIAL = "Interstitial"
        const val ORIGIN_INCALL = "InCall"

        /**
         * Builds the dialog form of the screen, putting the call id and origin under CALLID and
         * ORIGIN along with two boolean flags for fixed dialog width and dialog display.
         */
        fun newInstance(callId: String = "", origin: String = ""): CallMeSettingsFragment {
            return CallMeSettingsFragment().apply {
                arguments =
                    bundleOf(
                        CALLID to callId,
                        ORIGIN to origin,
                        "isFixedDialogWidth" to true,
                        "showFragmentAsDialog" to true
                    )
            }
        }
    }
}
