/*
 * Reads the install referrer reported by the Play Store install referrer service and turns it into
 * meeting-join details. A suspending fetch opens a connection whose listener resumes the coroutine
 * once, either with parsed details or with null on failure, disconnect or stale install. Parsing
 * accepts two referrer shapes: a marker followed by query-style parameters, or a plain URL found
 * in the piece mentioning utm_source. Either way a result is returned only when it carries a
 * meeting URL, and a URL is taken only if its host passes the domain check. The single client
 * field is shared between the fetch, the parsing step and the cancellation handler.
 */
package com.daltadex.teams.util

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.URLUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.text.Charsets
import kotlinx.coroutines.suspendCancellableCoroutine

object PlayStoreReferrerUtils {
    /**
     * Holds the client of the most recent fetch; each fetch replaces it and it is cleared only
     * when a fetch is cancelled.
     */
    private var referrerClient: InstallReferrerClient? = null

    /**
     * Suspends until the service reports setup or disconnects; resolves to null unless setup
     * returns OK and parsing yields a meeting URL.
     */
    suspend fun fetchPlayStoreReferrerInfo(appContext: Context): PlayStoreReferrerInfo? {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                endPlayStoreReferrerClientConnection()
            }

            // Built before the connection starts so the listener's parsing step can read the
            // referrer through this field.
            referrerClient = InstallReferrerClient.newBuilder(appContext).build()
            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                    // The isActive guard keeps a late disconnect from resuming a coroutine that
                    // already resumed or was cancelled, since a second resume throws.
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            if (continuation.isActive) {
                                continuation.resume(handleReferrerInfo())
                            }
                        }

                        else -> {
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                }
            })
        }
    }

    private fun handleReferrerInfo(): PlayStoreReferrerInfo? {
        // Returns null when the field was cleared by cancellation before the callback ran.
        val response: ReferrerDetails = referrerClient?.installReferrer ?: return null
        val referrerUrl = response.installReferrer
        val appInstallTime = response.installBeginTimestampSeconds
        val referrerClickTime = response.referrerClickTimestampSeconds
        TeamsLogger.info(
            "WebexTeams", "referrerUrl:$referrerUrl referrerClickTime:$referrerClickTime " +
                    "appInstallTime:$appInstallTime " +
                    "instantExperienceLaunched:${response.googlePlayInstantParam}"
        )

        if (referrerUrl.isNotEmpty()) {
            // Ignore the referrer if the app was installed more than 15 minutes ago
            val currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val appInstallationTime = currentTimeInSeconds - appInstallTime
            // The age is now minus the install-begin timestamp, both in seconds; an install that
            // began 1000 s ago exceeds the 900 s limit and is dropped, while one at 600 s goes on
            // to parsing.
            if (appInstallationTime > 15 * 60) {
                TeamsLogger.info("WebexTeams", "The app was installed more than 15 minutes ago. Will ignore the referrerUrl.")
                return null
            }
        }
        return getReferrerUrl(referrerUrl)
    }

    /**
     * Returns null unless a meeting URL was set, so callers never get details without one.
     */
    internal fun getReferrerUrl(referrerInfo: String): PlayStoreReferrerInfo? {
        val playStoreReferrerInfo = PlayStoreReferrerInfo()
        val protocolMarker = "utm_source=webexteams://meet?"
        val protocolMarkerIndex = referrerInfo.indexOf(protocolMarker)

        if (protocolMarkerIndex > -1) {
            val params = mutableMapOf<String, String>()
            // Only pieces that split into exactly two parts become entries, and a repeated key
            // keeps its last value.
            referrerInfo.substring(protocolMarkerIndex + protocolMarker.length).split(*charArrayOf()).forEach { queryParamPair ->
                queryParamPair.split(*charArrayOf(), limit = 2).takeIf { it.size == 2 }?.let { (key, value) ->
                    params[key] = value
                }
            }

            params[""]?.let {
                playStoreReferrerInfo.meetingUrl = it
            }

            if (playStoreReferrerInfo.meetingUrl.isEmptyOrBlank()) {
                params["url"]?.let { encodedUrl ->
                    try {
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // is logged and leaves the meeting URL unset.
                        val urlString = Base64.decode(encodedUrl, Base64.DEFAULT).toString(Charsets.UTF_8)
                        if (!URLUtil.isValidUrl(urlString)) {
                            // This return leaves the whole function, not just the lambda, so an
                            // invalid decoded URL discards every other parameter too.
                            return null
                        }
                        val targetUrl = Uri.parse(urlString)
                        val host = targetUrl.host?.lowercase(Locale.ROOT) ?: ""
                        val verifiedLinkHost = isWebexHost(host)
                        if (verifiedLinkHost) {
                            playStoreReferrerInfo.meetingUrl = urlString
                        }
                    } catch (e: IllegalArgumentException) {
                        TeamsLogger.info("WebexTeams", "url param is not base 64 encoded")
                    }
                }
            }

            params[""]?.let {
                playStoreReferrerInfo.joinTXId = it
            }

            params[""]?.let {
                playStoreReferrerInfo.crosslaunchCorrelationId = it
                playStoreReferrerInfo.firstTimeUser = 1
            }

            // A non-numeric flag counts as 0; a flag of 3 has bit 0x02 set and marks the
            // cross-launch origin.
            params["flag"]?.let { flag ->
                if ((flag.toIntOrNull() ?: 0) and 0x02 == 0x02) {
                    playStoreReferrerInfo.origin = "mc-crosslaunch"
                }
            }

            // Runs after the flag check, so a source parameter always overrides the origin chosen
            // from the flag.
            params["source"]?.let { source ->
                playStoreReferrerInfo.origin = if ("mc-crosslaunch" != source) {
                    "protocol"
                } else {
                    "mc-crosslaunch"
                }
            }

            // Rebuilds the deep link from the text after the marker so the unparsed parameters are
            // kept as received.
            playStoreReferrerInfo.originalContent = "webexteams://meet?${
                referrerInfo.substring(protocolMarkerIndex + protocolMarker.length)
            }"

            return if (playStoreReferrerInfo.meetingUrl.isNotEmptyOrBlank()) playStoreReferrerInfo else null
        }

        // Second referrer shape: the URL is the second part of the first piece mentioning
        // utm_source, and anything other than exactly two parts gives null.
        val applinksUrl = referrerInfo.split(*charArrayOf()).firstOrNull { it.contains("utm_source") }?.split(*charArrayOf())?.takeIf {
            it.size == 2
        }?.get(1) ?: return null

        if (!URLUtil.isValidUrl(applinksUrl)) return null
        val targetUrl = Uri.parse(applinksUrl)
        val verifiedLinkHost = targetUrl.host?.lowercase(Locale.ROOT) ?: ""
        if (isWebexHost(verifiedLinkHost)) {
            playStoreReferrerInfo.meetingUrl = applinksUrl

            // Falls back to an empty string when the query parameter is absent, leaving the field
            // at its default.
            playStoreReferrerInfo.crosslaunchCorrelationId =
                targetUrl.getQueryParameter("") ?: ""

            return playStoreReferrerInfo
        }
        return null
    }

    /**
     * Matches the bare domain or any subdomain, so a host that only ends with the domain text,
     * without the preceding dot, is rejected.
     */
    private fun isWebexHost(host: String): Boolean =
        host == "daltadex.com" || host.endsWith(".daltadex.com")

    /**
     * Clearing the field makes a parsing step that runs after cancellation return null.
     */
    private fun endPlayStoreReferrerClientConnection() {
        referrerClient?.endConnection()
        referrerClient = null
    }

    /**
     * Mutable fields with defaults let the parser fill in only the values the referrer carries;
     * origin starts as "protocol".
     */
    data class PlayStoreReferrerInfo(
        var meetingUrl: String = "",
        var joinTXId: String = "",
        var crosslaunchCorrelationId: String = "",
        var origin: String = "protocol",
        var firstTimeUser: Int = 0,
        var originalContent: String = ""
    )
}
