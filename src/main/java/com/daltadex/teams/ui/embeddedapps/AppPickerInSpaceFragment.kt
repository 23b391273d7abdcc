/*
 * Shows an app picker inside a space, either as a dialog or as a tab, filling in the header and
 * body hooks of BaseAppPicker. onCreate reads the extension point and source id that newInstance
 * stored, initializes appPickerVM with them, and starts the funnel and APDEX telemetry. The
 * Compose body observes appPickerVM.appPickerList and shows one of four things: an offline screen,
 * a progress indicator, the list, or an error screen. Picking an app routes through
 * AppPickerRouterViewModel into the parent fragment's child fragment manager. The router view
 * model is scoped to the parent and holds the flag that keeps APDEX telemetry submitted only once,
 * whether from composition or from onDestroyView.
 */
package com.daltadex.teams.ui.embeddedapps

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.MenuType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import java.util.UUID

class AppPickerInSpaceFragment : BaseAppPicker() {

    /**
     * Scoped to the parent fragment, so its flags and stored live images outlive this fragment and
     * are shared with whatever the router opens.
     */
    private val appPickerRouterVM: AppPickerRouterViewModel by viewModels({ requireParentFragment() })

    /**
     * Shared with the parent fragment; it holds the custom-tab funnel and the APDEX timer that
     * this fragment advances.
     */
    private val activitiesVM: ActivitiesViewModel by viewModels({ requireParentFragment() })

    /**
     * Assigned in onCreate; getContentBody reads it, so composing before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager

    companion object {
        const val TAG = "appPickerInSpaceFragment"

        const val EXTENSION_POINT = "extensionPoint"

        const val SOURCE_ID = "sourceId"
        val FUNNEL = CustomTabFunnel.AddApp

        fun newInstance(
            showDialog: Boolean,
            extensionPoint: AppExtensionPoint,
            sourceId: UUID
        ) = AppPickerInSpaceFragment().apply {
            // onCreate reads EXTENSION_POINT and SOURCE_ID back with getSerializable and a cast,
            // so these keys and value types must stay in step with it.
            arguments = bundleOf(
                "showFragmentAsDialog" to showDialog,
                EXTENSION_POINT to extensionPoint,
                SOURCE_ID to sourceId
            )
        }
    }

    @Composable
    override fun getHeader() {
        // Cancel first completes the funnel as CancelClicked, then pops, then sets
        // appPickerDismissed so observers of the router view model learn the picker closed.
        Toolbar(
            title = resources.getString(R.string.add_apps),
            navigationIcon = R.drawable.ic_cancel_24,
            navigationClick = {
                completeTelemetry()
                popBackStack()
                appPickerRouterVM.appPickerDismissed.value = true
            }
        )
    }

    @Composable
    override fun getContentBody() {
        // Stays Loading until the LiveData emits its first value.
        val appPickerInfo by appPickerVM.appPickerList.observeAsState(Result.Loading())

        // Check whether the network is available before checking the result states.
        val networkConnected = EAFUtils.isNetworkAvailable(connectivityManager)
        // Evaluated on every recomposition; retry calls fetchAppPickerData(true), whose result
        // lands in appPickerList and recomposes this body.
        if (!networkConnected) {
            WebConnectErrorScreen(
                message = getString(R.string.eaf_app_hub_error),
                buttonText = getString(R.string.try_again),
                onRetry = { fetchAppPickerData(true) }
            )
            return
        }

        when (val current = appPickerInfo) {
            is Result.Loading -> showProgress()

            is Result.Success -> {
                // A Success with null data still records APDEX as successful but draws no list.
                current.data?.let {
                    getAppPickerList(it)
                }
                // Runs during composition and so may repeat on each recomposition;
                // didSubmitApdexTelemetry turns every call after the first into a no-op.
                completeAppPickerApdex(true)
            }

            is Result.Empty -> {
                // An empty list counts as success for APDEX and stops the timer, unlike Failure.
                completeAppPickerApdex(true)
                EmptyAppPickerErrorScreen()
            }

            is Result.Failure -> {
                TeamsLogger.debug("EAF", "App Picker data fetch failed")
                // Passing false completes the telemetry without stopping the timer.
                completeAppPickerApdex(false)
                EmptyAppPickerErrorScreen()
            }

            else -> {
                completeAppPickerApdex(false)
                TeamsLogger.debug("EAF", "Navigating to EmptyAppPickerScreen as the app picker list is empty")
                EmptyAppPickerErrorScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be dismissed by outside touches; back presses go to the callback
        // below.
        setCancelable(false)

        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back only pops the navigation stack and skips the cancel telemetry and the
                    // appPickerDismissed flag that the toolbar button sets.
                    findNavController().popBackStack()
                }
            }
        )
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The core lists the apps of the extension point and space this picker was opened for.
        @Suppress("DEPRECATION")
        appPickerVM.initializeVM(
            requireArguments().getSerializable(EXTENSION_POINT) as AppExtensionPoint,
            requireArguments().getSerializable(SOURCE_ID) as UUID
        )

        // All telemetry calls in this class are skipped under tests.
        if (!TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(
                funnel = FUNNEL,
                step = CustomTabStep.AppSelector
            )

            // Start the App Picker APDEX measurement only if the Fragment is newly created
            if (savedInstanceState == null) {
                activitiesVM.startApdexTimer(
                    flowType = FlowType.AppPickerLoad,
                    displayContext = AppDisplayContext.SpaceTab
                )
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Update the funnel only when App Picker tab is selected.
        // If this is a dialog, since it is always visible, the funnel update happens in onCreate.
        if (!hidden && !TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(
                funnel = FUNNEL,
                step = CustomTabStep.AppSelector
            )
        }
    }

    override fun openApp(app: AppPickerInfo) {
        // store the live image of in-development apps
        val appInstance = appPickerVM.getAppInstance(app.appId)

        // The live image is looked up by the resolved instance's appId and is kept only for
        // in-development apps.
        val liveImage = appPickerVM.getAppLiveImage(appInstance.appId)
        if (liveImage != null && appInstance.isInDevelopment) {
            appPickerRouterVM.storeInDevAppLiveImage(appInstance.appId, liveImage)
        }

        if (!TestUtils.isTest()) {
            activitiesVM.updateCustomAppIdForTelemetry(FUNNEL, app.appId)
            activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppSelected)

            // The running APDEX measurement is switched to AppLaunch in the space tab, so what
            // follows is attributed to launching the chosen app.
            activitiesVM.updateApdexType(FlowType.AppLaunch)
            activitiesVM.updateApdexDisplayContext(AppDisplayContext.SpaceTab)
        }

        // With no parent fragment, telemetry is updated but nothing is opened.
        parentFragment?.let {
            when (app.menuType) {
                // Website apps get their own add flow; every other menu type goes through
                // routeToApp with the same arguments.
                MenuType.WebsiteApp -> {
                    appPickerRouterVM.routeToAddWebsiteApp(
                        fragManager = it.childFragmentManager,
                        app = appInstance,
                        conversationId = sourceId,
                        showAsDialog = isDialog
                    )
                }

                else -> {
                    appPickerRouterVM.routeToApp(
                        fragManager = it.childFragmentManager,
                        app = appInstance,
                        conversationId = sourceId,
                        showAsDialog = isDialog
                    )
                }
            }
        }
    }

    private fun completeTelemetry() {
        // Cleared on cancel because the funnel is completed right below with CancelClicked.
        appPickerRouterVM.submitTelemetryOnDestroy = false
        if (!TestUtils.isTest()) {
            activitiesVM.completeCustomTabTelemetryFunnel(FUNNEL, CustomTabStep.CancelClicked)
        }
    }

    /**
     * stopTimer is true only for Success and Empty; false records completion without stopping the
     * timer.
     */
    private fun completeAppPickerApdex(stopTimer: Boolean) {
        // Submit APDEX telemetry only once
        if (!TestUtils.isTest() && !appPickerRouterVM.didSubmitApdexTelemetry) {
            if (stopTimer) activitiesVM.stopApdexTimer()
            activitiesVM.completeApdexTelemetry()
            appPickerRouterVM.didSubmitApdexTelemetry = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Screen navigation
        if (!requireActivity().isChangingConfigurations) {
            // Configuration changes are skipped because the view is rebuilt and the flag survives
            // in the parent-scoped view model; leaving while still Loading records the load as
            // unsuccessful.
            if (!TestUtils.isTest() && !appPickerRouterVM.didSubmitApdexTelemetry) {
                // If APDEX telemetry was not yet submitted, App Picker was probably not successful.
                completeAppPickerApdex(false)
            }
        }
    }
}
