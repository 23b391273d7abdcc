/*
 * Shows a full-screen list of in-call help items, taken from the fragment arguments and drawn with
 * Compose, where tapping a row runs an action chosen by the item's type. The actions open a help
 * web page, start a feedback flow, upload logs or open an issue-report screen. URLs that arrive on
 * the journey view model's feedback deep-link LiveData open in custom tabs or an external browser,
 * and then the screen closes. The shared FeedbackHelper.fileUploadInProgress flag allows only one
 * log upload at a time, and the single browserService field is disposed whenever it is replaced
 * and in onDestroy.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItemType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel.RequestUrlOrigin
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.WebSupport
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Works both as a shown dialog and as a navigation destination, and showsDialog picks between the
 * two wherever the screen opens another screen or closes itself.
 */
class MeetingHelpFragment : FullScreenDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var helpItems: List<MobileCallMoreMenuHelpItem>

    /**
     * Holds at most one instance and stays null until the first custom-tabs launch.
     * createBrowserService disposes the previous instance before storing a new one.
     */
    private var browserService: BrowserService? = null

    /**
     * Resolved lazily from the Koin container by inject(), while the two below are ViewModels
     * obtained through viewModel().
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val feedbackViewModel: FeedbackViewModel by viewModel()
    private val selfDirectedAppJourneyViewModel: SelfDirectedAppJourneyViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // requireArguments() throws IllegalStateException when the fragment has no arguments, and
        // toList() turns the parcelable array into the List that the composable reads.
        helpItems =
            MeetingHelpFragmentArgs.fromBundle(requireArguments()).helpItems.toList()

        // Runs on every onCreateView, including when the view is recreated, and passes a default
        // UserGuidanceConfig and whether the meetings app is installed.
        selfDirectedAppJourneyViewModel.initialize(
            userGuidanceConfig = UserGuidanceConfig(),
            isWebexMeetingsInstalled = IntentUtils.isWebexMeetingsAppInstalled(requireContext())
        )

        // The ComposeView is the fragment's whole view, and all of its content is wrapped in the
        // toolkit theme.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ContentView(helpItems)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed with the view. Emissions are
        // pairs of (urlType, url), and any emission is ignored unless the settings view model's
        // request origin is CALLING.
        selfDirectedAppJourneyViewModel.feedbackDeepLinkUrlLiveData.observe(viewLifecycleOwner) {
            if (mobileSettingsViewModel.requestUrlOrigin != RequestUrlOrigin.CALLING) return@observe

            val renderUrl = it.second
            val urlType = it.first

            TeamsLogger.debug(
                "FEEDBACK_TAG",
                "renderUrl = $renderUrl, urlType = $urlType}"
            )

            // The config built from the URL decides the route: CUSTOM_TABS goes to custom tabs and
            // every other user agent goes to the external browser. Both routes close this screen
            // afterwards.
            val browserConfig = BrowserUtils.buildBrowserConfig(it.second)

            if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.debug(
                    "FEEDBACK_TAG",
                    "Render URL with custom Tabs"
                )
                performLaunchUrlRequestViaCustomTabs(it.second, browserConfig)
            } else {
                TeamsLogger.debug(
                    "FEEDBACK_TAG",
                    "Render URL with external browser"
                )
                openExternalBrowser(it.second)
            }
        }
    }

    /**
     * Draws the toolbar above a lazy list with one clickable row per item, each at least 48dp
     * tall. The row's click handler dispatches on the item type, and types not listed in the when
     * do nothing.
     */
    @Composable
    fun ContentView(items: List<MobileCallMoreMenuHelpItem>) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Kept with remember, so it survives recomposition but not recreation of the
            // ComposeView. sendLogs sets it through its callback, and it only drives the spinner.
            var sendLogInProgress by remember { mutableStateOf(false) }

            // Calls the Toolbar extension on this fragment, with a cancel icon that is not
            // mirrored for right-to-left layouts.
            this@MeetingHelpFragment.Toolbar(titleId = R.string.help, mirrorNavigationIconRTL = false, navigationIcon = R.drawable.ic_cancel_24)

            LazyColumn {
                items(items.size) { index ->

                    val item = items[index]

                    Row(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 48.dp)
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = rememberInteractionSource(),
                                indication = rememberRipple(),
                                role = Role.Button,
                                onClick = {
                                    when (item.mobileCallMoreMenuHelpItemType) {
                                        MobileCallMoreMenuHelpItemType.GetHelp ->
                                            launchHelpWebSite()
                                        MobileCallMoreMenuHelpItemType.SendFeedback ->
                                            showSubmitFeedbackBottomMenuDialog()
                                        // Only the SendLogs row changes the progress state,
                                        // because sendLogs reports its start and end through this
                                        // lambda.
                                        MobileCallMoreMenuHelpItemType.SendLogs ->
                                            sendLogs {
                                                sendLogInProgress = it
                                            }
                                        MobileCallMoreMenuHelpItemType.ReportAnIssue -> {
                                            // Matches popBackStack: as a shown dialog, the report
                                            // screen is shown as another dialog on the activity's
                                            // fragment manager, and if the activity is null
                                            // nothing happens. As a navigation destination, it
                                            // navigates instead, with navigateOrCatch wrapping the
                                            // call.
                                            if (showsDialog) {
                                                activity?.supportFragmentManager?.let {
                                                    SendFeedbackNativeScreenFragment
                                                        .newInstance(true)
                                                        .show(it, "SEND_NATIVE_SCREEN_FRAGMENT")
                                                }
                                            } else {
                                                findNavController().navigateOrCatch(
                                                    requireContext(),
                                                    MeetingHelpFragmentDirections
                                                        .actionMeetingHelpFragmentToSendFeedbackFragment()
                                                )
                                            }
                                        }

                                        else -> {}
                                    }
                                }
                            )
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text takes all the width left over after the spinner, because of
                        // weight(1f).
                        WebexText.PrimaryText(
                            text = item.text,
                            modifier = Modifier.weight(1f)
                        )

                        // Because of the type check, only the SendLogs row shows the 14dp spinner,
                        // even though the flag is shared by every row.
                        if (sendLogInProgress &&
                            item.mobileCallMoreMenuHelpItemType == MobileCallMoreMenuHelpItemType.SendLogs
                        ) {
                            WebexProgressBar
                                .WebexIndeterminateCircularProgressBar(
                                    modifier = Modifier.size(14.dp),
                                    strokeWidth = 1.dp
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for the desk support URL in the web-supported language, tagged with the CALLING origin,
     * and then watches the success flag a single time. Any value other than true, including null,
     * shows a short failure toast.
     */
    internal fun launchHelpWebSite() {
        mobileSettingsViewModel.requestDeskSupportUrl(
            WebSupport.webSupportedLanguage,
            RequestUrlOrigin.CALLING
        )
        mobileSettingsViewModel.isRequestDeskUrlSuccessful.observeOnce(
            viewLifecycleOwner,
            Observer { isSuccessful ->
                TeamsLogger.debug(
                    MEETING_HELP_TAG,
                    "isRequestDeskUrlSuccessful changed with value = $isSuccessful"
                )
                if (isSuccessful != true) {
                    Toaster.showShort(context, R.string.failed_to_get_desk_support_url)
                }
            }
        )
    }

    /**
     * Does nothing, and leaves the screen open, when the host activity is not an InCallActivity.
     * Otherwise it sets outByInternal before leaving the app, builds a fresh BrowserService from
     * the application context, launches the URL and closes this screen.
     */
    fun performLaunchUrlRequestViaCustomTabs(url: String, browserConfig: BrowserConfig) {
        (activity as? InCallActivity)?.let { inCallActivity ->
            inCallActivity.outByInternal = true
            val browserService = createBrowserService(inCallActivity.applicationContext, browserConfig)

            val customTabsIntent =
                browserService.createCustomTabsIntentBuilder(inCallActivity.applicationContext).build()

            browserService.performLaunchUrlRequestViaCustomTabs(
                url,
                customTabsIntent
            )

            popBackStack()
        }
    }

    /**
     * Calls dispose() on the held instance if there is one, but does not clear the field, so the
     * next create or onDestroy can dispose the same instance again.
     */
    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            it.dispose()
        }
    }

    /**
     * Disposes the old service before building the new one, so at most one is held, and the field
     * is set to the returned instance through also.
     */
    private fun createBrowserService(context: Context, browserConfig: BrowserConfig): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        val customTabsManager = CustomTabsManager(context)
        return BrowserService(context, browserConfig, customTabsManager).also { browserService = it }
    }

    /**
     * A bottom sheet in the child fragment manager appears when either the Teams-space option or
     * the email option is turned on. When both are off, it goes straight to requesting the
     * feedback URL.
     */
    internal fun showSubmitFeedbackBottomMenuDialog() {
        if (mobileSettingsViewModel.offerFeedbackViaTeamsSpace ||
            mobileSettingsViewModel.offerFeedbackViaEmail
        ) {
            val dialog = MeetingFeedbackBottomSheetDialog()
            dialog.show(childFragmentManager, "MeetingFeedbackBottomSheetDialog")
        } else {
            requestFeedbackSupportUrlbyVM()
        }
    }

    /**
     * The same new feedback ID goes to the URL request, the log upload and every telemetry report,
     * so all of them can be matched up. Only a DeskDotCom URL type leads to a log upload, and any
     * other type shows a long failure toast.
     */
    fun requestFeedbackSupportUrlbyVM() {
        val feedbackId = FeedbackId.newFeedbackId()
        feedbackViewModel.getFeedbackUrl(
            origin = RequestUrlOrigin.CALLING,
            feedbackId = feedbackId,
            languageCode = WebSupport.webSupportedLanguage,
            { urlType: UrlType, _: String? ->
                if (urlType == UrlType.DeskDotCom) {
                    // A null context means the fragment is detached, and the return keeps
                    // requireContext() below from throwing.
                    context ?: return@getFeedbackUrl

                    TeamsLogger.debug("FEEDBACK_TAG", "Successfully get feedback Url from Server.")
                    // Taken before the upload starts, so each callback reports the elapsed time in
                    // milliseconds as a string. For example, a start at 1000 and a finish at 3500
                    // gives "2500".
                    val timeStamp = System.currentTimeMillis()
                    FeedbackHelper.uploadLog(
                        requireContext(),
                        feedbackId,
                        {
                            TeamsLogger.debug("FEEDBACK_TAG", "Successfully uploaded log")
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", type = "user", action = "upload_log",
                                result = "succeeded", feedbackId = feedbackId
                            )

                            val duration = timeStamp.let { System.currentTimeMillis() - it }.toString()
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", type = "client", action = "upload_log",
                                info = "performance", feedbackId = feedbackId, result = duration
                            )
                        },
                        { _, exception ->
                            val errorMsg = "Failed to upload logs, fall back to email submission"
                            TeamsLogger.error("FEEDBACK_TAG", message = errorMsg)

                            // Same detach guard as above. The error is logged first, but telemetry
                            // that needs a context is skipped when the fragment is detached.
                            context ?: return@uploadLog
                            val exceptionInfo = FeedbackHelper.formatTelemetryExceptionInfo(exception)
                            val browserVersion = BrowserUtils.getBrowserVersion(requireContext())
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", type = "user", action = "upload_log",
                                result = "failed", feedbackId = feedbackId, info = errorMsg,
                                exception = exceptionInfo, browserVersion = browserVersion
                            )

                            val interval = timeStamp.let { System.currentTimeMillis() - it }.toString()
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", type = "client", action = "upload_log",
                                info = "performance", feedbackId = feedbackId, result = interval
                            )
                        },
                        isFromFeedback = true
                    )
                } else {
                    val errorMsg = resources.getString(R.string.send_feedback_load_url_failed_message)
                    TeamsLogger.error("FEEDBACK_TAG", message = errorMsg)
                    Toaster.showLong(context, errorMsg)
                }
            },
            {
                // Runs when the URL request itself fails. Telemetry and logging happen even when
                // the fragment is detached, and only the toast, which needs a context, waits
                // behind the guard below.
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag", type = "user", action = "attempt_send",
                    destination = "feedback_url", result = "failed", feedbackId = feedbackId,
                    exception = "Could not load feedback URL"
                )
                val feedbackErrorString = "Could not load feedback URL"
                TeamsLogger.error("FEEDBACK_TAG", message = feedbackErrorString)

                context ?: return@getFeedbackUrl

                val errorMsg = resources.getString(R.string.send_feedback_load_url_failed_message)
                Toaster.showLong(context, errorMsg)
            }
        )
    }

    /**
     * Use external browser to open url when the browser user agent is not BrowserUserAgent.CUSTOM_TABS
     * @param url String
     */
    private fun openExternalBrowser(url: String?) {
        (activity as? InCallActivity)?.let { inCallActivity ->
            inCallActivity.outByInternal = true
            // Passes the desk-support failure message resource together with the URL, and then
            // closes this screen just as the custom-tabs route does.
            inCallActivity.openLinkWithBrowser(
                url!!,
                R.string.failed_to_get_desk_support_url
            )
            popBackStack()
        }
    }

    /**
     * Returns without calling onProgressChange when any upload is already running, because the
     * flag lives in FeedbackHelper and not in this instance. The flag is set before the upload
     * starts.
     */
    internal fun sendLogs(onProgressChange: (Boolean) -> Unit) {
        if (FeedbackHelper.fileUploadInProgress) {
            return
        }
        onProgressChange(true)
        FeedbackHelper.fileUploadInProgress = true
        val feedbackId = FeedbackId.newFeedbackId()
        FeedbackHelper.uploadLog(
            requireContext(),
            feedbackId,
            {
                onProgressChange(false)
                // Each callback clears the flag only when it is still set. If onDestroy has
                // already reset it, the clipboard copy and the toast are skipped, but the progress
                // callback and telemetry still run.
                if (FeedbackHelper.fileUploadInProgress) {
                    FeedbackHelper.fileUploadInProgress = false

                    TeamsLogger.debug("FEEDBACK_TAG", "Send Logs with ID:$feedbackId succeeded.")

                    // Copies the feedback ID so the user can paste it, which the success toast
                    // text refers to.
                    copyToClipBoard(feedbackId)
                    Toaster.showLong(
                        context,
                        context?.getString(R.string.send_logs_successfully_with_copied) ?: ""
                    )
                }
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag", type = "user", action = "upload_log", result = "succeeded",
                    destination = "control_hub", feedbackId = feedbackId
                )
            },
            { _, exception ->
                onProgressChange(false)
                if (FeedbackHelper.fileUploadInProgress) {
                    FeedbackHelper.fileUploadInProgress = false
                    // exception?.message.toString() gives the text "null" when the exception or
                    // its message is null.
                    TeamsLogger.debug("FEEDBACK_TAG", "Send Logs failed: " + exception?.message.toString())
                    Toaster.showLong(context, R.string.failed_uploading_logs_message)
                }
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag", type = "user", action = "upload_log", result = "failed",
                    destination = "control_hub", feedbackId = feedbackId,
                    exception = exception?.message.toString()
                )
            }
        )
    }

    /**
     * Nothing is copied when there is no context or the system service is not a ClipboardManager.
     * The clip goes through MAMClipboard and not straight to the platform clipboard.
     */
    internal fun copyToClipBoard(copyText: CharSequence?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("Copy To ClipBoard", copyText)
        clipboard?.let { MAMClipboard.setPrimaryClip(it, clip) }
    }

    /**
     * As a shown dialog it dismisses. As a navigation destination it pops only when this fragment
     * is the current destination, so it never pops a screen that has already been navigated to on
     * top of it.
     */
    fun popBackStack() {
        if (showsDialog) {
            dismiss()
        } else if (findNavController().currentDestination?.id == R.id.meetingHelpFragment) {
            findNavController().popBackStack()
        }
    }

    /**
     * Resets the shared upload flag so a later instance can upload again, and releases any
     * custom-tabs browser service.
     */
    override fun onDestroy() {
        super.onDestroy()
        FeedbackHelper.fileUploadInProgress = false
        disposeBrowserService()
    }

    companion object {
        // Tags
        const val MEETING_HELP_TAG = "MeetingHelp"

        /**
         * The bundle key that newInstance uses for the items array.
         */
        private const val ITEMS_TAG = "helpItems"

        /**
         * Stores the items as a parcelable array under ITEMS_TAG, which is the form that
         * onCreateView reads back as an array and converts to a list.
         */
        fun newInstance(items: ArrayList<MobileCallMoreMenuHelpItem>): MeetingHelpFragment {
            val args = Bundle()
            args.putParcelableArray(ITEMS_TAG, items.toTypedArray())

            val fragment = MeetingHelpFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
