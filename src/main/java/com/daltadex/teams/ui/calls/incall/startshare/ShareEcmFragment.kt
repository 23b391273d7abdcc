/*
 * Shows a staged ECM file in a WebView during a call and hands that view to the call's
 * ShareContentService, which captures it for sharing. The call ID and file are read from the
 * fragment arguments in onCreate, and the CallingViewModel and service are then looked up lazily
 * by that ID, so neither may be touched before onCreate runs. onViewCreated registers the WebView
 * and loads the file path, onStart and onStop resume and pause capture, and onDestroyView releases
 * the view. When the page finishes, the inner client hides the preparing indicator and, for Box
 * files, first runs page scripts.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentInCallEcmShareBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ShareContentService
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.util.LoginUtils
import org.koin.android.ext.android.inject

class ShareEcmFragment : BaseShareWithAnnotationFragment() {

    private lateinit var binding: FragmentInCallEcmShareBinding

    private var ecmData: StagedFile? = null

    /**
     * Empty until onCreate reads the "callId" argument; the lazy lookups below capture whatever
     * value it holds when they are first read.
     */
    private var callId = ""

    private val callManager: CallManager by inject()

    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    /**
     * Looks the view model up again rather than going through callingViewModel; both resolve from
     * the same callId.
     */
    private val videoCaptureService: ShareContentService by lazy {
        callManager.getCallViewModel(callId).getShareContentService()
    }

    lateinit var parentFragmentCallback: ParentFragmentCallback

    /**
     * Created on the first touch event, so requireContext() is only called once the fragment is
     * attached.
     */
    private val gestureDetector by lazy {
        GestureDetector(
            requireContext(),
            ShareEcmFragmentGestureListener(this),
            Handler(Looper.getMainLooper())
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting fragment must implement ParentFragmentCallback; a missing or
        // non-implementing parent makes this cast throw when the fragment attaches.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = requireArguments().getString("callId", "")
        // Android 13 and later use the typed getParcelable overload, while older versions use the
        // untyped one with a safe cast. The outer cast makes a missing or wrong-typed argument
        // throw here instead of leaving ecmData null.
        ecmData = (if (hasAndroid13()) {
            requireArguments().getParcelable(
                "share_ecm_file",
                StagedFile::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("share_ecm_file") as? StagedFile
        }) as StagedFile
        // Observes the active call IDs for the fragment's lifetime. For example, with ids ["a",
        // "b"] and callId "c", the call is gone and content sharing is stopped.
        callManager.callIdsLiveData.observe(this) { ids ->
            if (ids!!.contains(callId).not()) {
                videoCaptureService.stopContentShare()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInCallEcmShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the WebView as the capture source before any page loads; updateAnnotationView
        // later registers it again together with an annotation surface.
        videoCaptureService.initView(binding.ecmWebview)
        binding.ecmContentFragment.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        // Goes through the extension that keeps listeners in the view's tag, so this listener is
        // added next to any others instead of replacing them.
        binding.ecmWebview.addOnTouchListener {
            gestureDetector.onTouchEvent(it)
        }

        callingViewModel.reactionInfoData.observe(viewLifecycleOwner) {
            parentFragmentCallback.showReactionBubbles(it)
        }

        // When the file or its path is null, nothing is loaded; in the shown code only
        // onPageFinished hides the preparing indicator.
        ecmData?.fileFullPath?.let {
            binding.ecmWebview.apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    @Suppress("DEPRECATION")
                    setSupportZoom(true)
                    userAgentString = WebSettings.getDefaultUserAgent(context)
                    javaScriptCanOpenWindowsAutomatically = true
                    loadsImagesAutomatically = true
                    setSupportMultipleWindows(true)
                }
                webViewClient = ECMWebViewClient()
                loadUrl(it)
            }
        }
    }

    override fun updateAnnotationView(annotationView: TextureView) {
        videoCaptureService.initView(binding.ecmWebview, annotationView)
    }

    override fun onStart() {
        super.onStart()
        // Capture follows the fragment's visibility: it resumes on every start and pauses on every
        // stop.
        videoCaptureService.resumeCapture()
    }

    override fun onStop() {
        super.onStop()
        videoCaptureService.pauseCapture()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoCaptureService.viewDestroyed()
        // The check covers a view destroyed before onCreateView assigned the binding. The WebView
        // is removed from its container before destroy() is called.
        if (::binding.isInitialized) {
            binding.ecmContentFragment.removeView(binding.ecmWebview)
            binding.ecmWebview.destroy()
        }
    }

    // Closes the page banner and hides the viewer toolbars so only the document content is shown.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun loadExternalJS(view: WebView) {
        // Each javascript: URL runs in the current page. getClass collects the div elements whose
        // className exactly equals the given string, and the later scripts call it and
        // clickCloseButton, so they must be defined first.
        view.loadUrl("javascript:function getClass(parent,sClass) { var aEle=parent.getElementsByTagName('div'); var aResult=[]; var i=0; for(i<0;i<aEle.length;i++) { if(aEle[i].className==sClass) { aResult.push(aEle[i]); } }; return aResult; } ")
        view.loadUrl("javascript:function clickCloseButton() { var fl = getClass(document,'fl')[0];var a = fl.getElementsByClassName(\"banner-close-button\")[0];a.click();}")
        view.loadUrl("javascript:clickCloseButton();")
        view.loadUrl("javascript:getClass(document,'toolbar header-toolbar header-secondary')[0].style.display='none';\n" + "javascript:getClass(document,'module toolbar footer-toolbar')[0].style.display='none';\n" + "javascript:var content = document.getElementById(\"content\");\n" + "javascript:content.style.top=0;\n" + "javascript:content.style.bottom=0;")
        view.loadUrl("javascript:document.getElementById(\"page\").style.left=0;")
    }

    private inner class ECMWebViewClient : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            handleErrors(errorCode)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            handleErrors(error.errorCode)
            // Logs the message mapped to the error code, or the error's own text when the code is
            // not in the map.
            val errorString = LoginUtils.webResourceErrorMap.getOrDefault(error.errorCode, error.toString()) as String
            TeamsLogger.error("ECMWebView", null, errorString)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Logs the message mapped to the primary SSL error, or "NA" when the error is null or
            // unmapped. The load is then cancelled rather than continued.
            val errorString = ECMTelemetryUtils.sslErrorMap.getOrDefault(error?.primaryError, "NA") as String
            TeamsLogger.error("ECMWebView", null, errorString)
            handler?.cancel()
        }

        private fun handleErrors(errorCode: Int) {
            TeamsLogger.debug("ECMWebView", "WebViewClient.onError($errorCode)")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The indicator is hidden only when dataType is non-null; Box files get the page
            // scripts first.
            ecmData?.dataType?.let {
                if (it == StagedFileDataType.ECM_Box) {
                    loadExternalJS(binding.ecmWebview)
                }
                binding.prepareSharing.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val RELOAD_FLAG = "reload_flag"
        private const val BLANK_PAGE_URL = "about:blank"
    }
}
