/*
 * Shows a meeting recording player in a WebView for the recording id passed in the navigation
 * arguments. When the view is created, the fragment initialises the view model and registers
 * itself as its callback. It then either reloads player HTML cached in its arguments bundle or
 * asks the view model to fetch the page. Fetched HTML comes back through onWebUrlHTMLReceived,
 * which caches it and loads it on the UI thread. A loading overlay is hidden after each finished
 * page load. Teardown cancels the pending hide, unregisters the callback and destroys the WebView.
 */
package com.daltadex.teams.ui.recording

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingRecordingFetchDataError
import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModelCallback
import com.daltadex.teams.databinding.FragmentMeetingRecordingBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

// Argument key under which the last received player HTML is cached
private const val KEY_CACHED_HTML_STRING = "KEY_CACHED_HTML_STRING"

class MeetingRecordingFragment : BaseFragment(), IMeetingRecordingViewModelCallback {

    private val meetingRecordingViewModel: MeetingRecordingViewModel by viewModel()
    private val args: MeetingRecordingFragmentArgs by navArgs()
    private lateinit var binding: FragmentMeetingRecordingBinding

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The runnable is created lazily, so teardown can check the delegate with isInitialized and
     * skip removeCallbacks when nothing was ever posted, instead of building a runnable only to
     * remove it.
     */
    private val hideLoadingRunnableDelegate = lazy {
        Runnable { binding.loadingOverlay.visibility = View.GONE }
    }
    private val hideLoadingRunnable: Runnable by hideLoadingRunnableDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingRecordingBinding.inflate(inflater, container, false)
        binding.viewModel = meetingRecordingViewModel

        binding.meetingRecordingWebView.webViewClient = LoadingWebView()
        // Wide viewport plus overview mode fits the player page to the screen width, and zoom is
        // by pinch only because the on-screen zoom buttons are hidden.
        with(binding.meetingRecordingWebView.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        meetingRecordingViewModel.closeFragmentEvent.observe(viewLifecycleOwner) {
            callActivityOnBackPressed()
        }

        val recordingId = args.recordingId
        // Without a recording id nothing is initialised, registered or loaded, so the WebView
        // stays blank.
        if (recordingId != null) {
            meetingRecordingViewModel.initialise(recordingId, args.containerId.toString())
            meetingRecordingViewModel.register(this)

            // The arguments bundle outlives the view, so when the view is recreated, cached HTML
            // is reloaded without a second fetch.
            val cachedHtmlString = requireArguments().getString(KEY_CACHED_HTML_STRING)
            if (cachedHtmlString != null) {
                binding.meetingRecordingWebView.loadDataWithBaseURL(null, cachedHtmlString, "text/html", "UTF-8", null)
            } else {
                meetingRecordingViewModel.fetchBrowserPage()
            }
        }
    }

    inner class LoadingWebView : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            // Each finished load posts the same runnable, and the overlay is hidden two seconds
            // after the earliest one runs.
            handler.postDelayed(hideLoadingRunnable, 2000)
        }
    }

    override fun onWebUrlHTMLReceived(htmlString: String, meetingContainerId: String) {
        // Caching and loading are posted to the UI thread because they touch the fragment
        // arguments and the WebView.
        requireActivity().runOnUiThread {
            requireArguments().putString(KEY_CACHED_HTML_STRING, htmlString)
            // The HTML is cached even when there is no view, so the next onViewCreated loads it
            // from the arguments instead of fetching again.
            if (view != null) {
                binding.meetingRecordingWebView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (hideLoadingRunnableDelegate.isInitialized()) {
            handler.removeCallbacks(hideLoadingRunnable)
        }
        meetingRecordingViewModel.unregister()
        if (this::binding.isInitialized) {
            // The WebView is removed from its container before destroy, so a destroyed WebView is
            // never left attached to the layout.
            binding.meetingRecordingContainer.removeView(binding.meetingRecordingWebView)
            binding.meetingRecordingWebView.destroy()
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (hideLoadingRunnableDelegate.isInitialized()) { // If it was initialized, we should remove it
            handler.removeCallbacks(hideLoadingRunnable)
        }
        meetingRecordingViewModel.unregister()
    }

    override fun onWebPlayerDataFetchFailed(errorCode: MeetingRecordingFetchDataError, errorText: String, errorTitle: String) {
        Toast.makeText(requireContext(), errorText, Toast.LENGTH_LONG).show()
    }

    override fun onWebPlayerHTMLParamsReceived(token: String, requestUrl: String, accessPwd: String) {

    }
}
