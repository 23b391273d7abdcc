/*
 * Collects per-call timing, byte-count, protocol and local-port figures from OkHttp's event
 * callbacks and logs them as JSON when a call ends or fails. Only requests whose tag is a
 * RequestTag are tracked. callStart creates an empty map under the tag's callId, and every later
 * callback writes into that map only if it already exists, so events on untagged calls or without
 * a prior callStart are dropped. Timestamps are epoch milliseconds keyed by the shared key
 * constants, and durations are derived from pairs of them on demand. Entries stay in the shared
 * map after logging until removeMetrics is called, and getMetrics can read them in the meantime.
 */
package com.daltadex.scf.network

import com.daltadex.teams.logging.TeamsLogger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.time.Instant
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response
import org.json.JSONObject

class OkHttpEventListener(private val okHttpAccess: OkHttpAccess) : EventListener() {
    /**
     * Keyed by RequestTag.callId; each inner map stores a Long per event name: an
     * epoch-millisecond timestamp, a byte count, a protocol code or a port.
     */
    private val metrics = ConcurrentHashMap<UUID, MutableMap<String, Long>>()

    override fun callStart(call: Call) {
        (call.request().tag() as? RequestTag)?.let {
            // A fresh map replaces any earlier one with the same callId, so a reused callId starts
            // with no stale phases.
            metrics[it.callId] = HashMap()
            recordTime(it, CALL_START)
        }
    }

    override fun callEnd(call: Call) {
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            recordTime(requestTag, CALL_END)
            // The map is logged but kept, so getMetrics still works after the call; callers drop
            // it with removeMetrics.
            metrics[requestTag.callId]?.let { logMetrics(requestTag, it) }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            recordTime(requestTag, CALL_END)
            // A failed call is also stamped with CALL_END, so Total covers the time until failure,
            // and the exception message is logged as error.
            metrics[requestTag.callId]?.let { logMetrics(requestTag, it, ioe.message) }
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        recordTime(call.request().tag(), DNS_START)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        recordTime(call.request().tag(), DNS_END)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        recordTime(call.request().tag(), CONNECT_START)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        recordTime(call.request().tag(), CONNECT_END)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        if (handshake != null) {
            (call.request().tag() as? RequestTag)?.let { requestTag ->
                requestTag.dataTransfer.cipherSuite(handshake.cipherSuite.toString())
                // The check runs after the handshake on the encoded peer certificates; a failed
                // check records an SSL error on the transfer and cancels the call.
                if (requestTag.verifyPinning) {
                    val certificates =
                        handshake.peerCertificates.map { it.encoded }
                    val verified = okHttpAccess.validateCert(
                        call.request().url.toString(),
                        call.request().url.host,
                        certificates,
                        0,
                        true
                    )
                    if (!verified) {
                        requestTag.dataTransfer.sslError("UCF certificate checks failed")
                        call.cancel()
                    }
                }
            }
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            TeamsLogger.info(requestTag.trackingId, "Connect failed with $ioe")
        }
    }

    override fun requestHeadersStart(call: Call) {
        recordTime(call.request().tag(), SEND_START)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        val requestTag = call.request().tag()
        recordTime(requestTag, SEND_END)
        recordSize(requestTag, SEND_BYTES, byteCount)
    }

    override fun responseHeadersStart(call: Call) {
        recordTime(call.request().tag(), RECEIVE_START)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        // Protocol is stored as a Long code so it fits the map: 10, 11 or 20 for HTTP/1.0, 1.1 and
        // 2, and -1 for any other protocol, which getMetrics and logMetrics report as unknown.
        val protocol = when (response.protocol) {
            Protocol.HTTP_1_0 -> 10L
            Protocol.HTTP_1_1 -> 11L
            Protocol.HTTP_2 -> 20L
            else -> -1L
        }
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            metrics[requestTag.callId]?.let { it[PROTOCOL] = protocol }
        }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        val requestTag = call.request().tag()
        recordTime(requestTag, RECEIVE_END)
        recordSize(requestTag, RECEIVE_BYTES, byteCount)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            metrics[requestTag.callId]?.let {
                // If a call acquires more than one connection, the port of the last one wins.
                it[LOCAL_PORT] = connection.socket().localPort.toLong()
            }
        }
    }

    /**
     * Returns null for an unknown or removed callId; a missing start time becomes 0 and each phase
     * length comes from duration.
     */
    fun getMetrics(callId: UUID): HttpMetrics? {
        return metrics[callId]?.let {
            val protocol = when (it[PROTOCOL]) {
                10L -> "HTTP/1.0"
                11L -> "HTTP/1.1"
                20L -> "HTTP/2"
                else -> "unknown"
            }
            HttpMetrics(
                it[CALL_START] ?: 0,
                duration(DNS_START, DNS_END, it),
                duration(CONNECT_START, CONNECT_END, it),
                duration(SEND_START, SEND_END, it),
                duration(RECEIVE_START, RECEIVE_END, it),
                bytes(RECEIVE_BYTES, it),
                protocol
            )
        }
    }

    fun removeMetrics(callId: UUID): Map<String, Long>? {
        return metrics.remove(callId)
    }

    private fun recordTime(requestTag: Any?, event: String) {
        (requestTag as? RequestTag)?.let {
            // A repeated event overwrites the earlier timestamp, so the last occurrence is kept.
            metrics[it.callId]?.let { it[event] = Instant.now().toEpochMilli() }
        }
    }

    private fun recordSize(requestTag: Any?, event: String, bytes: Long) {
        (requestTag as? RequestTag)?.let {
            metrics[it.callId]?.let { it[event] = bytes }
        }
    }

    private fun logMetrics(requestTag: RequestTag, metric: Map<String, Long>, msg: String? = null) {
        val time = JSONObject().apply {
            put("DNS", duration(DNS_START, DNS_END, metric))
            put("Connect", duration(CONNECT_START, CONNECT_END, metric))
            put("TX", duration(SEND_START, SEND_END, metric))
            put("RX", duration(RECEIVE_START, RECEIVE_END, metric))
            put("Total", duration(CALL_START, CALL_END, metric))
        }
        val offset = JSONObject().apply {
            // Offsets run from CALL_START to each phase start, e.g. callStart 1000 and sendStart
            // 1120 give TX Start 120.
            put("DNS Start", duration(CALL_START, DNS_START, metric))
            put("Connect Start", duration(CALL_START, CONNECT_START, metric))
            put("TX Start", duration(CALL_START, SEND_START, metric))
            put("RX Start", duration(CALL_START, RECEIVE_START, metric))
        }
        val size = JSONObject().apply {
            put("TX", bytes(SEND_BYTES, metric))
            put("RX", bytes(RECEIVE_BYTES, metric))
        }
        val log = JSONObject().apply {
            put("callId", requestTag.callId)
            put("timings", time)
            put("size", size)
            put("phaseStart", offset)
            msg?.let { put("error", it) }
            put("protocol", when (metric[PROTOCOL]) {
                10L -> "HTTP/1.0"
                11L -> "HTTP/1.1"
                20L -> "HTTP/2"
                else -> "unknown"
            })
            // With no acquired connection the value is null, and JSONObject.put with null removes
            // the key, so localPort is then absent from the log.
            put("localPort", metric[LOCAL_PORT])
        }
        TeamsLogger.info(requestTag.trackingId, log.toString())
    }

    private fun bytes(event: String, metric: Map<String, Long>): Long {
        return metric[event] ?: 0
    }

    /**
     * Returns 0 when either timestamp is missing and -1 when the end is 0; otherwise end minus
     * start, e.g. dnsStart 1000 and dnsEnd 1042 give 42 ms.
     */
    private fun duration(startName: String, endName: String, metric: Map<String, Long>): Long {
        val start = metric[startName] ?: return 0
        val end = metric[endName] ?: return 0
        return if (end == 0L) -1 else end - start
    }
}
