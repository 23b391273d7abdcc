/*
 * Runs an external logout step for a caller and reports whether it completed or was abandoned. The
 * caller builds the launch intent with createStartIntent, and onMAMCreate restores the fields from
 * its extras or from saved state. The first onMAMResume launches the step and leaves the activity
 * open. The next resume checks the current intent, which onMAMNewIntent replaces, then sends a
 * completed or canceled result and finishes.
 */
package com.daltadex.teams.browser

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

class LogoutManagerActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {
    /**
     * False means the next resume launches the logout intent; true means that resume decides the
     * outcome instead.
     */
    private var invalidationStarted: Boolean = false
    private var logoutIntent: Intent? = null
    private var logoutUri: String? = null
    private var completedIntent: PendingIntent? = null
    private var canceledIntent: PendingIntent? = null

    /**
     * Packs the inputs under the keys extractState reads back; the started flag is not included,
     * so a fresh launch always begins with it false.
     */
    fun createStartIntent(context: Context, logoutUri: String?, logoutIntent: Intent, completeIntent: PendingIntent, cancelIntent: PendingIntent): Intent {
        return Intent(context, LogoutManagerActivity::class.java).apply {
            putExtra(LOGOUT_INVALIDATION_URL, logoutUri)
            putExtra(LOGOUT_INVALIDATION_INTENT, logoutIntent)
            putExtra(LOGOUT_COMPLETE_INTENT, completeIntent)
            putExtra(LOGOUT_CANCEL_INTENT, cancelIntent)
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Saved state wins once it exists, because it also carries the started flag written by
        // onMAMSaveInstanceState.
        if (savedInstanceState == null) {
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }
    }

    private fun extractState(extras: Bundle?) {
        if (extras == null) {
            TeamsLogger.warn("SignOut", "No stored state in LogoutManagerActivity - unable to handle invalidation")
            finish()
            return
        }
        logoutIntent = (if (hasAndroid13()) {
            extras.getParcelable(LOGOUT_INVALIDATION_INTENT, Parcelable::class.java)
        } else {
            extras.getParcelable<Parcelable>(LOGOUT_INVALIDATION_INTENT)
        }) as Intent?
        invalidationStarted = extras.getBoolean(LOGOUT_INVALIDATION_INVALIDATION_STARTED, false)
        completedIntent = (if (hasAndroid13()) {
            extras.getParcelable(LOGOUT_COMPLETE_INTENT, Parcelable::class.java)
        } else {
            extras.getParcelable<Parcelable>(LOGOUT_COMPLETE_INTENT)
        }) as PendingIntent?
        canceledIntent = (if (hasAndroid13()) {
            extras.getParcelable(LOGOUT_CANCEL_INTENT, Parcelable::class.java)
        } else {
            extras.getParcelable<Parcelable>(LOGOUT_CANCEL_INTENT)
        }) as PendingIntent?
        logoutUri = extras.getString(LOGOUT_INVALIDATION_URL)
        // A URL that is present but blank reports a canceled result with an error flag and ends
        // the activity.
        if (logoutUri != null && logoutUri.isNullOrBlank()) {
            sendResult(canceledIntent, Intent().putExtra("loginInvalidationUrlInvalidError", true), Activity.RESULT_CANCELED)
            finish()
            return
        }
    }

    // Delivers the result through the callback if one was given, otherwise as this activity's result.
    private fun sendResult(pendingIntent: PendingIntent?, data: Intent, fallbackResultCode: Int) {
        if (pendingIntent != null) {
            // Uses request code 0, and data is supplied as the fill-in intent for the callback.
            pendingIntent.send(this, 0, data)
        } else {
            setResult(fallbackResultCode, data)
        }
    }

    override fun onMAMResume() {
        super.onMAMResume()
        // Example: the first resume sets the flag and opens the logout intent. If the flow returns
        // a new intent carrying data, the second resume reports completion. If the activity
        // resumes with no data, since the start intent itself has none, it reports cancel.
        if (!invalidationStarted) {
            invalidationStarted = true
            // If no logout intent was supplied, nothing starts, and the next resume reports
            // cancel.
            logoutIntent?.let { startActivitySafely(it) }
            return
        }
        if (intent.data != null) {
            handleInvalidationComplete()
        } else {
            handleInvalidationCanceled()
        }
        finish()
    }

    override fun onMAMNewIntent(newIntent: Intent?) {
        super.onMAMNewIntent(newIntent)
        // Replacing the intent lets onMAMResume see the data sent back by the logout flow rather
        // than the original start intent.
        setIntent(newIntent)
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        // Keeps the started flag so a recreated activity does not launch the logout intent a
        // second time.
        outState.putBoolean(LOGOUT_INVALIDATION_INVALIDATION_STARTED, invalidationStarted)
        outState.putParcelable(LOGOUT_INVALIDATION_INTENT, logoutIntent)
        outState.putString(LOGOUT_INVALIDATION_URL, logoutUri)
        outState.putParcelable(LOGOUT_COMPLETE_INTENT, completedIntent)
        outState.putParcelable(LOGOUT_CANCEL_INTENT, canceledIntent)
    }

    private fun handleInvalidationComplete() {
        val gotoUri = intent.data
        if (gotoUri != null) {
            val result = getIntentForGotoUri(gotoUri)
            // Example: a URI with non-blank text is sent as data plus a logoutGotoUrl extra
            // holding that text; blank text yields logoutGotoUrlEmpty = true instead.
            result.data = gotoUri
            sendResult(completedIntent, result, Activity.RESULT_OK)
        } else {
            TeamsLogger.warn("SignOut", "Goto uri is invalid = $gotoUri")
        }
    }

    private fun getIntentForGotoUri(uri: Uri): Intent {
        return if (uri.toString().isBlank()) {
            Intent().putExtra("logoutGotoUrlEmpty", true)
        } else {
            Intent().putExtra("logoutGotoUrl", uri.toString())
        }
    }

    private fun handleInvalidationCanceled() {
        TeamsLogger.debug("SignOut", "Invalidation flow canceled by user")
        // Falls back to setResult with RESULT_CANCELED when no cancel callback was given.
        sendResult(canceledIntent, Intent().putExtra("logoutInvalidationFailed", true), Activity.RESULT_CANCELED)
    }

    companion object {
        private const val LOGOUT_INVALIDATION_URL = "logoutInvalidationUrl"
        private const val LOGOUT_INVALIDATION_INTENT = "logoutInvalidationIntent"
        private const val LOGOUT_COMPLETE_INTENT = "logoutCompleteIntent"
        private const val LOGOUT_CANCEL_INTENT = "logoutCancelIntent"
        private const val LOGOUT_INVALIDATION_INVALIDATION_STARTED = "logoutInvalidationStarted"
    }
}
