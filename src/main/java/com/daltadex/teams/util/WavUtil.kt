package com.daltadex.teams.util

import com.daltadex.teams.logging.TeamsLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * PCM WAV (RIFF) helpers: a canonical 44-byte header is written, and merging keeps the format of
 * the first clip and joins the sample data of all clips.
 */
object WavUtil {

    private const val TAG = "WavUtil"
    private const val HEADER_SIZE = 44
    private const val PCM_FORMAT: Short = 1

    /** Wraps raw PCM samples in a WAV header. */
    fun createWavByPCM(pcm: ByteArray, bitsPerSample: Int, sampleRate: Int, channel: Int): ByteArray {
        val header = header(pcm.size, bitsPerSample, sampleRate, channel)
        return header + pcm
    }

    /**
     * Joins the WAV clips into one; the first clip's format is used for all. Clips without a data
     * chunk are skipped.
     */
    fun mergeWav(wavs: List<ByteArray>): ByteArray? {
        val first = wavs.firstOrNull { dataChunk(it) != null } ?: return null
        val format = ByteBuffer.wrap(first, 22, 14).order(ByteOrder.LITTLE_ENDIAN)
        val channel = format.short.toInt()
        val sampleRate = format.int
        format.position(format.position() + 6)
        val bitsPerSample = format.short.toInt()
        val data = ByteArrayOutputStream()
        wavs.forEach { wav -> dataChunk(wav)?.let { (offset, size) -> data.write(wav, offset, size) } }
        return createWavByPCM(data.toByteArray(), bitsPerSample, sampleRate, channel)
    }

    /** The whole file, or null when it can't be read. */
    fun readWavFileToByteArray(file: File): ByteArray? = try {
        file.readBytes()
    } catch (e: IOException) {
        TeamsLogger.error(TAG, e, "read wav file failed")
        null
    }

    private fun header(dataSize: Int, bitsPerSample: Int, sampleRate: Int, channel: Int): ByteArray {
        val blockAlign = channel * bitsPerSample / 8
        return ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray(Charsets.US_ASCII))
            putInt(36 + dataSize)
            put("WAVE".toByteArray(Charsets.US_ASCII))
            put("fmt ".toByteArray(Charsets.US_ASCII))
            putInt(16)
            putShort(PCM_FORMAT)
            putShort(channel.toShort())
            putInt(sampleRate)
            putInt(sampleRate * blockAlign)
            putShort(blockAlign.toShort())
            putShort(bitsPerSample.toShort())
            put("data".toByteArray(Charsets.US_ASCII))
            putInt(dataSize)
        }.array()
    }

    /** Offset and size of the data chunk's samples, walking the chunks after the RIFF header. */
    private fun dataChunk(wav: ByteArray): Pair<Int, Int>? {
        if (wav.size < 12 || String(wav, 0, 4, Charsets.US_ASCII) != "RIFF") return null
        var offset = 12
        while (offset + 8 <= wav.size) {
            val id = String(wav, offset, 4, Charsets.US_ASCII)
            val size = ByteBuffer.wrap(wav, offset + 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
            if (id == "data") return Pair(offset + 8, minOf(size, wav.size - offset - 8).coerceAtLeast(0))
            if (size < 0) return null
            offset += 8 + size + (size and 1)
        }
        return null
    }
}
