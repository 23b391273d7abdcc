/*
 * Receives OkHttp's asynchronous result for one request and forwards it to an OkHttpDataTransfer:
 * status and headers first, then the body in chunks, then a finish or error signal. Failures from
 * either callback are mapped by exception type onto the transfer's error methods. Both callbacks
 * then tell OkHttpAccess that the callId/requestId pair is finished. The transfer's cancelled flag
 * is polled between steps, and cancellationReported keeps a cancel seen inside a body read from
 * being reported twice.
 */
package com.daltadex.scf.network

import com.daltadex.teams.logging.TeamsLogger
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.UUID
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException

private const val BUFFER_SIZE = 8192
/**
 * 32 chunks of 8192 bytes, i.e. 262144 bytes.
 */
private const val LARGE_BUFFER_SIZE = BUFFER_SIZE * 32

internal class OkHttpCallback(private val okHttpAccess: OkHttpAccess, private val dataTransfer: OkHttpDataTransfer, private val callId : UUID, private val requestId : UUID, private val useLargeBuffer : Boolean) : Callback {
    /**
     * Set by the body readers once they have called cancelledRequest themselves, so onResponse
     * skips its own report afterwards.
     */
    private var cancellationReported = false
    override fun onResponse(call: Call, response: Response) {
        val requestTag = call.request().tag() as? RequestTag
        // Falls back to "OkHttp" when the request carries no RequestTag.
        val trackingId = requestTag?.trackingId ?: "OkHttp"
        TeamsLogger.debug(trackingId, "$callId: ${response.code} ${response.message}")
        try {
            // Headers are copied into the transfer's own Header list before the cancel check, so
            // the pairs are read even if the request turns out to be cancelled.
            val headers = arrayListOf<Header>()
            for (header in response.headers) {
                headers.add(Header(header.first, header.second))
            }

            if (dataTransfer.cancelled) {
                dataTransfer.cancelledRequest()
                return
            }
            dataTransfer.headersReceived(response.code, headers)

            // Redirects and HEAD responses skip the body read; a HEAD response still reaches
            // bodyFinished below, a redirect does not.
            if (!response.isRedirect && call.request().method != "HEAD") {
                if (useLargeBuffer)
                    readLargeBody(response)
                else
                    readBody(response)
            }

            if (dataTransfer.cancelled) {
                if (!cancellationReported)
                    dataTransfer.cancelledRequest()
                return
            }
            if (!response.isRedirect)
                dataTransfer.bodyFinished()
        } catch (ex: Throwable) {
            TeamsLogger.error(trackingId, ex, "Exception while processing OKHttpRequest")
            // handleException also calls bodyFinished, so on this path the error signal is
            // followed by a finish signal.
            handleException(trackingId, ex)
        } finally {
            // Runs on success, early return and exception alike, so the body is closed and the
            // access layer is released for every response.
            response.body?.close()
            okHttpAccess.requestFinished(callId, requestId)
        }
    }

    // OkHttp3 callback for connection failures
    override fun onFailure(call: Call, e: IOException) {
        val requestTag = call.request().tag() as? RequestTag
        val trackingId = requestTag?.trackingId ?: "OkHttp"
        TeamsLogger.error(trackingId, e, "Failed $callId ${call.request().method} ${e.message}")
        handleException(trackingId, e)
        okHttpAccess.requestFinished(callId, requestId);
    }

    /**
     * Cancellation is checked before the exception type, so any failure after cancel is reported
     * as a cancel. Order matters: SocketTimeoutException is a subclass of InterruptedIOException,
     * and a plain InterruptedIOException counts as a timeout only if its message is exactly
     * "timeout". Every branch is followed by bodyFinished.
     */
    private fun handleException(trackingId: String, ex: Throwable) {
        if (dataTransfer.cancelled) {
            TeamsLogger.info(trackingId, "Request has been canceled")
            dataTransfer.cancelledRequest()
        } else if (ex is SocketTimeoutException || ex is InterruptedIOException) {
            if (ex.message == "timeout" || ex is SocketTimeoutException) dataTransfer.timeoutError() else dataTransfer.otherError(
                ex.message ?: "Interrupted"
            )
        } else if (ex is ConnectException) {
            dataTransfer.socketError(ex.message ?: "ConnectException")
        } else if (ex is StreamResetException || ex is SocketException) {
            dataTransfer.socketError(ex.message ?: "SocketError")
        } else if (ex is SSLHandshakeException) {
            dataTransfer.sslError(ex.message ?: "SSLHandshake")
        } else if (ex is SSLPeerUnverifiedException) {
            dataTransfer.sslError(ex.message ?: "SSLPeerUnverified")
        } else if (ex is SSLProtocolException) {
            dataTransfer.sslError(ex.message ?: "SSLProtocol")
        } else if (ex is UnknownHostException) {
            dataTransfer.dnsError(ex.message ?: "UnknownHost")
        } else if (ex.message.equals("Canceled", true)) {
            TeamsLogger.info(trackingId, "Request has been canceled")
            dataTransfer.cancelledRequest()
        } else {
            TeamsLogger.error(trackingId, null, "Unknown ExceptionType $ex")
            dataTransfer.otherError(ex.message ?: "Unknown Exception Type")
        }
        dataTransfer.bodyFinished()
    }

    @Throws(IOException::class)
    fun readBody(response: Response) {
        val buffer = ByteBuffer.allocateDirect(BUFFER_SIZE)

        response.body?.let {
            while (!it.source().exhausted()) {
                if (dataTransfer.cancelled) {
                    dataTransfer.cancelledRequest()
                    cancellationReported = true
                    return
                }
                // Each pass forwards at most BUFFER_SIZE bytes; the buffer is reused, so the
                // receiver should treat only the first bytes of it as valid.
                val bytes = it.source().read(buffer.array(), buffer.arrayOffset(), buffer.capacity())
                dataTransfer.bodyReceived(buffer, bytes)
            }
        }
    }

    @Throws(IOException::class)
    fun readLargeBody(response: Response) {
        val buffer = ByteBuffer.allocateDirect (LARGE_BUFFER_SIZE)

        response.body?.let {
            while (!it.source().exhausted()) {
                // Stop filling while one more chunk of BUFFER_SIZE still fits into the buffer
                val initialCapacity = BUFFER_SIZE * 31
                var index = 0
                while (!it.source().exhausted() && initialCapacity > index) {
                    if (dataTransfer.cancelled) {
                        dataTransfer.cancelledRequest()
                        cancellationReported = true
                        return
                    }
                    val bytes = it.source().read(
                        buffer.array(),
                        buffer.arrayOffset() + index,
                        BUFFER_SIZE
                    )
                    index += bytes
                }
                // One bodyReceived call per filled batch, so up to 31 reads are forwarded together
                // instead of one call per read as in readBody.
                dataTransfer.bodyReceived(buffer, index)
            }
        }
    }
}
