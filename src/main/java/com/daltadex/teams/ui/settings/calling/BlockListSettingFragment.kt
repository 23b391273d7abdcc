/*
 * Shows the user's blocked phone numbers as a preference list, lets them add a number through an
 * AddBlockNumberFragment dialog, and lets them pick numbers to unblock in an edit mode. The list,
 * the block action status, the blocking config and the phone number check all come from an
 * activity-scoped BlockUsersViewModel, which the fragment observes in onViewCreated. Each status
 * either goes to the dialog, when it is showing, or drives the progress bar, buttons and alerts on
 * the page itself. The screen is rebuilt from the cached blockNumberList whenever the list changes
 * or edit mode is toggled. In edit mode, the rows are checkboxes whose selection gathers in
 * unblockArrayList and is sent for deletion when edit mode stops.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.widget.WebexCheckBoxPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.annotation.KoinInternalApi

class BlockListSettingFragment : BaseCallingSettingFragment() {
    companion object {
        private const val TAG = "BlockNumber"
        /**
         * Tag that the add dialog is shown under, so the status observers and handleFailure can
         * find it in childFragmentManager.
         */
        private const val ADD_BLOCK_NUMBER_FRAGMENT = "AddBlockNumber"
    }

    /**
     * When true, rows are built as selectable checkboxes, the add button is disabled, and back or
     * toolbar navigation cancels the selection instead of leaving the screen.
     */
    private var editMode = false
    /**
     * Numbers currently rendered; used to skip rebuilds when the list is unchanged and as the
     * source for every rebuild in initBlockList.
     */
    private val blockNumberList: ArrayList<String> = arrayListOf()
    /**
     * Numbers checked for unblocking in edit mode; each number is held at most once, and the list
     * is cleared on cancel and after stopEditMode.
     */
    private val unblockArrayList: ArrayList<String> = arrayListOf()
    private val coreFramework: CoreFramework by inject()
    /**
     * Receives unblockArrayList after each checkbox change, so that in edit mode the Unblock
     * button is enabled only while something is selected.
     */
    private var unblockLiveData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    private lateinit var titlePreference: Preference
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Scoped to the host activity rather than to this fragment.
     */
    private val blockUsersViewModel: BlockUsersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModel<BlockUsersViewModel>().value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // In edit mode, clearing the selection first makes stopEditMode's removeBlockNumber a
        // no-op, so this acts as cancel; otherwise it pops the nav stack and falls back to the
        // activity's back handling when there is nothing to pop.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (editMode) {
                unblockArrayList.clear()
                stopEditMode()
            } else {
                if (!findNavController().popBackStack()) {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                }
            }
        }
        // This must be assigned before addBlockNumberCategory is first read, because that lazy
        // property passes this helper to its constructor.
        cobrandingColorsHelper =
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            )
        addBlockNumberCategory.cobrandingColorsHelper = cobrandingColorsHelper
        // Created once and re-added on every rebuild of the screen.
        titlePreference = createTitlePreference()
        return view
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        setupBlockView()
        blockUsersViewModel.updateBlockNumberList()

        blockUsersViewModel.callBlockNumbersLiveData.observe(viewLifecycleOwner, Observer {
            TeamsLogger.debug(TAG, "Block number list update " + it.size)

            // Avoid rebuilding the page if the Block Number list is the same on all subscribtion
            if (it.isNullOrEmpty() || !it.containsAll(blockNumberList) || !blockNumberList.containsAll(it)) {
                // Cleared before initBlockList so that it renders no numbers; the loop below adds
                // them back one by one.
                blockNumberList.clear()
                initBlockList()

                it.forEach {
                    // Drops duplicates within the incoming list.
                    if (!blockNumberList.contains(it)) {
                        blockNumberList.add(it)
                        val destPreference = createCallBlockNumberPreference(it)
                        preferenceScreen.addPreference(destPreference)
                    }
                }
            } else {
                TeamsLogger.debug(TAG, "Block number list is same no update required " + it.size)
            }
        })

        blockUsersViewModel.blockNumberLiveData.observe(viewLifecycleOwner, Observer {
            val fragment = childFragmentManager.findFragmentByTag(
                ADD_BLOCK_NUMBER_FRAGMENT
            ) as? AddBlockNumberFragment
            // Each status goes to the add dialog when it is showing; otherwise it updates the
            // page.
            when (it.status) {
                CallBlockStatus.InProgress -> {
                    TeamsLogger.debug(TAG, "call block state is InProgress")
                    // Without the dialog, the page shows its spinner and locks edit and add until
                    // Complete or Failed restores them.
                    if (fragment == null || !fragment.isAdded) {
                        callingSettingProgress.visibility = View.VISIBLE
                        editButton.isEnabled = false
                        addBlockNumberCategory.isEnabled = false
                    } else {
                        fragment.updateButton(true)
                    }
                }
                CallBlockStatus.Complete -> {
                    TeamsLogger.debug(TAG, "call block state is Complete")
                    if (fragment != null && fragment.isAdded) {
                        // Allowing state loss lets the dismiss go through even if the status
                        // arrives after the fragment state was saved.
                        fragment.dismissAllowingStateLoss()
                    }
                    callingSettingProgress.visibility = View.GONE
                    updateEditButton()
                    addBlockNumberCategory.isEnabled = !(editMode)
                    addBlockNumberCategory.isVisible =
                        blockUsersViewModel.isCallBlockingEnabled()
                    // Requests the list again so that the added or removed number appears through
                    // callBlockNumbersLiveData.
                    blockUsersViewModel.updateBlockNumberList()
                }
                CallBlockStatus.Failed -> {
                    TeamsLogger.debug(TAG, "call block state is Failed")
                    handleFailure(it.action, it.errorDescription)
                }

                else -> {
                    TeamsLogger.debug(TAG, "call block state is unknown")
                }
            }
        })

        blockUsersViewModel.blockUserConfigValue.observe(viewLifecycleOwner, Observer { value ->
            TeamsLogger.debug(TAG, "Block number config value update $value")
            // The edit button also needs at least one blocked number to be enabled.
            addBlockNumberCategory.isEnabled = value
            editButton.isEnabled =
                value && !blockUsersViewModel.getCallBlockNumbers().isNullOrEmpty()
        })

        blockUsersViewModel.validateE164PhoneNumber.observe(viewLifecycleOwner, Observer { value ->
            TeamsLogger.debug(TAG, "Validate E164 phone number $value")
            if (!value) {
                // An invalid number is reported with CallBlockAction.None, so handleFailure shows
                // it in the dialog if it is open, or otherwise as an alert with the default
                // failure title.
                handleFailure(
                    CallBlockAction.None,
                    getString(R.string.LS_InvalidE164Number)
                )
            }
        })
        blockUsersViewModel.blockUsersViewModel.refreshBlockNumbersList(CallBlockActionSource.Settings)
    }

    /**
     * Runs at view creation and on every edit mode toggle; it resets the header and button texts
     * and rebuilds the list using the current editMode.
     */
    private fun setupBlockView() {
        callingSettingTitle.setText(R.string.LS_CallBlockPrefsTitle)
        editButton.setText(R.string.edit)
        editButton.isEnabled = !blockUsersViewModel.getCallBlockNumbers().isNullOrEmpty()
        editButton.setOnClickListener {
            if (editMode) {
                stopEditMode()
            } else {
                startEditMode()
            }
        }
        addBlockNumberCategory.title =
            getString(R.string.call_settings_add_call_block_number_title)
        addBlockNumberCategory.summary = getString(R.string.plus_character)
        addBlockNumberCategory.setLayoutResource(R.layout.preference_block_number_add_button)
        // Orders are title 1, numbers 2 and add button 3, which keeps the add button below the
        // numbers.
        addBlockNumberCategory.order = 3
        addBlockNumberCategory.isVisible = blockUsersViewModel.isCallBlockingEnabled()
        addBlockNumberCategory.isEnabled = !(editMode)
        addBlockNumberCategory.setOnPreferenceClickListener {
            val fragment = AddBlockNumberFragment()
            // Shown under the tag that the status observers and handleFailure look up.
            fragment.show(childFragmentManager, ADD_BLOCK_NUMBER_FRAGMENT)
            true
        }
        initBlockList()
    }

    private fun initBlockList() {
        preferenceScreen.removeAll()
        // Preferences are added only once the list view has a layout; otherwise the work is
        // deferred to the next layout change.
        if (!ViewCompat.isLaidOut(listView) || listView.isLayoutRequested) {
            // Add the preferences once the list has been laid out
            listView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself so the rebuild runs only once per deferral.
                    view.removeOnLayoutChangeListener(this)
                    // Rebuild from blockNumberList so rows added meanwhile are not doubled.
                    preferenceScreen.removeAll()
                    preferenceScreen.addPreference(titlePreference)
                    preferenceScreen.addPreference(addBlockNumberCategory)
                    blockNumberList.forEach {
                        val destPreference = createCallBlockNumberPreference(it)
                        preferenceScreen.addPreference(destPreference)
                    }
                }
            })
        } else {
            preferenceScreen.addPreference(titlePreference)
            preferenceScreen.addPreference(addBlockNumberCategory)
            blockNumberList.forEach {
                val destPreference = createCallBlockNumberPreference(it)
                preferenceScreen.addPreference(destPreference)
            }
        }
    }

    private fun removeBlockNumber() {
        // With nothing selected, no delete request is made.
        if (unblockArrayList.isNotEmpty()) {
            editMode = false
            TeamsLogger.debug(TAG, "remove blocked Numbers")
            blockUsersViewModel.blockUsersViewModel.deleteNumbersFromBlockList(
                unblockArrayList,
                CallBlockActionSource.Settings
            )
        }
    }

    /**
     * Always enabled; it mirrors the toolbar navigation handler.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (editMode) {
                unblockArrayList.clear()
                stopEditMode()
            } else {
                if (!findNavController().popBackStack()) {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                }
            }
        }
    }

    private fun startEditMode() {
        // editMode must be true before setupBlockView so that rows are rebuilt with checkboxes and
        // the add button is disabled.
        editMode = true
        setupBlockView()
        editButton.setText(R.string.call_settings_unblock_button_text)
        callingSettingTitle.setText(R.string.edit)
        editMode = true
        // Unblock stays disabled until updateEditButton's observer sees a non-empty selection.
        editButton.isEnabled = false
        updateEditButton()
    }

    private fun stopEditMode() {
        // This must run before unblockArrayList is cleared below, since it sends that selection
        // for deletion. The removed rows stay on screen until the Complete status requests the
        // list again.
        removeBlockNumber()
        editButton.setText(R.string.edit)
        callingSettingTitle.setText(R.string.LS_CallBlockPrefsTitle)
        editMode = false
        unblockArrayList.clear()
        setupBlockView()
    }

    private fun handleFailure(action: CallBlockAction, message: String?) {
        val fragment = childFragmentManager.findFragmentByTag(
            ADD_BLOCK_NUMBER_FRAGMENT
        ) as? AddBlockNumberFragment
        // With the dialog open, only the dialog shows the error; the page state is left as it is.
        if (fragment != null && fragment.isAdded) {
            fragment.showError(message.orEmpty())
        } else {
            callingSettingProgress.visibility = View.GONE
            updateEditButton()
            addBlockNumberCategory.isEnabled = !(editMode)
            addBlockNumberCategory.isVisible =
                blockUsersViewModel.isCallBlockingEnabled()
            // Refresh failures restore the buttons but show no alert.
            if (action == CallBlockAction.Refresh) {
                return
            }
            var title = blockUsersViewModel.blockUsersViewModel.getCallBlockActionDescription(
                action
            )
            // Falls back to a generic title when the view model has no description for the action.
            if (title.isEmpty()) {
                title = getString(R.string.call_settings_call_block_failed_title)
            }
            WebexAlertDialog.Builder(preferenceScreen.context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }
    }

    private fun updateEditButton() {
        // In edit mode, the button follows the selection through unblockLiveData; otherwise it is
        // enabled only when blocked numbers exist.
        if (editMode) {
            unblockLiveData.observe(viewLifecycleOwner, Observer {
                editButton.isEnabled = !it.isNullOrEmpty()
            })
        } else {
            editButton.isEnabled =
                !blockUsersViewModel.getCallBlockNumbers().isNullOrEmpty()
        }
    }

    private fun createTitlePreference(): Preference {
        val titlePreference = Preference(preferenceScreen.context)
        titlePreference.setLayoutResource(R.layout.preference_category_block_list_description)
        // Uses the view model's description, or a default string when that is empty. The text also
        // serves as the preference key.
        var title =
            blockUsersViewModel.blockUsersViewModel.getBlockListDescription()
        if (title.isEmpty()) {
            title = getString(R.string.call_settings_block_title)
        }
        titlePreference.title = title
        titlePreference.key = title
        titlePreference.order = 1
        return titlePreference
    }

    private fun createCallBlockNumberPreference(number: String): WebexCheckBoxPreference {
        val destPreference: WebexCheckBoxPreference = WebexCheckBoxPreference(
            preferenceScreen.context
        ).apply {
            this.cobrandingColorsHelper = this@BlockListSettingFragment.cobrandingColorsHelper
            title = number
            // Each row gets a key from the current time; rows are identified by their title, the
            // number, not by this key.
            key = System.currentTimeMillis().toString()
            order = 2
            // Rows always start unchecked, so a rebuild never carries over an earlier selection.
            isChecked = false
            isSelectable = editMode
            if (!editMode) {
                setLayoutResource(R.layout.preference_item)
            } else {
                setLayoutResource(R.layout.preference_item_with_checkbox)
                isEnabled = true
            }
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    if (newValue is Boolean && editMode) {
                        TeamsLogger.debug(TAG, "add number item is: ${preference.title} ")
                        if (newValue) {
                            if (!(unblockArrayList.contains(this.title))) {
                                unblockArrayList.add(this.title as String)
                            }
                        } else {
                            unblockArrayList.remove(this.title)
                        }
                        // postValue delivers on the main thread later, not right away.
                        unblockLiveData.postValue(unblockArrayList)
                    }
                    (editMode)
                }
        }
        return destPreference
    }

    /**
     * Built on first access, which needs cobrandingColorsHelper to be assigned already, as
     * onCreateView does.
     */
    private val addBlockNumberCategory: BlockNumberButtonPreference by lazy {
        BlockNumberButtonPreference(preferenceScreen.context, cobrandingColorsHelper)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        blockUsersViewModel.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        editMode = false
    }
}
