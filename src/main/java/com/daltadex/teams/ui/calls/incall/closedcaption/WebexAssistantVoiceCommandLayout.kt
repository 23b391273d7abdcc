/*
 * Shows a voice command's title and description as an overlay and hides itself
 * HIDE_VOICE_COMMAND_DELAY milliseconds after the latest update. A single reusable Runnable lets
 * update restart the timer and clean cancel it.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.VoiceCommandInfo
import com.daltadex.teams.databinding.LayoutWebexAssistantVoiceCommandBinding
import com.daltadex.teams.logging.TeamsLogger

class WebexAssistantVoiceCommandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Milliseconds.
         */
        private const val HIDE_VOICE_COMMAND_DELAY = 5000L
    }

    private val binding =
        LayoutWebexAssistantVoiceCommandBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept as one instance so removeCallbacks can find and cancel the pending hide.
     */
    private val hideAction =
        Runnable {
            TeamsLogger.debug("Captions", "hide")
            visibility = GONE
        }

    fun update(info: VoiceCommandInfo) {
        // Each update restarts the timer: updates at 0 s and 3 s hide the view at 8 s.
        removeCallbacks(hideAction)
        postDelayed(hideAction, HIDE_VOICE_COMMAND_DELAY)

        // When shouldClosePopover is true, the view is left unchanged for now, but the hide
        // scheduled above still runs after the delay.
        if (!info.shouldClosePopover) {
            TeamsLogger.debug("Captions", "show")
            visibility = VISIBLE
            binding.title.text = info.titleLabel
            binding.voiceCommandText.text = info.descriptionLabel
        }
    }

    /**
     * Hides the view at once and cancels the pending hide, so no late callback runs on a cleaned
     * view.
     */
    fun clean() {
        visibility = GONE
        removeCallbacks(hideAction)
    }
}
