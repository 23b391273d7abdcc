/*
 * Captures audio that other apps are playing during screen sharing and streams it to the core
 * framework as 16-bit mono PCM at 44100 Hz. startAudioCapture turns a projection grant Intent into
 * a MediaProjection, builds an AudioRecord limited to three playback usages, and starts a worker
 * thread. The worker reads fixed-size blocks and forwards each full block with a timestamp
 * measured from the start. stopAudioCapture tears down the thread, then the recorder, then the
 * projection, and it also runs when the projection itself stops. The worker reads audioRecord,
 * callId and startTime from the outer instance, and start and stop reset these.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Environment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class AudioCaptureService(val applicationContext: Context, val coreFramework: CoreFramework) {

    private var mediaProjectionManager: MediaProjectionManager =
        applicationContext.getSystemService(MediaProjectionManager::class.java)!!
    private var mediaProjection: MediaProjection? = null
    private var callId: String = ""
    private var startTime: Long = 0
    /**
     * Milliseconds since the latest startAudioCapture; before any start, startTime is 0, so this
     * gives plain epoch time.
     */
    val timeStamp: Long
        get() = System.currentTimeMillis() - startTime
    private var audioRecord: AudioRecord? = null
    private var captureAudioThread: CaptureAudioThread? = null
    /**
     * Must be set to true before startAudioCapture, otherwise capture is refused and false is
     * returned without touching any running session.
     */
    var isSharingIncludeAudio: Boolean = false

    fun startAudioCapture(data: Intent, callId: String): Boolean {
        TeamsLogger.info("Audio", "CaptureService")
        if (!isSharingIncludeAudio) {
            TeamsLogger.info("Audio", "not choose the include audio")
            return false
        }
        // Releases any earlier thread, recorder and projection first, so a second start never
        // leaves two sessions running.
        stopAudioCapture()
        mediaProjection = mediaProjectionManager.getMediaProjection(RESULT_OK, data)
        val p = mediaProjection ?: return false
        // Ties the capture lifetime to the projection: when it stops, onStop runs
        // stopAudioCapture.
        p.registerCallback(callback, null)
        this.callId = callId
        startTime = System.currentTimeMillis()
        // Only playback tagged with these usages is recorded; audio with other usages, such as
        // voice communication, is not captured.
        val configuration = AudioPlaybackCaptureConfiguration.Builder(p)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
            .build()

        // AudioFormat parameters
        val sampleRate = 44100
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val encodingFormat = AudioFormat.ENCODING_PCM_16BIT
        // Minimum size in bytes, later reused as a count of shorts, so each block holds twice this
        // many bytes; e.g. 3528 gives 3528 samples, 7056 bytes, 80 ms at 44100 Hz.
        val buffSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encodingFormat)

        val audioFormat =
            AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate)
                .setChannelMask(AudioFormat.CHANNEL_IN_MONO).build()
        // The internal buffer of 2 * buffSize bytes equals exactly one worker block of buffSize
        // 16-bit samples.
        audioRecord = AudioRecord.Builder().setAudioPlaybackCaptureConfig(configuration)
            .setAudioFormat(audioFormat)
            .setBufferSizeInBytes(2 * buffSize).build()
        audioRecord?.startRecording()

        // Prepares the framework for this call id before the thread starts sending data under it.
        coreFramework.setupShareAudioInput(callId)

        captureAudioThread = CaptureAudioThread("CaptureAudioThread", buffSize)
        captureAudioThread!!.start()

        TeamsLogger.info("Audio", " End...")
        return true
    }

    /**
     * Synchronized because it is reached from startAudioCapture, the projection callback and
     * outside callers.
     */
    @Synchronized
    fun stopAudioCapture() {
        TeamsLogger.debug("Audio", " stopAudioRecord start")
        // Signals the loop to finish, then waits at most one second for it before releasing the
        // recorder.
        captureAudioThread?.end()
        try {
            captureAudioThread?.join(1000)
        } catch (e: InterruptedException) {
            TeamsLogger.error("Audio", e, "join fail")
        }
        captureAudioThread = null
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
        // Unregistering before stop keeps the stop below from firing onStop and re-entering this
        // method.
        mediaProjection?.unregisterCallback(callback)
        // A failing stop is logged and reported instead of thrown, so the fields below are still
        // cleared.
        runCatching { mediaProjection?.stop() }
            .onFailure {
                TeamsLogger.error("Audio", it, "Stop media projection failed")
                CrashlyticsLogUtils.logException(it, "Stop media projection failed")
            }
        mediaProjection = null
        callId = ""
        TeamsLogger.debug("Audio", " stopAudioRecord stop end")
    }

    inner class CaptureAudioThread(name: String, private val buffSize: Int) : Thread(name) {
        private val buf: ShortArray = ShortArray(buffSize)
        /**
         * Direct buffer of two bytes per sample; the little-endian order carries over to the short
         * view filled below.
         */
        private val bufToSend = ByteBuffer.allocateDirect(buffSize * 2).order(ByteOrder.LITTLE_ENDIAN)
        @Volatile
        private var isRunning = true
        private var writeFileForTest = false

        fun end() {
            isRunning = false
        }

        override fun run() {
            var fOut: FileOutputStream? = null
            // write buf to file for test
            if (writeFileForTest) {
                val directory: File =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(directory.absolutePath + "/internal_audio_record_cjb.raw")
                fOut = FileOutputStream(file)
            }
            TeamsLogger.info("Audio", "Start capture audio ======")
            while (isRunning) {
                val record = audioRecord ?: continue
                // Blocks until up to buffSize samples arrive; the result is a sample count, or
                // negative on error.
                val size = record.read(buf, 0, buffSize)
                val timestamp = timeStamp
                // Partial reads and errors are dropped, so every send carries exactly buffSize
                // samples.
                if (size == buffSize) {
                    // asShortBuffer starts at the current position, so resetting it makes the
                    // samples fill from byte 0.
                    bufToSend.position(0)
                    bufToSend.asShortBuffer().put(buf)
                    // The timestamp is taken after the read returns, so it marks roughly the end
                    // of the block.
                    coreFramework.sendAudioData(callId, bufToSend, timestamp)
                    // write buf to file for test
                    if (writeFileForTest && fOut != null) {
                        fOut.write(bufToSend.array(), 0, bufToSend.capacity())
                    }
                }
                // Logs every pass, including dropped reads.
                TeamsLogger.info("Audio", "audio data len = $size  timeStamp= $timestamp")
            }
            // write buf to file for test
            if (writeFileForTest && fOut != null) {
                fOut.close()
            }
            TeamsLogger.info("Audio", "End capture audio duration=$timeStamp")
        }
    }

    private val callback: MediaProjection.Callback = object : MediaProjection.Callback() {
        override fun onStop() {
            stopAudioCapture()
        }
    }
}
