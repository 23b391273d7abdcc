/*
 * Shows a feedback web page inside a WebView and watches how it loads. onViewCreated sets up the
 * WebView clients, hooks back presses and calls loadUrl, which arms a main-thread timeout.
 * FeedbackWebClient sets the shared loadWebFinished flag as pages start and finish, and the
 * timeout acts only while that flag is still false: it stops loading, sends telemetry, leaves the
 * screen and shows an alert. Main-frame load errors show the same alert and send a report. File
 * uploads the page asks for go through a system chooser, whose result is resolved to a local path,
 * cached for saved state and handed back to the page's callback.
 */
package com.daltadex.teams.ui.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.FragmentFeedbackBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ActivityForResultRequest

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Hosts the feedback page, taking its URL, timeout and feedback id from navigation arguments read
 * in onCreateView.
 */
@SuppressLint("Deprecated")
class FeedbackWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentFeedbackBinding
    private lateinit var feedbackUrl: String
    private var feedbackId: String? = null
    private var loadUrlCanceled = false
    private var reportProblemUrl: String? = null
    /**
     * Pending file chooser callback from the page, set in onShowFileChooser and answered then
     * cleared in handleActivityResult.
     */
    private var webViewFileCallbackNewApi: ValueCallback<Array<Uri>>? = null
    /**
     * Absolute paths of files picked for upload, created on the first pick and carried across
     * recreation in the saved state bundle.
     */
    private var uploadFileCache: ArrayList<String>? = null

    /**
     * Timeout in milliseconds for the page to finish, 25000 by default; onCreateView replaces it
     * with the loadUrlTimeout argument before loadUrl arms the timer.
     */
    private var WEBVIEW_LOAD_DURATION = 25 * 1000L
    /**
     * Set true by onPageFinished and back to false by onPageStarted; the timeout runnable reads it
     * to tell whether the load is still pending.
     */
    private var loadWebFinished = false

    private val FEEDBACK_URL = "feedback.url"
    private val FEEDBACK_ID = "feedback.id"
    private val FEEDBACK_FILE_CACHE = "feedback.fileCache"
    private val REPORT_PROBLEM_URL = "report.url"
    private val FEEDBACK_TAG = "FEEDBACK_TAG"

    /**
     * Enabled from the start and registered against the view lifecycle, so back presses pop this
     * screen rather than stepping back through WebView history.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug(FEEDBACK_TAG, "intecept backpress")
            handleBackpress()
        }
    }

    /**
     * Main looper handler, so the timeout runs on the UI thread where the WebView and navigation
     * calls are made.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Not cancelled when the page finishes, so the loadWebFinished check is what keeps it from
     * acting on a loaded page, and isAdded keeps it off a detached fragment. The message truncates
     * to whole seconds: 25000 ms gives 25 and 2500 ms gives 2.
     */
    private var onDeskTimeout = Runnable {
        if (!loadWebFinished && isAdded) {
            binding.feedbackWebView.stopLoading()
            val errorMsg =
                "Feedback URL did not load within ${TimeUnit.MILLISECONDS.toSeconds(WEBVIEW_LOAD_DURATION)} second period."
            FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "user", "attempt_send", "feedback_url", null,
                feedbackId,
                result = "failed",
                info = errorMsg
            )
            TeamsLogger.debug(FEEDBACK_TAG, errorMsg)
            // Under instrumentation the screen stays on the back stack, but the alert is still
            // shown.
            if (!TestUtils.isInstrumentation()) {
                findNavController().popBackStack()
            }
            // show the load failure alert
            FeedbackHelper.showWebLoadFailedAlertDialog(
                context,
                R.string.send_feedback_load_url_failed_message,
                this
            )
        }
    }


    /**
     * feedbackUrl and feedbackId restored here are overwritten from navigation arguments in
     * onCreateView, while reportProblemUrl and the upload cache keep their restored values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            feedbackUrl = getString(FEEDBACK_URL).toString()
            feedbackId = getString(FEEDBACK_ID)
            reportProblemUrl = getString(REPORT_PROBLEM_URL)
            uploadFileCache = getStringArrayList(FEEDBACK_FILE_CACHE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; injectToolbar wraps the root, and the wrapped view is what
        // the fragment returns.
        binding = FragmentFeedbackBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        feedbackUrl = FeedbackWebViewFragmentArgs.fromBundle(requireArguments()).url
        WEBVIEW_LOAD_DURATION = FeedbackWebViewFragmentArgs.fromBundle(requireArguments()).loadUrlTimeout
        feedbackId = FeedbackWebViewFragmentArgs.fromBundle(requireArguments()).feedbackId
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores WebView state saved by onSaveInstanceState; loadUrl still requests the feedback
        // URL afterwards.
        savedInstanceState?.let {
            binding.feedbackWebView.restoreState(it)
        }

        initializeWebView()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        loadUrl(feedbackUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        binding.feedbackWebView.webViewClient = FeedbackWebClient(this)
        val settings = binding.feedbackWebView.settings
        settings.setSupportZoom(true)
        // JavaScript and DOM storage are turned on so the page's scripts and local storage can
        // run.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        binding.feedbackWebView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                webViewFileCallbackNewApi = filePathCallback
                startFileChooser()
                // Returning true tells WebView that the app will answer filePathCallback itself.
                return true
            }

            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
            ) {
                binding.feedbackProgress.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(FEEDBACK_URL, feedbackUrl)
        feedbackUrl = Unit.toString()
        feedbackId?.let {
            outState.putString(FEEDBACK_ID, it)
        }
        reportProblemUrl?.let { outState.putString(REPORT_PROBLEM_URL, it) }
        // WebView state goes into the same bundle as the fragment keys, and only once the binding
        // exists, since state can be saved before the view is created.
        outState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        if (::binding.isInitialized) {
            binding.feedbackWebView.saveState(outState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending timeout so it cannot run against the destroyed view.
        handler.removeCallbacks(onDeskTimeout)
        if (::binding.isInitialized) {
            // The WebView is detached from its parent before destroy is called on it.
            binding.feedbackContent.removeView(binding.feedbackWebView)
            binding.feedbackWebView.destroy()
        }
    }

    private fun loadUrl(url: String) {
        // If the fragment has no activity, nothing is loaded and no timer is armed.
        activity?.runOnUiThread {
            loadUrlCanceled = false
            // start a timer after which we stop loading the feedback
            handler.postDelayed(onDeskTimeout, WEBVIEW_LOAD_DURATION)
            binding.feedbackWebView.loadUrl(url)
        }
    }

    @SuppressLint("IntentReset")
    private fun startFileChooser() {
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        // If activityForResultHandler is null, no chooser opens and the page's callback stays
        // pending.
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.WEBVIEW_CHOOSE_FILE,
            Intent.createChooser(contentSelectionIntent, "File Chooser")
        ) { requestCode, activityResult ->
            handleActivityResult(requestCode, activityResult)
        }
    }

    /**
     * Resolves the picked content Uri to a file, records its path and gives the page a file Uri.
     */
    private fun handleActivityResult(requestCode: ActivityForResultRequest, activityResult: ActivityResult) {
        if (requestCode == ActivityForResultRequest.WEBVIEW_CHOOSE_FILE) {
            // Results that arrive with no pending page callback are ignored.
            webViewFileCallbackNewApi?.also {
                val resultCode = activityResult.resultCode
                val intent = activityResult.data
                var result: Uri? = null
                // A cancelled pick or missing data leaves result null.
                if (intent == null || resultCode != Activity.RESULT_OK) {
                } else {
                    val uri = intent.data
                    if (uri != null) {
                        // Only a Uri that FileUtils maps to a file is passed on; otherwise the
                        // page receives null.
                        val file = FileUtils.getDocumentPath(requireActivity().applicationContext, uri)
                        if (file != null) {
                            if (uploadFileCache == null) {
                                uploadFileCache = ArrayList()
                            }
                            uploadFileCache?.add(file.absolutePath)
                            result = Uri.fromFile(file)
                        }
                    }
                }
                // The page callback is answered and cleared, with null when no picked file was
                // resolved to a path.
                webViewFileCallbackNewApi?.onReceiveValue(result?.let { arrayOf(it) })
                webViewFileCallbackNewApi = null
            }
        }
    }


    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    override fun handleNavigateUp() {
        handleBackpress()
    }


    private fun handleBackpress() {
        findNavController().popBackStack()
    }


    /**
     * Inner class, so it reads the fragment's binding, feedbackId and loadWebFinished; fragment is
     * passed to the alert dialog.
     */
    private inner class FeedbackWebClient(
        var fragment: Fragment
    ) : WebViewClient() {

        /**
         * Epoch milliseconds of the latest onPageStarted; zero until a page starts, which skips
         * the render report.
         */
        private var startTime: Long = 0

        override fun onPageFinished(view: WebView, url: String) {
            TeamsLogger.debug(FEEDBACK_TAG, "onPageFinished")
            super.onPageFinished(view, url)
            // Marks the load done so a later timeout does nothing.
            loadWebFinished = true
            binding.feedbackProgress.visibility = View.GONE
            binding.feedbackWebView.visibility = View.VISIBLE
            // The report carries elapsed milliseconds as text: a start at 1000 and a finish at
            // 3500 give "2500". Since onPageStarted resets startTime, this covers the most recent
            // page start.
            if (startTime > 0) {
               val resultP = ((System.currentTimeMillis() - startTime)).toString()
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag",
                    "client", "render_feedback_URL", null, "performance", feedbackId,
                    resultP)
            }
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            TeamsLogger.debug(FEEDBACK_TAG, "onPageStarted")
            startTime = System.currentTimeMillis()
            // Any new page start, including navigation inside the WebView, makes the load pending
            // again for the timeout check.
            loadWebFinished = false
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Failures of subresources such as images or scripts are ignored.
            if (!request.isForMainFrame) return
            val errorCode = error.errorCode
            val description = error.description.toString()
            handleError(errorCode, description)
        }

        /**
         * Older overload with no frame filter, so every error it reports reaches handleError.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            handleError(errorCode, description)
        }


        /**
         * Unlike the timeout, this neither stops loading nor leaves the screen; it logs, alerts
         * and reports.
         */
        private fun handleError(errorCode: Int, description: String) {
            val errorMessage = "errorCode: $errorCode, description = $description"
            TeamsLogger.warn(FEEDBACK_TAG, errorMessage)
            // The newer overload passes on only main-frame failures, and each one shows the
            // alert and sends a report.
            FeedbackHelper.showWebLoadFailedAlertDialog(context, R.string.send_feedback_load_url_failed_message, fragment)
            FeedbackHelper.sendTelemetryReport("mobile_android_feedback_diag",
                "user", "attempt_send", "feedback_url",
                result = "failed",
                info = errorMessage)
        }
    }
}
