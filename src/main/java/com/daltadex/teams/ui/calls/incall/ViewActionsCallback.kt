package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo

/**
 * Only onViewClicked must be implemented. Every other callback has an empty default body, so
 * implementers override just the events they need.
 */
interface ViewActionsCallback {
    /**
     * view Size changed
     */
    fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {}

    /**
     * view being dragged
     */
    fun onViewBeingDragged(isViewBeingDragged: Boolean) {}

    /**
     * view clicked
     */
    fun onViewClicked(viewType: VideoViewType)

    /**
     * view double clicked
     */
    fun onViewDoubleClicked(viewType: VideoViewType) {}

    /**
     * view visibility changed
     */
    fun onViewVisibilityChanged(viewType: VideoViewType, isVisible: Boolean) {}

    /**
     * view item changed
     */
    fun onViewItemChanged(videoItemInfo: VideoItemInfo) {}

    /**
     * view zoom in began
     */
    fun onViewZoomInBegin() {}

    /**
     * share zoom action for telemetry
     */
    fun onShareZoomActionForTelemetry(type: ShareFeatureUsageActionType) {}
}
