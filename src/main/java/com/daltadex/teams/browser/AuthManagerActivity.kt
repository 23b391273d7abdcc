/*
 * Runs a browser-based sign-in step and reports its outcome back to whoever started it. On create
 * it fills its fields from launch extras or saved state; if it was opened directly with sign-in
 * scheme data, it builds its own pending intents back to the onboarding screen instead. The first
 * resume launches the stored authorization intent, and a later resume reads the redirect URI on
 * the current intent to choose completion, cancellation or an error dialog. Results go through the
 * completed or canceled pending intent when one exists, otherwise through setResult, and each
 * outcome queues telemetry that waits for services to be initialized.
 */
package com.daltadex.teams.browser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.SystemBrowserMsgType
import com.daltadex.scf.commonhead.models.SystemBrowserStatus
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject

class AuthManagerActivity : BaseActivity() {

    /**
     * False until the authorization intent has been launched; onMAMResume uses it to tell the
     * first resume from the return from the browser, and it is saved across recreation so the
     * browser is not launched twice.
     */
    private var authorizationStarted = false
    private var authIntent: Intent? = null
    private var authUri: String? = null
    /**
     * When either pending intent is null, sendResult falls back to setResult on this activity.
     */
    private var canceledIntent: PendingIntent? = null
    private var completedIntent: PendingIntent? = null
    /**
     * While true, the alert is composed and onMAMResume does not finish the activity, so the user
     * must dismiss it first.
     */
    val showDialog = mutableStateOf(false)

    private val scfIOnboardingViewModel: IOnboardingViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    private val deferredActions: DeferredActions by inject()

    /**
     * Instance method, so a caller needs an activity instance to use it; it writes the four values
     * under the same keys extractState reads from the extras on a fresh launch.
     */
    fun createStartIntent(
        context: Context,
        authUri: String?,
        authIntent: Intent,
        completeIntent: PendingIntent,
        cancelIntent: PendingIntent
    ): Intent {
        return Intent(context, AuthManagerActivity::class.java).apply {
            putExtra(EXTRA_AUTH_URL, authUri)
            putExtra(EXTRA_AUTH_INTENT, authIntent)
            putExtra(EXTRA_COMPLETE_INTENT, completeIntent)
            putExtra(EXTRA_CANCEL_INTENT, cancelIntent)
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Outside tests, an uninitialized core framework sends the user to the launcher and
        // finishes before super.onMAMCreate, so none of the fields below are set.
        if (!TestUtils.isTest && !coreFramework.scfInitialized()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onMAMCreate(savedInstanceState)

        // A fresh launch reads the extras written by createStartIntent, and a recreated activity
        // reads the bundle written by onMAMSaveInstanceState; both use the same keys.
        if (savedInstanceState == null) {
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }

        setContent {
            WebexTeamsTheme {
                // Pressing OK reports cancellation and finishes, which is the only exit once
                // onMAMResume has shown this dialog.
                if (showDialog.value) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        showDialog = true,
                        onOkButtonClick = {
                            showDialog.value = false
                            handleAuthorizationCanceled()
                            finish()
                        },
                        title = getString(R.string.chrome_service_disconnected_title),
                        message = stringResource(R.string.chrome_service_disconnected),
                        okButtonLabel = getString(R.string.ok)
                    )
                }
            }
        }
    }

    private fun extractState(state: Bundle?) {

        // toString turns a null data string into the text "null", so the check always gets a
        // string. A match means the browser redirect opened this activity directly:
        // authorizationStarted is set so the next resume treats the intent data as the result, and
        // authIntent stays null.
        if (BrowserUtils.isSignInSchema(intent.dataString.toString())) {
            TeamsLogger.debug(TAG, "Handling with external browser Authorization.")
            authorizationStarted = true

            // Android 12 and later get FLAG_MUTABLE; older versions get no extra flags.
            val pendingIntentFlag = when {
                OSUtils.hasAndroid12() -> PendingIntent.FLAG_MUTABLE
                else -> 0
            }
            // Request codes 0 and 1 keep the two pending intents to the same activity apart,
            // because the system ignores extras when matching intents and would otherwise hand
            // back one shared PendingIntent.
            completedIntent = MAMPendingIntent.getActivity(
                this,
                0,
                Intent(this, OnboardingActivity::class.java),
                pendingIntentFlag
            )
            val canceledIntentRedirect = Intent(
                this,
                OnboardingActivity::class.java
            ).apply {
                putExtra(LOGIN_AUTH_FAILED, true)
                putExtra(OAUTH_LOGIN_COMPLETED, true)
                // SINGLE_TOP reuses an onboarding instance already on top instead of stacking a
                // new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            canceledIntent = MAMPendingIntent.getActivity(
                this,
                1,
                canceledIntentRedirect,
                pendingIntentFlag
            )
        } else {
            // Reached only when there are no extras and no saved bundle; returning here skips
            // every read below, although onMAMCreate still goes on to setContent.
            if (state == null) {
                TeamsLogger.warn(TAG, "No stored state in AuthManager - unable to handle authorization")
                val errorMessage = "No stored state in AuthManager - unable to handle authorization"
                sendLoginTelemetry(
                    msgType = SystemBrowserMsgType.Initialization.name,
                    error = SystemBrowserStatus.NoStoredState.name,
                    payloadDescription = errorMessage
                )
                finish()
                return
            }
            /*
             * Retrieve the saved state.
             */
            authIntent = (if (hasAndroid13()) {
                state.getParcelable(EXTRA_AUTH_INTENT, Parcelable::class.java)
            } else {
                state.getParcelable<Parcelable>(EXTRA_AUTH_INTENT)
            }) as Intent?
            authorizationStarted = state.getBoolean(EXTRA_AUTH_STARTED, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                completedIntent = state.getParcelable(EXTRA_COMPLETE_INTENT, Parcelable::class.java) as PendingIntent?
                canceledIntent = state.getParcelable(EXTRA_CANCEL_INTENT, Parcelable::class.java) as PendingIntent?
            } else {
                completedIntent = state.getParcelable(EXTRA_COMPLETE_INTENT)
                canceledIntent = state.getParcelable(EXTRA_CANCEL_INTENT)
            }

            /*
             * Extract the url to open browser login.
             */
            authUri = state.getString(EXTRA_AUTH_URL)
            // A missing URL passes; only a present but blank one such as "  " is rejected,
            // reported as canceled with the invalid-URL flag.
            if (authUri != null && authUri!!.isBlank()) {
                val errorMessage = "Authorization Redirect Url Invalid(empty)"
                sendLoginTelemetry(
                    msgType = SystemBrowserMsgType.AuthRedirection.name,
                    payloadDescription = errorMessage,
                    error = SystemBrowserStatus.UrlEmpty.name
                )
                sendResult(canceledIntent, Intent().putExtra(LOGIN_AUTH_URL_INVALID_ERROR, true), RESULT_CANCELED)
                finish()
            }
        }
    }

    /*
     * Send back the result either to PendingIntent or to Activity
     */
    private fun sendResult(
        callback: PendingIntent?,
        cancelData: Intent,
        resultCode: Int
    ) = when (callback) {
        // With no pending intent the result goes to the calling activity's result. Otherwise send
        // fills cancelData into the pending intent's intent and ignores resultCode.
        null -> {
            setResult(resultCode, cancelData)
        }

        else -> {
            callback.send(this, 0, cancelData)
        }
    }

    override fun onMAMResume() {
        super.onMAMResume()

        // The first resume launches the browser and returns early, so the finish check below runs
        // only on later resumes.
        if (!authorizationStarted) {
            // This is first time onResume has been called - launch the authorization intent
            authIntent?.let { intent ->
                startActivitySafely(intent)
            }
            authorizationStarted = true
            return
        } else {
            val appContext = applicationContext as TeamsApplication

            // This time onResume has been called - check the data received in the intent.
            // If there is a valid URI then authorization has completed.  If not, then
            // authorization has been canceled.
            if (intent.data != null) {
                handleAuthorizationComplete()
            } else if (!appContext.showBrowserError) {
                handleAuthorizationCanceled()
            } else {
                appContext.showBrowserError = false
                showDialog.value = true
            }
        }

        if (!showDialog.value) {
            finish()
        }
    }

    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        // Replacing the activity's intent lets the following onMAMResume read the redirect data.
        this.intent = intent
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        /*
         * Save the state to the bundle
         */
        outState.apply {
            // These keys match the ones extractState reads back when the activity is recreated.
            putBoolean(EXTRA_AUTH_STARTED, authorizationStarted)
            putParcelable(EXTRA_AUTH_INTENT, authIntent)
            putString(EXTRA_AUTH_URL, authUri)
            putParcelable(EXTRA_COMPLETE_INTENT, completedIntent)
            putParcelable(EXTRA_CANCEL_INTENT, canceledIntent)
        }
    }

    private fun handleAuthorizationComplete() {
        val data = intent.data
        if (data != null) {
            // The result carries the parsed extras and also the raw redirect URI as its data.
            val completeIntent: Intent = extractAuthCodeFromRedirectUri(data)
            completeIntent.data = data
            sendLoginTelemetry(
                msgType = SystemBrowserMsgType.AuthRedirection.name,
                status = SystemBrowserStatus.Complete.name,
                redirectUrl = data.toString()
            )
            sendResult(completedIntent, completeIntent, RESULT_OK)
        } else {
            TeamsLogger.warn(TAG, "Redirection uri is invalid = $data")
        }
    }

    /**
     * An error parameter takes precedence: "?error=x&code=y" yields only the AUTH_ERROR extra.
     * "?code=abc" yields LOGIN_REDIRECT_AUTHCODE "abc", and a missing or blank code yields the
     * empty-code flag.
     */
    private fun extractAuthCodeFromRedirectUri(redirectUri: Uri): Intent {
        val authCodeIntent: Intent
        // Check for an error returned by the authorization server
        if (redirectUri.queryParameterNames.contains(AUTH_ERROR)) {
            val error = redirectUri.getQueryParameter(AUTH_ERROR)
                ?: SystemBrowserStatus.NA.name
            sendLoginTelemetry(
                msgType = SystemBrowserMsgType.AuthRedirection.name,
                error = error,
                redirectUrl = redirectUri.toString()
            )
            authCodeIntent = Intent()
                .putExtra(AUTH_ERROR, redirectUri.getQueryParameter(AUTH_ERROR))
        } else {
            // Check for empty auth-code.
            val code = redirectUri.getQueryParameter(AUTH_CODE)
            if (code.isNullOrBlank()) {
                sendLoginTelemetry(
                    msgType = SystemBrowserMsgType.MalformedAuthRequest.name,
                    error = SystemBrowserStatus.EmptyCode.name,
                    redirectUrl = redirectUri.toString()
                )
                authCodeIntent = Intent()
                    .putExtra(LOGIN_REDIRECT_AUTHCODE_EMPTY, true)
            } else {
                // Valid auth-code - extract it from the URI
                sendLoginTelemetry(
                    msgType = SystemBrowserMsgType.AuthRedirection.name,
                    status = SystemBrowserStatus.Succeeded.name,
                    redirectUrl = redirectUri.toString()
                )
                authCodeIntent = Intent()
                    .putExtra(LOGIN_REDIRECT_AUTHCODE, code)
            }
        }
        return authCodeIntent
    }

    /**
     * Public because the dialog's OK handler calls it. The resultCode only matters on the
     * setResult path.
     */
    fun handleAuthorizationCanceled() {
        TeamsLogger.debug(TAG, "Authorization flow canceled by user")
        val intent = Intent().putExtra(LOGIN_AUTH_FAILED, true)
        sendLoginTelemetry(
            status = SystemBrowserStatus.Cancel.name,
            msgType = SystemBrowserMsgType.AuthRedirection.name,
            payloadDescription = "Authorization flow canceled by user"
        )
        sendResult(canceledIntent, intent, RESULT_CANCELED,)
    }

    /**
     * Every argument defaults to the NA name. The call is queued on deferredActions under
     * SERVICES_INITIALIZED, so it depends on that trigger rather than running inline.
     */
    private fun sendLoginTelemetry(
        browserType: String = SystemBrowserStatus.NA.name,
        status: String = SystemBrowserStatus.NA.name,
        msgType: String = SystemBrowserStatus.NA.name,
        payloadDescription: String = SystemBrowserStatus.NA.name,
        browserVersion: String = SystemBrowserStatus.NA.name,
        error: String = SystemBrowserStatus.NA.name,
        redirectUrl: String = SystemBrowserStatus.NA.name
    ) {
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            scfIOnboardingViewModel.sendTelemetryForSystemBrowser(
                browserType,
                status,
                msgType,
                payloadDescription,
                browserVersion,
                error,
                redirectUrl
            )
        }
    }

    /**
     * These keys are shared between launch extras, the saved bundle and the result intents, so a
     * renamed value must match on both the writing and reading sides.
     */
    private companion object {
        private const val TAG = "Onboarding"
        private const val EXTRA_AUTH_URL = "loginAuthUrl"
        private const val EXTRA_AUTH_INTENT = "loginAuthIntent"
        private const val EXTRA_COMPLETE_INTENT = "loginCompleteIntent"
        private const val EXTRA_CANCEL_INTENT = "loginCancelIntent"
        private const val EXTRA_AUTH_STARTED = "loginAuthStarted"
        private const val LOGIN_AUTH_FAILED = "loginAuthFailed"
        private const val OAUTH_LOGIN_COMPLETED = "oauthLoginCompleted"
        private const val LOGIN_AUTH_URL_INVALID_ERROR = "loginAuthUrlInvalidError"
        private const val AUTH_ERROR = "error"
        private const val AUTH_CODE = "code"
        private const val LOGIN_REDIRECT_AUTHCODE_EMPTY = "loginRedirectAuthcodeEmpty"
        private const val LOGIN_REDIRECT_AUTHCODE = "loginRedirectAuthCode"
    }
}
