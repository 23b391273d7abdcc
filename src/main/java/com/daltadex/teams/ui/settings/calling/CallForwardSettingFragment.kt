/*
 * Shows the call forward settings as a list of preferences: a do-not-forward row, a voicemail row,
 * number rows and an add-number button, built from the view model's forward numbers and its
 * current forwarding info. Two LiveData observers drive the screen. The numbers observer rebuilds
 * the rows, and the info observer reacts to each CallForwardState by toggling the progress bar and
 * buttons and choosing which row is checked. In normal mode, choosing a row sends
 * setCallForwardNumber to the view model; in edit mode, rows become checkboxes whose keys collect
 * in deleteCallForwardArrayList until the same button deletes them. editMode is shared by row
 * creation, click handling and the observers, so it must be set before setupCallForward rebuilds
 * the screen.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference

import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.TextButtonPreference
import com.daltadex.teams.ui.widget.WebexCheckBoxPreference

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * One instance can build the screen many times: setupCallForward runs on view creation and again
 * on every switch into or out of edit mode.
 */
class CallForwardSettingFragment : BaseCallingSettingFragment() {

    /**
     * Assigned in onCreateView and then handed to every row built later, so no row may be created
     * before onCreateView runs.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * Keys of the rows currently on the screen, including the do-not-forward key. Rows are added
     * only when their key is missing, and setCurrentCallForwardItemChecked walks this list to find
     * rows.
     */
    private var callForwardArrayList = ArrayList<String>()
    /**
     * Copied from the view model on each numbers emission and read by matchCallForwardingNumber.
     */
    private var lastSetCallForwardNumber = ""

    /**
     * False shows radio rows that set forwarding; true shows checkbox rows that mark numbers for
     * deletion.
     */
    private var editMode = false

    /**
     * Keys ticked for deletion, with no repeats. Cleared only by stopEditMode.
     */
    private var deleteCallForwardArrayList = ArrayList<String>()
    /**
     * Receives the same list instance on every tick change; only setUpdateListButtonEnabled
     * observes it, in edit mode, to enable Delete.
     */
    private var deleteCallForwardsLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Lazy, so one instance survives every rebuild: preferenceScreen.removeAll drops it and it is
     * added again. First access happens in onCreateView, after cobrandingColorsHelper is set.
     */
    private val addCallForwardNumberCategory by lazy {
        TextButtonPreference(preferenceScreen.context, cobrandingColorsHelper)
    }

    /**
     * Registered against viewLifecycleOwner in onViewCreated, so it goes away with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(
        true /* enabled by default */
    ) {
        // Back in edit mode only leaves edit mode. Otherwise it pops the navigation stack, and
        // when nothing can be popped it passes the event to the activity if that activity
        // implements ActivityKeyEventHandler.
        override fun handleOnBackPressed() {
            if (editMode) {
                stopEditMode()
            } else {
                val navController: NavController = findNavController()
                if (!navController.popBackStack()) {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The toolbar's navigation icon follows the same rules as the back callback.
        toolbarBinding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            if (editMode) {
                stopEditMode()
            } else {
                val navController: NavController = findNavController()
                if (!navController.popBackStack()) {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                }
            }
        })

        // Built here because it needs the context and the Koin scope; the assignment at the next
        // step also creates the lazy add-number preference.
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        addCallForwardNumberCategory.cobrandingColorsHelper = cobrandingColorsHelper

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setupCallForward()
    }

    /**
     * Rebuilds the whole screen and re-registers both observers. Each observer is removed before
     * it is added again, so repeated calls leave one of each.
     */
    private fun setupCallForward() {
        callPreferencesViewModel.initializeCallForwardInfo()
        callingSettingTitle.setText(R.string.call_forward)
        editButton.setText(R.string.edit)

        // Edit starts enabled only when the view model holds locally saved numbers, since only
        // those can be deleted.
        editButton.isEnabled =
            !(callPreferencesViewModel.extractLocalForwardNumbers().isNullOrEmpty())

        // One button serves two roles: in edit mode it deletes the ticked numbers and leaves edit
        // mode, otherwise it enters edit mode.
        editButton.setOnClickListener {
            if (editMode) {
                deleteCallForwardNumber()
                stopEditMode()
            } else {
                startEditMode()
            }
        }

        initCallForwardWithDoNotForward()

        callPreferencesViewModel.callForwardNumbersLiveData.removeObservers(viewLifecycleOwner)
        callPreferencesViewModel.callForwardNumbersLiveData.observe(
            viewLifecycleOwner,
            Observer { numberList ->
                initCallForwardWithDoNotForward()
                // Each emission starts from a cleared screen holding only the do-not-forward row
                // and the add button, then adds the number rows again.
                TeamsLogger.debug(TAG, "callForwardNumbers size is : ${numberList.size}")
                for (forwardNumber in numberList) {
                    // A row can be ticked for deletion only if it is a Number type, is not
                    // isFromHydra and is in the local saved list. For example, a voicemail row or
                    // a number absent from the local list stays disabled in edit mode.
                    var canForwardNumberEdit = false
                    if (forwardNumber.type == CallForwardType.Number
                        && !forwardNumber.isFromHydra &&
                        callPreferencesViewModel.extractLocalForwardNumbers()
                            .contains(forwardNumber.number)
                    ) {
                        canForwardNumberEdit = true
                    }
                    TeamsLogger.debug(
                        TAG, " call forward number is : ${forwardNumber.number} " +
                            ",  type is :${forwardNumber.type}, is local : $canForwardNumberEdit"
                    )
                    // A number already on the screen is skipped, so a list that repeats a number
                    // yields a single row.
                    if (!callForwardArrayList.contains(forwardNumber.number)) {
                        val callForwardNumberItem = createCallForwardNumberPreference(
                            forwardNumber,
                            canForwardNumberEdit
                        )
                        callForwardArrayList.add(forwardNumber.number)
                        preferenceScreen.addPreference(callForwardNumberItem)
                    }
                }
                var currentForwardNumberItem: Preference? = null

                val callForwardInfo = callPreferencesViewModel.callForwardInfo
                lastSetCallForwardNumber = callPreferencesViewModel.lastSetCallForwardNumber

                // Runs only when the active forwarding number contains "@" and a number was set
                // earlier; it may swap the row for the typed number with the full forwarding
                // number.
                if (callForwardInfo.callForwardingNumber.number.contains("@")) {
                    if (lastSetCallForwardNumber.isNotEmpty()) {
                        matchCallForwardingNumber(callForwardInfo)
                    }
                }

                // Adds a non-deletable row for the active forwarding target when forwarding
                // succeeded and that target is neither in the list nor on the screen, so the
                // current setting is always visible.
                if (callForwardInfo.callForwardingNumber.type != CallForwardType.None &&
                    callForwardInfo.state == CallForwardState.Success &&
                    !numberList.contains(callForwardInfo.callForwardingNumber) &&
                    !callForwardArrayList.contains(callForwardInfo.callForwardingNumber.number)
                ) {
                    currentForwardNumberItem = createCallForwardNumberPreference(
                        callForwardInfo.callForwardingNumber,
                        false
                    )
                    callForwardArrayList.add(callForwardInfo.callForwardingNumber.number)
                    preferenceScreen.addPreference(currentForwardNumberItem)
                }
            }
        )

        addCallForwardNumberCategory.title = getString(
            com.daltadex.teams.R.string.call_settings_call_forward_to_add_number
        )
        addCallForwardNumberCategory.layoutResource = R.layout.preference_item_blue_style
        // Orders place do-not-forward at 0, voicemail at 1, numbers at 2, and this button after
        // them.
        addCallForwardNumberCategory.order = 3
        addCallForwardNumberCategory.isVisible =
            callPreferencesViewModel.isForwardToNumberEnabled()
        addCallForwardNumberCategory.setOnPreferenceClickListener {
            // Opens the add-number screen with "Forward" and an empty string as its two arguments.
            val action =
                CallForwardSettingFragmentDirections.actionCallForwardSettingFragmentToCallSettingsAddNumberFragment(
                    "Forward", ""
                )
            findNavController().navigate(action)
            true
        }
        preferenceScreen.addPreference(addCallForwardNumberCategory)

        callPreferencesViewModel.callForwardInfoLiveData.removeObservers(viewLifecycleOwner)
        // The value handed over while registering was already reported, so its dialog is not
        // shown again.
        var skipFailDialog = true
        // Drives progress, button state and the checked row from each forwarding info update.
        callPreferencesViewModel.callForwardInfoLiveData.observe(
            viewLifecycleOwner,
            Observer { updateCallForwardItem ->
                val newSetCallForwardNumberState = updateCallForwardItem.state
                val newSetCallForwardNumberType =
                    updateCallForwardItem.callForwardingNumber.type
                val newSetCallForwardNumber = updateCallForwardItem.callForwardingNumber.number
                TeamsLogger.debug(
                    TAG,
                    "current set call forward number type is : $newSetCallForwardNumberType , state is $newSetCallForwardNumberState , " +
                        "number is $newSetCallForwardNumber"
                )
                when (newSetCallForwardNumberState) {
                    // The checked row is updated only outside edit mode, because in edit mode a
                    // check means "delete" and must not come from the server state.
                    CallForwardState.Success -> {
                        TeamsLogger.debug(TAG, "call forward state is Success")
                        callingSettingProgress.visibility = View.GONE
                        setUpdateListButtonEnabled()
                        addCallForwardNumberCategory.isEnabled = !editMode
                        addCallForwardNumberCategory.isVisible =
                            callPreferencesViewModel.isForwardToNumberEnabled()
                        if (!editMode) {
                            updateCurrentCallForwardItem(
                                updateCallForwardItem.callForwardingNumber
                            )
                        }
                    }
                    // While a request is in flight, both Edit and add-number are disabled so no
                    // second change can start.
                    CallForwardState.InProgress -> {
                        TeamsLogger.debug(TAG, "call forward state is InProgress")
                        callingSettingProgress.visibility = View.VISIBLE
                        editButton.isEnabled = false
                        addCallForwardNumberCategory.isEnabled = false
                    }
                    // Forwarding unavailable: the buttons stay disabled and do-not-forward shows
                    // as checked.
                    CallForwardState.NotAvailable -> {
                        TeamsLogger.debug(TAG, "call forward state is NotAvailable")
                        callingSettingProgress.visibility = View.GONE
                        editButton.isEnabled = false
                        addCallForwardNumberCategory.isEnabled = false

                        val doNotCallForwardPreferenceKey = getString(
                            com.daltadex.teams.R.string.pref_key_call_settings_do_not_forward
                        )
                        setCurrentCallForwardItemChecked(doNotCallForwardPreferenceKey)
                    }
                    // Restores the buttons like Success but leaves the checks unchanged; the
                    // dialog shows only for emissions that arrive after registration.
                    CallForwardState.Fail -> {
                        TeamsLogger.debug(TAG, "call forward state is fail")
                        callingSettingProgress.visibility = View.GONE
                        setUpdateListButtonEnabled()
                        addCallForwardNumberCategory.isEnabled = !editMode
                        addCallForwardNumberCategory.isVisible =
                            callPreferencesViewModel.isForwardToNumberEnabled()
                        if (!skipFailDialog) {
                            showCallForwardFailedDialog()
                        }
                    }
                    // Unlike Success, this updates the checked row even in edit mode.
                    CallForwardState.DoNotForward -> {
                        TeamsLogger.debug(TAG, "call forward state is DoNotForward")
                        callingSettingProgress.visibility = View.GONE
                        setUpdateListButtonEnabled()
                        addCallForwardNumberCategory.isEnabled = !editMode
                        addCallForwardNumberCategory.isVisible =
                            callPreferencesViewModel.isForwardToNumberEnabled()
                        updateCurrentCallForwardItem(
                            updateCallForwardItem.callForwardingNumber
                        )
                    }
                    else -> {
                        TeamsLogger.debug(TAG, "call forward state is unknown")
                    }
                }
            }
        )
        // The lambda captures this variable itself, not a copy. A value dispatched while observe
        // registers sees true, and every later emission sees false.
        skipFailDialog = false
    }

    /**
     * Clears both the key list and the screen, then re-adds the do-not-forward row and the
     * add-number button. Every caller adds number rows after this.
     */
    private fun initCallForwardWithDoNotForward() {
        callForwardArrayList.clear()
        preferenceScreen.removeAll()

        if (!callForwardArrayList.contains(
                getString(com.daltadex.teams.R.string.pref_key_call_settings_do_not_forward)
            )
        ) {
            val doNotForwardItem = createDoNotCallForwardPreference()
            callForwardArrayList.add(
                getString(com.daltadex.teams.R.string.pref_key_call_settings_do_not_forward)
            )
            preferenceScreen.addPreference(doNotForwardItem)
        }

        preferenceScreen.addPreference(addCallForwardNumberCategory)
    }

    /**
     * editMode is set before the rebuild so the new rows get the checkbox layout and the per-row
     * enable rules.
     */
    private fun editCallForwardNumberList() {
        editMode = true
        setupCallForward()
    }

    /**
     * If the active forwarding number is among the ticked ones, forwarding is first switched off
     * with an empty CallForwardNumber, then the numbers are removed from the local list. editMode
     * is cleared before the rebuild so rows return to radio style. With nothing ticked, only the
     * rebuild happens.
     */
    private fun deleteCallForwardNumber() {
        if (deleteCallForwardArrayList.isNotEmpty()) {
            editMode = false
            if (deleteCallForwardArrayList.contains(
                    callPreferencesViewModel.callForwardInfo.callForwardingNumber.number
                )
            ) {
                val emptyCallForwardNumber = CallForwardNumber()
                callPreferencesViewModel.setCallForwardNumber(
                    emptyCallForwardNumber,
                    1
                )
            }
            callPreferencesViewModel.removeCallForwardNumber(deleteCallForwardArrayList)
        }
        setupCallForward()
    }

    /**
     * Replaces a partially typed number with the full forwarding number. Example: last set "1234"
     * gives "1234@"; a current number "1234@x" contains it and differs, so row "1234" and its
     * local entry are replaced by "1234@x", and the view model's last number becomes "1234@x". On
     * the next call "1234@x" equals the current number, so nothing changes.
     */
    private fun matchCallForwardingNumber(
        callForwardInfo: CallForwardInfo
    ) {
        var tmpSetCallForwardNumber = lastSetCallForwardNumber

        if (!tmpSetCallForwardNumber.contains("@")) {
            tmpSetCallForwardNumber += "@"
        }

        if (
            callForwardInfo.callForwardingNumber.number.contains(tmpSetCallForwardNumber)
            && callForwardInfo.callForwardingNumber.number != tmpSetCallForwardNumber
        ) {
            // Remove the old number if user input the partial number
            callForwardArrayList.remove(lastSetCallForwardNumber)
            var localForwardNumberArray = ArrayList<String>()
            localForwardNumberArray.add(lastSetCallForwardNumber)
            callPreferencesViewModel.removeCallForwardNumber(
                localForwardNumberArray
            )

            findPreference<Preference>(lastSetCallForwardNumber)?.let { callForwardNumberItem ->
                preferenceScreen.removePreference(callForwardNumberItem)
            }
            // Add the local forward number item
            localForwardNumberArray = ArrayList<String>()
            localForwardNumberArray.add(callForwardInfo.callForwardingNumber.number)
            callPreferencesViewModel.saveCallForwardNumber(
                localForwardNumberArray
            )
            callForwardArrayList.add(callForwardInfo.callForwardingNumber.number)
            preferenceScreen.addPreference(
                createCallForwardNumberPreference(
                    callForwardInfo.callForwardingNumber,
                    false
                )
            )
            callPreferencesViewModel.lastSetCallForwardNumber =
                callForwardInfo.callForwardingNumber.number
        }
    }

    /**
     * Voicemail and number rows are matched by their number, which is also their key. None checks
     * the do-not-forward row; null or any other type changes nothing.
     */
    private fun updateCurrentCallForwardItem(callForwardingNumber: CallForwardNumber?) {
        TeamsLogger.debug(TAG, "type is : ${callForwardingNumber?.type}")
        when (callForwardingNumber?.type) {
            CallForwardType.VoiceMail,
            CallForwardType.Number -> {
                setCurrentCallForwardItemChecked(callForwardingNumber.number)
            }
            CallForwardType.None -> {
                val doNotForwardPreferenceKey = getString(
                    com.daltadex.teams.R.string.pref_key_call_settings_do_not_forward
                )
                setCurrentCallForwardItemChecked(doNotForwardPreferenceKey)
            }
            else -> {
                TeamsLogger.debug(TAG, "call forward type is unknown")
            }
        }
    }

    /**
     * Only rows listed in callForwardArrayList are touched. The row whose key equals the argument
     * is checked and every other listed row is unchecked, so an unmatched value leaves all rows
     * unchecked.
     */
    private fun setCurrentCallForwardItemChecked(currentSetCallForwardNumber: String) {
        TeamsLogger.debug(
            TAG, "current set call forward number is : " +
                currentSetCallForwardNumber
        )
        for (item in callForwardArrayList) {
            preferenceScreen.findPreference<WebexCheckBoxPreference>(item)?.let { pref ->
                pref.isChecked = pref.key == currentSetCallForwardNumber
            }
        }
    }

    /**
     * The message is the failure text with the view model's last set number appended; the OK
     * button has no listener.
     */
    private fun showCallForwardFailedDialog() {
        TeamsLogger.debug(
            TAG,
            "failed number is : ${callPreferencesViewModel.lastSetCallForwardNumber}"
        )
        val callForwardsFailedMessage =
            getString(com.daltadex.teams.R.string.call_settings_call_forward_failed_message) +
                callPreferencesViewModel.lastSetCallForwardNumber
        WebexAlertDialog.Builder(preferenceScreen.context)
            .setTitle(R.string.call_settings_call_forward_failed_title)
            .setMessage(callForwardsFailedMessage)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * In edit mode, Delete is enabled by whether any key is ticked, through a single re-registered
     * observer. Otherwise, Edit follows whether local numbers exist.
     */
    private fun setUpdateListButtonEnabled() {
        if (editMode) {
            deleteCallForwardsLiveData.removeObservers(viewLifecycleOwner)
            deleteCallForwardsLiveData.observe(
                viewLifecycleOwner,
                Observer { list ->
                    editButton.isEnabled = !(list.isNullOrEmpty())
                }
            )
        } else {
            editButton.isEnabled =
                !(callPreferencesViewModel.extractLocalForwardNumbers().isNullOrEmpty())
        }
    }

    /**
     * Key is always the number, so findPreference and the key list can locate the row by number.
     * Voicemail rows get a fixed title and order 1, and all others show the number with order 2.
     */
    private fun createCallForwardNumberPreference(
        forwardNumber: CallForwardNumber?,
        canForwardNumberEdit: Boolean
    ): WebexCheckBoxPreference {
        val callForwardNumberItem = WebexCheckBoxPreference(preferenceScreen.context).apply {
            this.cobrandingColorsHelper = this@CallForwardSettingFragment.cobrandingColorsHelper
            if (CallForwardType.VoiceMail == forwardNumber?.type) {
                title = getString(com.daltadex.teams.R.string.call_settings_call_forward_to_voicemail)
                key = forwardNumber?.number
                order = 1
            } else {
                title = forwardNumber?.number
                key = forwardNumber?.number
                order = 2
            }
            isChecked = false

            if (!editMode) {
                layoutResource =
                    com.daltadex.teams.R.layout.preference_item_with_radio_button
            } else {
                layoutResource = com.daltadex.teams.R.layout.preference_item_with_checkbox
                isEnabled = canForwardNumberEdit
            }

            // Returns editMode: false in normal mode, so the tap does not flip the check itself
            // and the info observer sets it once the view model reports; true in edit mode, so the
            // tick stays.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    if (!editMode) {
                        val newCallForwardNumber = CallForwardNumber().apply {
                            type = forwardNumber?.type ?: CallForwardType.None
                            number = forwardNumber?.number ?: ""
                            isFromHydra = forwardNumber?.isFromHydra ?: false
                        }

                        lastSetCallForwardNumber = forwardNumber?.number.toString()

                        val title = preference.title
                        val isChecked = this@apply.isChecked
                        TeamsLogger.debug(
                            TAG, "add number item is: " + title + " , isChecked :" +
                                isChecked + " "
                        )

                        // The local lastSetCallForwardNumber is overwritten from the view model on
                        // the next numbers emission.
                        callPreferencesViewModel.setCallForwardNumber(
                            newCallForwardNumber,
                            1
                        )
                    } else {
                        // Ticking adds the key once and unticking removes it; the list is then
                        // posted so Delete re-evaluates.
                        if (newValue) {
                            if (!deleteCallForwardArrayList.contains(key)) {
                                deleteCallForwardArrayList.add(key)
                            }
                        } else {
                            deleteCallForwardArrayList.remove(key)
                        }
                        deleteCallForwardsLiveData.postValue(deleteCallForwardArrayList)
                    }
                }
                editMode
            }
        }

        return callForwardNumberItem
    }

    /**
     * Ordered first and disabled in edit mode, so it can never be ticked for deletion.
     */
    private fun createDoNotCallForwardPreference(): WebexCheckBoxPreference {
        val doNotForwardItem = WebexCheckBoxPreference(preferenceScreen.context).apply {
            this.cobrandingColorsHelper = this@CallForwardSettingFragment.cobrandingColorsHelper
            order = 0
            title = getString(
                com.daltadex.teams.R.string.call_settings_do_not_call_forward
            )
            key = getString(
                com.daltadex.teams.R.string.pref_key_call_settings_do_not_forward
            )
            isChecked = false

            if (!editMode) {
                layoutResource =
                    com.daltadex.teams.R.layout.preference_item_with_radio_button
            } else {
                layoutResource = com.daltadex.teams.R.layout.preference_item_with_checkbox
                isEnabled = false
            }

            // Always returns false. Choosing it sends a None-type number with a single space, and
            // the check arrives later through the info observer.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    val newCallForwardNumber = CallForwardNumber().apply {
                        type = CallForwardType.None
                        number = " "
                        isFromHydra = false
                    }

                    val doNotForwardItemTitle = preference.title
                    val isChecked = this@apply.isChecked
                    TeamsLogger.debug(
                        TAG, "add doNotForwardItem : " + doNotForwardItemTitle +
                            " , isChecked :" + isChecked
                    )
                    callPreferencesViewModel.setCallForwardNumber(
                        newCallForwardNumber,
                        1
                    )
                }
                false
            }
        }

        return doNotForwardItem
    }

    /**
     * Resets editMode so a view built again by this instance starts in normal mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        editMode = false
    }

    /**
     * The rebuild happens first; the labels then switch to Delete and Edit, and Delete stays
     * disabled until a row is ticked.
     */
    private fun startEditMode() {
        editCallForwardNumberList()
        editButton.setText(R.string.delete)
        callingSettingTitle.setText(R.string.edit)
        editMode = true
        editButton.isEnabled = false
    }

    /**
     * Pending deletions are cleared before the rebuild, so the next edit session starts with
     * nothing ticked.
     */
    private fun stopEditMode() {
        editButton.setText(R.string.edit)
        callingSettingTitle.setText(R.string.call_forward)
        editMode = false
        deleteCallForwardArrayList.clear()
        setupCallForward()
    }

    companion object {
        private const val TAG = "Settings"
    }
}
