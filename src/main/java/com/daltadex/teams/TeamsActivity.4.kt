package com.daltadex.teams

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.stringKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private var config: UserGuidanceConfig? = null

    private lateinit var binding: ActivityTeamsBinding

    /**
     * Unknown request codes stop here and never reach super. A notification result is handled
     * entirely here and is also never passed to super.
     */
    override fun returnPermissionResult(requestCode: Int, permissionList: Map<String, Boolean>) {
        val permissionRequest = PermissionRequest.getByRequestCode(requestCode) ?: return
        if (permissionRequest == PermissionRequest.POST_NOTIFICATIONS) {
            if (permissionsHelperV2.hasAllPermissions(permissionRequest)) {
                onPermissionResult(permissionRequest)
            }
            // Ask for the call permissions once the notification request is answered
            requestAudioCallPermissions()
            return
        }
        super.returnPermissionResult(requestCode, permissionList)
    }

    private fun requestAudioCallPermissions() {
        // The request is made only when both the settings flag and the OS report call capability.
        if (hasCallCapability()) {
            requestUserPermissions(PermissionRequest.AUDIO_CALL) { audioCallPermRequest, _ ->
                onPermissionResult(audioCallPermRequest)
            }
        }
    }

    private fun hasCallCapability(): Boolean =
        mobileSettingsViewModel.hasCallCapability && OSUtils.hasCallCapability()

    private fun addCallForwardInfoObserver() {
        callPreferencesViewModel.callForwardInfoLiveData.observe(
            this,
            Observer { callForwardInfo ->
                val updateWidgetForward = when (callForwardInfo.state) {
                    // This when is exhaustive, so a new CallForwardState will not compile until it
                    // is placed here. Every state except NotAvailable, including InProgress and
                    // Fail, mirrors the view model flag.
                    CallForwardState.DoNotForward,
                    CallForwardState.InProgress,
                    CallForwardState.Success,
                    CallForwardState.Fail -> callPreferencesViewModel.isForwardToNumberEnabled

                    CallForwardState.NotAvailable -> false
                }
                // The setting is written only when it changes, but the widgets are refreshed on
                // every emission.
                if (settings.widgetForward != updateWidgetForward) {
                    settings.widgetForward = updateWidgetForward
                }
                updateWebexTeamsGlanceWidgets(
                    booleanKey("forwarding") to settings.widgetForward
                )
                TeamsLogger.info("GlanceWidget", "updated widgetForward to ${settings.widgetForward}")
            }
        )
    }

    private fun addCupSettingsUrlUpdateObserver() {
        callPreferencesViewModel.onCupSettingsUrlUpdateLiveEvent.observe(this) {
            val updateWidgetPortal = callPreferencesViewModel.cupSettingsUrl
            if (settings.widgetPortal != updateWidgetPortal) {
                settings.widgetPortal = updateWidgetPortal
            }
            updateWebexTeamsGlanceWidgets(
                stringKey("portal") to (settings.widgetPortal ?: "")
            )
            TeamsLogger.info("GlanceWidget", "updated widgetPortal to ${settings.widgetPortal}")
        }
    }

    private fun addCallCenterStatusObserver() {
        nativeCallQueueViewModel.callCenterStatus.observe(this) { status ->
            val callCenterUpdatedStatus = status.second

            // Only Complete updates the queues flag. Other statuses leave the widget as it was.
            if (callCenterUpdatedStatus == CallCenterUpdateStatus.Complete) {
                val updateWidgetQueues = mobileSettingsViewModel.isCallQueueEnabled
                if (settings.widgetQueues != updateWidgetQueues) {
                    settings.widgetQueues = updateWidgetQueues
                }
                updateWebexTeamsGlanceWidgets(
                    booleanKey("queues") to settings.widgetQueues
                )
                TeamsLogger.info("GlanceWidget", "updated widgetQueues to ${settings.widgetQueues}")
            }
        }
    }

    /**
     * The given key is merged into each placed widget's existing state, and other keys are kept.
     * With no widgets placed, nothing happens. The work runs off the main thread and is cancelled
     * with the activity's lifecycle.
     */
    private fun updateWebexTeamsGlanceWidgets(preference: Preferences.Pair<*>) {
        lifecycleScope.launch(Dispatchers.IO) {
            val manager = GlanceAppWidgetManager(applicationContext)
            val glanceIds = manager.getGlanceIds(WebexTeamsGlanceWidget::class.java)

            glanceIds.forEach { glanceId ->
                TeamsLogger.info("GlanceWidget", "updated widget with id $glanceId")
                updateAppWidgetState(
                    applicationContext,
                    WebexTeamsGlanceWidget().stateDefinition,
                    glanceId
                ) { state ->
                    state.toMutablePreferences().apply { this += preference }
                }
                // The redraw follows the state write so the widget renders the new value.
                WebexTeamsGlanceWidget().update(applicationContext, glanceId)
            }
        }
    }

    private fun showOverlayPermissionDialog() {
        TeamsLogger.debug("WebexTeams", "showOverlayPermissionDialog")

        val builder = AlertDialog.Builder(this)

        builder.setTitle(R.string.mno_widget_permission_dialog_title)
        builder.setMessage(R.string.mno_widget_permission_dialog_message)

        builder.setPositiveButton(
            R.string.mno_widget_permission_dialog_settings
        ) { _, _ ->
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI opens the overlay setting for this app rather than the general list.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }

        builder.setNeutralButton(
            R.string.mno_widget_permission_dialog_not_now
        ) { _, _ ->
            /* do nothing */
        }

        // Choosing never stores false for ALLOW_OVERLAY_PERMISSION_REQUEST. Choosing not now
        // leaves that preference untouched.
        builder.setNegativeButton(
            R.string.mno_widget_permission_dialog_never
        ) { _, _ ->
            perUserSettings.setBooleanPref(
                PerUserSettings.BooleanPerUserPreference.ALLOW_OVERLAY_PERMISSION_REQUEST,
                false
            )
        }

        val alertDialog = builder.create()
        alertDialog.show()

        // Buttons are recoloured only after show(), because getButton has no buttons to return
        // before the dialog is shown.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(getColor(R.color.button_hyperlink_text_ldt))
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(getColor(R.color.button_hyperlink_text_ldt))
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(getColor(R.color.button_hyperlink_text_ldt))
    }

    protected fun initializeSelfDirectedAppJourneyViewModel() {
        // Self Directed App Journey: pass the UserGuidance configuration and the Meetings app installed status
        selfDirectedAppJourneyViewModel.initialize(
            userGuidanceConfig = config,
            meetingAppInstalled = IntentUtils.isWebexMeetingsAppInstalled(this)
        )
    }

    private fun updateBottomNavigation(destId: Int) {
        // The bottom navigation is shown before the tab visit is reported.
        showBottomNavigation()
        sendVisitedTabTelemetry(destId)
    }

    private fun showJoinThirdPartyMeetingDialog(url: String) {
        WebexAlertDialog.Builder(this)
            .setTitle(R.string.dialog_join_third_party_meeting_title)
            .setMessage(String.format(resources.getString(R.string.dialog_join_third_party_meeting_message), callManager.thirdPartyMeetingName))
            .setNegativeButton(R.string.dialog_join_third_party_meeting_open_browser) { _, _ ->
                val browserConfig = BrowserUtils.buildBrowserConfig(url)
                // Custom Tabs is used only when the built config selects it. Otherwise the link
                // goes to an external browser.
                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    performLaunchUrlRequestViaCustomTabs(url, browserConfig)
                } else {
                    openLinkWithBrowser(url)
                }
            }
            .setPositiveButton(R.string.cancel, null)
            .create().show()
    }

    private fun applyWindowInsets() {
        // Resizeable devices keep the platform's default inset handling, and no listeners are
        // installed.
        if (OSUtils.isResizeableDevice()) {
            return
        }

        binding.drawerMain.setOnApplyWindowInsetsListener { v, insets ->
            dispatchWindowInsets(v, insets)
        }

        binding.teamsActivityFirstPane.setOnApplyWindowInsetsListener { v, insets ->
            if (OSUtils.isDualPane(this)) {
                return@setOnApplyWindowInsetsListener v.onApplyWindowInsets(insets)
            }

            // Apply top inset for integration env banner before dispatching to the nav fragment
            val barInsetTop = insets.getTopSystemWindowInset()
            // With the banner visible, the status bar height becomes the banner's top margin. The
            // fragment then gets insets from consumeSystemTopWindowInsets so the top is not
            // applied twice. For example, a 24px status bar gives a 24px margin.
            val modifiedInsets = if (binding.integrationEnvironmentBanner.isVisible) {
                // Apply the topInset as the top margin
                (binding.integrationEnvironmentBanner.layoutParams as? ConstraintLayout.LayoutParams)
                    ?.apply {
                        topMargin = barInsetTop
                    }
                insets.let {
                    UIUtils.consumeSystemTopWindowInsets(
                        WindowInsetsCompat.toWindowInsetsCompat(it)
                    ).toWindowInsets()
                } ?: insets
            } else {
                insets
            }

            // If the nav fragment view is absent, the original insets are returned untouched.
            findViewById<View>(R.id.teams_nav_fragment)?.let {
                // Delegate to child views the consumption or not of the window insets.
                it.dispatchApplyWindowInsets(modifiedInsets)
            } ?: insets
        }
    }
}
