/*
 * OkHttp request body that pulls its bytes from a data transfer in chunks of up to 64 KiB rather
 * than holding them, and can report the running byte count after each chunk.
 */
package com.daltadex.scf.network

import java.nio.ByteBuffer

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

private const val BUFFER_SIZE = 64L * 1024

internal class NativeSuppliedRequestBody constructor(
        private val mediaType: MediaType? = null,
        private val dataTransfer: OkHttpDataTransfer,
        private val length: Long,
        private val uploadProgress: Boolean
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        // Offset counts bytes written so far and goes back to readBody, so each read resumes where
        // the last ended; after two full chunks it is 131072.
        var offset = 0L
        val buffer: ByteBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE.toInt())

        while (true) {
            val numBytes = dataTransfer.readBody(buffer, offset, BUFFER_SIZE)
            // -1 marks the end of the body
            if (numBytes == -1L) {
                return
            }

            sink.write(buffer.array(), buffer.arrayOffset(), numBytes.toInt())
            offset += numBytes

            if (uploadProgress) {
                // The reported value is cumulative, not the size of this chunk.
                dataTransfer.uploadProgress(offset)
            }
        }
    }
}
