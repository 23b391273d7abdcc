/*
 * Runs HttpRequest objects asynchronously over OkHttp on behalf of native code. makeRequest turns
 * each one into an OkHttp Request tagged with a RequestTag, plus a client derived from one shared
 * base client. It then records the call and enqueues it with an OkHttpCallback. Two maps guarded
 * by lock track the work: callId to Call, and requestId to its callIds, so that cancelRequest can
 * reach every call of one request. requestFinished hands the collected metrics to the request's
 * dataTransfer, stops tracking the call and informs native code through requestFinishedNative. It
 * is also called directly whenever building a request or client fails. validateCert forwards
 * certificate checks to native code.
 */
package com.daltadex.scf.network

import com.daltadex.scf.ProxyHelper
import com.daltadex.scf.commonhead.models.ProxyType
import com.daltadex.scf.proxy.ProxyAuthenticator
import com.daltadex.scf.proxy.ProxyCredentialsProvider
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.URL
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody

open class OkHttpAccess(private val defaultHeaders: List<Header>, cipherList: List<String>) {
    /**
     * Opaque value handed to requestFinishedNative with each finished call.
     */
    @Suppress("PropertyName")
    protected var m_handle: Long = 0
    /**
     * OkHttp rejects POST, PUT and PATCH without a body, so this shared empty JSON-typed body is
     * used for those methods when the request has no content.
     */
    private val nullRequestBody = NullRequestBody("application/json".toMediaType())
    /**
     * Maps a requestId to the callIds started for it, in insertion order. Entries are removed once
     * their list empties.
     */
    private val ongoingRequests: MutableMap<UUID, MutableList<UUID>> = LinkedHashMap()
    private val ongoingCalls: MutableMap<UUID, Call> = LinkedHashMap()
    /**
     * Guards both tracking maps.
     */
    private val lock = Any()
    /**
     * Collects per-call metrics keyed by callId, which requestFinished reads and then removes.
     */
    private val eventListener = OkHttpEventListener(this)
    private val baseClient: OkHttpClient

    init {
        // Only this restricted-TLS spec is allowed, narrowed to the given cipher list, so
        // plain-HTTP URLs cannot connect. OkHttp throws here if cipherList is empty.
        val spec = ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS)
            .cipherSuites(*cipherList.toTypedArray())
            .build()

        // Base settings: up to 5 idle connections kept for 1 minute, a 5 s connect timeout, and
        // redirects returned to the caller rather than followed. buildClient derives each
        // per-request client from this one, so all of them share this pool, and its read and write
        // timeouts replace the ones set here.
        baseClient = OkHttpBuilder.newBuilder()
            .connectionPool(ConnectionPool(5, 1, TimeUnit.MINUTES))
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .dns(RetryingDns())
            .eventListener(eventListener)
            .connectionSpecs(listOf(spec))
            .build()
    }

    /**
     * Any exception while building the request, the client or the call, such as a malformed URL or
     * content type, is reported through otherError and then requestFinished. That way native code
     * is always told the request ended.
     */
    fun makeRequest(httpRequest: HttpRequest) {
        TeamsLogger.debug(
            httpRequest.trackingId,
            "Making request for requestId: ${httpRequest.requestId}"
        )
        try {
            val request = buildRequest(httpRequest)
            val client = buildClient(httpRequest)

            // A null client means buildClient has already reported the failure and called
            // requestFinished.
            if (client == null) {
                return
            }

            val call = client.newCall(request)
            call?.let { okHttpCall ->
                addOngoingCall(okHttpCall)
                okHttpCall.enqueue(
                    OkHttpCallback(
                        this,
                        httpRequest.dataTransfer,
                        httpRequest.callId,
                        httpRequest.requestId,
                        httpRequest.contentDownload,
                    )
                )
            }
        } catch (e: Exception) {
            httpRequest.dataTransfer.otherError(e.message ?: e.javaClass.name)
            requestFinished(httpRequest.callId, httpRequest.requestId)
        }
    }

    /**
     * Snapshots the calls of requestId under the lock and then cancels them. For each call, its
     * dataTransfer is cancelled first and then the OkHttp call. An unknown requestId does nothing.
     */
    fun cancelRequest(requestId: UUID) {
        TeamsLogger.info("OkHttp", "Cancelling request $requestId")
        val callList = ArrayList<Call>()

        synchronized(lock) {
            ongoingRequests[requestId]?.forEach { callId ->
                ongoingCalls[callId]?.let {
                    callList.add(it)
                }
            }
        }

        // Cancel outside the lock.

        callList.forEach { call ->
            (call.request().tag() as? RequestTag)?.let { requestTag ->
                TeamsLogger.info("OkHttp", "Cancelling callId ${requestTag.callId}")
                requestTag.dataTransfer.cancel()
            }

            call.cancel()
        }
    }

    /**
     * evictAll closes only idle pooled connections, so calls in flight keep their connections.
     */
    fun networkLost() {
        TeamsLogger.info("OkHttp", "Network lost!")
        baseClient.connectionPool.evictAll()
    }

    fun shutdown() {
        TeamsLogger.info("OkHttp", "Shutting down!")
        baseClient.connectionPool.evictAll()
    }

    /**
     * Metrics reach dataTransfer only while the call is still tracked and has metrics. Cleanup and
     * the native notification run in every case, including the failure paths where no call was
     * ever created.
     */
    fun requestFinished(callId: UUID, requestId: UUID) {
        synchronized(lock) { ongoingCalls[callId] }?.let { call ->
            eventListener.getMetrics(callId)?.let { metrics ->
                (call.request().tag() as? RequestTag)?.let {
                    it.dataTransfer?.complete(metrics)
                }
            }
        }

        eventListener.removeMetrics(callId)
        removeOngoingCall(callId, requestId)
        requestFinishedNative(callId, m_handle)
    }

    private external fun requestFinishedNative(callId: UUID, handle: Long)

    private external fun validateCertNative(
        url: String,
        host: String,
        certificateChain: List<ByteArray>,
        error: Int,
        verified: Boolean
    ): Boolean

    /**
     * Passes the certificate check to native code and returns its answer unchanged.
     */
    fun validateCert(
        url: String,
        host: String,
        certificateChain: List<ByteArray>,
        error: Int,
        verified: Boolean
    ): Boolean {
        return validateCertNative(
            url,
            host,
            certificateChain,
            error,
            verified
        )
    }

    /**
     * The tag carries the ids and dataTransfer so that cancelRequest and requestFinished can reach
     * them from the Call alone.
     */
    private fun buildRequest(httpRequest: HttpRequest): Request {
        val tag = RequestTag(
            httpRequest.callId,
            httpRequest.requestId,
            httpRequest.trackingId,
            httpRequest.dataTransfer,
            httpRequest.verifyCertificatePinning
        )
        val requestBuilder = Request.Builder().apply {
            url(httpRequest.url)
            tag(tag)
            addHeaders(this, httpRequest)
        }
        val body = createRequestBody(httpRequest)

        // POST, PUT and PATCH fall back to the empty body. DELETE and OPTIONS accept a null body.
        // GET and HEAD ignore any body. Any other method leaves the builder at OkHttp's default
        // GET.
        when (httpRequest.method) {
            Method.Get -> {
                requestBuilder.get()
            }

            Method.Post -> {
                requestBuilder.post(body ?: nullRequestBody)
            }

            Method.Put -> {
                requestBuilder.put(body ?: nullRequestBody)
            }

            Method.Patch -> {
                requestBuilder.patch(body ?: nullRequestBody)
            }

            Method.Del -> {
                requestBuilder.delete(body)
            }

            Method.Head -> {
                requestBuilder.head()
            }

            Method.Options -> {
                requestBuilder.method("OPTIONS", body)
            }

            else -> {
                // Do nothing
            }
        }

        return requestBuilder.build()
    }

    /**
     * Long-polling requests get a read and write timeout of 0, which OkHttp treats as no timeout.
     * Otherwise, for example, timeout 30 gives 30 s for each.
     */
    @Throws(MalformedURLException::class)
    protected open fun buildClient(httpRequest: HttpRequest): OkHttpClient? {
        val timeout = if (httpRequest.longPolling) 0L else httpRequest.timeout
        val retVal = baseClient.newBuilder()
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)

        // Proxy credentials install an authenticator only when a proxy address is also given.
        httpRequest.proxyAddress?.let { proxy ->
            httpRequest.proxyCredentials?.let { creds ->
                retVal.proxyAuthenticator(
                    ProxyAuthenticator(
                        ProxyCredentialsProvider(
                            creds.user,
                            creds.password
                        )
                    )
                )
            }

            val proxyInfo = ProxyHelper.getProxyForAddress(proxy)

            // If the proxy cannot be resolved, the error and the finish are reported here, and
            // returning null tells makeRequest to stop.
            if (proxyInfo.isEmpty()) {
                httpRequest.dataTransfer.resolveProxyError("Failed to resolve proxy address $proxy")
                requestFinished(httpRequest.callId, httpRequest.requestId)
                return null
            } else {
                // Only the first resolved proxy is used. URL can throw MalformedURLException,
                // which makeRequest catches and reports.
                val proxyUrl = URL(proxyInfo[0].proxyAddress)
                // URL.port is -1 when the address has no explicit port. The URL's default port is
                // used then.
                val proxyPort = if (proxyUrl.port == -1) proxyUrl.defaultPort else proxyUrl.port
                if (proxyPort >= 0 && proxyPort < 65536) {
                    retVal.proxy(
                        Proxy(
                            if (proxyInfo[0].type == ProxyType.SOCKS) Proxy.Type.SOCKS else Proxy.Type.HTTP,
                            InetSocketAddress(proxyUrl.host, proxyPort)
                        )
                    )
                } else {
                    UcfAssert.assert(false, "Proxy port is out of range: " + proxyPort)
                }
            }
        }

        // File uploads are limited to HTTP/1.1, so HTTP/2 is not negotiated for them.
        if (httpRequest.payloadSource == PayloadSource.File) {
            retVal.protocols(listOf(Protocol.HTTP_1_1))
        }

        return retVal.build()
    }

    /**
     * Default headers go first, then the request's own, both through addHeader, so repeated names
     * keep every value. A non-blank trackingId then replaces any trackingid header from either
     * list.
     */
    private fun addHeaders(requestBuilder: Request.Builder, httpRequest: HttpRequest) {
        defaultHeaders.forEach { header -> requestBuilder.addHeader(header.name, header.value) }
        httpRequest.headers.forEach { header -> requestBuilder.addHeader(header.name, header.value) }
        if (httpRequest.trackingId.isNotBlank()) {
            requestBuilder.header("trackingid", httpRequest.trackingId)
        }
    }

    /**
     * A blank content type means no body, even when a payload source is set. toMediaType throws on
     * a malformed type, which makeRequest catches.
     */
    private fun createRequestBody(httpRequest: HttpRequest): RequestBody? {
        if (httpRequest.contentType.isBlank()) {
            return null
        }

        val mediaType = httpRequest.contentType.toMediaType()

        return when (httpRequest.payloadSource) {
            PayloadSource.None -> null
            PayloadSource.File, PayloadSource.Memory, PayloadSource.Json ->
                NativeSuppliedRequestBody(
                    mediaType,
                    httpRequest.dataTransfer,
                    httpRequest.contentLength,
                    httpRequest.notifyUploadProgress
                )
        }
    }

    /**
     * Calls without a RequestTag are not tracked, so cancelRequest cannot reach them.
     */
    private fun addOngoingCall(call: Call) {
        (call.request().tag() as? RequestTag)?.let { requestTag ->
            val requestId = requestTag.requestId
            val callId = requestTag.callId

            synchronized(lock) {
                ongoingCalls.putIfAbsent(callId, call)

                val calls = (ongoingRequests[requestId] ?: ArrayList()).apply {
                    add(callId)
                }

                ongoingRequests[requestId] = calls
                TeamsLogger.debug(
                    "OkHttp",
                    "Tracking call $callId.  Outstanding: ${ongoingCalls.size}"
                )
            }
        }
    }

    /**
     * Dropping the request entry once its last call is gone lets a later cancelRequest for it find
     * nothing to cancel.
     */
    private fun removeOngoingCall(callId: UUID, requestId: UUID) {
        synchronized(lock) {
            ongoingCalls.remove(callId)

            ongoingRequests[requestId]?.let { calls ->
                calls.remove(callId)

                if (calls.isEmpty()) {
                    ongoingRequests.remove(requestId)
                } else {
                    ongoingRequests[requestId] = calls
                }
            }

            TeamsLogger.debug(
                "OkHttp",
                "Removing call $callId.  Outstanding: ${ongoingCalls.size}"
            )
        }
    }
}
