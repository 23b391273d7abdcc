/*
 * Shows a web page of call-in numbers inside a fragment, with a closeable toolbar and a
 * fixed-height popup on tablets. MainContent takes the page URL from the navigation arguments and
 * passes it to a Compose-hosted web view with JavaScript turned on. That web view's client catches
 * links containing "tel" and starts a call or dial intent through the activity. All other links
 * load in the web view as usual.
 */
package com.daltadex.teams.ui.personalroom

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.navArgs
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

class GlobalCallInNumbersFragment : HelperFragmentWithTabletPopup() {

    private val args: GlobalCallInNumbersFragmentArgs by navArgs()

    // return a fixed height for showing popup
    override var tabletModifier: Modifier = Modifier.fillMaxHeight(0.90F)

    @Composable
    override fun Toolbar() {
        CloseableToolbar(
            title = stringResource(id = R.string.pmr_global_call_in_numbers_title),
            onClose = { handleNavigateUp() },
            closeIcon = R.drawable.ic_back_regular
        )
    }

    @Composable
    override fun MainContent() {
        val pmrNumbersUrl = args.pmrNumbersUrl
        CallInNumbersContent(pmrNumbersUrl)
    }

    inner class CallInNumbersWebViewClient : WebViewClient() {

        val ENCODED_PARAM = "tel"

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url!!.isExpectedDialOutAction()) {
                // If the call permission is granted, the number is called directly; otherwise the
                // dialer opens with the number filled in.
                val intent = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
                    IntentUtils.getCallIntent(url.getEncodedNumber())
                } else {
                    IntentUtils.getDialIntent(url.getEncodedNumber())
                }

                // When the fragment has no activity, nothing launches, but the link is still
                // reported as handled.
                activity?.startActivitySafely(intent, errorMsgRes = R.string.open_external_app_error)
                // Returning true stops the web view from loading the tel link itself.
                return true
            }

            return false
        }

        fun String.isExpectedDialOutAction(): Boolean {
            // A URL matches if "tel" appears anywhere in it, not only as the scheme.
            return this.isNotEmpty() && this.contains(ENCODED_PARAM)
        }

        /**
         * Takes the first comma-separated piece and returns the part after its first colon, e.g.
         * "tel:+15551234,,99" gives "+15551234".
         */
        fun String.getEncodedNumber(): String {
            return this.split(",")
                .filter { this.contains(ENCODED_PARAM) }[0]
                .split(":")[1]
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun CallInNumbersContent(url: String) {
        // The factory loads the URL once when the view is created, and update loads it again on
        // each recomposition.
        AndroidView(factory = { context ->
            MAMWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )

                settings.apply {
                    javaScriptEnabled = true
                }

                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                webViewClient = CallInNumbersWebViewClient()
                loadUrl(url)
            }
        }, update = {
            it.loadUrl(url)
        })
    }
}
