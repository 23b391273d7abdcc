package com.daltadex.teams.ui.voicemails.forward

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.daltadex.scf.commonhead.models.VoicemailAudioFormat
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.VoicemailUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone as raw PCM into the voicemail draft file, then wraps it into the draft
 * WAV file that the recording screen reads when the sheet closes. The format comes from the core;
 * zero fields fall back to 16 kHz, mono, 16 bit.
 */
class VoicemailRecorder(
    private val context: Context,
    private val scope: CoroutineScope,
    audioFormat: VoicemailAudioFormat,
) {
    private val sampleRate = audioFormat.sampleRate.takeIf { it > 0 } ?: DEFAULT_SAMPLE_RATE
    private val channelCount = audioFormat.channelCount.takeIf { it > 0 } ?: 1
    private val bitsPerSample = audioFormat.bitsPerSample.takeIf { it == 8 } ?: 16

    @Volatile
    private var recording = false
    private var audioRecord: AudioRecord? = null
    private var job: Job? = null

    /**
     * Needs the record-audio permission. onStarted runs on the main thread once audio flows.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(onStarted: () -> Unit) {
        if (recording) return
        val channelMask = if (channelCount == 1) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO
        val encoding = if (bitsPerSample == 8) AudioFormat.ENCODING_PCM_8BIT else AudioFormat.ENCODING_PCM_16BIT
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, encoding).coerceAtLeast(MIN_BUFFER_SIZE)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask, encoding, bufferSize)
        } catch (e: IllegalArgumentException) {
            TeamsLogger.error("Voicemail", e, "can't create the audio recorder")
            return
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            TeamsLogger.warn("Voicemail", "audio recorder not initialized")
            record.release()
            return
        }
        audioRecord = record
        recording = true
        val pcmFile = VoicemailUtils.getRecordingPCMFile(context)
        val wavFile = VoicemailUtils.getRecordingWAVFile(context)
        job = scope.launch(Dispatchers.IO) {
            try {
                record.startRecording()
                withContext(Dispatchers.Main) { onStarted() }
                val buffer = ByteArray(bufferSize)
                FileOutputStream(pcmFile).use { out ->
                    while (recording) {
                        val read = record.read(buffer, 0, buffer.size)
                        if (read > 0) out.write(buffer, 0, read)
                    }
                }
            } catch (e: Exception) {
                TeamsLogger.error("Voicemail", e, "recording failed")
                recording = false
            } finally {
                record.release()
                writeWav(pcmFile, wavFile)
            }
        }
    }

    fun stopRecording() {
        if (!recording) return
        recording = false
        try {
            audioRecord?.stop()
        } catch (e: IllegalStateException) {
            TeamsLogger.warn("Voicemail", "audio recorder was not recording")
        }
        audioRecord = null
    }

    private fun writeWav(pcmFile: File, wavFile: File) {
        if (!pcmFile.exists()) return
        val dataLength = pcmFile.length()
        val byteRate = sampleRate * channelCount * bitsPerSample / 8
        val header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            putInt((dataLength + WAV_HEADER_SIZE - 8).toInt())
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16)
            putShort(1)
            putShort(channelCount.toShort())
            putInt(sampleRate)
            putInt(byteRate)
            putShort((channelCount * bitsPerSample / 8).toShort())
            putShort(bitsPerSample.toShort())
            put("data".toByteArray())
            putInt(dataLength.toInt())
        }
        FileOutputStream(wavFile).use { out ->
            out.write(header.array())
            pcmFile.inputStream().use { it.copyTo(out) }
        }
    }

    private companion object {
        const val DEFAULT_SAMPLE_RATE = 16000
        const val MIN_BUFFER_SIZE = 4096
        const val WAV_HEADER_SIZE = 44
    }
}
