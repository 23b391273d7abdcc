/*
 * Turns periodic media statistics into a suggested camera capture frame rate during a share. When
 * 720p video is supported, the view model registers itself as the statistics callback at
 * construction, and initialize(callId) starts statistics for a call. onMediaStatisticsUpdated
 * parses the sent share rate text and collects five samples. It then posts a target rate to
 * frameRateLiveData and starts a new window. The raw rate text also goes to
 * sendShareFrameRateLiveData when layout analysis is enabled, and onCleared uninitializes and
 * unregisters the statistics source.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import java.util.ArrayDeque

open class ShareCameraFrameRateViewModel(
    private val scfMediaStatisticsViewModel: IMediaStatisticsViewModel,
    settingsViewModel: MobileSettingsViewModel
) : ViewModel(), IMediaStatisticsModelCallback {

    companion object {
        /**
         * Bounds for the posted rate; MIN_FRAME_RATE also serves as the previous rate before any
         * value has been posted.
         */
        private const val MIN_FRAME_RATE = 8
        private const val MAX_FRAME_RATE = 25
        /**
         * Number of samples per window; once this many are held, a target is computed and the
         * window is emptied.
         */
        private const val FRAME_RATE_WINDOW = 5
        /**
         * Headroom added above the highest sent rate, and also the most the target can fall in one
         * window.
         */
        private const val FRAME_RATE_ADJUST = 3
    }

    /**
     * Samples of the current window; the constructor argument is only an initial capacity, not a
     * limit.
     */
    private val sendFrameRate = ArrayDeque<Int>(FRAME_RATE_WINDOW)
    private val is720PVideoSupported = settingsViewModel.is720PVideoSupported()
    private val isLayoutAnalysisEnabled = settingsViewModel.isNewLayoutAnalysis()
    open val frameRateLiveData = MutableLiveData<Int>()
    open val sendShareFrameRateLiveData = MutableLiveData<String>()

    init {
        if (is720PVideoSupported) {
            scfMediaStatisticsViewModel.register(this)
        }
    }

    override fun onCleared() {
        scfMediaStatisticsViewModel.uninitialize()
        scfMediaStatisticsViewModel.unregister()
    }

    open fun initialize(callId: String) {
        if (is720PVideoSupported) {
            scfMediaStatisticsViewModel.initialize(callId)
        }
    }

    override fun onMediaStatisticsUpdated() {
        val shareRate = scfMediaStatisticsViewModel.sendShareFrameRate
        // Only text ending in fps is sampled; other text still reaches the forwarding step below.
        if (shareRate.endsWith("fps")) {
            // Text that does not parse counts as 0, so for example "abc fps" pushes a 0 sample.
            val rate = shareRate.substringBefore("fps").trim().toIntOrNull() ?: 0
            sendFrameRate.push(rate)
            if (sendFrameRate.size >= FRAME_RATE_WINDOW) {
                val maxRate = sendFrameRate.reduce { accumulator: Int, value: Int ->
                    accumulator.coerceAtLeast(value)
                }
                val previous = frameRateLiveData.value ?: MIN_FRAME_RATE
                val requiredCaptureRate = maxRate + FRAME_RATE_ADJUST
                // The target falls by at most 3 per window but never below max + 3. For example,
                // previous 20 and max 12 give max(17, 15) = 17, while previous 20 and max 24 give
                // 27, which the next line clamps to 25.
                val target = (previous - FRAME_RATE_ADJUST).coerceAtLeast(requiredCaptureRate)
                val finalTarget = target.coerceIn(MIN_FRAME_RATE, MAX_FRAME_RATE)
                frameRateLiveData.postValue(finalTarget)
                TeamsLogger.debug(
                    "Sharing",
                    "share camera, " +
                        "final capture capture rate = $finalTarget, previous capture rate = $previous, history = $sendFrameRate"
                )
                // Clearing starts a fresh window, so no sample counts toward two targets.
                sendFrameRate.clear()
            }
        }
        if (isLayoutAnalysisEnabled) {
            // This is posted for every update, including text that was not parsed as a rate.
            sendShareFrameRateLiveData.postValue(shareRate)
        }
    }
}
