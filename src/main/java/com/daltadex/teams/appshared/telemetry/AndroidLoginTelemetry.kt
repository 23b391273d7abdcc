/*
 * Gets an access token with a client-credentials form POST, caches it in this object, and uses it
 * as a Bearer token when POSTing JSON telemetry to the metrics URL. revokeAccessToken posts the
 * cached token to the revoke URL with Basic client authentication and then clears it. Both public
 * methods return at once and do their blocking HTTP calls in IO coroutines, each inside a lock on
 * this object, so fetching, sending and revoking never interleave. After a revoke, the next
 * postTelemetryPayload fetches a new token. Every exception is caught, logged and reported to the
 * crash log, and none reaches the caller.
 */
package com.daltadex.teams.appshared.telemetry

import android.util.Base64
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sends login telemetry to the metrics service.
 */
object AndroidLoginTelemetry {

    /**
     * Taken from the "trackingId" header of a 200 token response and sent as the TrackingID header
     * when revoking. It stays empty until such a response arrives, and a response without the
     * header keeps the previous value.
     */
    private var trackingID = ""
    /**
     * A blank value means no token is cached. It is set only from a Bearer token response and
     * cleared after a revoke request returns a response.
     */
    private var accessToken = ""

    /**
     * Sends the json payload data provided to the metrics service.
     * NOTE: Be careful not to include any sensitive data here, like auth tokens, messages, names
     * etc. Also, don't include identifiers such as emails, phone numbers, uuid, proper name, etc.
     */
    fun postTelemetryPayload(coreFramework: CoreFramework, eventPayload: JSONObject) {
        // execute() below blocks the thread, so the work runs on the IO dispatcher while the
        // caller returns immediately.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The token fetch and the send share one lock, so two concurrent posts cannot both
                // fetch a token, and a revoke cannot clear the token between the fetch and its
                // use.
                synchronized(AndroidLoginTelemetry) {
                // If we don't have an access token yet, try to get one.
                if (accessToken.isBlank()) {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Getting access token" +
                        ": url=${coreFramework.getAccessTokenUrl()}")

                    val grantTypeKey = AndroidTelemetryUtils.REQUEST_BODY_GRANT_TYPE
                    val grantTypeVle = AndroidTelemetryUtils.REQUEST_BODY_GRANT_TYPE_VALUE
                    val clientIdKey = AndroidTelemetryUtils.REQUEST_BODY_CLIENT_ID
                    val clientIdVle = coreFramework.getAndroidTeamsOAuthClientId()
                    val clientSecretKey = AndroidTelemetryUtils.REQUEST_BODY_CLIENT_SECRET
                    val clientSecretVle = coreFramework.getAndroidTeamsOAuthClientSecret()
                    val scopeeKey = AndroidTelemetryUtils.REQUEST_BODY_SCOPE
                    val scopeVle = AndroidTelemetryUtils.REQUEST_BODY_SCOPE_VALUE
                    // A client-credentials grant body: fixed grant type and scope from
                    // AndroidTelemetryUtils, with the client id and secret from coreFramework.
                    val form = FormBody.Builder()
                        .add(grantTypeKey, grantTypeVle)
                        .add(clientIdKey, clientIdVle)
                        .add(clientSecretKey, clientSecretVle)
                        .add(scopeeKey, scopeVle)
                        .build()
                    val request = Request.Builder()
                        .url(coreFramework.getAccessTokenUrl())
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .post(form)
                        .build()
                    // A new client is built for each request, with 5 s limits on connect, read and
                    // write and a 10 s cap on the whole call.
                    val response = OkHttpClient.Builder()
                        .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                        .readTimeout(5000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                        .callTimeout(10000L, TimeUnit.MILLISECONDS)
                        .build().newCall(request).execute()
                    // Only exactly 200 counts as success, so any other code, including other 2xx
                    // codes, leaves accessToken blank.
                    if (response.code == 200) {
                        val responseTrackingId = response.headers["trackingId"]
                        if (responseTrackingId != null) {
                            trackingID = responseTrackingId
                        }
                        // With a null body nothing is stored. Either way, the send step below
                        // still runs with whatever accessToken holds, which may be blank.
                        response.body?.let { responseBody ->
                            val responseData = JSONObject(responseBody.string())
                            // JSONObject.get throws JSONException if "token_type" or
                            // "access_token" is missing, and that lands in the outer catch before
                            // any telemetry is sent.
                            if (responseData.get("token_type") == "Bearer") {
                                accessToken = responseData.get("access_token").toString()
                                TeamsLogger.debug("AndroidLoginTelemetry", "Got access token")
                            } else {
                                TeamsLogger.debug("AndroidLoginTelemetry", "Error getting access token" +
                                    ". Response data: $responseData")
                            }
                        }
                    } else {
                        TeamsLogger.debug("AndroidLoginTelemetry", "Error getting access token" +
                            ". Response code: ${response.code}. Response: ${response.message}")
                        response.close()
                    }
                }

                // Send the telemetry report event using POST.
                TeamsLogger.debug("AndroidLoginTelemetry", "Sending login telemetry using POST" +
                    ", payload: $eventPayload")

                // The payload is serialized as-is and sent with the JSON media type from
                // AndroidTelemetryUtils.
                val requestBody = eventPayload.toString().toRequestBody(AndroidTelemetryUtils.MEDIA_TYPE)
                val request = Request.Builder()
                    .url(coreFramework.getMetricsUrl())
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer $accessToken")
                    .post(requestBody)
                    .build()
                val response = OkHttpClient.Builder()
                    .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                    .readTimeout(5000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                    .callTimeout(10000L, TimeUnit.MILLISECONDS)
                    .build().newCall(request).execute()
                // The metrics service is treated as successful only on 204 No Content, and any
                // other code is just logged.
                if (response.code == 204) {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Telemetry was sent" +
                        ", statusCode: ${response.code}")
                } else {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Telemetry was not sent" +
                        ", statusCode: ${response.code}, message: ${response.message}")
                }
                // Closes the response and releases its connection, whatever the status code.
                response.close()
                }
            } catch (e: Exception) {
                // Network, timeout, URL and JSON errors all end up here. The cached token and
                // tracking ID keep whatever values they had when the error occurred.
                TeamsLogger.error("AndroidLoginTelemetry", e, "Failure to send telemetry" +
                    ", exception=${e.message}")
                CrashlyticsLogUtils.logException(e, "Failure to send telemetry")
            }
        }
    }

    /**
     * Revoke the current access token, or do nothing if there is no current access token.
     */
    fun revokeAccessToken(coreFramework: CoreFramework) {
        // Uses the same IO coroutine and lock as postTelemetryPayload, so a revoke waits for any
        // send in progress.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                synchronized(AndroidLoginTelemetry) {
                if (accessToken.isNotBlank()) {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Revoking access token" +
                        ": url=${coreFramework.getRevokeTokenUrl()}")

                    // Create the body key/value pairs.
                    val tokenKey = AndroidTelemetryUtils.REQUEST_BODY_TOKEN
                    val tokenVle = accessToken
                    val form = FormBody.Builder()
                        .add(tokenKey, tokenVle)
                        .build()

                    // HTTP Basic credentials in the form "clientId:clientSecret". NO_WRAP keeps
                    // the Base64 text on one line so the header value has no line breaks.
                    val authStr = "${coreFramework.getAndroidTeamsOAuthClientId()}" +
                        ":${coreFramework.getAndroidTeamsOAuthClientSecret()}"
                    val authBase64 = Base64.encodeToString(authStr.toByteArray(), Base64.NO_WRAP)
                    val authValue = "Basic $authBase64"

                    val request = Request.Builder()
                        .url(coreFramework.getRevokeTokenUrl())
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Authorization", authValue)
                        .addHeader("TrackingID", trackingID)
                        .post(form)
                        .build()
                    // If execute throws, control jumps to the catch, so the clearing below is
                    // skipped and the token stays cached.
                    val response = OkHttpClient.Builder()
                        .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                        .readTimeout(5000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                        .callTimeout(10000L, TimeUnit.MILLISECONDS)
                        .build().newCall(request).execute()
                    // Only 200 is logged as a successful revoke. Any other code is logged as a
                    // failure, but the token is still discarded.
                    if (response.code == 200) {
                        TeamsLogger.debug("AndroidLoginTelemetry", "Revoked access token" +
                            ", statusCode: ${response.code}")
                    } else {
                        TeamsLogger.debug("AndroidLoginTelemetry", "Failure to revoke access token" +
                            ", statusCode: ${response.code}, message: ${response.message}")
                    }
                    response.close()

                    // Always throw away the access token even if HTTP POST fails.
                    accessToken = ""
                } else {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Access token is blank" +
                        ", nothing to revoke")
                }
                }
            } catch (e: Exception) {
                TeamsLogger.error("AndroidLoginTelemetry", e, "Failure to revoke access token" +
                    ", exception=${e.message}")
                CrashlyticsLogUtils.logException(e, "Failure to revoke access token")
            }
        }
    }
}
