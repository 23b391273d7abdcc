/*
 * A text view that runs a once-per-second tick callback while it is started, attached and shown on
 * screen. start, stop, detach and both visibility hooks all route into updateRunning. That method
 * works out whether ticking should run and posts or removes the self-reposting runnable only when
 * that answer changes. Each time ticking starts, the listener runs once at once and then about
 * every 1000 ms.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class BreakoutSessionTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Tracks whether the tick runnable is scheduled. Comparing against it keeps a second start
     * from posting a second loop.
     */
    private var mRunning = false
    private var mVisible = false
    private var mStarted = false
    private var mOnTimerTickListener: ((t: AppCompatTextView) -> Unit)? = null

    /**
     * Reposts itself only while mRunning holds, so removeCallbacks plus clearing mRunning ends the
     * chain.
     */
    private val mTickRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mRunning) {
                dispatchTimerTick()
                postDelayed(this, 1000)
            }
        }
    }

    /**
     * If ticking is already running, a new listener does not restart the loop; it is used from the
     * next tick.
     */
    fun start(timerTickCallBack: (AppCompatTextView) -> Unit) {
        mOnTimerTickListener = timerTickCallBack
        mStarted = true
        updateRunning()
    }

    fun stop() {
        mStarted = false
        updateRunning()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVisible = false
        updateRunning()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = visibility == View.VISIBLE
        updateRunning()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateRunning()
    }

    private fun updateRunning() {
        // isShown also checks ancestor visibility, which is why onVisibilityChanged, also fired
        // for ancestors, re-evaluates.
        val running = mVisible && mStarted && isShown && mOnTimerTickListener != null
        if (running != mRunning) {
            if (running) {
                // Ticks at once so the text updates without waiting a second.
                dispatchTimerTick()
                postDelayed(mTickRunnable, 1000)
            } else {
                removeCallbacks(mTickRunnable)
            }
            mRunning = running
        }
    }

    private fun dispatchTimerTick() {
        if (null != mOnTimerTickListener) {
            mOnTimerTickListener?.invoke(this)
        }
    }
}
