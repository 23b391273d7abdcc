/*
 * Provides a base fragment whose toolbar is a shared header with a search icon, an avatar and a
 * device connect button, and keeps that button in step with device pairing state. Pairing LiveData
 * updates are filtered (offline forces Disconnected, repeats are dropped), recorded by the metric
 * tracker and passed to the header view model, whose button-state LiveData then drives the show,
 * expand and collapse calls on the header. The header exists only after buildToolbar runs, and
 * every header call uses a safe call, so anything done before then or after onDestroyView quietly
 * does nothing. onResume re-observes with shared observer instances and re-syncs the button, while
 * onPause detaches the layout listener. A tap on the button opens either a call-back dialog or a
 * microphone-permission flow that ends in the device screen.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DeviceConnectMetricTracker
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.callback.CallBackNumberFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.journeys.AppJourneyLandingScreenState
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.views.toolbar.DevicePairButtonState
import com.daltadex.teams.ui.views.toolbar.GlobalHeader
import com.daltadex.teams.ui.views.toolbar.GlobalHeaderViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Subclasses inherit all header wiring; initialize and updateCobrandingColors are the open hooks,
 * and an override of initialize must still assign cobrandingColorsHelper.
 */
open class GlobalHeaderFragment : BaseFragment() {
    /**
     * Refreshed from the header in updateSearchIcon on each resume and cleared in onDestroyView.
     */
    protected var searchIcon: FrameLayout? = null
    /**
     * Created in buildToolbar and nulled in onDestroyView; between those points it holds the live
     * header, otherwise every ?. call on it is skipped.
     */
    protected var globalHeader: GlobalHeader? = null
    protected var avatarView: AvatarView? = null
    /**
     * Assigned in initialize, which onCreateView calls; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    val avatarViewModel by inject<AvatarViewModel>()
    protected val settingsViewModel by inject<SettingsViewModel>()
    protected val profileViewModel by inject<ProfileViewModel>()
    /**
     * Activity-scoped, so pairing and call-back state are shared with other fragments of the same
     * activity, while the inject delegates resolve from the Koin container.
     */
    protected val pairingViewModel: PairingViewModel by activityViewModel()
    protected val callBackViewModel: CallBackViewModel by activityViewModel()
    val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    protected val globalHeaderViewModel by inject<GlobalHeaderViewModel>()
    private val networkConnection by inject<NetworkConnection>()
    protected val cobrandingViewModel by inject<CobrandingViewModel>()

    private val deviceSceneRouter by inject<DevicePairRouter>()
    private val capabilitiesHelper by inject<CapabilitiesHelper>()
    /**
     * Holds the state seen when the button opens until the close event is sent, then is reset.
     */
    private var deviceConnectMetricTracker = DeviceConnectMetricTracker()

    /* member used to store the last know state of the connection */
    private var devicePairingState: PairingUIState? = null

    // Whether the progress ring animates on the next layout pass after resuming
    private var animateProgress = false

    // Single observer instances, so that observing again on resume does not add another observer.
    private val pairingStateObserver = Observer<PairingUIState> { updatePairingState(it) }
    /**
     * The emitted value is ignored; the handler reads previous and current states from the view
     * model getters instead.
     */
    private val deviceConnectBtnStateObserver = Observer<Any?> { onDeviceConnectButtonStateChange() }

    /**
     * Keeps the progress ring of the collapsed device connect button in place after layout changes such as rotation.
     * */
    private val viewTreeObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Removing itself first makes the listener run once per registration; onResume registers
        // it again.
        override fun onGlobalLayout() {
            getViewWithTeamsToolbar().viewTreeObserver.removeOnGlobalLayoutListener(this)

            // animateProgress is true only if the fragment paused while the button was not
            // collapsed-disconnected, and it is consumed here.
            globalHeader?.updateDevConnectProgressRingPosition(globalHeaderViewModel.getDevicePairButtonState(), animateProgress)
            animateProgress = false
        }
    }

    /**
     * initialize runs before super.onCreateView so the cobranding helper exists before anything
     * that the base view creation triggers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initialize()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAvatarInHeader()
        // Seeds the duplicate check in updatePairingState; when not connected the seed is
        // Disconnected, so a first Disconnected emission is dropped as a repeat.
        devicePairingState = if (!pairingViewModel.mercuryConnected()) {
            PairingUIState.Disconnected /* force as disconnected if it is not connected to mercury */
        } else pairingViewModel.pairingUIState.value
        subscribeToCobrandingColorsUpdate()
        // Needs globalHeader already built; if it is null no listener is attached.
        setupClickListenerForDeviceConnectButton()
        // Transparent status bar so the header can draw edge-to-edge
        UIUtils.updateStatusBarColor(requireContext(), requireActivity(), R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        globalHeader = null
        searchIcon = null
    }

    override fun onResume() {
        super.onResume()
        updateSearchIcon()
        // Reusing one observer instance means LiveData ignores a repeat registration with the same
        // owner, so resuming again adds no extra observer.
        pairingViewModel
            .pairingUIState
            .observe(viewLifecycleOwner, pairingStateObserver)
        initializeDeviceConnectButton()
        subscribeToDeviceConnectButtonStateChanges()

        // Re-registered on every resume so the ring is repositioned after the next layout, for
        // example after rotation.
        getViewWithTeamsToolbar().viewTreeObserver.addOnGlobalLayoutListener(viewTreeObserver)
    }

    override fun onPause() {
        super.onPause()
        getViewWithTeamsToolbar().viewTreeObserver.apply {
            // Removing a listener from a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, hence the check.
            if (isAlive)
                removeOnGlobalLayoutListener(viewTreeObserver)
        }

        // Example: pausing while the button is collapsed-connected sets the flag, so the first
        // layout after resume animates the ring; collapsed-disconnected has no ring to move.
        if (globalHeaderViewModel.getDevicePairButtonState() != DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
            animateProgress = true
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        // Despite the local name, the value is the device-pair capability; the button shows only
        // when that is true and the auto-app check is false.
        val hasOnlyCallCapability = mobileSettingsViewModel.getHasDevicePairCapability()
        val isEdmMerAutoApp = MercedesAutoUtils.isMercedesAuto()
        val showDevicePairButton = hasOnlyCallCapability && !isEdmMerAutoApp
        globalHeader = GlobalHeader(requireContext(), requireActivity(), showDevicePairButton)
        // globalHeader was assigned on the previous line, so !! cannot throw here.
        return globalHeader!!.getToolBar()
    }

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        super.injectToolbar(inflater, view)
        // Gives the header the view that holds the toolbar, the same view the layout listener is
        // attached to.
        globalHeader?.setToolbarView(getViewWithTeamsToolbar())
        return getViewWithTeamsToolbar()
    }

    protected open fun initialize() {
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
    }

    /**
     * The header overlay is always updated, but the toolbar background is animated only while a
     * context exists, between the transparent attribute and the normal background.
     */
    fun updateTransparentOverlay(showOverlay: Boolean) {
        globalHeader?.setTransparentOverlay(showOverlay)
        context?.let {
            if (showOverlay) {
                FabUtils.animateSetBackground(
                    getToolbarBinding().toolbar,
                    ResourceUtils.getAttrColor(it, R.attr.teamsFabMenuTransparentBackground)
                )
            } else {
                FabUtils.animateSetBackground(
                    getToolbarBinding().toolbar,
                    ResourceUtils.getAttrColor(it, R.attr.teams_background)
                )
            }
        }
    }

    fun deviceConnected(pairedDeviceName: String?) {
        globalHeaderViewModel.deviceConnected(pairedDeviceName)
    }

    fun deviceDisconnected() {
        globalHeaderViewModel.deviceDisconnected()
    }

    /**
     * Example: offline with an emitted Connected gives Disconnected; if Disconnected is already
     * stored, the method returns before telemetry or any header change.
     */
    private fun updatePairingState(currentState: PairingUIState) {
        val newState: PairingUIState = if (!networkConnection.isConnected()) {
            PairingUIState.Disconnected /* force as disconnected if there is no connection */
        } else currentState
        /* basic check to avoid duplicate processing */
        if (devicePairingState == newState) return

        // The tracker is told before the stored state changes, so it sees each distinct state
        // once.
        deviceConnectMetricTracker.onDeviceConnectionStateChange(
            mapPairingUIStateToTelemetry(newState)
        )
        devicePairingState = newState
        when (newState) {
            // MoveCall counts as connected; Available and every other state go to the disconnected
            // path, and the device name may be null.
            PairingUIState.Connected, PairingUIState.MoveCall -> deviceConnected(pairingViewModel.pairedDevice.value?.deviceName)
            else -> deviceDisconnected()
        }
    }

    protected fun subscribeToCobrandingColorsUpdate() {
        // Called from onViewCreated, so one observer per view lifecycle; each cobranding emission
        // may retheme and recolor.
        cobrandingViewModel.cobrandingInfoLiveData.observe(viewLifecycleOwner) {
            updateCobrandingColors()
        }
    }

    open fun updateCobrandingColors() {
        // When the helper reports nothing to change, neither the theme nor the button colors are
        // touched.
        if (!cobrandingColorsHelper.shouldUpdateColors())
            return

        updateTheme()
        val iconColorId = cobrandingColorsHelper.appHeaderButtonDeviceIcon
        val deviceButtonColorId = cobrandingColorsHelper.appHeaderButtonDeviceActive
        val devicePairButtonState = globalHeaderViewModel.getDevicePairButtonState()
        // A null color id leaves that part of the button unchanged.
        iconColorId?.let {
            globalHeader?.setDeviceConnectIconColor(iconColorId, devicePairButtonState)
        }
        deviceButtonColorId?.let {
            globalHeader?.setDeviceConnectedButtonColor(deviceButtonColorId, devicePairButtonState)
        }
    }

    /**
     * Maps the saved theme to the one applied: legacy-only cobranding forces LIGHT_MODE (skipped
     * if already light); otherwise SYSTEM_DEFAULT stays, dark variants such as ROSE_DARK become
     * DARK_MODE and any other choice becomes LIGHT_MODE.
     */
    private fun updateTheme() {
        val activity = requireActivity()
        if (activity is TeamsActivity) {
            val currentTheme = settingsViewModel.getAppTheme()
            var themeToSet = ThemeOptions.SYSTEM_DEFAULT

            if (cobrandingViewModel.hasOnlyLegacyColor) {
                if (currentTheme == ThemeOptions.LIGHT_MODE) {
                    return
                }
                themeToSet = ThemeOptions.LIGHT_MODE
            } else if (currentTheme != ThemeOptions.SYSTEM_DEFAULT) {
                themeToSet = if (isDarkMode(currentTheme)) ThemeOptions.DARK_MODE else ThemeOptions.LIGHT_MODE
            }

            activity.setTheme(themeToSet)
        } else {
            // Other host activities only get a log entry; the theme is left as is.
            TeamsLogger.warn("DEVICE_CONNECT", "Not TeamsActivity")
        }
    }

    /**
     * True for the five named dark variants and DARK_MODE; every other option counts as light.
     */
    private fun isDarkMode(themeOption: ThemeOptions): Boolean {
        return themeOption == ThemeOptions.BRONZE_DARK ||
            themeOption == ThemeOptions.INDIGO_DARK ||
            themeOption == ThemeOptions.JADE_DARK ||
            themeOption == ThemeOptions.LAVENDER_DARK ||
            themeOption == ThemeOptions.ROSE_DARK ||
            themeOption == ThemeOptions.DARK_MODE
    }

    /**
     * MoveCall, any other state and null (possible when the pairing LiveData had no value at view
     * creation) all map to UNKNOWN.
     */
    private fun mapPairingUIStateToTelemetry(state: PairingUIState?): GlobalHeaderTelemetry.GlobalHeaderDeviceState {
        return when (state) {
            PairingUIState.Connected -> {
                GlobalHeaderTelemetry.GlobalHeaderDeviceState.CONNECTED
            }

            PairingUIState.Available -> {
                GlobalHeaderTelemetry.GlobalHeaderDeviceState.AVAILABLE
            }

            PairingUIState.Disconnected -> {
                GlobalHeaderTelemetry.GlobalHeaderDeviceState.DISCONNECTED
            }

            else -> {
                GlobalHeaderTelemetry.GlobalHeaderDeviceState.UNKNOWN
            }
        }
    }

    /**
     * Marks the start of an open/close span in the tracker and sends the open event with the
     * current stored state.
     */
    private fun sendDeviceConnectButtonOpenTelemetry() {
        val deviceState = mapPairingUIStateToTelemetry(devicePairingState)
        deviceConnectMetricTracker.onDeviceConnectButtonOpen(deviceState)
        GlobalHeaderTelemetry.sendDeviceConnectButtonOpenEvent(deviceState)
    }

    /**
     * The close event carries the tracker's initial and final states and the duration; reset
     * afterwards so the next open starts a fresh span.
     */
    private fun sendDeviceConnectButtonCloseTelemetry() {
        val deviceState = mapPairingUIStateToTelemetry(devicePairingState)
        deviceConnectMetricTracker.onDeviceConnectButtonClose(deviceState)
        val infoMetrics = deviceConnectMetricTracker.getMetricInfo()
        GlobalHeaderTelemetry.sendDeviceConnectButtonCloseEvent(
            infoMetrics.getFinalDeviceConnectionState(),
            infoMetrics.getInitialDeviceConnectionState(),
            infoMetrics.getDuration()
        )
        deviceConnectMetricTracker.reset()
    }

    private fun setupClickListenerForDeviceConnectButton() {
        globalHeader?.getDeviceConnectButton()?.setOnClickListener {
            val callBackInfo = callBackViewModel.getCallBackInfo()
            val callBackNumber = callBackInfo.selectedCallBackNumber
            // A non-empty call-back number shows the call-back dialog instead of the device flow
            // and sends no open telemetry.
            if (callBackNumber.number.isNotEmpty()) {
                callBackViewModel.updateCallBackInfo(callBackInfo)
                showCallBackDialog()
            } else {
                sendDeviceConnectButtonOpenTelemetry()
                // Once the tip was shown, or with the admin setting on, the explanatory alert is
                // skipped: a missing microphone permission is requested, otherwise the device
                // screen opens.
                if (settingsViewModel.isMicrophonePermissionTipShown() || mobileSettingsViewModel.isDeviceAdminSettingEnabled()) {
                    if (!(permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO))) {
                        requireProximityPermission()
                    } else {
                        showDeviceDialog()
                    }
                } else {
                    // Not cancelable, so the user must choose: the positive button goes to the
                    // permission request, the negative one opens the device screen without
                    // changing detection.
                    WebexAlertDialog.Builder(requireContext()).setCancelable(false)
                        .setTitle(R.string.device_microphone_title)
                        .setMessage(R.string.device_using_microphone)
                        .setPositiveButton(R.string.device_microphone_positive_btn_string) { _, _ ->
                            requireProximityPermission()
                        }
                        .setNegativeButton(R.string.device_microphone_negative_btn_string) { _, _ ->
                            showDeviceDialog()
                        }.create().show()
                    // Marked as shown as soon as the alert appears, before any choice, so later
                    // taps skip it.
                    settingsViewModel.setMicrophonePermissionTipShown(true)
                }
            }
        }
    }

    /**
     * With the permission already granted it enables detection directly; if permissionHandler is
     * null the request is not made and nothing follows.
     */
    private fun requireProximityPermission() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            // The result callback only passes the request code on; the grant is checked again in
            // handleProximity.
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        } else {
            startDetecting(true)
        }
    }

    private fun showDeviceDialog() {
        // The improved first-time screen wins; otherwise dual-pane layouts show the router as a
        // dialog and single-pane layouts navigate to it.
        if (settingsViewModel.getShowDeviceImprovedFTE()) {
            findNavController().navigate(R.id.deviceFTEFragment)
        } else {
            if (OSUtils.isDualPane(context)) {
                (context as FragmentActivity?)?.supportFragmentManager?.let {
                    DeviceRouterFragment.newInstance().show(it, "Device")
                }
            } else {
                findNavController().navigate(R.id.deviceRouterFragment)
            }
        }
        // Runs after whichever branch opened the device UI, so the router sees the header as the
        // origin.
        deviceSceneRouter.setOrigin(DeviceSceneOrigin.ApplicationHeader)
    }

    private fun showCallBackDialog() {
        (context as FragmentActivity?)?.supportFragmentManager?.let {
            val fragment = CallBackNumberFragment.newInstance()
            fragment.show(it, "callBackNumberDialogFragment")
        }
    }

    private fun updateAvatarInHeader() {
        // The avatar is requested small, and the flag passed is true only when no navigation rail
        // is visible.
        avatarViewModel.getSelfContactAvatar(ImageSize.Small).observe(viewLifecycleOwner) {
            globalHeader?.updateAvatar(it, !OSUtils.isNavigationRailVisible(requireActivity()))
        }
    }

    /**
     * Handle the permission result depending on permission requested
     */
    private fun handlePermissionResult(requestCode: PermissionRequest?) {
        // Results for any other request code are ignored.
        if (requestCode == PermissionRequest.RECORD_AUDIO) {
            handleProximity()
        }
    }

    /**
     * Handle Proximity permission result
     */
    private fun handleProximity() {
        // Reads the grant state again rather than trusting the callback, so detection matches the
        // actual permission.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            startDetecting(true)
        } else {
            startDetecting(false)
        }
    }

    /**
     * Start or stop proximity pairing depending on the permission result, then show the device dialog
     * @param isMicPermissionGranted boolean value specifying whether auto detection of devices is enabled
     */
    private fun startDetecting(isMicPermissionGranted: Boolean) {
        // The setting is saved either way; a grant starts proximity pairing, a denial stops it,
        // and the device screen opens in both cases.
        settingsViewModel.setProximityEnabled(isMicPermissionGranted)
        if (isMicPermissionGranted) {
            pairingViewModel.startProximityPairing()
        } else {
            pairingViewModel.stopProximityPairing()
        }
        showDeviceDialog()
    }

    protected fun showAvatarInHeader() {
        globalHeader?.showAvatar()
    }

    protected fun hideAvatarInHeader() {
        globalHeader?.hideAvatar()
    }

    /**
     * Runs on each resume; in meeting-only mode the icon stays visible but is made unclickable and
     * no listener is set in this call.
     */
    protected fun updateSearchIcon() {
        searchIcon = globalHeader?.getSearchIcon()
        searchIcon?.visibility = View.VISIBLE
        if (capabilitiesHelper.onlyMeetingTabEnabled()) {
            searchIcon?.isClickable = false
        } else {
            searchIcon?.setOnClickListener {
                GlobalHeaderTelemetry.sendElementUsedEvent(GlobalHeaderTelemetry.GlobalHeaderElementName.SEARCH)
                openSearch()
            }
        }
        searchIcon?.contentDescription = resources.getString(R.string.global_header_search)
    }

    private fun openSearch() {
        // Call-only users get the enum's ordinal under "SEARCH_ACTION", so reordering
        // SearchActions changes what the search screen receives.
        if (mobileSettingsViewModel.getHasCallCapabilityOnly()) {
            val bundle = Bundle()
            bundle.putInt("SEARCH_ACTION", SearchViewModel.SearchActions.BIND_TO_CONTACT_AND_DEVICES.ordinal)
            findNavController().navigate(R.id.searchListFragment, bundle)
        } else {
            findNavController().navigate(R.id.searchListFragment)
        }
    }

    /**
     * Reconciles the stored pairing state with the view model's button state: when they agree it
     * draws the button directly, when they differ it reports the change through the view model
     * instead.
     */
    private fun initializeDeviceConnectButton() {
        val devicePairBtnState = globalHeaderViewModel.getDevicePairButtonState()
        // Falls back to an empty name when no paired device is known.
        val deviceName = pairingViewModel.pairedDevice.value?.deviceName ?: ""
        TeamsLogger.debug(
            "DEVICE_CONNECT",
            "devicePairBtnState : $devicePairBtnState , devicePairingState : $devicePairingState"
        )
        // Connected and MoveCall take this branch, as in updatePairingState. Available is handled
        // as disconnected here.
        if (devicePairingState == PairingUIState.Connected || devicePairingState == PairingUIState.MoveCall) {
            // Example: stored Connected with the button collapsed-disconnected takes the else
            // branch and calls globalHeaderViewModel.deviceConnected.
            if (devicePairBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED || devicePairBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED) {
                globalHeader?.showDeviceConnectedButton(deviceName, devicePairBtnState)
            } else {
                globalHeaderViewModel.deviceConnected(deviceName)
            }
        } else {
            if (devicePairBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
                globalHeader?.showDeviceDisconnectedButton()
            } else {
                deviceDisconnected()
            }
        }
    }

    /**
     * Same shared-instance reasoning as the pairing observer, so resumes do not stack observers.
     */
    private fun subscribeToDeviceConnectButtonStateChanges() {
        globalHeaderViewModel.deviceConnectBtnState().observe(viewLifecycleOwner, deviceConnectBtnStateObserver)
    }

    /**
     * Equal previous and new states redraw the current state; differing states run
     * transition-specific animations, and any transition not listed draws nothing.
     */
    private fun onDeviceConnectButtonStateChange() {
        val previousBtnState = globalHeaderViewModel.getPreviousDevicePairButtonState()
        val newBtnState = globalHeaderViewModel.getDevicePairButtonState()
        val pairedDeviceName = globalHeaderViewModel.pairedDeviceName
        TeamsLogger.debug(
            "DEVICE_CONNECT",
            "previousBtnState : $previousBtnState , newBtnState : $newBtnState"
        )
        if (previousBtnState == newBtnState) {
            when (newBtnState) {
                DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED, DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED -> {
                    globalHeader?.showDeviceConnectedButton(pairedDeviceName, newBtnState)
                }

                DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED -> {
                    globalHeader?.showDeviceDisconnectedButton()
                }

                else -> {
                }
            }
        } else {
            when (previousBtnState) {
                DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED -> {
                    if (newBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
                        globalHeader?.showDeviceDisconnectedButton()
                    }
                }

                DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED -> {
                    // Example: collapsed-disconnected to expanded expands the button with the
                    // paired name, while collapsed-disconnected to collapsed-connected does
                    // nothing here.
                    if (newBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED) {
                        globalHeader?.expandDevicePairButton(pairedDeviceName)
                    }
                }

                DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED -> {
                    // Leaving the expanded state always collapses, passing the new state so the
                    // header knows which collapsed form to show.
                    globalHeader?.collapseDevicePairButton(newBtnState)
                }

                else -> {
                }
            }
        }
    }

    /**
     * The three journey landing types initialize the journey view model in full; any other type
     * only initializes that landing. Only the first emission after the call is handled: AVAILABLE
     * navigates to direction and any other status runs the callback, which by default does
     * nothing.
     */
    protected fun configureAppJourneyLanding(
        landingType: UserGuidanceLandingType,
        direction: NavDirections,
        callbackWhenLandingNotAvailable: () -> Unit = {},
    ) {
        if (landingType == UserGuidanceLandingType.CallJourney ||
            landingType == UserGuidanceLandingType.MeetingJourney ||
            landingType == UserGuidanceLandingType.MeetingJourneyCrossLaunch
        ) {
            initializeSelfDirectedAppJourneyViewModel()
        } else {
            selfDirectedAppJourneyViewModel.initializeLanding(landingType)
        }

        selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observeOnce(
            viewLifecycleOwner
        ) { landingScreenState ->
            when (landingScreenState.status) {
                AppJourneyLandingScreenState.Status.AVAILABLE -> {
                    findNavController().navigateOrCatch(context, direction)
                }

                else -> {
                    callbackWhenLandingNotAvailable()
                }
            }
        }
    }
}
