/*
 * Data class holding per-request network figures as longs plus a version string.
 */
package com.daltadex.scf.network

data class HttpMetrics(
    val queuedTime: Long,
    val dns: Long,
    val connect: Long,
    val tx: Long,
    val rx: Long,
    val rxSize: Long,
    val version: String
)
