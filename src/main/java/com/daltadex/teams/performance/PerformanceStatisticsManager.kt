/*
 * Shows a draggable floating overlay with live CPU and memory figures and wires up its gestures: a
 * double tap starts a profiler capture through SimplePerfDump, a single tap opens the statistics
 * dialog on the current activity, and a long press without dragging removes the overlay and turns
 * the setting off. initPerformanceStatistics builds the view model, adds the overlay window and
 * registers for configuration-change broadcasts, and clearPerformanceStatistics undoes each of
 * these. The overlay's position lives in the shared layoutParam; both drag handling and
 * orientation changes rewrite it before calling updateViewLayout. isMoving is shared between the
 * touch listener and the long-click listener so that a drag never counts as a long press.
 */
package com.daltadex.teams.performance

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.viewmodels.IPerformanceStatisticsViewModel
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.OrientationChangedReceiver
import com.daltadex.teams.util.getDp
import org.koin.core.context.GlobalContext
import kotlin.math.abs

class PerformanceStatisticsManager(
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val simplePerfDump: SimplePerfDump
) : OrientationChangedReceiver.IOrientationChangedListener {

    companion object {
        const val TAG = "PerformanceStatisticsManager"
    }

    private var windowManager: WindowManager =
        TeamsApplication.applicationContext().getSystemService(WindowManager::class.java)!!

    private var performanceView: PerformanceStatisticFloatingView? = null //overlay statistics view

    /**
     * TYPE_APPLICATION_OVERLAY draws the window above other apps' windows, and FLAG_NOT_FOCUSABLE
     * keeps key input going to the window underneath.
     */
    private var layoutParam: WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSPARENT
    ).apply {
        // With END and TOP gravity, x is an offset from the right edge and y an offset from the
        // top, so x stays 0 and dragging changes only y.
        this.gravity = Gravity.END or Gravity.TOP
        // Starts the overlay 100dp above the bottom of the display.
        this.y = TeamsApplication.applicationContext().resources.displayMetrics.heightPixels - getDp(100)
    }

    /**
     * The touch listener sets this once a drag passes the touch slop and resets it on each
     * ACTION_DOWN; the long-click listener reads it.
     */
    private var isMoving = false
    /**
     * Holds the last orientation handled; starting at UNDEFINED makes the first real orientation
     * value recompute the position.
     */
    private var orientation = Configuration.ORIENTATION_UNDEFINED
    private var orientationChangedReceiver: BroadcastReceiver? = null
    /**
     * A buffer reused for each getWindowVisibleDisplayFrame result.
     */
    private val rect = Rect()

    private var gestureDetector =
        GestureDetector(
            null,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    simplePerfDump.startCapture()
                    Toaster.showShort(TeamsApplication.applicationContext(), "start capture performance dump")
                    return true
                }
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    (TeamsApplication.currentActivity as? FragmentActivity)?.let {
                        val fragment = PerformanceStatisticsFragment()
                        fragment.show(
                            it.supportFragmentManager,
                            " PerformanceStatisticsFragment"
                        )
                    }
                    return true
                }
            }
        )

    /**
     * Drags the overlay vertically and passes every event to gestureDetector. It returns isMoving,
     * so it consumes events only during a drag, and a still press reaches the view's own
     * long-click handling.
     */
    private val touchMove = object : View.OnTouchListener {
        private var yOffset = 0f

        override fun onTouch(target: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val viewPosition = getAdjustedViewPosition()
                    // Keeps the distance from the finger to the view's clamped top, so the view
                    // does not jump under the finger when the drag starts.
                    yOffset = event.rawY - viewPosition.y
                    isMoving = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val viewPosition = getAdjustedViewPosition()
                    // This is the new top for the view; for example, rawY 620 with yOffset 20
                    // gives y 600.
                    val y = (event.rawY - yOffset).toInt()
                    if (abs(y - viewPosition.y) > ViewConfiguration.get(target.context).scaledTouchSlop) {
                        // move only when distance we touched the target is great than touchSlop
                        isMoving = true
                        layoutParam.y = y
                        windowManager.updateViewLayout(performanceView, layoutParam)
                    }
                }
            }
            // Events are passed on even while dragging, so taps and double taps are detected from
            // the same stream.
            gestureDetector.onTouchEvent(event)
            return isMoving
        }
    }

    var performanceStatisticsViewModel: PerformanceStatisticsViewModel? = null

    /**
     * Returns the overlay's y clamped to the visible display frame and leaves layoutParam
     * unchanged; x is always 0, and with no view the raw y is returned. For example, with a frame
     * height of 1000 and a view height of 100, y 950 gives 900 and y -30 gives 0.
     */
    @VisibleForTesting
    fun getAdjustedViewPosition(): Point {
        var y = layoutParam.y
        performanceView?.let {
            it.rootView.getWindowVisibleDisplayFrame(rect)
            if (y < 0) {
                y = 0
            } else if (y + it.height > rect.height()) {
                y = rect.height() - it.height
            }
        }
        return Point(0, y)
    }

    /**
     * Rescales the stored y for a new orientation, using the visible frame measured after the
     * change. Calls with no overlay, or with the same orientation as last time, do nothing.
     */
    override fun onOrientationChanged(value: Int) {
        performanceView ?: return
        if (orientation != value) {
            // update xy because orientation changed, layout may be different
            performanceView?.let {
                it.rootView.getWindowVisibleDisplayFrame(rect)
                val oldY = layoutParam.y
                val viewHeight = it.height
                val currentWidth = rect.width()
                val currentHeight = rect.height()
                val orientationChangedOffset = rect.top

                // The division below applies to the result of either branch, in integer
                // arithmetic. For example, with frame width 2000, top 80, view height 100, oldY
                // 300 and frame height 1000: usableHeight is 1920 and slotHeight is 1820; 300 is
                // less than 910, so the top branch gives 300*1000/1920 = 156.
                val usableHeight = currentWidth - orientationChangedOffset
                val slotHeight = usableHeight - viewHeight
                val slotIndex = if (oldY < (slotHeight shr 1)) {
                    //take the top half
                    oldY * currentHeight
                } else {
                    //take the bottom half
                    oldY * currentHeight + (currentHeight - usableHeight) * viewHeight
                } / usableHeight
                layoutParam.x = 0
                layoutParam.y = slotIndex

                orientation = value
                windowManager.updateViewLayout(it, layoutParam)
                TeamsLogger.debug(
                    TAG,
                    "update view layout, $layoutParam"
                )
            }
        }
    }

    /**
     * The Koin global context must be started and must provide an IPerformanceStatisticsViewModel,
     * or resolving it throws.
     */
    fun initPerformanceStatistics() {
        TeamsLogger.debug("PerformanceStatistics", "init performance statistics ")
        val scfPerformanceViewModel: IPerformanceStatisticsViewModel =
                GlobalContext.get().get()

        // Constructing the wrapper registers it for statistic callbacks right away.
        performanceStatisticsViewModel =
                PerformanceStatisticsViewModel(
                        scfPerformanceViewModel
                )
        addPerformanceStatisticsView()
        // The view serves as the LifecycleOwner, so the observers stop with its lifecycle; the
        // cast fails at runtime if the view type does not implement it.
        performanceView?.apply {
            performanceStatisticsViewModel?.cpuStatisticsUpdateEvent?.observe(
                this as LifecycleOwner,
                {
                    // Only the first entry of each list is shown, and an empty list leaves the
                    // display as it was.
                    if (it.isNotEmpty()) {
                        updateCpuUsage(it[0].value)
                    }
                }
            )
            performanceStatisticsViewModel?.memoryStatisticsUpdateEvent?.observe(
                this as LifecycleOwner,
                {
                    if (it.isNotEmpty()) {
                        updateMemoryUsage(it[0].value)
                    }
                }
            )
        }
        // This receiver passes configuration-change broadcasts on to onOrientationChanged;
        // clearPerformanceStatistics unregisters it.
        orientationChangedReceiver = OrientationChangedReceiver(this)
        TeamsApplication.applicationContext().registerReceiver(
            orientationChangedReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_CONFIGURATION_CHANGED)
            }
        )
    }

    /**
     * The long-click listener also calls this. Each step checks for null, so a second call only
     * logs.
     */
    fun clearPerformanceStatistics() {
        TeamsLogger.debug("PerformanceStatistics", "clear performance statistics ")
        removePerformanceStatisticsView()

        orientationChangedReceiver?.apply {
            TeamsApplication.applicationContext().unregisterReceiver(this)
        }
        orientationChangedReceiver = null

        // Unregisters from the underlying statistics source before the reference is dropped.
        performanceStatisticsViewModel?.clear()
        performanceStatisticsViewModel = null
    }

    private fun addPerformanceStatisticsView() {
        // Removes any existing overlay first so the window manager never holds two copies.
        removePerformanceStatisticsView()
        performanceView = PerformanceStatisticFloatingView(TeamsApplication.applicationContext())
        windowManager.addView(performanceView, layoutParam)
        performanceView?.apply {
            setOnTouchListener(touchMove)
            setOnLongClickListener {
                // A press that turned into a drag keeps the overlay; a still long press disables
                // the feature and saves that in the settings.
                if (!isMoving) {
                    //disable PerformanceStatistics feature
                    clearPerformanceStatistics()
                    mobileSettingsViewModel.isPerformanceStatisticsEnabled = false
                }
                true
            }
        }
        TeamsLogger.debug(
            TAG,
            "add performance view, performanceView = $performanceView"
        )
    }

    private fun removePerformanceStatisticsView() {
        //detach PerformanceStatistics view
        TeamsLogger.debug(
            TAG,
            "remove performance view, performanceView = $performanceView"
        )
        performanceView?.let { windowManager.removeView(it) }
        performanceView = null
    }
}
