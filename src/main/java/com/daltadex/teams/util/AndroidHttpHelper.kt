/*
 * Sends a blocking ping to one of two fixed endpoints through a single shared HTTP client with
 * short timeouts, and hands the raw response back to the caller.
 */
package com.daltadex.teams.util

import com.daltadex.scf.network.OkHttpBuilder
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AndroidHttpHelper {
    /**
     * Connecting, reading and writing each give up after 5 seconds, and the whole call is capped
     * at 10 seconds.
     */
    private val client: OkHttpClient = OkHttpBuilder.newBuilder()
        .connectTimeout(5000, TimeUnit.MILLISECONDS)
        .readTimeout(5000, TimeUnit.MILLISECONDS)
        .writeTimeout(5000, TimeUnit.MILLISECONDS)
        .callTimeout(10000, TimeUnit.MILLISECONDS).build()

    private const val u2cLoginUrl: String = "https://u2c.example/u2c/api/v1/ping"
    private const val u2cLoginIntegrationUrl: String = "https://u2c-integration.example/u2c/api/v1/ping"

    fun pingU2CLogin(isIntegration: Boolean): Response {
        val pingURL = if (isIntegration) u2cLoginIntegrationUrl else u2cLoginUrl

        TeamsLogger.debug(
            "ServiceChecker",
            "isIntegration: $isIntegration, Pinging u2c url: $pingURL"
        )
        val request: Request = Request.Builder().url(pingURL).build()
        // execute() blocks the calling thread and throws IOException when the call fails; the
        // caller owns the returned Response and must close it.
        return client.newCall(request).execute()
    }
}
