/*
 * Shows the calling settings as a RecyclerView list of preference sections and rebuilds that list
 * whenever one of several view-model sources changes. onCreateView builds the binding, the adapter
 * and the toolbar, then does a first population. onViewCreated registers observers that set the
 * visibility flags and call repopulatePreferences again. getCallingList takes every section from
 * the mobile settings view model and drops each one that shouldRemove rejects, based on the flags,
 * the phone service connection state and the URLs held in CallPreferencesViewModel. The file-level
 * opt-in lets the code use Koin APIs marked KoinInternalApi.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentCallingSettingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi

class CallingSettingsFragment : BaseSettingsFragment() {
    /**
     * Assigned in onCreateView, and both onResume and repopulatePreferences read it, so calling
     * either before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CallingSettingsAdapter
    private lateinit var binding: FragmentCallingSettingsBinding
    /**
     * Resolved in the activity's scope, so other fragments of the same activity get this same
     * instance and its state, such as overlayPermissionRequested.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    private val e911CERViewModel: E911CERViewModel by inject()
    private val perUserSettings: PerUserSettings by inject()
    private val e911RedSkyViewModel: E911RedSkyViewModel by activityViewModel()
    /**
     * Fetched eagerly from the Koin scope when the fragment is constructed, unlike the lazy
     * delegates around it.
     */
    private val ucConnectionManager: UCConnectionManager = getKoinScope().get()
    private val blockUsersViewModel: BlockUsersViewModel by viewModel()
    /**
     * Each visibility flag starts false and is set only by its observer or in onViewCreated, so
     * the matching section stays hidden until then.
     */
    private var isDvoVisible: Boolean = false
    private var isUcmSNRVisible: Boolean = false
    private var isBwcSNRVisible: Boolean = false
    private var isE911ServiceVisible: Boolean = false
    private var isRedSkyServiceVisible: Boolean = false
    private var isPreferredDialingModeVisible: Boolean = false

    /**
     * Enabled from creation and registered against viewLifecycleOwner, so it is removed when the
     * view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane() ?: Unit
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallingSettingsBinding.inflate(inflater, container, false)

        // Some dependencies come from the fields above and others straight from the Koin scope;
        // all must be resolvable before the view is built.
        adapter = CallingSettingsAdapter(
            callPreferencesViewModel,
            getKoinScope().get<CobrandingViewModel>(),
            this,
            findNavController(),
            getKoinScope().get<UCConnectionManager>(),
            getKoinScope().get<E911CERViewModel>(),
            e911RedSkyViewModel,
            getKoinScope().get<SettingsViewModel>(),
            perUserSettings
        )
        binding.callingSettingsList.layoutManager = LinearLayoutManager(context)
        binding.callingSettingsList.adapter = adapter

        // The lifecycle owner lets the layout observe LiveData, and executePendingBindings applies
        // the bindings immediately instead of waiting for the next frame.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        val view = binding.root
        // The toolbar wraps the root view, which is why the method returns getViewWithTeamsToolbar
        // rather than binding.root.
        injectToolbar(inflater, view)
        updateTitle(R.string.calling_settings)
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }

        callPreferencesViewModel.refreshSingleNumberReachData()
        // The flags are all still false here, so this first list leaves out every section that
        // depends on them until the observers fire.
        repopulatePreferences()

        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        callPreferencesViewModel.initializeDVOSettings()
        // Read once rather than observed, so the RedSky section reflects the state at view
        // creation only.
        isRedSkyServiceVisible = e911RedSkyViewModel.isEnabled()

        // Listen to DVO data changes
        callPreferencesViewModel.dvoSettingsLiveData.observe(viewLifecycleOwner) { dvoSettings ->
            dvoSettings?.run {
                // The DVO section shows if any one of the three options is on.
                isDvoVisible = this.showModeOption || this.showCallBackNumbers || this.showAlternateNumbers
                repopulatePreferences()
            }
        }

        callPreferencesViewModel.ucmSNRNumbersLiveData.observe(viewLifecycleOwner) {
            isUcmSNRVisible = it.isNotEmpty()
            repopulatePreferences()
        }

        callPreferencesViewModel.bwcSNRLiveData.observe(viewLifecycleOwner) {
            // A null value and an empty location list both hide the BWC section.
            isBwcSNRVisible = it != null && it.locations.isNotEmpty()
            repopulatePreferences()
        }

        e911CERViewModel.isE911CEREnabled.observe(viewLifecycleOwner) {
            isE911ServiceVisible = it == true
            repopulatePreferences()
        }

        e911CERViewModel.isE911CERLocationValid.observe(viewLifecycleOwner) {
            // A change in location validity does not set the flag from its own value; it re-reads
            // the enabled state and forces a rebuild.
            isE911ServiceVisible = e911CERViewModel.isE911CEREnabled.value == true

            repopulatePreferences()
        }

        callPreferencesViewModel.onSelfCareUrlUpdateLiveEvent.observe(viewLifecycleOwner) {
            repopulatePreferences()
        }

        callPreferencesViewModel.onCupSettingsUrlUpdateLiveEvent.observe(viewLifecycleOwner) {
            repopulatePreferences()
        }

        callPreferencesViewModel.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData.observe(
            viewLifecycleOwner
        ) {
            repopulatePreferences()
        }

        // Initialised before the observer is attached; the observer then reads the flag from the
        // view model property, not from the emitted value.
        callPreferencesViewModel.initializePreferredDialingModeInfo()
        callPreferencesViewModel.preferredDialingModeLiveData.observe(viewLifecycleOwner) {
            isPreferredDialingModeVisible = callPreferencesViewModel.isPreferredDialingModeEnabled
            repopulatePreferences()
        }

        blockUsersViewModel.blockUserConfigValue.observe(viewLifecycleOwner) {
            TeamsLogger.debug("BlockNumber", "Block number config value update $it")
            repopulatePreferences()
        }
    }

    override fun onResume() {
        super.onResume()
        //refresh adapter if overlay permission was requested
        if (callPreferencesViewModel.overlayPermissionRequested) {
            // A position of -1 means the current list has no overlay row, so nothing is redrawn.
            val overlayPosition = adapter.getWebexCallOverlayPosition()
            if (overlayPosition != -1) {
                adapter.notifyItemChanged(overlayPosition)
            }
        }
    }

    /**
     * For example, if the source holds CallQueue, DVO and BlockList, and the queue URL is empty
     * while isDvoVisible is false, only BlockList stays, provided call blocking is enabled.
     */
    private fun getCallingList() = getMobileSettingsViewModel().getCallingPreferences().filterNot { shouldRemove(it) }

    /**
     * Returns the inverse of the RTL hide check and logs the value on every call, which happens
     * once for CallQueue and once for SelfCare on each rebuild.
     */
    private fun shouldWebViewBasedCallSettingsBeAvailable() =
        callPreferencesViewModel.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout().let {
            TeamsLogger.info(
                "CallingSettings",
                "Should hide web view-based call settings in case of " +
                    "right-to-left UI layout direction: " +
                    it
            )

            !it
        }

    private fun shouldRemove(item: CallingPreferenceSection): Boolean {
        // Evaluated afresh for each section checked, so the connection state is read once per
        // item.
        val isPhoneServiceDisconnected = !ucConnectionManager.isPhoneServiceConnected()
        return when (item.itemType) {
            CallingPreferenceItemType.PreferredDialingMode -> !isPreferredDialingModeVisible

            CallingPreferenceItemType.CallQueue ->
                !(
                    shouldWebViewBasedCallSettingsBeAvailable() &&
                        callPreferencesViewModel.callCenterQueueUrl.isNotEmpty()
                    )

            CallingPreferenceItemType.SelfCare ->
                !(
                    shouldWebViewBasedCallSettingsBeAvailable() &&
                        callPreferencesViewModel.selfCareUrl.isNotEmpty()
                    )

            // This section is removed when UCM push is enabled and kept when it is disabled.
            CallingPreferenceItemType.UcForeground ->
                getMobileSettingsViewModel().isAndroidUCMPushEnabled()

            CallingPreferenceItemType.CallForward ->
                isPhoneServiceDisconnected ||
                    !callPreferencesViewModel.isCallForwardSNREnabled

            // Both conditions must pass: with isDvoVisible true but phone service disconnected,
            // DVO is still removed.
            CallingPreferenceItemType.DVO -> !isDvoVisible || isPhoneServiceDisconnected

            CallingPreferenceItemType.UcmSNR ->
                !isUcmSNRVisible || isPhoneServiceDisconnected

            CallingPreferenceItemType.BwcSNR -> !isBwcSNRVisible || isPhoneServiceDisconnected

            CallingPreferenceItemType.E911Service -> !isE911ServiceVisible
            CallingPreferenceItemType.RedSkyService -> !isRedSkyServiceVisible
            // The user portal entry stays only while the portal URL is non-empty.
            CallingPreferenceItemType.UserPortal ->
                callPreferencesViewModel.cupSettingsUrl.isEmpty()

            CallingPreferenceItemType.BlockList -> !blockUsersViewModel.isCallBlockingEnabled()
            else -> false
        }
    }

    private fun repopulatePreferences() {
        // The list is rebuilt from scratch on every call, and the adapter receives the new list
        // through submitList.
        adapter.submitList(getCallingList())
    }
}
