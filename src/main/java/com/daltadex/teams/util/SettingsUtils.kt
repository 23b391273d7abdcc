/*
 * Decides when to offer an app rating and runs the two ways of collecting one: a yes/no dialog
 * that opens the store listing, and the in-app review flow from the Play Core review library. Both
 * read rating settings and the NPS score from the MobileSettingsViewModel. handleInAppRating
 * stores a millisecond timestamp in that view model, and wasAppRatingShownRecently later reads it
 * to hold the card back. Telemetry events report each outcome. A separate dialog copies a help
 * item's message to the clipboard.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils.InAppRatingFlowState
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils.InAppRatingRequestState
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils.InAppRatingUserAccountState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.util.concurrent.TimeUnit

object SettingsUtils {

    private const val TAG = "AppRating"
    private const val PLAYSTORE_TAG = "AppRating PlayStoreRating"
    private const val PLAYSTORE_SETTINGS_TAG = "AppRating PlayStoreRating Settings"

    /**
     * Returns true while fewer whole days than androidAppRatingPromptInterval have passed since
     * the stored timestamp. A blank timestamp counts as 0, so the interval becomes the days since
     * the epoch and the result is false. A non-numeric timestamp makes toLong throw
     * NumberFormatException.
     */
    fun wasAppRatingShownRecently(mobileSettingsViewModel: MobileSettingsViewModel): Boolean {
        val lastRatingTimeStamp = if (mobileSettingsViewModel.androidAppRatingTimeStamp.isNotBlank()) { mobileSettingsViewModel.androidAppRatingTimeStamp.toLong() } else 0L
        // toDays truncates, so 71 hours gives 2. With a prompt interval of 3 the rating is then
        // still counted as recent.
        val lastRatingInterval = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastRatingTimeStamp)
        TeamsLogger.info(PLAYSTORE_SETTINGS_TAG, "lastRatingInterval: $lastRatingInterval, androidAppRatingPromptInterval: ${mobileSettingsViewModel.androidAppRatingPromptInterval.toInt()}")
        return lastRatingInterval < mobileSettingsViewModel.androidAppRatingPromptInterval.toInt()
    }

    /**
     * Because && binds tighter than ||, the card shows only when no rating was shown recently and
     * either store rating is enabled, or the NPS threshold is reached with the immediate review
     * prompt enabled.
     */
    fun showPlayStoreRatingFeedbackCard(mobileSettingsViewModel: MobileSettingsViewModel): Boolean {
        val wasAppRatingShownRecently = wasAppRatingShownRecently(mobileSettingsViewModel)
        // A threshold that does not parse as an integer is logged and replaced by 7. For example,
        // threshold "abc" with npsRating 8 gives 8 >= 7, so the threshold counts as reached.
        val threshold = try {
            mobileSettingsViewModel.mobileNPSReviewPromptThreshold.toInt()
        } catch (nfe: NumberFormatException) {
            TeamsLogger.info(PLAYSTORE_SETTINGS_TAG, nfe.toString())
            7
        }
        // an NPS rating at or above the threshold allows the card when the immediate review prompt is enabled
        val isAppRatingThresholdReached = mobileSettingsViewModel.npsRatingValue.toInt() >= threshold
        val showPlayStoreRatingFeedbackCard = if (!wasAppRatingShownRecently && (mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled
                        || isAppRatingThresholdReached && mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled)
        ) true else false
        TeamsLogger.debug(PLAYSTORE_TAG, "wasPlayStoreRatingShownRecently: $wasAppRatingShownRecently," +
                " isAndroidPlayStoreRatingEnabled: ${mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled}," +
                " npsRating: ${mobileSettingsViewModel.npsRatingValue}," +
                " mobileNPSReviewPromptThreshold: ${mobileSettingsViewModel.mobileNPSReviewPromptThreshold}," +
                " showPlayStoreRatingFeedbackCard: $showPlayStoreRatingFeedbackCard")
        return showPlayStoreRatingFeedbackCard
    }

    /**
     * The message resource is picked from a user flag in the view model. The NPS value is read
     * once, when the dialog is built, so both buttons report the score as it was at that moment.
     */
    fun showAlertDialogToOpenPlayStore(mobileSettingsViewModel: MobileSettingsViewModel, activity: Activity) {
        val playStoreAlertDialogMessage = if (mobileSettingsViewModel.isCiscoUser) {
            R.string.play_store_rating_alert_dialog_message_cisco_user
        } else {
            R.string.play_store_rating_alert_dialog_message
        }
        val npsRating = mobileSettingsViewModel.npsRatingValue
        val dialog = WebexAlertDialog.Builder(activity)
                .setTitle(R.string.play_store_rating_alert_dialog_title)
                .setMessage(playStoreAlertDialogMessage)
                .setNegativeButton(R.string.no) { _: DialogInterface?, _: Int ->
                    SettingsTelemetryUtils.sendPlayStoreRatingEvent(mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled, npsRating, userLikesApp = true, showRatingOption = false)
                }
                .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                    var packageName: String? = activity.packageName ?: return@setPositiveButton
                    // The canary application id is swapped for the production id, so the store
                    // page that opens is the production listing.
                    if (AppInfoUtils.getCanaryApplicationId() == packageName) {
                        packageName = AppInfoUtils.getProdApplicationId()
                    }
                    TeamsLogger.debug(PLAYSTORE_TAG, "Go to $packageName in PlayStore for rating")
                    SettingsTelemetryUtils.sendPlayStoreRatingEvent(mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled, npsRating, userLikesApp = true, showRatingOption = true)
                    IntentUtils.launchPlayStoreIntent(activity, "https://play.google.com/store/apps/details?id=$packageName")
                }
                .create()
        dialog.show()
    }

    /**
     * Runs the in-app review in two asynchronous steps: requestReviewFlow yields a ReviewInfo,
     * then launchReviewFlow shows the review UI on teamsActivity. The context is used only to
     * create the review manager. Each stage reports its request and flow states through
     * sendInAppRatingEvent, always with account state Ready.
     */
    fun handleInAppRating(mobileSettingsViewModel: MobileSettingsViewModel, context: Context, teamsActivity: TeamsActivity) {
        TeamsLogger.debug(TAG, "Attempting to start in app play store rating")
        val scope = teamsActivity

        val manager = ReviewManagerFactory.create(context)
        val requestReviewTask = manager.requestReviewFlow()
        // On a failed request this listener sends a TaskFailure event, and the completion listener
        // below also runs and takes its else branch.
        requestReviewTask.addOnFailureListener { cause ->
            TeamsLogger.debug(TAG, "Failure to complete requestReviewTask, exception: $cause")
            SettingsTelemetryUtils.sendInAppRatingEvent(mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled, mobileSettingsViewModel.npsRatingValue, InAppRatingUserAccountState.Ready, InAppRatingRequestState.TaskFailure, InAppRatingFlowState.NA)
        }
        requestReviewTask.addOnCompleteListener { request: Task<ReviewInfo> ->
            TeamsLogger.debug(TAG, "Request to start in app play store rating: ${request.isSuccessful}")
            if (request.isSuccessful) {
                // The timestamp is saved as soon as the request succeeds, before the flow is
                // launched. wasAppRatingShownRecently therefore counts this attempt even if the
                // review UI later fails.
                mobileSettingsViewModel.androidAppRatingTimeStamp = System.currentTimeMillis().toString()
                val reviewInfo = request.result
                val inAppRatingFlow = manager.launchReviewFlow(scope, reviewInfo)
                inAppRatingFlow.addOnFailureListener { cause ->
                    TeamsLogger.debug(TAG, "Failure to complete inAppRatingFlow, exception: $cause")
                    SettingsTelemetryUtils.sendInAppRatingEvent(mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled, mobileSettingsViewModel.npsRatingValue, InAppRatingUserAccountState.Ready, InAppRatingRequestState.Complete, InAppRatingFlowState.TaskFailure)
                }
                inAppRatingFlow.addOnCompleteListener {
                    // The state comes from the launch task's own flags, checked in order:
                    // successful gives Successful, otherwise a completed task gives Complete, else
                    // Failed.
                    val inAppRatingFlowState: InAppRatingFlowState = when {
                        inAppRatingFlow.isSuccessful -> {
                            InAppRatingFlowState.Successful
                        }
                        inAppRatingFlow.isComplete -> {
                            InAppRatingFlowState.Complete
                        }
                        else -> {
                            InAppRatingFlowState.Failed
                        }
                    }
                    TeamsLogger.debug(TAG, "In app play store rating completed, inAppRatingFlowState: $inAppRatingFlowState")
                    SettingsTelemetryUtils.sendInAppRatingEvent(mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled, mobileSettingsViewModel.npsRatingValue, InAppRatingUserAccountState.Ready, InAppRatingRequestState.Complete, inAppRatingFlowState)
                }
            } else {
                TeamsLogger.debug(TAG, "In app play store rating request failed, npsScore: ${mobileSettingsViewModel.npsRatingValue}")
                SettingsTelemetryUtils.sendInAppRatingEvent(mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled, mobileSettingsViewModel.npsRatingValue, InAppRatingUserAccountState.Ready, InAppRatingRequestState.Failed, InAppRatingFlowState.RequestFailed)
            }
        }
    }

    /**
     * Shows the help item's confirmation alert, and both buttons dismiss it. OK copies the alert's
     * message text as plain text; if the clipboard service is unavailable it throws
     * IllegalStateException instead.
     */
    fun showReportAnIssueDeepLinkURLDialog(activity: Activity, helpItem: HelpPreferenceSection) {
        val dialog = WebexAlertDialog.Builder(activity)
                .setTitle(helpItem.confirmationAlert.title)
                .setMessage(helpItem.confirmationAlert.message)
                .setNegativeButton(helpItem.confirmationAlert.cancelButtonLabel) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .setPositiveButton(helpItem.confirmationAlert.okButtonLabel) { dialog: DialogInterface, _: Int ->
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            ?: throw IllegalStateException("Not able to get clipboard service")
                    val clip = ClipData.newPlainText("FeedbackDeepLinkUrl", helpItem.confirmationAlert.message)
                    // The clip is set through MAMClipboard rather than directly on the
                    // ClipboardManager.
                    MAMClipboard.setPrimaryClip(clipboard, clip)
                    dialog.dismiss()
                }
                .create()
        dialog.show()
    }
}
