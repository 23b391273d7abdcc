/*
 * Shows a bottom sheet of feedback channels and routes each tap to a matching action. The layout
 * is inflated with the given lifecycle owner, and the constructor flag plus the settings view
 * model's offer flags decide which rows show and get the click listener. Every row shares one
 * click handler. Email and Teams rows hand off to FeedbackHelper and LogFilePrint, while web
 * support and report-an-issue run the openSendFeedback callback; each path then dismisses the
 * sheet. The injected feedback view model is cleared when the sheet detaches.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.databinding.DialogFeedbackBottomsheetBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.TeamsBottomSheetDialog
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.util.LogFilePrint
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When reportAnIssueEnabled is true, the title and web support rows are hidden and the
 * report-an-issue row is shown in their place.
 */
class FeedbackBottomSheetDialog(
    private val reportAnIssueEnabled: Boolean = false,
    context: Context,
    private val logFilePrint: LogFilePrint,
    private val openSendFeedback: () -> Unit,
    lifeCycleOwner: LifecycleOwner
) : TeamsBottomSheetDialog(context), View.OnClickListener, KoinComponent {

    private val lifecycleOwner = lifeCycleOwner
    private lateinit var binding: DialogFeedbackBottomsheetBinding
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val profileViewModel: ProfileViewModel by inject()
    private val settings: Settings by inject()
    private val coreFramework: CoreFramework by inject()
    private val feedbackVM: FeedbackViewModel by inject()

    override fun inflateView(): View {
        val layoutInflater = layoutInflater
        binding =
            DialogFeedbackBottomsheetBinding.inflate(layoutInflater, null, false).apply {
                // sendFeedbackViaTeams only shares logs if this binding has a lifecycle owner, so
                // this assignment gates the Teams path.
                lifecycleOwner = this@FeedbackBottomSheetDialog.lifecycleOwner
            }
        initBottomSheetView()
        return binding.root
    }

    private fun initBottomSheetView() {
        if (reportAnIssueEnabled) {
            binding.apply {
                bottomSheetTitle.visibility = View.GONE
                viewFeedbackSendWebsupport.visibility = View.GONE
                viewReportAnIssue.visibility = View.VISIBLE
                viewReportAnIssue.setOnClickListener(this@FeedbackBottomSheetDialog)
            }
        }
        // The email and Teams rows are made visible and clickable only when their settings flags
        // are true.
        if (mobileSettingsViewModel.offerFeedbackViaEmail) {
            binding.viewFeedbackSendMail.apply {
                visibility = View.VISIBLE
                setOnClickListener(this@FeedbackBottomSheetDialog)
            }
        }
        if (mobileSettingsViewModel.offerFeedbackViaTeamsSpace) {
            binding.viewFeedbackSendTeams.apply {
                visibility = View.VISIBLE
                setOnClickListener(this@FeedbackBottomSheetDialog)
            }
        }
        // This listener is set even when the report-an-issue branch hid the row, so it only
        // matters while the row is visible.
        binding.viewFeedbackSendWebsupport.setOnClickListener(this@FeedbackBottomSheetDialog)
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id does nothing and leaves the sheet open.
        v?.let {
            when (it.id) {
                R.id.view_feedback_send_mail -> {
                    sendFeedbackViaEmail()
                }
                R.id.view_feedback_send_teams -> {
                    sendFeedbackViaTeams()
                }
                // Both ids run the same callback before dismissing, so the caller decides what
                // either row opens.
                R.id.view_feedback_send_websupport, R.id.view_report_an_issue -> {
                    openSendFeedback.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after super, so the view model's cleanup happens each time the sheet leaves the
        // window.
        feedbackVM.onCleared()
    }

    private fun sendFeedbackViaEmail() {
        TeamsLogger.debug("FEEDBACK_TAG", "sendFeedbackViaEmail")
        FeedbackHelper.startEmailActivity(context, logFilePrint)
        dismiss()
    }

    private fun sendFeedbackViaTeams() {
        val feedbackId = FeedbackId.newFeedbackId()
        // Existing zip files in the cache directory are removed before a new one is built.
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context), "zip")
        binding.lifecycleOwner?.let {
            // The system info log is written before the log URIs are gathered and zipped below.
            logFilePrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)

            val teamsIntent = Intent(context, TeamsActivity::class.java)
            // The explicit TeamsActivity target receives the zipped log URIs as a multi-item
            // EXTRA_STREAM typed application/zip.
            teamsIntent.action = Intent.ACTION_SEND_MULTIPLE
            teamsIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                logFilePrint.getLogUrisAndCreateZippedLog(FeedbackHelper.createZipFileNameWithFeedbackId(feedbackId))
            )
            teamsIntent.type = "application/zip"
            context.startActivity(teamsIntent)
            FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "user",
                "attempt_send",
                "teams"
            )
        }
        // Dismisses even when no lifecycle owner was set and nothing was sent.
        dismiss()
    }
}
