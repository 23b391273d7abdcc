/*
 * An OkHttp request body that reports the given media type and a length of zero and writes nothing
 * to the sink.
 */
package com.daltadex.scf.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class NullRequestBody(private val mediaType: MediaType?) : RequestBody() {
    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return 0
    }

    override fun writeTo(sink: BufferedSink) {
        // Do nothing.
    }
}
