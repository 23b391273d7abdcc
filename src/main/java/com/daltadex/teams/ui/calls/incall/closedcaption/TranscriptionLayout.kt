/*
 * Shows a list of caption items as one styled block of text and hides itself 3 seconds after the
 * latest update. updateTranscriptionItems builds the spanned text, picks the text direction and
 * gravity, then restarts the hide timer. clean hides the view at once and cancels that timer.
 * updateClosedCaptionMargin re-anchors the view's bottom edge within its parent, so it needs a
 * ConstraintLayout parent and a view id.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.scf.commonhead.models.TranscriptionItem
import com.daltadex.teams.R
import com.daltadex.teams.databinding.LayoutClosedCaptionsTextBinding
import com.daltadex.teams.util.dp

class TranscriptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Posted with a delay; each update cancels and reposts it, so the view hides only after a
     * quiet period.
     */
    private val hideAction = Runnable {
        visibility = View.GONE
    }

    private val binding: LayoutClosedCaptionsTextBinding =
        LayoutClosedCaptionsTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateTranscriptionItems(transcriptionItems: List<TranscriptionItem>) {
        val sb = SpannableStringBuilder()

        transcriptionItems.forEachIndexed { index, it ->
            if (it.speaker.isNotEmpty()) {
                // A newline is added only when the speaker changes, so items from the same speaker
                // are appended with no line break between them.
                if (index > 0 && it.speaker != transcriptionItems[index - 1].speaker) {
                    sb.append("\n")
                }
                // Speaker name is dimmed, the caption text after it is brighter
                val speakerStart = sb.length
                sb.append("${it.speaker}: ")
                // This span covers the name plus the colon: for speaker "Ann" starting at offset
                // 0, the range 0..4 colors "Ann:".
                sb.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.white_alpha_60)),
                    speakerStart,
                    speakerStart + it.speaker.length + 1,
                    0
                )
                sb.append(it.text)
                // The text span starts after ": " (offset plus name length plus 2), so for "Ann"
                // at 0 it starts at 5 and runs to the end.
                sb.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.white_alpha_90)),
                    speakerStart + it.speaker.length + 2,
                    sb.length,
                    0
                )
            } else {
                sb.append(it.text)
            }
        }

        // Only the first item sets the direction, so an empty list throws here.
        if (transcriptionItems[0].isLTRLanguage) {
            binding.transcription.textDirection = View.TEXT_DIRECTION_LOCALE
        } else {
            binding.transcription.textDirection = View.TEXT_DIRECTION_RTL
        }

        binding.transcription.text = sb
        visibility = if (sb.isNotEmpty()) View.VISIBLE else View.GONE
        // Text longer than two lines is aligned to the bottom; shorter text is centered
        // vertically.
        if (binding.transcription.lineCount > 2) {
            binding.transcription.gravity = Gravity.BOTTOM
        } else {
            binding.transcription.gravity = Gravity.CENTER_VERTICAL
        }
        binding.transcription.requestLayout()

        // Removing before posting keeps one pending hide, so the 3000 ms countdown restarts from
        // the latest update.
        removeCallbacks(hideAction)
        postDelayed(hideAction, TIMER_HIDE_TRANSCRIPTION)
    }

    fun updateClosedCaptionMargin(callControlBarVisibile: Boolean) {
        // The Number type holds an Int or a Float; with the control bar visible, 80 dp is added to
        // the base margin, and toInt later truncates the Float branch.
        val bottomMargin: Number = if (callControlBarVisibile) {
            resources.getDimensionPixelSize(R.dimen.closed_captions_transcription_margin_bottom) + 80.dp
        } else {
            resources
                .getDimension(R.dimen.closed_captions_transcription_margin_bottom)
        }

        // The cast throws if the parent is not a ConstraintLayout. Cloning copies the current
        // constraints, so only this view's bottom connection changes.
        val parent = parent as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(parent)
        constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomMargin.toInt())
        constraintSet.applyTo(parent)
    }

    /**
     * Hides the view at once and cancels any pending hide so a later post cannot act on it.
     */
    fun clean() {
        visibility = View.GONE
        removeCallbacks(hideAction)
    }

    companion object {
        private const val TIMER_HIDE_TRANSCRIPTION: Long = 3000
    }
}
