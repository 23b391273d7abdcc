/*
 * Thin bridge from Kotlin to native code: each public method forwards its arguments plus m_handle
 * to a matching private external function. OkHttpCallback drives it. On success it calls
 * headersReceived, then bodyReceived and bodyFinished, skipping the body calls for redirects and
 * HEAD requests and bodyFinished for redirects. On failure it calls one error method followed by
 * bodyFinished. The only Kotlin-side state besides the handle is the cancelled flag, which the
 * callback polls between steps.
 */
package com.daltadex.scf.network

import java.nio.ByteBuffer

class OkHttpDataTransfer() {
    /**
     * Only cancel sets this and nothing resets it, so once true every later check in
     * OkHttpCallback reports a cancel.
     */
    var cancelled : Boolean = false
        private set

    // Handle of the native counterpart, passed to every native call
    protected var m_handle : Long = 0

    fun cipherSuite(suite : String) {
        cipherSuiteNative(suite, m_handle)
    }

    fun headersReceived(code : Int, headers : List<Header>) {
        headersReceivedNative(code, headers, m_handle)
    }

    fun bodyReceived(body : ByteBuffer, size : Int) {
        bodyReceivedNative(body, size, m_handle)
    }

    fun bodyFinished() {
        bodyFinishedNative(m_handle)
    }

    fun complete(times : HttpMetrics) {
        completeNative(times, m_handle)
    }

    /**
     * Returns whatever count the native side reports; this class does not check it.
     */
    fun readBody(buffer : ByteBuffer, offset : Long, size : Long) : Long {
        return readBodyNative(buffer, offset, size, m_handle)
    }

    fun dnsError(message : String) {
        dnsErrorNative(message, m_handle)
    }

    fun otherError(message : String) {
        otherErrorNative(message, m_handle)
    }

    fun resolveProxyError(message : String) {
        resolveProxyErrorNative(message, m_handle)
    }

    fun socketError(message : String) {
        socketErrorNative(message, m_handle)
    }

    fun sslError(message : String) {
        sslErrorNative(message, m_handle)
    }

    fun timeoutError() {
        timeoutErrorNative(m_handle)
    }

    fun cancelledRequest() {
        cancelledRequestNative(m_handle)
    }

    fun uploadProgress(sent : Long) {
        uploadProgressNative(sent, m_handle)
    }

    fun cancel() {
        // The flag is set before the native call, so a body-read loop polling cancelled can stop
        // even while cancelNative is still running.
        cancelled = true
        cancelNative(m_handle)
    }

    /**
     * JNI resolves these external functions when they are first called, so each needs a matching
     * native symbol loaded beforehand, or the call throws UnsatisfiedLinkError.
     */
    private external fun bodyFinishedNative(handle : Long)

    private external fun bodyReceivedNative(body : ByteBuffer, size : Int, handle : Long)

    private external fun cancelNative(handle : Long)

    private external fun cancelledRequestNative(handle : Long)

    private external fun cipherSuiteNative(suite : String, handle : Long)

    private external fun completeNative(times : HttpMetrics, handle : Long)

    private external fun dnsErrorNative(message : String, handle : Long)

    private external fun headersReceivedNative(code : Int, headers : List<Header>, handle : Long)

    private external fun otherErrorNative(message : String, handle : Long)

    private external fun readBodyNative(buffer : ByteBuffer, offset : Long, size : Long, handle : Long) : Long

    private external fun resolveProxyErrorNative(message : String, handle : Long)

    private external fun socketErrorNative(message : String, handle : Long)

    private external fun sslErrorNative(message : String, handle : Long)

    private external fun timeoutErrorNative(handle : Long)

    private external fun uploadProgressNative(sent : Long, handle : Long)
}
