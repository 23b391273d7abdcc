/*
 * Launches a stored URL-opening intent once and reports back when the user returns. State comes
 * from the launch extras or a saved bundle, under the keys that createStartIntent writes and
 * onMAMSaveInstanceState stores. The first resume starts the intent and sets the started flag. A
 * later resume counts as a cancellation, sends a canceled result and finishes. Results go to the
 * given PendingIntent when there is one, otherwise to the activity result.
 */
package com.daltadex.teams.browser

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

open class LaunchUrlManagerActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {

    private var urlIntent: Intent? = null
    private var canceledIntent: PendingIntent? = null
    private var urlLaunchStarted = false
    private var url: String? = null

    /**
     * The urlOpenStarted extra is not written here, so a fresh launch reads it as false and starts
     * the URL on its first resume.
     */
    open fun createStartIntent(
        context: Context,
        url: String?,
        urlIntent: Intent,
        cancelIntent: PendingIntent? = null
    ): Intent {
        return Intent(context, LaunchUrlManagerActivity::class.java)
            .putExtra("url", url)
            .putExtra("urlIntent", urlIntent)
            .putExtra("urlOpenCancelIntent", cancelIntent)
    }

    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // After recreation the saved bundle wins, so the started flag survives and a return from
        // the browser still counts as a cancellation.
        if (savedInstanceState == null) {
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }
    }

    private fun extractState(state: Bundle?) {
        if (state == null) {
            TeamsLogger.warn("Onboarding", "No stored state in LaunchUrlManagerActivity - unable to handle launching url")
            // Finishing inside onCreate skips onResume, so neither a launch nor a cancel result
            // follows.
            finish()
            return
        }
        urlIntent = (if (hasAndroid13()) {
            state.getParcelable("urlIntent", Parcelable::class.java)
        } else {
            state.getParcelable<Parcelable>("urlIntent") as? Parcelable
        }) as Intent?
        urlLaunchStarted = state.getBoolean("urlOpenStarted", false)
        canceledIntent = (if (hasAndroid13()) {
            state.getParcelable("urlOpenCancelIntent", Parcelable::class.java)
        } else {
            state.getParcelable<Parcelable>("urlOpenCancelIntent") as? Parcelable
        }) as PendingIntent?

        url = state.getString("url")
        // A null url is not treated as blank. A blank one reports a canceled result and ends the
        // activity.
        if (url?.isBlank() == true) {
            sendResult(
                canceledIntent,
                Intent().putExtra("urlInvalidError", true),
                Activity.RESULT_CANCELED
            )
            finish()
        }
    }

    private fun sendResult(callback: PendingIntent?, cancelData: Intent, resultCode: Int) {
        if (callback != null) {
            // The callback always receives RESULT_CANCELED; resultCode is only used by setResult.
            callback.send(this, Activity.RESULT_CANCELED, cancelData)
        } else {
            setResult(resultCode, cancelData)
        }
    }

    public override fun onMAMResume() {
        super.onMAMResume()
        if (!urlLaunchStarted) {
            TeamsLogger.debug("Browser", "Url launch flow started by user")
            // A null urlIntent launches nothing, yet the flag still becomes true, so the next
            // resume cancels.
            urlIntent?.let { startActivitySafely(it) }
            urlLaunchStarted = true
        } else {
            handleOpenUrlCanceled()
            finish()
        }
    }

    public override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        setIntent(intent)
        // Only the flag is reset, and the stored fields are not re-read from the new intent, so
        // the next resume starts the same urlIntent again.
        urlLaunchStarted = false
    }

    public override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        outState.putBoolean("urlOpenStarted", urlLaunchStarted)
        outState.putParcelable("urlIntent", urlIntent)
        outState.putParcelable("urlOpenCancelIntent", canceledIntent)
        outState.putString("url", url)
    }

    private fun handleOpenUrlCanceled() {
        TeamsLogger.debug("Browser", "Url launch flow closed by user")
        sendResult(
            canceledIntent,
            Intent().putExtra("urlOpenCanceled", true),
            Activity.RESULT_CANCELED
        )
    }
}
