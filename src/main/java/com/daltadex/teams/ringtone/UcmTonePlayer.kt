/*
 * Plays a list of PCM tones in order through one MediaPlayer, wrapping each buffer as WAV bytes
 * and replaying it repeatCount times before moving on. startTone sets up the sequence, the
 * completion callback advances it, and stopTone or an error ends it; free then releases the player
 * and resets the state. Each end reports a reason to the listener; toneLock guards the state and
 * is reentrant, so nested synchronized calls don't block.
 */
package com.daltadex.teams.ringtone

import android.media.AudioAttributes
import android.media.MediaDataSource
import android.media.MediaPlayer
import com.microsoft.intune.mam.client.media.MAMMediaPlayer
import com.daltadex.scf.PcmRaw
import com.daltadex.scf.ToneType
import com.daltadex.scf.UcmToneStopReason
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.WavUtil
import java.util.ArrayList

class UcmTonePlayer {
	private var mediaPlayer: MediaPlayer? = null

	private lateinit var toneList: ArrayList<PcmRaw>
	private var currentTone: Int = 0

	private var toneStopReasonListener: ((String, ToneType, UcmToneStopReason) -> Unit)? = null
	private var toneType: ToneType = ToneType.UNDEFINED
	private var callId: String = ""

	companion object {
		private const val INIT_REPEAT_COUNT = 1
	}

	/**
	 * Plays still left for the current tone, counting the one playing.
	 */
	private var repeatCount = INIT_REPEAT_COUNT

	private val toneLock: Any = Any()

	fun startTone(id: String, type: ToneType, pcmRawList: ArrayList<PcmRaw>) {
		synchronized(toneLock) {
			// A busy player or empty list starts nothing and reports eIgnore for the refused tone.
			if (mediaPlayer?.isPlaying == true || pcmRawList.size <= 0) {
				toneStopReasonListener?.invoke(id, type, UcmToneStopReason.eIgnore)
				return
			}

			toneList = pcmRawList
			currentTone = 0
			callId = id
			toneType = type

			mediaPlayer = initMediaPlayer()
			startTone(pcmRawList[currentTone])
		}
	}

	fun setStopToneReasonListener(listener: (callId: String, toneType: ToneType, stopToneReason: UcmToneStopReason) -> Unit) {
		toneStopReasonListener = listener
	}

	private fun initMediaPlayer(): MediaPlayer {
		return MAMMediaPlayer().apply {
			val audioAttributes =
				AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
					.build()
			setAudioAttributes(audioAttributes)
		}
	}

	private fun startTone(pcmRaw: PcmRaw) {
		synchronized(toneLock) {
			try {
				repeatCount = pcmRaw.repeatCount
				TeamsLogger.debug("Ringtone", "start tone: repeatCount: $repeatCount, currentTone: $currentTone")
				mediaPlayer?.run {
					setOnCompletionListener {
						onComplete()
					}
					val bytes =
						WavUtil.createWavByPCM(
							pcmRaw.pcmBuffer,
							pcmRaw.bitsPerSample,
							pcmRaw.sampleRate,
							pcmRaw.channel
						)
					setDataSource(ByteArrayDataSource(bytes))
					prepare()
					start()
				}
			} catch (e: Exception) {
				// Any failure while loading or starting reports eClientStopped and frees the
				// player.
				TeamsLogger.debug("Ringtone", "play error: ${e.message}")
				toneStopReasonListener?.invoke(callId, toneType, UcmToneStopReason.eClientStopped)
				free()
			}
		}
	}

	private fun onComplete() {
		synchronized(toneLock) {
			mediaPlayer?.run {
				// Example: tones A (repeatCount 3) and B (1): A replays via seekTo(0) as the count
				// goes 3 to 2 to 1; at 1, B starts; B is the last tone, so eNormalCompletion is
				// reported. A repeatCount of 0 or less still plays once.
				if (repeatCount <= 1) {
					if (currentTone < toneList.size - 1) {
						// reset returns the player to idle, which setDataSource needs.
						reset()
						startTone(toneList[++currentTone])
					} else {
						toneStopReasonListener?.invoke(callId, toneType, UcmToneStopReason.eNormalCompletion)
						free()
					}
				} else {
					repeatCount--
					seekTo(0)
					start()
				}
			}
		}
	}

	fun stopTone() {
		synchronized(toneLock) {
			mediaPlayer?.run {
				// An explicit stop reports eNormalCompletion too; with no player nothing is
				// reported.
				toneStopReasonListener?.invoke(callId, toneType, UcmToneStopReason.eNormalCompletion)
				stop()
				free()
			}
		}
	}

	private fun free() {
		synchronized(toneLock) {
			mediaPlayer?.run {
				reset()
				release()
			}
			callId = ""
			toneType = ToneType.UNDEFINED
			repeatCount = INIT_REPEAT_COUNT
			currentTone = 0
			toneList.clear()
			mediaPlayer = null
		}
	}

	class ByteArrayDataSource(val data: ByteArray) : MediaDataSource() {

		/**
		 * Returns -1 at or past the end; otherwise copies up to size bytes, e.g. 100 bytes read at
		 * 90 with size 20 gives 10.
		 */
		override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
			if (position >= data.size) {
				return -1
			} else {
				// clamp the read to the end of the data
				var sizeToRead = size
				if (position + sizeToRead > data.size) {
					sizeToRead -= (position + sizeToRead - data.size).toInt()
				}
				System.arraycopy(data, position.toInt(), buffer, offset, sizeToRead)
				return sizeToRead
			}
		}

		override fun getSize(): Long {
			return data.size.toLong()
		}

		/**
		 * Nothing to release: the data is an in-memory array.
		 */
		override fun close() {
		}
	}
}
