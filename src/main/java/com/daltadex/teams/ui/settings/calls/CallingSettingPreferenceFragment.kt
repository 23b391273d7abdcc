/*
 * Builds the calling settings screen in code on top of an empty preference resource, adding each
 * section only when its feature flag on the view models or CoreFramework allows it. The sections
 * cover preferred dialing mode, call forwarding, single number reach, callback and
 * registration-mode options, web-based settings links, export, the incoming-call foreground
 * service and the E911 address. All building happens in addPreferences once the view exists, and
 * reAddPreferences clears the screen and repeats it when URL, layout or address events fire. Each
 * section observes view-model LiveData on the view lifecycle owner and redraws its own rows. A
 * user's choice is sent to CallPreferencesViewModel, and the checked row changes only when the
 * resulting state comes back. Call forwarding has an edit mode, driven by an ActionMode callback,
 * in which rows become checkboxes whose keys are gathered into a delete list.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.preference.iterator
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Holds the lazily created categories and rows for its whole lifetime, so each rebuild detaches
 * and re-attaches the same objects instead of creating new ones.
 */
class CallingSettingPreferenceFragment : PreferenceFragmentCompat() {

    /**
     * Activity-scoped view models, so the sub-screens navigated to from here share the same
     * instances and their state.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

    private val e911RedSkyViewModel: E911RedSkyViewModel by activityViewModel()
    /**
     * Injected with Koin rather than bound to the activity's view-model store.
     */
    private val settingsViewModel: SettingsViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    /**
     * Keys of the rows currently in the call forward category, used to skip duplicate numbers;
     * initCallForwardWithDoNotForward resets it to the single do-not-forward key.
     */
    private val callForwardArrayList: ArrayList<String> = ArrayList()
    /**
     * Keys ticked for deletion while in edit mode; cleared when the finish button is pressed and
     * when the action mode is destroyed.
     */
    private val deleteCallForwardArrayList: ArrayList<String> = ArrayList()
    /**
     * Mirrors deleteCallForwardArrayList so the delete button can be enabled or disabled as rows
     * are ticked; it is observed only while editMode is on.
     */
    private val deleteCallForwardsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Switches the forward rows from radio layout to checkbox layout, turns row changes into
     * delete-list edits instead of forward requests, and keeps the add-number row disabled.
     */
    private var editMode = false
    /**
     * Number most recently chosen as forward target, refreshed from the view model on each
     * number-list update; matchCallForwardingNumber compares it against the number the forward
     * state reports.
     */
    private var lastSetCallForwardNumber: String = ""
    /**
     * Set in onCreateActionMode so the header's finish button can end the running action mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * View lifecycle owners that already hold the state and address observers, so rebuilds do not
     * register them again.
     */
    private var callForwardInfoObserverOwner: LifecycleOwner? = null
    private var redSkyObserverOwner: LifecycleOwner? = null

    /**
     * Lazy rows and categories need preferenceScreen, so none may be touched before
     * onCreatePreferences has added the empty resource.
     */
    private val preferredDialingModePref: Preference by lazy {
        Preference(preferenceScreen.context)
    }

    /**
     * Header category whose button, progress indicator and click hook are driven by the call
     * forward code below.
     */
    private val callForwardCategory: CustomizedPreferenceCategory by lazy {
        CustomizedPreferenceCategory(preferenceScreen.context)
    }
    private val addCallForwardNumberCategory: Preference by lazy {
        Preference(preferenceScreen.context)
    }

    /**
     * Separate headers for the two single number reach flavours; addPreferences attaches at most
     * one of them.
     */
    private val ucmSNRCategory: CustomizedPreferenceCategory by lazy {
        CustomizedPreferenceCategory(preferenceScreen.context)
    }

    private val bwcSNRCategory: CustomizedPreferenceCategory by lazy {
        CustomizedPreferenceCategory(preferenceScreen.context)
    }

    private val registrationModeCategory: PreferenceCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }

    private val addAlterNumberCategory: Preference by lazy {
        Preference(preferenceScreen.context)
    }

    private val callBackNumberCategory: PreferenceCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    private val alterNumberCategory: PreferenceCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    private val additionalCallSettingsCategory: PreferenceCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    private val emergencyCategory: PreferenceCategory by lazy {
        PreferenceCategory(preferenceScreen.context)
    }
    private var enableUcForegroundPreference: SwitchPreference? = null

    /**
     * Adds only an empty resource so that a preference screen exists; every visible row is added
     * later in code.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.empty_preference)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Building waits until here because the setup methods register observers on
        // viewLifecycleOwner, which is not yet available in onCreatePreferences.
        super.onViewCreated(view, savedInstanceState)
        addPreferences()

        // Each of these three updates triggers a full rebuild, because the URLs and the layout
        // flag decide which rows exist at all, not just their text.
        callPreferencesViewModel.onSelfCareUrlUpdateLiveEvent.observe(viewLifecycleOwner) {
            reAddPreferences()
        }

        callPreferencesViewModel.onCupSettingsUrlUpdateLiveEvent.observe(viewLifecycleOwner) {
            reAddPreferences()
        }
        callPreferencesViewModel.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData.observe(
            viewLifecycleOwner
        ) {
            reAddPreferences()
        }
    }

    private fun addPreferences() {

        // Sections are added in a fixed order, and that order is the on-screen order: dialing
        // mode, forwarding, number reach, callback options, links, export, foreground service,
        // E911.
        if (callPreferencesViewModel.isPreferredDialingModeEnabled) {
            setupPreferredDialingMode()
        }

        // Forwarding and single number reach share one flag; ECC calling takes precedence, so
        // BroadWorks reach is shown only when ECC calling is off.
        if (callPreferencesViewModel.isCallForwardSNREnabled) {
            setupCallForward()
            addCallForwardObserver()

            if (coreFramework.isEccCallingEnabled()) {
                setupUcmSNR()
            } else if (coreFramework.isBroadWorksCallingEnabled()) {
                setupBwcSNR()
            }
        }
        // The callback and registration-mode categories are always attached; their observer
        // decides visibility, and they start hidden once settings arrive.
        setupDVO()

        // Comparing with true treats a null answer as false, so the web-view rows stay visible
        // unless the view model explicitly says true.
        val shouldDisableWebView =
            callPreferencesViewModel.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout() == true
        if (!shouldDisableWebView && callPreferencesViewModel.callCenterQueueUrl.isNotEmpty()) {
            addCallQueuesPref()
        }

        // The layout flag hides the call queue and self-care rows but not the user portal row;
        // with the flag set and only a portal URL, the additional category still appears holding
        // just that row.
        val showSelfCarePref =
            !shouldDisableWebView && callPreferencesViewModel.selfCareUrl.isNotEmpty()
        val showCupSettingsPref = callPreferencesViewModel.cupSettingsUrl.isNotEmpty()
        // The additional settings category is attached to the screen before addSelfCarePref and
        // addCupSettingsPref put their rows inside it.
        if (showSelfCarePref || showCupSettingsPref) {
            addAdditionalCallSettingsCategory()
        }

        if (showSelfCarePref) {
            addSelfCarePref()
        }

        if (showCupSettingsPref) {
            addCupSettingsPref()
        }
        addExportCallEnvPref()

        // The foreground service switch appears only for ECC calling without push delivery.
        if (mobileSettingsViewModel.isEccCallingEnabled() && !mobileSettingsViewModel.isAndroidUCMPushEnabled()) {
            addIncomingCallPref()
        }

        if (e911RedSkyViewModel.isEnabled()) {
            setupRedSky()
        }
    }

    /**
     * Detaches every row and runs the whole build again; only the call forward and E911 observers
     * are guarded against registering twice on the same view owner.
     */
    private fun reAddPreferences() {
        preferenceScreen.removeAll()
        addPreferences()
    }

    /**
     * Rows whose own click listener returns true, such as the add-number rows, are handled there
     * and do not reach this method. The rest are routed by key, and true is returned for every
     * key, including unmatched ones that are only logged.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        when (preference.key) {
            getString(R.string.call_settings_advanced_call_settings) -> {
                openSelfCare()
            }
            getString(R.string.call_settings_cup_settings) -> {
                openCupSettings()
            }
            getString(R.string.LS_MobileExportCallingEnvironment) -> {
                FeedbackHelper.startExportEmailActivity(
                    requireContext(), this
                )
            }
            getString(R.string.call_settings_call_queues_title) -> {
                openCallQueues()
            }
            // This branch compares against a runtime title rather than a resource string, so it
            // matches because setupPreferredDialingMode uses the same title as the row key; the
            // when checks the fixed keys above it first.
            callPreferencesViewModel.preferredDialingModeTitle -> {
                openPreferredDialingMode()
            }
            getString(R.string.LS_E911ServiceTitle) -> {
                openRedSky()
            }
            else -> {
                TeamsLogger.info("Settings", "Preference default")
            }
        }
        return true
    }

    private fun openPreferredDialingMode() {
        findNavController().navigate(
            CallSettingsFragmentDirections.actionCallsSettingsFragmentToPreferredDialingModeFragment()
        )
    }

    private fun openRedSky() {
        findNavController().navigate(
            CallSettingsFragmentDirections.actionCallsSettingsFragmentToE911RedSkyFragment()
        )
    }

    private fun openCallQueues() {
        findNavController().navigate(
            CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment(
                CallSettingsWebviewType.CALL_QUEUES
            )
        )
        // Telemetry is sent after the navigation request, and the flag marks it as the call queue
        // entry rather than self-care.
        callPreferencesViewModel.sendSelfCareTelemetry(isCallQueue = true)
    }

    /**
     * An empty URL is logged and returns before any telemetry. Otherwise the page opens in the
     * in-app web view when either self-care flag is set, and in an external browser when neither
     * is.
     */
    private fun openSelfCare() {
        val selfCareUrl = callPreferencesViewModel.selfCareUrl
        if (selfCareUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No self care url")
            return
        }
        callPreferencesViewModel.sendSelfCareTelemetry(isCallQueue = false)
        if (callPreferencesViewModel.isSelfCareCSW ||
            callPreferencesViewModel.isSelfCareInternal
        ) {
            findNavController().navigate(
                CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment(
                    CallSettingsWebviewType.SELF_CARE
                )
            )
        } else {
            openLinkWithBrowser(selfCareUrl)
        }
    }

    /**
     * Mirrors openSelfCare for the user portal: an empty URL returns early, telemetry is sent, and
     * either internal flag selects the in-app web view over the browser.
     */
    private fun openCupSettings() {
        val cupSettingsUrl = callPreferencesViewModel.cupSettingsUrl
        if (cupSettingsUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No cup settings url")
            return
        }

        callPreferencesViewModel.sendUserPortalTelemetry()

        if (callPreferencesViewModel.isCupInternalWithOtherParams ||
            callPreferencesViewModel.isCupInternal
        ) {
            findNavController().navigate(
                CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment(
                    CallSettingsWebviewType.USER_PORTAL
                )
            )
        } else {
            openLinkWithBrowser(cupSettingsUrl)
        }
    }

    private fun setupPreferredDialingMode() {
        // The view model has to be initialised first, because the title and label read next come
        // from it.
        callPreferencesViewModel.initializePreferredDialingModeInfo()
        preferredDialingModePref.layoutResource =
            R.layout.preference_category_title_text_divider
        preferredDialingModePref.setTitle(callPreferencesViewModel.preferredDialingModeTitle)
        // The key is set to the title so that onPreferenceTreeClick can recognise this row.
        preferredDialingModePref.key = callPreferencesViewModel.preferredDialingModeTitle
        preferredDialingModePref.setSummary(callPreferencesViewModel.preferredDialingModeLabel)

        preferenceScreen.addPreference(preferredDialingModePref)

        // Later mode changes update only the summary; the row itself is not rebuilt.
        callPreferencesViewModel.preferredDialingModeLiveData.observe(viewLifecycleOwner) {
            preferredDialingModePref.setSummary(it.label)
        }
    }

    /**
     * Builds or redraws the call forward section and is called again whenever edit mode starts or
     * ends, so rows are recreated with the layout that matches the current editMode.
     */
    private fun setupCallForward() {
        callPreferencesViewModel.initializeCallForwardInfo()
        callForwardCategory.setTitle(R.string.call_settings_call_forward)
        callForwardCategory.setButtonText(R.string.call_settings_call_forward_list_edit)
        // Edit is offered only when locally stored forward numbers exist, since only those can be
        // deleted.
        callForwardCategory.setButtonEnabled(!callPreferencesViewModel.extractLocalForwardNumbers().isNullOrEmpty())
        callForwardCategory.setOnClickListener {
            // The header reports clicks from several child views, and only android.R.id.button1,
            // the edit/delete button, is acted on.
            if (it.id == android.R.id.button1) {
                // In edit mode the same button deletes the ticked numbers and ends the action
                // mode; ending it runs onDestroyActionMode, which resets editMode and redraws
                // again.
                if (editMode) {
                    // click finish button
                    deleteCallForwardNumber()
                    actionMode?.finish()
                    deleteCallForwardArrayList.clear()
                } else {
                    // click edit button
                    startActionMode(CallForwardListCallback())
                    // editCallForwardNumberList sets editMode before redrawing so the rows come
                    // back as checkboxes; the button then reads delete and stays disabled until a
                    // row is ticked.
                    editCallForwardNumberList()
                    callForwardCategory.setButtonText(R.string.call_settings_call_forward_list_delete)
                    callForwardCategory.setButtonEnabled(false)
                }
            }
        }
        preferenceScreen.addPreference(callForwardCategory)

        initCallForwardWithDoNotForward()

        addCallForwardNumberCategory.title =
            getString(R.string.call_settings_call_forward_to_add_number)
        addCallForwardNumberCategory.setLayoutResource(R.layout.preference_item_blue_style)

        // Opens the add-number screen in "Forward" mode with no preset number; returning true
        // keeps the click out of onPreferenceTreeClick.
        addCallForwardNumberCategory.setOnPreferenceClickListener {
            findNavController().navigate(
                CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment(
                    "Forward", ""
                )
            )
            return@setOnPreferenceClickListener true
        }
        preferenceScreen.addPreference(addCallForwardNumberCategory)
    }

    private fun addCallForwardObserver() {
        // Registers the two forwarding observers once per view lifecycle; a recreated view brings
        // a new owner, so they are registered again for it.
        if (callForwardInfoObserverOwner === viewLifecycleOwner) return
        callForwardInfoObserverOwner = viewLifecycleOwner
        // Each update rebuilds the list from scratch: the do-not-forward row first, then one row
        // per distinct number. A row is editable only when it is a plain Number, not flagged
        // isFromHydra, and present in the local list.
        callPreferencesViewModel.callForwardNumbersLiveData.observe(viewLifecycleOwner) { numbers ->
            initCallForwardWithDoNotForward()
            TeamsLogger.debug("Settings", "callForwardNumbers size is : ${numbers.size}")
            for (number in numbers) {
                val canForwardNumberEdit = (number.type == CallForwardType.Number) &&
                    !number.isFromHydra &&
                    callPreferencesViewModel.extractLocalForwardNumbers().contains(number.number)

                TeamsLogger.debug(
                    "Settings",
                    " call forward number is : ${number.number} ,  type is :${number.type}, is local : $canForwardNumberEdit"
                )
                // Rows are keyed by number text, so a second entry with the same number adds no
                // row.
                if (!callForwardArrayList.contains(number.number)) {
                    val numberPreference =
                        createCallForwardNumberPreference(number, canForwardNumberEdit)
                    callForwardArrayList.add(number.number)
                    callForwardCategory.addPreference(numberPreference)
                }
            }
            val callForwardInfo = callPreferencesViewModel.callForwardInfo
            lastSetCallForwardNumber = callPreferencesViewModel.lastSetCallForwardNumber

            // When the reported forward number contains "@" and a number has been set from this
            // screen, the shorter stored entry may need replacing with the full reported form.
            if (callForwardInfo.callForwardingNumber.number
                .contains("@") &&
                lastSetCallForwardNumber.isNotEmpty()
            ) {
                matchCallForwardingNumber(callForwardInfo)
            }
            // The active forward target gets its own non-editable row when it succeeded and is
            // neither in the number list nor already shown, so the checked state always has a row
            // to land on.
            if (callForwardInfo.callForwardingNumber.type != CallForwardType.None &&
                callForwardInfo.state == CallForwardState.Success &&
                !numbers.contains(callForwardInfo.callForwardingNumber) &&
                !callForwardArrayList.contains(callForwardInfo.callForwardingNumber.number)
            ) {
                val numberPreference =
                    createCallForwardNumberPreference(callForwardInfo.callForwardingNumber, false)
                callForwardArrayList.add(callForwardInfo.callForwardingNumber.number)
                callForwardCategory.addPreference(numberPreference)
            }
        }

        // Maps the forward state onto the section. NotAvailable disables it and checks
        // do-not-forward; InProgress shows progress and disables it; Success and DoNotForward
        // re-enable it and check the current target; Fail re-enables it and shows the failure
        // dialog.
        callPreferencesViewModel.callForwardInfoLiveData.observe(viewLifecycleOwner) { callForwardInfo ->
            val state = callForwardInfo.state
            val type = callForwardInfo.callForwardingNumber.type
            val number = callForwardInfo.callForwardingNumber.number
            TeamsLogger.debug(
                "Settings",
                "current set call forward number type is : $type , state is $state , number is $number"
            )
            when (state) {
                CallForwardState.NotAvailable -> {
                    TeamsLogger.debug("Settings", "call forward state is NotAvailable")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = false
                    callForwardCategory.setButtonEnabled(false)
                    addCallForwardNumberCategory.isEnabled = false
                    setCurrentCallForwardItemChecked(getString(R.string.pref_key_call_settings_do_not_forward))
                }
                CallForwardState.InProgress -> {
                    TeamsLogger.debug("Settings", "call forward state is InProgress")
                    callForwardCategory.setProgress(true)
                    callForwardCategory.isEnabled = false
                    callForwardCategory.setButtonEnabled(false)
                    addCallForwardNumberCategory.isEnabled = false
                }
                CallForwardState.Success -> {
                    TeamsLogger.debug("Settings", "call forward state is Success")

                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = true
                    setUpdateListButtonEnabled()
                    // The add-number row stays disabled during edit mode even after a successful
                    // update, and also when forwarding to a number is turned off.
                    addCallForwardNumberCategory.isEnabled =
                        !editMode && callPreferencesViewModel.isForwardToNumberEnabled()
                    updateCurrentCallForwardItem(callForwardInfo.callForwardingNumber)
                }
                CallForwardState.Fail -> {
                    TeamsLogger.debug("Settings", "call forward state is fail")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = true
                    setUpdateListButtonEnabled()
                    addCallForwardNumberCategory.isEnabled =
                        !editMode && callPreferencesViewModel.isForwardToNumberEnabled()
                    showCallForwardFailedDialog()
                }
                CallForwardState.DoNotForward -> {
                    TeamsLogger.debug("Settings", "call forward state is DoNotForward")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = true
                    setUpdateListButtonEnabled()
                    addCallForwardNumberCategory.isEnabled =
                        !editMode && callPreferencesViewModel.isForwardToNumberEnabled()
                    updateCurrentCallForwardItem(callForwardInfo.callForwardingNumber)
                }
                else -> TeamsLogger.debug("Settings", "call forward state is unknown")
            }
        }
    }

    /**
     * Resets both the tracking list and the category so that it holds only the do-not-forward row,
     * keyed by its resource string, before number rows are added.
     */
    private fun initCallForwardWithDoNotForward() {
        callForwardArrayList.clear()
        callForwardCategory.removeAll()
        if (!callForwardArrayList.contains(getString(R.string.pref_key_call_settings_do_not_forward))) {
            val numberPreference = createDoNotCallForwardPreference()
            callForwardArrayList.add(getString(R.string.pref_key_call_settings_do_not_forward))
            callForwardCategory.addPreference(numberPreference)
        }
    }

    /**
     * The action mode is started on the host activity; when the fragment is detached and activity
     * is null, nothing starts.
     */
    private fun startActionMode(callForwardListCallback: CallForwardListCallback) {
        activity?.startActionMode(callForwardListCallback)
    }

    private fun editCallForwardNumberList() {
        editMode = true
        setupCallForward()
    }

    /**
     * With nothing ticked, the method only redraws. Otherwise it leaves edit mode, and if the
     * active forward target is among the ticked numbers it first sets an empty CallForwardNumber,
     * then removes the ticked numbers from the stored list.
     */
    private fun deleteCallForwardNumber() {
        if (deleteCallForwardArrayList.isNotEmpty()) {
            editMode = false
            if (deleteCallForwardArrayList.contains(
                    callPreferencesViewModel.callForwardInfo.callForwardingNumber.number
                )
            ) {
                val number = CallForwardNumber()
                callPreferencesViewModel.setCallForwardNumber(number, 1)
            }
            callPreferencesViewModel.removeCallForwardNumber(deleteCallForwardArrayList)
        }
        setupCallForward()
    }

    /**
     * Action mode used only as an edit-mode bar; ending it by any route restores normal mode
     * through onDestroyActionMode.
     */
    private inner class CallForwardListCallback : ActionMode.Callback {

        /**
         * Stores the mode so the header's finish button can close it, and returns true so the mode
         * is shown.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.let {
                actionMode = it
                it.title = getString(R.string.edit)
            }
            return true
        }

        /**
         * Returning false tells the framework the menu was not changed.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        /**
         * Any menu item simply finishes the mode, which leads to onDestroyActionMode.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        /**
         * Resets edit state and redraws, so closing the bar with back or the done control discards
         * ticked rows without deleting anything.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            mode?.finish()
            editMode = false
            deleteCallForwardArrayList.clear()
            setupCallForward()
        }
    }

    /**
     * Example: lastSetCallForwardNumber "1234" becomes "1234@". If the reported number is
     * "1234@host", it contains "1234@" and differs from it, so the stored "1234" and its row are
     * replaced by "1234@host" and the view model's last-set number is updated. If the reported
     * number equals the pattern, nothing changes.
     */
    private fun matchCallForwardingNumber(callForwardInfo: CallForwardInfo) {
        var currentMatchSetCallForwardNumber: String = lastSetCallForwardNumber
        if (!currentMatchSetCallForwardNumber.contains("@")) {
            currentMatchSetCallForwardNumber += "@"
        }
        val currentGetCallForwardNumber =
            callForwardInfo.callForwardingNumber.number
        if (currentGetCallForwardNumber.contains(currentMatchSetCallForwardNumber) &&
            currentGetCallForwardNumber != currentMatchSetCallForwardNumber
        ) {
            callForwardArrayList.remove(lastSetCallForwardNumber)
            val list = ArrayList<String>()
            list.add(lastSetCallForwardNumber)
            callPreferencesViewModel.removeCallForwardNumber(list)

            // findPreference searches the whole screen by key, and the row is removed from the
            // forward category only if it is found.
            val oldCheckBoxItem =
                findPreference<Preference>(lastSetCallForwardNumber)
            oldCheckBoxItem?.let { checkBoxItem ->
                callForwardCategory.removePreference(checkBoxItem)
            }

            val saveList = ArrayList<String>()
            saveList.add(callForwardInfo.callForwardingNumber.number)
            callPreferencesViewModel.saveCallForwardNumber(saveList)

            val numberPreference =
                createCallForwardNumberPreference(callForwardInfo.callForwardingNumber, false)
            callForwardArrayList.add(callForwardInfo.callForwardingNumber.number)
            callForwardCategory.addPreference(numberPreference)

            callPreferencesViewModel.lastSetCallForwardNumber =
                callForwardInfo.callForwardingNumber.number
        }
    }

    /**
     * None maps to the do-not-forward row's key; VoiceMail and Number rows are keyed by their
     * number. A null number or any other type only logs, so no row changes.
     */
    private fun updateCurrentCallForwardItem(callForwardingNumber: CallForwardNumber?) {
        TeamsLogger.debug("Settings", "type is : ${callForwardingNumber?.type.toString()}")
        when (callForwardingNumber?.type) {
            CallForwardType.None -> {
                setCurrentCallForwardItemChecked(getString(R.string.pref_key_call_settings_do_not_forward))
            }
            CallForwardType.VoiceMail -> {
                setCurrentCallForwardItemChecked(callForwardingNumber.number)
            }
            CallForwardType.Number -> {
                setCurrentCallForwardItemChecked(callForwardingNumber.number)
            }
            else -> TeamsLogger.debug("Settings", "call forward type is unknown")
        }
    }

    /**
     * Outside edit mode, exactly the row whose key matches is checked, which makes the checkboxes
     * behave as a radio group. In edit mode every row is cleared so deletion starts from nothing
     * ticked. Every child of the category has to be a CheckBoxPreference, because of the cast.
     */
    private fun setCurrentCallForwardItemChecked(currentTypeKey: String) {
        TeamsLogger.debug("Settings", "current set call forward number is : $currentTypeKey")

        for (item in callForwardCategory) {
            if (!editMode) {
                val checkBoxPreference = item as CheckBoxPreference
                checkBoxPreference.isChecked = currentTypeKey == checkBoxPreference.key
            } else {
                val checkBoxPreference = item as CheckBoxPreference
                checkBoxPreference.isChecked = false
            }
        }
    }

    private fun showCallForwardFailedDialog() {
        TeamsLogger.debug(
            "Settings",
            "failed number is : ${callPreferencesViewModel.lastSetCallForwardNumber}"
        )
        // The failed number is appended straight after the resource text, with nothing added
        // between them.
        val message = getString(R.string.call_settings_call_forward_failed_message) +
            callPreferencesViewModel.lastSetCallForwardNumber

        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.call_settings_call_forward_failed_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * In edit mode the delete button tracks deleteCallForwardsLiveData, and observers are removed
     * first so repeated calls leave a single observer. Outside edit mode, edit is enabled when
     * local numbers exist.
     */
    private fun setUpdateListButtonEnabled() {
        if (editMode) {
            deleteCallForwardsLiveData.removeObservers(viewLifecycleOwner)
            deleteCallForwardsLiveData.observe(
                viewLifecycleOwner
            ) {
                callForwardCategory.setButtonEnabled(!it.isNullOrEmpty())
            }
        } else {
            callForwardCategory.setButtonEnabled(!callPreferencesViewModel.extractLocalForwardNumbers().isNullOrEmpty())
        }
    }

    /**
     * Voicemail rows get a fixed title but are keyed by their number; other rows use the number as
     * both title and key. In edit mode only rows judged editable by the caller are enabled, so
     * server-provided entries cannot be ticked for deletion.
     */
    private fun createCallForwardNumberPreference(
        number: CallForwardNumber?,
        canForwardNumberEdit: Boolean
    ): CheckBoxPreference {
        val cmCheckBox = CheckBoxPreference(preferenceScreen.context)

        if (CallForwardType.VoiceMail == number?.type) {
            cmCheckBox.title = getString(R.string.call_settings_call_forward_to_voicemail)
            cmCheckBox.key = number.number
        } else {
            cmCheckBox.title = number?.number
            cmCheckBox.key = number?.number
        }
        cmCheckBox.isChecked = false
        if (!editMode) {
            cmCheckBox.setLayoutResource(R.layout.preference_item_with_radio_button)
        } else {
            cmCheckBox.setLayoutResource(R.layout.preference_item_with_checkbox)
            cmCheckBox.isEnabled = canForwardNumberEdit
        }
        // The listener returns editMode. In normal mode it sends the forward request and returns
        // false, so the row stays as it was until callForwardInfoLiveData reports the result. In
        // edit mode it returns true, so the box toggles while its key is added to or removed from
        // the delete list.
        cmCheckBox.setOnPreferenceChangeListener { changedCheckBox, newValue ->
            if (newValue is Boolean) {
                if (!editMode) {
                    val forwardNumber = CallForwardNumber()
                    forwardNumber.type = number?.type ?: CallForwardType.None
                    forwardNumber.number = number?.number ?: ""
                    forwardNumber.isFromHydra = number?.isFromHydra ?: false
                    // Remembered here, before the request, so that a failure dialog and the "@"
                    // matching can name the number the user picked.
                    lastSetCallForwardNumber = number?.number.toString()
                    TeamsLogger.debug(
                        "Settings",
                        "add number item is: ${changedCheckBox.title} , isChecked :${cmCheckBox.isChecked} "
                    )
                    callPreferencesViewModel.setCallForwardNumber(forwardNumber, 1)
                } else {
                    if (newValue) {
                        if (!deleteCallForwardArrayList.contains(cmCheckBox.key))
                            deleteCallForwardArrayList.add(cmCheckBox.key)
                    } else {
                        deleteCallForwardArrayList.remove(cmCheckBox.key)
                    }
                    // The same list instance is posted each time; the observer only checks whether
                    // it is empty.
                    deleteCallForwardsLiveData.postValue(deleteCallForwardArrayList)
                }
            }
            editMode
        }
        return cmCheckBox
    }

    /**
     * The do-not-forward row is disabled in edit mode so it cannot be ticked for deletion.
     * Choosing it requests type None and returns false, leaving the check to the state observer.
     */
    private fun createDoNotCallForwardPreference(): CheckBoxPreference {
        val cmCheckBox = CheckBoxPreference(preferenceScreen.context)
        cmCheckBox.title = getString(R.string.call_settings_do_not_call_forward)
        cmCheckBox.key = getString(R.string.pref_key_call_settings_do_not_forward)
        cmCheckBox.isChecked = false
        if (!editMode) {
            cmCheckBox.setLayoutResource(R.layout.preference_item_with_radio_button)
        } else {
            cmCheckBox.setLayoutResource(R.layout.preference_item_with_checkbox)
            cmCheckBox.isEnabled = false
        }
        cmCheckBox.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                val forwardNumber = CallForwardNumber()
                forwardNumber.type = CallForwardType.None
                forwardNumber.number = " "
                forwardNumber.isFromHydra = false
                TeamsLogger.debug(
                    "Settings",
                    "add doNotForwardItem : ${preference.title} , isChecked :${cmCheckBox.isChecked}"
                )
                callPreferencesViewModel.setCallForwardNumber(forwardNumber, 1)
            }
            return@setOnPreferenceChangeListener false
        }
        return cmCheckBox
    }

    /**
     * Refreshes the reach data, then each numbers update rebuilds one switch per number plus a
     * trailing divider; an empty list hides the category. The info icon opens the description
     * dialog.
     */
    private fun setupUcmSNR() {
        callPreferencesViewModel.refreshSingleNumberReachData()
        // Call Forward SNR Category
        ucmSNRCategory.setTitle(R.string.call_settings_single_number_reach)
        ucmSNRCategory.setIcon(R.drawable.ic_info_20)
        ucmSNRCategory.setOnClickListener {
            if (it.id == android.R.id.icon) {
                showSNRDescriptionDialog()
            }
        }
        preferenceScreen.addPreference(ucmSNRCategory)

        callPreferencesViewModel.ucmSNRNumbersLiveData.observe(viewLifecycleOwner) { numbers ->
            ucmSNRCategory.removeAll()
            if (numbers.isEmpty()) {
                ucmSNRCategory.isVisible = false
            } else {
                ucmSNRCategory.isVisible = true
                for (number in numbers) {
                    val numberSwitch = MultiLineSwitchPreference(preferenceScreen.context)
                    numberSwitch.title = number.number
                    numberSwitch.isChecked = number.enabled
                    numberSwitch.key = number.number
                    // Returning false keeps the switch as it was after sending the request;
                    // ucmSNRNumberUpdateEvent sets the checked state once the change is reported.
                    numberSwitch.setOnPreferenceChangeListener { preference, newValue ->
                        if (newValue is Boolean) {
                            TeamsLogger.debug("Settings", "click switch preference, set UCM SNR number")
                            // The number is read back from the title, which was set to
                            // number.number above.
                            callPreferencesViewModel.setSNRNumber(
                                enabled = newValue,
                                number = preference.title.toString()
                            )
                        }
                        return@setOnPreferenceChangeListener false
                    }
                    ucmSNRCategory.addPreference(numberSwitch)
                }
                ucmSNRCategory.addPreference(createDividerItem())
            }
        }

        // Updates the switch whose key is the reported number; an update for a number with no
        // switch is ignored.
        callPreferencesViewModel.ucmSNRNumberUpdateEvent.observe(viewLifecycleOwner) { number ->
            val numberSwitch: SwitchPreference? =
                ucmSNRCategory.findPreference(number.number)
            if (numberSwitch != null) {
                numberSwitch.title = number.number
                numberSwitch.key = number.number
                numberSwitch.isChecked = number.enabled
            }
        }
        // InProgress shows progress and disables the category; None and Success re-enable it; Fail
        // re-enables it and shows the failure dialog.
        callPreferencesViewModel.ucmSNRStatusLiveData.observe(viewLifecycleOwner) { status ->
            TeamsLogger.info("Settings", "SNR status: $status")
            when (status) {
                SingleNumberReachStatus.None -> {
                    ucmSNRCategory.isEnabled = true
                    ucmSNRCategory.setProgress(false)
                }
                SingleNumberReachStatus.InProgress -> {
                    ucmSNRCategory.setProgress(true)
                    ucmSNRCategory.isEnabled = false
                }
                SingleNumberReachStatus.Success -> {
                    ucmSNRCategory.setProgress(false)
                    ucmSNRCategory.isEnabled = true
                }
                SingleNumberReachStatus.Fail -> {
                    ucmSNRCategory.setProgress(false)
                    ucmSNRCategory.isEnabled = true
                    showSNRFailedDialog()
                }
                else -> {
                    TeamsLogger.warn("Settings", "Should never be here")
                }
            }
        }
    }

    /**
     * Same pattern as setupUcmSNR for BroadWorks: one switch per location with its description as
     * summary, hidden when the location list is null or empty.
     */
    private fun setupBwcSNR() {
        callPreferencesViewModel.refreshSingleNumberReachData()
        // Call Forward SNR Category
        bwcSNRCategory.setTitle(R.string.call_settings_single_number_reach_title)
        bwcSNRCategory.setIcon(R.drawable.ic_info_20)
        bwcSNRCategory.setOnClickListener {
            if (it.id == android.R.id.icon) {
                showBWCSNRDescriptionDialog()
            }
        }
        preferenceScreen.addPreference(bwcSNRCategory)

        callPreferencesViewModel.bwcSNRLiveData.observe(viewLifecycleOwner) { snr ->
            bwcSNRCategory.removeAll()
            if (snr?.locations.isNullOrEmpty()) {
                bwcSNRCategory.isVisible = false
            } else {
                bwcSNRCategory.isVisible = true
                val numbers = snr?.locations
                numbers?.let {
                    for (number in numbers) {
                        val numberSwitch = SwitchPreference(preferenceScreen.context)
                        numberSwitch.title = number.number
                        numberSwitch.summary = number.locationDescription
                        numberSwitch.isChecked = number.active
                        numberSwitch.key = number.number
                        numberSwitch.setOnPreferenceChangeListener { preference, newValue ->
                            if (newValue is Boolean) {
                                TeamsLogger.debug("Settings", "click switch preference, set BWC SNR location")
                                // The location object from the emitted data is changed in place
                                // before it is sent, while the switch itself stays unchanged
                                // because the listener returns false.
                                number.active = newValue
                                callPreferencesViewModel.updateSingleNumberReachLocation(
                                    location = number,
                                    number = preference.title.toString()
                                )
                            }
                            return@setOnPreferenceChangeListener false
                        }
                        bwcSNRCategory.addPreference(numberSwitch)
                    }
                    bwcSNRCategory.addPreference(createDividerItem())
                }
            }
        }

        // Same status handling as the ECC section, applied to the BroadWorks category.
        callPreferencesViewModel.bwcSNRStatusLiveData.observe(viewLifecycleOwner) { status ->
            TeamsLogger.info("Settings", "BWC SNR status: $status")
            when (status) {
                SingleNumberReachStatus.None -> {
                    bwcSNRCategory.isEnabled = true
                    bwcSNRCategory.setProgress(false)
                }
                SingleNumberReachStatus.InProgress -> {
                    bwcSNRCategory.setProgress(true)
                    bwcSNRCategory.isEnabled = false
                }
                SingleNumberReachStatus.Success -> {
                    bwcSNRCategory.setProgress(false)
                    bwcSNRCategory.isEnabled = true
                }
                SingleNumberReachStatus.Fail -> {
                    bwcSNRCategory.setProgress(false)
                    bwcSNRCategory.isEnabled = true
                    showSNRFailedDialog()
                }
                else -> {
                    TeamsLogger.warn("Settings", "Should never be here")
                }
            }
        }
    }

    private fun showSNRDescriptionDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.call_settings_single_number_reach)
            .setMessage(R.string.call_settings_single_number_reach_description_short)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun showBWCSNRDescriptionDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.call_settings_single_number_reach_title)
            .setMessage(R.string.call_settings_single_number_reach_description)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Text is chosen by the current calling backend: BroadWorks uses the manage-number failure
     * message, and any other backend uses the single number reach failure message.
     */
    private fun showSNRFailedDialog() {
        val title: String
        val description: String
        if (coreFramework.isBroadWorksCallingEnabled()) {
            title = getString(R.string.call_settings_single_number_reach_title)
            description = getString(R.string.call_settings_manage_my_number_failed_message)
        } else {
            title = getString(R.string.call_settings_single_number_reach)
            description = getString(R.string.call_settings_single_number_reach_failed_message)
        }
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * editMode lives on the fragment instance, so it is reset here; a view rebuilt on the same
     * instance keeps the mode until the action mode ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        editMode = false
    }

    /**
     * Maps a row title to a registration mode, using the autoselect row's divider layout. A title
     * outside the three known ones leaves an empty title and the Unknown mode. The key equals the
     * title so setupModeOption can find the current row, and the method attaches the row to
     * registrationModeCategory itself.
     */
    private fun createModepreference(mode: String): CheckBoxPreference {
        var title: String = ""
        var phoneMode: PreferredRegistrationMode = PreferredRegistrationMode.Unknown
        var summary: String = ""
        var layoutResource = R.layout.preference_item_with_radio_button
        when (mode) {
            getString(R.string.call_settings_voice_over_ip_title) -> {
                title = getString(R.string.call_settings_voice_over_ip_title)
                phoneMode = PreferredRegistrationMode.DualVoip
                summary = getString(R.string.call_settings_voice_over_ip_summary)
            }
            getString(R.string.call_settings_mobile_voice_network_title) -> {
                title = getString(R.string.call_settings_mobile_voice_network_title)
                phoneMode = PreferredRegistrationMode.DualCellular
                summary = getString(R.string.call_settings_mobile_voice_network_summary)
            }
            getString(R.string.call_settings_autoselect_title) -> {
                title = getString(R.string.call_settings_autoselect_title)
                phoneMode = PreferredRegistrationMode.DualAuto
                summary = getString(R.string.call_settings_autoselect_summary)
                layoutResource = R.layout.preference_item_with_radio_divider
            }
        }
        val cmCheckBox = CheckBoxPreference(preferenceScreen.context)
        cmCheckBox.title = title
        cmCheckBox.summaryOn = summary
        cmCheckBox.key = title
        cmCheckBox.isChecked = false
        cmCheckBox.setLayoutResource(layoutResource)
        registrationModeCategory.addPreference(cmCheckBox)
        // Returning false leaves the check unchanged; the new mode shows once dvoSettingsLiveData
        // delivers it.
        cmCheckBox.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("Settings", "set mode :${preference.key}")
                callPreferencesViewModel.setDVORegistrationMode(phoneMode)
            }
            return@setOnPreferenceChangeListener false
        }
        return cmCheckBox
    }

    /**
     * Attaches the four categories in a fixed order. Each settings update first hides them all,
     * then reveals them step by step: mode options need showModeOption, callback numbers need
     * showCallBackNumbers, and alternate numbers need showAlternateNumbers. An early return leaves
     * everything after it hidden.
     */
    private fun setupDVO() {
        callPreferencesViewModel.initializeDVOSettings()

        addRegistrationModeCategory()
        addCallBackNumberCategory()
        addAlterNumberCategory()
        addAlterNumberButtonCategory()

        callPreferencesViewModel.dvoSettingsLiveData.observe(viewLifecycleOwner) { settings ->

            registrationModeCategory.removeAll()
            registrationModeCategory.isVisible = false
            callBackNumberCategory.isVisible = false
            addAlterNumberCategory.isVisible = false
            alterNumberCategory.isVisible = false

            // Only an explicit false hides the section, so a null showModeOption still shows it,
            // unlike showAlternateNumbers below, which needs an explicit true.
            if (settings == null || settings.showModeOption == false) {
                return@observe
            }

            registrationModeCategory.isVisible = true
            // Comparing with true means a null enableDVOSettings shows the section but disables
            // it.
            registrationModeCategory.isEnabled = settings.enableDVOSettings == true
            val currentModeString = settings.registrationMode ?: PreferredRegistrationMode.Unknown
            setupModeOption(currentModeString)

            if (settings.showCallBackNumbers == false) {
                return@observe
            }

            callBackNumberCategory.isVisible = true
            callBackNumberCategory.isEnabled = settings.enableDVOSettings == true
            scrollToPreference(callBackNumberCategory)

            // The callback category is cleared only after the early returns, so its old rows stay
            // attached while the category is hidden.
            callBackNumberCategory.removeAll()

            val mobilityPreference = createMobilityIdentityPreference(settings.mobilityIdentity)
            callBackNumberCategory.addPreference(mobilityPreference)

            // Either the add-alternate button or the use-alternate row is shown, never both; with
            // no alternate number and no add button, only the mobility row appears.
            if (settings.showAddAlternateNumber == true) {
                addAlterNumberCategory.isVisible = true
                addAlterNumberCategory.isEnabled = settings.enableDVOSettings == true
            } else {
                settings.alternateNumber?.let {
                    val numberPreference = createUseAlterNumberPreference(it)
                    callBackNumberCategory.addPreference(numberPreference)
                }
            }

            // Admin checks the mobility row and unchecks the alternate row; any other type does
            // the reverse. The alternate row is found by key and may be absent, hence the safe
            // calls.
            if (settings.callBackNumberType == DVOCallBackNumberType.Admin) {
                mobilityPreference.isChecked = true

                val alternatePreference =
                    findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))
                alternatePreference?.isChecked = false
            } else {
                mobilityPreference.isChecked = false

                val alternatePreference =
                    findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))
                alternatePreference?.isChecked = true
            }

            if (settings.showAlternateNumbers != true) {
                return@observe
            }

            alterNumberCategory.isVisible = true
            alterNumberCategory.isEnabled = settings.enableDVOSettings == true
            scrollToPreference(alterNumberCategory)

            // The alternate number section stays empty when no number is set, although it is
            // visible.
            val alternateNumber = settings.alternateNumber
            if (alternateNumber != null) {
                showAlterNumber(alternateNumber)
            }
        }
    }

    private fun addAlterNumberCategory() {
        alterNumberCategory.setTitle(R.string.call_settings_alternate_number)
        alterNumberCategory.setLayoutResource(R.layout.preference_item_category)
        preferenceScreen.addPreference(alterNumberCategory)
    }

    private fun addCallBackNumberCategory() {
        callBackNumberCategory.setTitle(R.string.call_settings_dvo_callback_number)
        callBackNumberCategory.setLayoutResource(R.layout.preference_item_category)
        preferenceScreen.addPreference(callBackNumberCategory)
    }

    private fun addRegistrationModeCategory() {
        registrationModeCategory.setTitle(R.string.call_settings_place_call_using)
        registrationModeCategory.setLayoutResource(R.layout.preference_item_category)
        preferenceScreen.addPreference(registrationModeCategory)
    }

    /**
     * The key equals the title text so onPreferenceTreeClick can route clicks to openCallQueues.
     */
    private fun addCallQueuesPref() {
        val cmCheckBox = Preference(preferenceScreen.context)
        cmCheckBox.layoutResource =
            R.layout.preference_category_title_text_divider
        cmCheckBox.setTitle(R.string.call_settings_call_queues_title)
        cmCheckBox.key = getString(R.string.call_settings_call_queues_title)
        cmCheckBox.summary = getString(R.string.call_settings_call_queues_summary)
        preferenceScreen.addPreference(cmCheckBox)
        TeamsLogger.debug("Settings", "Show call queue link")
    }

    /**
     * The category object is reused across rebuilds, so its old rows are cleared before new ones
     * are added.
     */
    private fun addAdditionalCallSettingsCategory() {
        additionalCallSettingsCategory.removeAll()
        additionalCallSettingsCategory.setLayoutResource(R.layout.preference_item_category)
        additionalCallSettingsCategory.setTitle(R.string.call_settings_additional_call_settings)
        preferenceScreen.addPreference(additionalCallSettingsCategory)
    }

    private fun addSelfCarePref() {
        val cmCheckBox = Preference(preferenceScreen.context)
        cmCheckBox.layoutResource =
            R.layout.preference_category_title_with_divider
        cmCheckBox.key = getString(R.string.call_settings_advanced_call_settings)
        cmCheckBox.setTitle(R.string.call_settings_advanced_call_settings)
        additionalCallSettingsCategory.addPreference(cmCheckBox)
    }

    private fun addCupSettingsPref() {
        val cmCheckBox = Preference(preferenceScreen.context)
        cmCheckBox.layoutResource =
            R.layout.preference_category_title_with_divider
        cmCheckBox.key = getString(R.string.call_settings_cup_settings)
        cmCheckBox.setTitle(R.string.call_settings_cup_settings)
        additionalCallSettingsCategory.addPreference(cmCheckBox)
    }
    private fun addExportCallEnvPref() {
        val cmCheckBox = Preference(preferenceScreen.context)
        cmCheckBox.layoutResource =
            R.layout.preference_category_title_with_text
        cmCheckBox.setTitle(R.string.LS_MobileExportCallingEnvironment)
        cmCheckBox.key = getString(R.string.LS_MobileExportCallingEnvironment)
        cmCheckBox.summary = getString(R.string.LS_MobileExportCallingEnvironmentDescription)

        preferenceScreen.addPreference(cmCheckBox)
    }
    /**
     * The switch starts from the stored setting. Turning it on saves true at once and shows a
     * confirmation dialog: OK starts the service with the application context, while cancel or
     * dismissing reverts both the switch and the setting. Turning it off stops the service, and
     * returning true lets the switch toggle.
     */
    private fun addIncomingCallPref() {
        val cmCheckBox = SwitchPreference(preferenceScreen.context)
        cmCheckBox.setTitle(R.string.settings_uc_foreground_service_title)
        cmCheckBox.key = getString(R.string.pref_key_uc_foreground_service)
        cmCheckBox.setSummary(R.string.settings_uc_foreground_service_summary)
        cmCheckBox.isChecked = settingsViewModel.isUCForegroundServiceEnabled
        cmCheckBox.layoutResource = R.layout.preference_uc_settings

        cmCheckBox.setOnPreferenceChangeListener { _, newValue ->
            if (newValue is Boolean) {
                settingsViewModel.setUCForegroundServiceEnabled(newValue)
                if (newValue) {
                    WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.settings_uc_foreground_alert_title)
                        .setMessage(R.string.settings_uc_foreground_alert_message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            UcmForegroundService.startUcmForegroundService(
                                TeamsApplication.applicationContext()
                            )
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            cmCheckBox.isChecked = false
                            settingsViewModel.setUCForegroundServiceEnabled(false)
                        }.setOnCancelListener {
                            cmCheckBox.isChecked = false
                            settingsViewModel.setUCForegroundServiceEnabled(false)
                        }.show()
                } else UcmForegroundService.stopUcmForegroundService(requireActivity())
            }
            return@setOnPreferenceChangeListener true
        }

        preferenceScreen.addPreference(cmCheckBox)
    }

    /**
     * When the address has no description, the generated summary becomes the title and a warning
     * becomes the summary; otherwise the description is the title. The key routes clicks to
     * openRedSky, and an address update rebuilds the whole screen.
     */
    private fun setupRedSky() {
        val redSkyAddress = e911RedSkyViewModel.getRedSkyAddress()

        emergencyCategory.removeAll()
        emergencyCategory.layoutResource = R.layout.preference_item_category
        emergencyCategory.setTitle(R.string.LS_E911ServiceTitle)
        preferenceScreen.addPreference(emergencyCategory)

        val addressPreference = Preference(preferenceScreen.context)
        addressPreference.layoutResource = R.layout.preference_category_title_text_divider
        if (e911RedSkyViewModel.e911RedSkyAddress.addressDescription.isBlank()) {
            addressPreference.title = e911RedSkyViewModel.getRedSkySummary(redSkyAddress, requireContext())
            addressPreference.summary = getString(R.string.LS_E911AddressRequiredWarning)
        } else {
            addressPreference.title = e911RedSkyViewModel.e911RedSkyAddress.addressDescription
            addressPreference.summary = e911RedSkyViewModel.getRedSkySummary(redSkyAddress, requireContext())
        }

        addressPreference.key = getString(R.string.LS_E911ServiceTitle)

        // The owner check stops the rebuild triggered by this very observer from registering
        // another observer on the same view.
        if (redSkyObserverOwner !== viewLifecycleOwner) {
            redSkyObserverOwner = viewLifecycleOwner
            e911RedSkyViewModel.e911RedSkyAddressUpdatedEvent.observe(viewLifecycleOwner) {
                reAddPreferences()
            }
        }
        emergencyCategory.addPreference(addressPreference)

        val descriptionPreference = Preference(preferenceScreen.context)
        descriptionPreference.layoutResource = R.layout.calling_setting_description_redsky
        emergencyCategory.addPreference(descriptionPreference)
    }

    /**
     * Navigates to the given action with its arguments and pops the back stack to the logo screen,
     * keeping that screen because inclusive is false.
     */
    fun handleDualPanMainSettingsNav(@IdRes actionId: Int, build: Bundle = bundleOf()) {
        findNavController().navigate(
            actionId,
            build,
            NavOptions.Builder().setPopUpTo(R.id.teamsLogoScreenFragment, false).build()
        )
    }

    /**
     * Shows the single alternate number as an edit row that opens the add-number screen in "DVO"
     * mode, prefilled with that number.
     */
    private fun showAlterNumber(alternateNumber: String) {
        alterNumberCategory.removeAll()

        val numberPreference = Preference(preferenceScreen.context)
        numberPreference.title = alternateNumber
        numberPreference.key = alternateNumber
        numberPreference.setLayoutResource(R.layout.preference_item_with_edit)

        numberPreference.setOnPreferenceClickListener { preference ->
            TeamsLogger.debug("Settings", "edit alter number")
            findNavController().navigate(
                CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment(
                    "DVO",
                    alternateNumber
                )
            )
            return@setOnPreferenceClickListener true
        }

        alterNumberCategory.addPreference(numberPreference)
    }

    /**
     * Selecting this row requests the Alter callback type for the given number and returns false,
     * so its check follows the settings observer.
     */
    private fun createUseAlterNumberPreference(alternateNumber: String): CheckBoxPreference {
        val useAlternatePreference = CheckBoxPreference(preferenceScreen.context)
        useAlternatePreference.title = getString(R.string.call_settings_use_alternate_number)
        useAlternatePreference.key = getString(R.string.call_settings_use_alternate_number)
        useAlternatePreference.isChecked = false
        useAlternatePreference.setLayoutResource(R.layout.preference_item_with_radio_divider)

        useAlternatePreference.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("Settings", "set callback number to : ${preference.key}")
                val type = DVOCallBackNumberType.Alter
                callPreferencesViewModel.setDVOCallbackNumber(alternateNumber, type)
            }
            return@setOnPreferenceChangeListener false
        }
        return useAlternatePreference
    }

    /**
     * Keyed by the mobility identity; selecting it requests the Admin callback type, and the check
     * is again left to the observer.
     */
    private fun createMobilityIdentityPreference(mobilityIdentity: String): CheckBoxPreference {
        val numberPreference = CheckBoxPreference(preferenceScreen.context)
        numberPreference.title = mobilityIdentity
        numberPreference.key = mobilityIdentity
        numberPreference.isChecked = false
        numberPreference.setLayoutResource(R.layout.preference_item_with_radio_button)

        numberPreference.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("Settings", "set callback number to :${preference.key}")
                val type = DVOCallBackNumberType.Admin
                callPreferencesViewModel.setDVOCallbackNumber(mobilityIdentity, type)
            }
            return@setOnPreferenceChangeListener false
        }
        return numberPreference
    }

    /**
     * Opens the add-number screen in "DVO" mode with no preset number.
     */
    private fun addAlterNumberButtonCategory() {
        addAlterNumberCategory.title = getString(R.string.call_settings_add_alternate_number)
        addAlterNumberCategory.setLayoutResource(R.layout.preference_item_blue_style)
        addAlterNumberCategory.setOnPreferenceClickListener {
            findNavController().navigate(
                CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment(
                    "DVO", ""
                )
            )
            return@setOnPreferenceClickListener true
        }
        preferenceScreen.addPreference(addAlterNumberCategory)
    }

    /**
     * Adds the three mode rows, then checks the one whose key matches the current mode's title;
     * for example, DualCellular checks the mobile voice network row and clears the other two.
     * Every child must be a CheckBoxPreference for the cast to hold.
     */
    private fun setupModeOption(currentModeString: PreferredRegistrationMode) {

        registrationModeCategory.addPreference(
            createModepreference(getString(R.string.call_settings_voice_over_ip_title))
        )
        registrationModeCategory.addPreference(
            createModepreference(getString(R.string.call_settings_mobile_voice_network_title))
        )
        registrationModeCategory.addPreference(
            createModepreference(getString(R.string.call_settings_autoselect_title))
        )

        val currentType: String = when (currentModeString) {
            PreferredRegistrationMode.DualVoip -> getString(R.string.call_settings_voice_over_ip_title)
            PreferredRegistrationMode.DualCellular -> getString(R.string.call_settings_mobile_voice_network_title)
            PreferredRegistrationMode.DualAuto -> getString(R.string.call_settings_autoselect_title)
            else -> "unknown"
        }
        for (item in registrationModeCategory) {
            val modeCheckBox = item as CheckBoxPreference
            modeCheckBox.isChecked = modeCheckBox.key == currentType
        }
    }

    /**
     * Divider row appended after each single number reach switch list.
     */
    private fun createDividerItem(): Preference {
        return Preference(preferenceScreen.context).apply {
            layoutResource = R.layout.calling_setting_divider
        }
    }
}
