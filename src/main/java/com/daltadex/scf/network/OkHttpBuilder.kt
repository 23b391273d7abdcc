/*
 * Holds one process-wide OkHttpClient with connection-failure retries enabled. newBuilder derives
 * builders from it, and reset evicts that client's idle pooled connections.
 */
package com.daltadex.scf.network

import com.daltadex.teams.logging.TeamsLogger
import okhttp3.OkHttpClient

object OkHttpBuilder {

    private val baseClient: OkHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(true).build()

    fun newBuilder(): OkHttpClient.Builder = baseClient.newBuilder()

    fun reset() {
        TeamsLogger.info("OkHttp", "Resetting connections")
        baseClient.connectionPool.evictAll()
    }
}
