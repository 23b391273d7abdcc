/*
 * Base activity that screens extend, adding shared handling for launching activities for a result,
 * runtime permission requests with rationale and denial dialogs, a biometric lock check on resume,
 * and lifecycle logging. Each kind of request keeps one pending holder (activityResultCallback,
 * permissionCallback); storing a new one replaces any earlier one, and both are dropped on
 * destroy. Permission answers flow from onRequestPermissionsResult into handlePermissionResult,
 * which may show a rationale and ask again, or show denial UI, before returnPermissionResult hands
 * the map to the stored callback. Activity results arrive through resultLauncher and are routed to
 * the stored holder by handleActivityResult.
 */
package com.daltadex.teams.ui.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.microsoft.intune.mam.client.app.MAMAppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.popupactivity.PopUpActivityNavigator
import com.daltadex.teams.ui.biometric.BiometricAuthActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class BaseActivity : MAMAppCompatActivity(), ActivityForResultHandler, ActivityPermissionHandler, ActivityKeyEventHandler  {

    companion object {
        /**
         * Extra keys used by redirectToLauncher to carry this activity's saved state bundle and
         * its original intent inside the launcher intent.
         */
        const val EXTRA_PENDING_SAVED_INSTANCE_STATE = "WBX_SAVED_INSTANCE_STATE"
        const val EXTRA_PENDING_INTENT = "WBX_PENDING_INTENT"
    }

    /**
     * Subclasses override this to true to opt in to the biometric check run on every resume.
     */
    open val biometricLockEnabled: Boolean = false

    /**
     * Single slot: only the most recent requestActivityForResult call is remembered, so a second
     * request before the first returns replaces the first callback.
     */
    private var activityResultCallback: ActivityResultHolder<ActivityForResultRequest, ActivityResult>? = null
    private var permissionCallback: PermissionResultHolder<Map<String, Boolean>>? = null

    val permissionsHelperV2: PermissionsHelperV2 by inject()
    private val coreFramework: CoreFramework by inject()

    private val perUserSettings: PerUserSettings by inject()

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, which the AndroidX result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    /**
     * Wraps the navigator as an extra under the PopUpActivityNavigator.navigator key and starts
     * PopUpActivity with it.
     */
    fun startPopUpActivity(navigator: Navigator) {
        val activityIntent = Intent(this, PopUpActivity::class.java)
        activityIntent.putExtra(PopUpActivityNavigator.navigator, navigator)
        startActivity(activityIntent)
    }

    /**
     * Hands the current intent and saved state over to the launcher activity.
     */
    protected fun redirectToLauncher(savedInstanceState: Bundle?) {
        try {
            // Runs the superclass create step with no saved state; any throwable it raises is
            // logged and reported instead of escaping, so the redirect below still happens.
            super.onMAMCreate(null)
        } catch (t: Throwable) {
            TeamsLogger.warn("WebexTeams", "Ignoring super.onCreate() exception for finishing activity on launcher redirect: "  + t.localizedMessage)
            CrashlyticsLogUtils.logException(t, "Ignoring super.onCreate() exception for finishing activity on launcher redirect")
        }

        val activityIntent = Intent(this, WebexLauncherActivity::class.java)
        activityIntent.putExtra(EXTRA_PENDING_INTENT, intent)
        activityIntent.putExtra(EXTRA_PENDING_SAVED_INSTANCE_STATE, savedInstanceState)
        TeamsLogger.info("SystemInfo", "Redirect to WebexLauncher with intent payload: " + intent)
        startActivity(activityIntent)
    }

    /**
     * Logs the activity state and then runs the biometric check on every resume, not only the
     * first.
     */
    override fun onMAMResume() {
        super<MAMAppCompatActivity>.onMAMResume()
        TeamsLogger.info("WebexTeams", activityInfoString())
        handleBiometricAuthCheck()
    }

    private fun handleBiometricAuthCheck() {
        // All three gates must pass: the subclass opted in, the activity is not finishing, and
        // this is not a UI test run; otherwise nothing is logged.
        if (biometricLockEnabled && !isFinishing && !TestUtils.isUITest()) {
            // open the Biometric Authentication activity if Biometric Authentication is on
            if (perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION)) {
                // Even with the user setting on, the prompt is shown only while the application
                // object's showBiometricPrompt flag is true.
                if ((applicationContext as TeamsApplication).showBiometricPrompt) {
                    TeamsLogger.info("SystemInfo", "start BiometricAuthActivity")
                    // The launch is posted through lifecycleScope on the main dispatcher, tying it
                    // to this activity's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        BiometricAuthActivity.launch(this@BaseActivity)
                    }
                } else {
                    TeamsLogger.info("SystemInfo", "TeamsApplication showBiometricPrompt: false")
                }
            } else {
                TeamsLogger.info("SystemInfo", "isBiometricAuthEnforced: false")
            }
        }
    }

    override fun requestActivityForResult(
        requestCode: ActivityForResultRequest,
        intent: Intent,
        errorMessageRes: Int,
        callback: ((ActivityForResultRequest, ActivityResult) -> Unit)?
    ) {
        // The holder is stored before launching so handleActivityResult can find it when the
        // result comes back.
        try {
            activityResultCallback = ActivityResultHolder(requestCode, callback)
            resultLauncher.launch(intent)
        } catch (e: Exception) {
                // On failure the holder is dropped, so a later result cannot reach this callback;
                // the user sees errorMessageRes as a toast.
                activityResultCallback = null
            Toaster.showLong(this@BaseActivity, errorMessageRes)
            val action = intent.action
            val data = intent.data
            val component = intent.component
            TeamsLogger.error("WebexTeams", e, "startActivityForResult exception intent action:${action}, data:${data}, component:${component}")
            // A missing target activity is only logged; other exceptions are also reported to
            // Crashlytics.
            if (e !is ActivityNotFoundException) {
                CrashlyticsLogUtils.logException(e, "Exception while requestActivityForResult")
            }
        }
    }

    /**
     * Takes the stored holder, clears the slot before invoking, and calls back only when both
     * callback and request code are set; a null result is delivered as RESULT_CANCELED with no
     * data.
     */
    private fun handleActivityResult(result: ActivityResult?) {
        activityResultCallback?.apply {
            val callback = this.callback
            val requestCode = this.requestCode
            activityResultCallback = null
            if (callback != null && requestCode != null) {
                callback(requestCode, result ?: ActivityResult(Activity.RESULT_CANCELED, null))
            }
        }
    }

    override fun requestUserPermissions(
        requestCode: PermissionRequest,
        requestPermissionRationale: Int?,
        requestPermissionDenied: Int?,
        openOsSettings: Boolean?,
        denyNotHandle: Boolean?,
        callback: ((PermissionRequest, Map<String, Boolean>?) -> Unit)?
    ) {
        var permissionList = requestCode.permissionList
        // When every permission is already held, no holder is stored and no system dialog appears;
        // e.g. [CAMERA, RECORD_AUDIO] yields {CAMERA=true, RECORD_AUDIO=true} at once.
        if (permissionsHelperV2.hasAllPermissions(requestCode)) {
            // Directly return true b/c we have all the permissions
            callback?.let {
                callback(requestCode, permissionList.associateWith { true }.toMap())
            }
        } else {
            // Store the callback so the result can be delivered once the user has answered
            // the permission request.
            permissionCallback = PermissionResultHolder(
                requestCode,
                requestPermissionRationale,
                requestPermissionDenied,
                openOsSettings,
                denyNotHandle,
                callback
            )
            // The request's own integer code is passed to the system and comes back unchanged in
            // onRequestPermissionsResult.
            requestPermissions(permissionList, requestCode.requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super<MAMAppCompatActivity>.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionList: MutableMap<String, Boolean> = mutableMapOf()
        // Pairs each permission with its grant result by index, e.g. permissions [A, B] with
        // results [GRANTED, DENIED] gives {A=true, B=false}; empty arrays give an empty map, which
        // counts as all granted below.
        for (i in permissions.indices) {
            permissionList[permissions[i]] = grantResults[i] == PackageManager.PERMISSION_GRANTED
        }
        handlePermissionResult(permissionList, requestCode)
    }

    /**
     * Delivers the stored PermissionRequest rather than the integer code to the callback;
     * subclasses may override to change delivery.
     */
    protected open fun returnPermissionResult(requestCode: Int, permissionList: Map<String, Boolean>) {
        val pending = permissionCallback
        // Cleared before delivery, so each stored request is answered at most once and a callback
        // that starts a new request keeps its new holder.
        permissionCallback = null
        pending?.let { holder ->
            holder.callback?.invoke(holder.requestCode, permissionList)
        }
    }

    /**
     * A single false value routes to the denial path; the rationale check considers only denied
     * permissions and stops at the first that needs one.
     */
    private fun handlePermissionResult(permissionList: Map<String, Boolean>, requestCode: Int) {
        if (permissionList.values.any { it.not() }) {
            // Check if we should show Rationale for permissions
            var shouldShowRationale = false
            if (permissionList.isNotEmpty()) {
                for ((permission, granted) in permissionList) {
                    if (!granted && shouldShowRequestPermissionRationale(permission)) {
                        shouldShowRationale = true
                        break
                    }
                }
            }

            val permissionStatus = permissionCallback
            // Falls back to the default denied text when no holder is stored or it gives no
            // message.
            val deniedMessage = ResUtils.resToString(permissionStatus?.requestPermissionDeniedMessage ?: R.string.default_permissions_denied)

            // With denyNotHandle set, the holder is left in place and neither UI nor callback
            // runs.
            if (permissionStatus?.denyNotHandle == true) {
                // Will not handle the permission request on this layer,
                // And also no call back for this permission report
                return
            }

            // Example: {CAMERA=true, MIC=false} where MIC needs a rationale shows the dialog;
            // accepting re-requests both CAMERA and MIC with the same code, and the holder stays
            // stored so the new answer passes through this method again.
            if (shouldShowRationale) {
                lifecycleScope.launch {
                    val messageId = permissionStatus?.requestPermissionRationale ?: R.string.default_permissions_rationale
                    val interstitialRationale = ResUtils.resToString(messageId)
                    if (WebexAlertDialog.showWebexAlertDialog(this@BaseActivity, interstitialRationale)) {
                        // Request for permission again
                        requestPermissions(permissionList.keys.toTypedArray(), requestCode)
                    } else {
                        // Permission denied, callback to the original listener with the updated permission list
                        handlePermissionDenied(permissionStatus?.openOsSettings, deniedMessage)
                        // Declining the rationale shows the denial UI chosen by openOsSettings,
                        // then delivers the map that still holds the false entries.
                        returnPermissionResult(requestCode, permissionList)
                    }
                }
            } else {
                // Permission denied, callback to the original listener with the updated permission list
                handlePermissionDenied(permissionStatus?.openOsSettings, deniedMessage)
                returnPermissionResult(requestCode, permissionList)
            }
        } else {
            // Permission granted, callback to the original listener with the updated permission list
            returnPermissionResult(requestCode, permissionList)
        }
    }

    /**
     * True opens the settings dialog, false shows a toast, and null shows nothing.
     */
    internal fun handlePermissionDenied(openOsSettings: Boolean?, deniedMessage: String) {
        if (openOsSettings == true) {
            // Ask user to open app settings
            showPermissionDeniedDialog(deniedMessage)
        } else if (openOsSettings == false) {
            // Display toast if we don't need to open OS settings
            Toaster.showLong(this, deniedMessage)
        }
    }

    fun showPermissionDeniedDialog(explanationText: CharSequence, callback: ((Boolean) -> Unit)? = null) {
        lifecycleScope.launch {
            // Under the isMercedesAuto check the positive button label is set to empty text
            // instead of the settings label.
            val settingsText = if (MercedesAutoUtils.isMercedesAuto()) {
                ""
            } else {
                ResUtils.resToString(R.string.interstitial_page_permissions_setting_button)
            }
            val openSettings = WebexAlertDialog.showWebexAlertDialog(
                this@BaseActivity,
                messageStr = explanationText.toString(),
                positiveStr = settingsText,
                negativeStr = ResUtils.resToString(android.R.string.ok)
            )
            // The settings screen opens only on the positive answer; the callback receives the
            // answer either way, after any settings launch.
            if (openSettings) {
                openSetting()
            }
            callback?.invoke(openSettings)
        }
    }

    /**
     * Produces one log line such as "[ChatActivity] Info: lifecycle state = [RESUMED],
     * isChangingConfigurations = [false], ..." for the lifecycle logs.
     */
    protected fun activityInfoString(): String {
        return listOf(
            "lifecycle state = [${lifecycle.currentState}]",
            "isChangingConfigurations = [${isChangingConfigurations}]",
            "isFinishing = [${isFinishing}]",
            "isChild = [${isChild}]",
            "isTaskRoot = [${isTaskRoot}]",
            "intent = [${intent}]",
            "parentActivityIntent = [$parentActivityIntent]")
            .joinToString(", ", "[${this::class.java.simpleName}] Info: ")
    }

    private fun openSetting() {
        // Keep the settings screen out of the activity history
        val intent = IntentUtils.getAppDetailSettingsIntent().addCategory(Intent.CATEGORY_DEFAULT).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        // Launches through the startActivitySafely extension instead of calling startActivity
        // directly.
        startActivitySafely(intent)
    }

    override fun onStop() {
        // Both the log line and the superclass stop call sit inside the try, so a throwable from
        // either is logged and reported instead of propagating.
        try{
            TeamsLogger.info("Lifecycle", activityInfoString())
            super<MAMAppCompatActivity>.onStop()
        } catch (t: Throwable) {
            TeamsLogger.error("WebexTeams", t, "onStop failed.")
            CrashlyticsLogUtils.logException(t, "Ignoring super.onStop() exception for finishing activity on launcher redirect")
        }
    }

    /**
     * Drops the pending permission and activity result callbacks.
     */
    override fun onMAMDestroy() {
        try{
            TeamsLogger.info("Lifecycle", activityInfoString())
            super<MAMAppCompatActivity>.onMAMDestroy()
        } catch (t: Throwable) {
            TeamsLogger.error("WebexTeams", t, "onDestroy failed.")
            CrashlyticsLogUtils.logException(t, "Ignoring super.onDestroy() exception for finishing activity on launcher redirect")
        }

        // Cleared after the superclass destroy step even if that step threw, since the catch above
        // does not return.
        permissionCallback = null
        activityResultCallback = null
    }

    /**
     * A back key event simply finishes this activity.
     */
    override fun handleBackKeyEvent() {
        TeamsLogger.debug("WebexTeams", "finishing activity")
        finish()
    }

}
