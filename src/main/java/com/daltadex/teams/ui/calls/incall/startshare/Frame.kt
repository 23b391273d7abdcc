/*
 * Bundles a pixel ByteBuffer with its width, height and strides; toString prints the dimensions
 * and the buffer capacity.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import java.nio.ByteBuffer

class Frame (var buffer: ByteBuffer, val width: Int, val height: Int, var rowStride: Int, val pixelStride: Int) {

    override fun toString(): String {
        return "Frame[FrameSize = ($width * $height), dataSize = ${buffer.capacity()}]"
    }
}
