/*
 * Describes one HTTP request bound to a data transfer and a request id, with url, method, payload,
 * timeout and certificate-check settings.
 */
package com.daltadex.scf.network

import java.util.UUID

class HttpRequest(val dataTransfer: OkHttpDataTransfer, val requestId: UUID) {
    /**
     * Each instance draws a new random call id, so two requests built with the same request id
     * still differ.
     */
    val callId: UUID = UUID.randomUUID()

    var proxyAddress: String? = null
        private set

    var proxyCredentials: ProxyCredentials? = null
        private set

    var longPolling: Boolean = false
        private set

    var contentDownload: Boolean = false
        private set

    var notifyUploadProgress: Boolean = false
        private set

    val url: String = ""

    val trackingId: String = ""

    /**
     * The list is mutable and exposed, so callers can add headers after construction.
     */
    val headers: MutableList<Header> = ArrayList()

    val method: Method = Method.Get

    val payloadSource: PayloadSource = PayloadSource.None

    val contentLength: Long = -1

    val contentType: String = ""

    val timeout: Long = 60

    var validateCertificate: Boolean = false
        private set

    var verifyCertificatePinning: Boolean = false
        private set

    var verifyOcspStatus: Boolean = false
        private set
}
