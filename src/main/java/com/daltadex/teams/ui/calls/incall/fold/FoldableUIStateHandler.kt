/*
 * Coalesces folding feature updates, maps them onto a view fetched on demand, and derives a layout
 * mode and divider rectangle from the mapping. onUIMessage saves the latest feature info and posts
 * one delayed runnable on the main looper, which maps it through processFeatureInfo and then calls
 * onResult. The mode and divider getters read the stored mapping.
 */
package com.daltadex.teams.ui.calls.incall.fold

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.HandlerCompat

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.getDistance2Begin
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.ui.foldable.mapOnView
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult

/**
 * Maps folding feature changes onto the provided view and reports the result
 * after a short delay.
 */
class FoldableUIStateHandler(
    private val viewProvider: () -> View?,
    private val tag: String = "tag",
    private val period: Long = 100L,
    private val minPaneLength: Int = 100,
    private val onResult: () -> Unit
) {
    enum class UIMessage {
        CallLayoutChanged,
        FoldingFeatureChanged
    }

    /**
     * Bound to the main looper, so the update and onResult run on the UI thread.
     */
    private val uiHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var latestFeatureInfo = FoldingFeatureInfo()

    /**
     * Reads latestFeatureInfo when it runs, not when posted, and stores mappingResult before
     * onResult is called.
     */
    private val updateRunnable = Runnable {
        processFeatureInfo(latestFeatureInfo)
        onResult()
    }

    var mappingResult: FoldingFeatureInfoMappingResult? = null

    val mappingResultOrNormal: FoldingFeatureInfoMappingResult
        get() = mappingResult ?: FoldingFeatureInfoMappingResult()

    /**
     * The msg value is only logged. For example, three calls within period (100 ms by default)
     * produce one mapping, of the third call's info.
     */
    fun onUIMessage(featureInfo: FoldingFeatureInfo, msg: UIMessage) {
        TeamsLogger.debug("FoldableSupport", "$tag featureInfo=$featureInfo,msg=$msg")
        val needPost = HandlerCompat.hasCallbacks(uiHandler, updateRunnable)
        latestFeatureInfo = featureInfo.copy()
        // Only one pending update at a time; it picks up the latest feature info when it runs
        if (!needPost) {
            uiHandler.postDelayed(updateRunnable, period)
        }
    }

    fun clearTasks() {
        val hasRunnable = HandlerCompat.hasCallbacks(uiHandler, updateRunnable)
        TeamsLogger.debug("FoldableSupport", "hasRunnable=$hasRunnable")
        // A null token removes every callback and message on this handler, not just
        // updateRunnable.
        uiHandler.removeCallbacksAndMessages(null)
    }

    fun processFeatureInfo(featureInfo: FoldingFeatureInfo):FoldingFeatureInfoMappingResult? {
        val view = viewProvider()
        // With no view the stored result is cleared, so the getters fall back to the default
        // mapping.
        if (view == null) {
            mappingResult = null
            return mappingResult
        }
        mappingResult = featureInfo.mapOnView(view)
        TeamsLogger.info("FoldableSupport", "$tag result=$mappingResult")
        return mappingResult
    }

    val suitableMode: FoldableFeature.Mode
        get() {
            return mappingResultOrNormal.getSuitableMode(minPaneLength)
        }

    val suitableDividerPositionInfo: Rect
        get() {
            val res = Rect()
            val mode = suitableMode
            // In book mode only left and right are set, and in tabletop mode only top and bottom,
            // each 0 when no mapping is stored; any other mode returns an all-zero Rect.
            if (mode.isBookMode) {
                res.left = mappingResult?.getDistance2Begin(FoldableFeature.DistanceType.PRIMARY_END) ?: 0
                res.right = mappingResult?.getDistance2Begin(FoldableFeature.DistanceType.SECONDARY_BEGIN) ?: 0
            } else if (mode.isTabletopMode) {
                res.top = mappingResult?.getDistance2Begin(FoldableFeature.DistanceType.PRIMARY_END) ?: 0
                res.bottom = mappingResult?.getDistance2Begin(FoldableFeature.DistanceType.SECONDARY_BEGIN) ?: 0
            }
            return res
        }

}
