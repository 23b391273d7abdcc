/*
 * Keeps the current and previous folding-feature info and publishes it through LiveData. Callers
 * pass FoldingFeature updates to processFoldingFeatureChanged or reset with
 * clearFoldingFeatureInfo. Either path replaces the stored copies and sets featureInfo. The
 * compact control-bar state is not derived on these calls: callers must call
 * updateControlBarCompactState separately.
 */
package com.daltadex.teams.ui.calls.incall.fold

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.window.layout.FoldingFeature
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.isBookMode

class FoldableSupportViewModel : ViewModel() {
    /**
     * Holds a copy of the incoming info, so later changes to the caller's object are not reflected
     * here.
     */
    private var curFeatureInfo: FoldingFeatureInfo? = null
    private var preFeatureInfo: FoldingFeatureInfo? = null

    /**
     * Being lazy, the initial value is whatever curFeatureInfo holds at first access, not at
     * construction.
     */
    val featureInfo: MutableLiveData<FoldingFeatureInfo?> by lazy {
        MutableLiveData<FoldingFeatureInfo?>(curFeatureInfo)
    }

    val controlBarCompactState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(curFeatureInfo?.isBookMode ?: false)
    }

    fun processFoldingFeatureChanged(foldingFeature: FoldingFeature) {
        updateFoldingFeatureInfo(FoldableSupportUtils.transferFoldingFeature2Info(foldingFeature))
    }

    private fun updateFoldingFeatureInfo(info: FoldingFeatureInfo?) {
        preFeatureInfo = curFeatureInfo?.copy()
        curFeatureInfo = info?.copy()
        TeamsLogger.info(TAG, "post $curFeatureInfo,hashCode=${hashCode()}")
        // LiveData.value must be set on the main thread, so this path must be called from it too.
        featureInfo.value = curFeatureInfo
    }

    fun clearFoldingFeatureInfo() {
        TeamsLogger.info(TAG, "clear")
        // Observers receive null, which the compact-state derivation treats as not book mode.
        updateFoldingFeatureInfo(null)
    }

    fun updateControlBarCompactState() {
        TeamsLogger.debug(TAG, "curFeatureInfo=$curFeatureInfo")
        // No info, or non-book posture, gives false.
        controlBarCompactState.value = curFeatureInfo?.isBookMode ?: false
    }

    fun shouldForceUpdateContentSizeForPagination(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "FoldableSupport"
    }
}
