/*
 * A ConstraintLayout overlay for voice clip recording. It fades a touch-and-hold prompt in and
 * back out, then fades in the slide-to-cancel views and timer when recording starts. During
 * recording it moves a guideline with horizontal drags until a cancel threshold is crossed, and
 * fades everything out when recording ends. The usual call order is animateTouchAndHoldText, then
 * animateMicOpenInitial, then handleTouchEvent for each touch event, and finally
 * animateMicOpenEnd. These calls share startedRecording, lastanimator and the guideline position,
 * and animateMicOpenEnd resets all three once its fade completes.
 */
package com.daltadex.teams.ui.voiceclips

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleCoroutineScope
import com.daltadex.teams.R
import com.daltadex.teams.ui.camera.InterceptTouchEvent
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.updateAlphaAnimation

class VoiceClipsSheet(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var touchDownX = 0.0f
    private val rootConstraintLayout: InterceptTouchEvent
    private val slideToCancelGuideline: Guideline
    private val slideToCancelMessage: AppCompatTextView
    private val slideToCancelArrow: AppCompatImageView
    val recordingTimer: AppCompatTextView
    private val voiceClipBars: VoiceClipBars
    private val touchAndHoldText: AppCompatTextView
    /**
     * Full screen width in pixels. It turns pixel drag distances into guideline fractions.
     */
    private var viewWidth = UIUtils.getScreenWidth(context)
    /**
     * Resting guideline position as a fraction of the width. If getDp(48f) yields 144 on a
     * 1080-wide screen, this is (1080-144)/1080 ≈ 0.8667.
     */
    private val originalGuideLineStart = (viewWidth - getDp(48f)) / viewWidth
    private val isDualPane = OSUtils.isDualPane(context)
    private var variableGuideLineStart = originalGuideLineStart
    private var lastanimator: ValueAnimator? = null
    private var handle: Handler? = null
    /**
     * The guideline never moves to 0.6 or below, and reaching that point triggers
     * onCancelListener.
     */
    private val maximumGuideLinePercentage = .6f
    /**
     * Set by animateMicOpenInitial and cleared after the end fade. It stops the delayed prompt
     * fade-out and gates drag handling.
     */
    private var startedRecording = false
    var onCancelListener: () -> Unit = {}
    var isAutoSendEnabled = true

    init {
        inflate(context, R.layout.voice_clip_sheet, this)
        // Starts hidden, and each show path makes it visible before fading in from alpha 0.
        alpha = 0f
        visibility = View.GONE
        rootConstraintLayout = findViewById(R.id.root_constraint_layout)!!
        slideToCancelGuideline = findViewById(R.id.slide_to_cancel_guideline)!!
        slideToCancelMessage = findViewById(R.id.slide_to_cancel_text)!!
        slideToCancelArrow = findViewById(R.id.slide_to_cancel_arrow)!!
        touchAndHoldText = findViewById(R.id.touch_and_hold)!!
        recordingTimer = findViewById(R.id.recording_progress_text)!!
        voiceClipBars = findViewById(R.id.voice_clip_bars)!!
        if (isDualPane) {
            rootConstraintLayout.setBackgroundColor(context.getColorFromAttr(R.attr.theme_grouped_background_secondary_normal))
            voiceClipBars.setBackgroundColor(context.getColorFromAttr(R.attr.theme_grouped_background_secondary_normal))
        }
        // Empty click listeners make both layouts clickable, so taps on the sheet are consumed
        // instead of reaching views beneath it.
        rootConstraintLayout.setOnClickListener {}
        setOnClickListener {}
    }

    /**
     * Hides the slide-to-cancel views and makes handleTouchEvent ignore all events. onLayout then
     * centers the timer.
     */
    fun setAutoSendDisabled() {
        isAutoSendEnabled = false
        findViewById<View>(R.id.slide_to_cancel_text)!!.visibility = View.GONE
        slideToCancelArrow.visibility = View.GONE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reapplied on every layout pass while auto-send is off, so the timer stays centered with
        // an 11dp start margin.
        if (!isAutoSendEnabled) {
            setTimerToCenter()
            (recordingTimer.layoutParams as? LayoutParams)?.run {
                marginStart = getDp(11)
                recordingTimer.layoutParams = this
            }
        }
    }

    fun setTimerToCenter() {
        // Clones the current constraints and ties the timer's start and end to the parent, which
        // centers it horizontally.
        ConstraintSet().run {
            clone(rootConstraintLayout)
            connect(recordingTimer.id, ConstraintSet.START, rootConstraintLayout.id, ConstraintSet.START)
            connect(recordingTimer.id, ConstraintSet.END, rootConstraintLayout.id, ConstraintSet.END)
            applyTo(rootConstraintLayout)
        }
    }

    fun animateTouchAndHoldText() {
        // Stops any running fade so it cannot overwrite the alphas set below.
        lastanimator?.let { it.cancel() }
        slideToCancelArrow.alpha = 0f
        slideToCancelMessage.alpha = 0f
        visibility = View.VISIBLE
        // After the fade-in completes, a check is posted for 500 ms later. If recording still has
        // not started, the prompt fades out. The Handler is kept so animateMicOpenInitial can drop
        // that pending check.
        lastanimator = context.contentResolver.updateAlphaAnimation(arrayListOf<View>(this, touchAndHoldText), 0f, 1f, {
            handle = Handler(Looper.getMainLooper())
            handle?.postDelayed({
                if (!startedRecording) {
                    animateAnimateTouchAndHoldCancel()
                }
            }, 500)
        })
    }

    fun animateAnimateTouchAndHoldCancel() {
        // Fades the sheet and prompt out over 300 ms, then removes the sheet from layout.
        lastanimator = context.contentResolver.updateAlphaAnimation(
            arrayListOf<View>(this, touchAndHoldText),
            1f,
            0f,
            { visibility = View.GONE },
            300

        )
    }

    fun animateMicOpenInitial() {
        startedRecording = true
        // Drops the pending prompt fade-out so it cannot hide the sheet mid-recording.
        handle?.removeCallbacksAndMessages(null)
        lastanimator?.let { it.cancel() }
        touchAndHoldText.alpha = 0f
        visibility = View.VISIBLE
        lastanimator = context.contentResolver.updateAlphaAnimation(arrayListOf<View>(this, slideToCancelMessage, slideToCancelArrow, recordingTimer), 0f, 1f, {
            // The bars begin 100 ms after the recording views have fully faded in.
            Handler(Looper.getMainLooper()).postDelayed({
                voiceClipBars.animateBegin()
            }, 100)
        })
    }

    fun animateMicOpenEnd(lifeCycleScope: LifecycleCoroutineScope, hideThis: Boolean, completion: () -> Unit) {
        lastanimator?.cancel()
        // The fade-out waits until the bars report they have ended.
        voiceClipBars.endVoiceClips(lifeCycleScope) {
            arrayListOf<View>(
                slideToCancelMessage,
                slideToCancelMessage,
                slideToCancelArrow,
                touchAndHoldText,
                recordingTimer
            ).apply {
                // The sheet's own alpha joins the fade only here. Its visibility is set to GONE on
                // completion either way.
                if (hideThis || isAutoSendEnabled) {
                    add(this@VoiceClipsSheet)
                }
            }.run {
                // On completion this hides the sheet, runs the caller's callback, then restores
                // the bar alpha, recording flag and guideline for the next recording.
                lastanimator = context.contentResolver.updateAlphaAnimation(this, 1f, 0f, {
                    visibility = View.GONE
                    completion()
                    voiceClipBars.alpha = 1f
                    startedRecording = false
                    variableGuideLineStart = originalGuideLineStart
                    slideToCancelGuideline.setGuidelinePercent(originalGuideLineStart)
                })
            }
        }
    }

    // Moves the slide-to-cancel guideline with the finger and cancels once it passes the threshold.
    fun handleTouchEvent(event: MotionEvent) {
        // With auto-send off, every touch event is ignored.
        if (!isAutoSendEnabled) {
            return
        }
        when (event.action) {
            // The down position is the reference for every later move.
            MotionEvent.ACTION_DOWN -> touchDownX = event.x
            MotionEvent.ACTION_MOVE -> if (startedRecording) {
                val newX = event.x
                val diffX = (touchDownX - newX)
                // Example with width 1080: down at 900, move to 700 gives diff 200 and 0.8667 -
                // 0.1852 ≈ 0.6815.
                val newGuideLineStart = originalGuideLineStart - (diffX) / viewWidth
                val cancelViewsStartPoint = viewWidth * maximumGuideLinePercentage
                // Alpha is 1 at the down point and 0 at 0.6 × width. For the example,
                // (700-648)/(900-648) ≈ 0.21.
                val calculatedAlpha = (newX - cancelViewsStartPoint) / (touchDownX - cancelViewsStartPoint)
                slideToCancelMessage.alpha = calculatedAlpha
                recordingTimer.alpha = calculatedAlpha
                slideToCancelArrow.alpha = calculatedAlpha
                // Only leftward drags that stay above the threshold move the guideline. Each one
                // animates from the last recorded position to the new one.
                if (newGuideLineStart <= originalGuideLineStart && newGuideLineStart > maximumGuideLinePercentage) {
                    val slideAnimator = ValueAnimator.ofFloat(variableGuideLineStart, newGuideLineStart)
                    slideAnimator.addUpdateListener { valueAnimator ->
                        slideToCancelGuideline.setGuidelinePercent((valueAnimator.animatedValue as Float))
                    }
                    slideAnimator.start()
                    variableGuideLineStart = newGuideLineStart
                }
                // The guideline stops short of the threshold, but the listener still fires once
                // the drag reaches it.
                if (newGuideLineStart <= maximumGuideLinePercentage) {
                    onCancelListener()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Releasing or cancelling the gesture snaps the guideline back to rest.
                slideToCancelGuideline.setGuidelinePercent(originalGuideLineStart)
            }
        }
    }

    fun cancelAnimation() {
        voiceClipBars.cancelAnimations()
        // Listeners are removed first so cancelling lastanimator does not notify them.
        lastanimator?.removeAllListeners()
        lastanimator?.cancel()
    }

}
