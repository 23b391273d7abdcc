/*
 * Picks a layout handler for the current window and forwards each layout question to it. Dual-pane
 * windows use the handlers from VideoLayoutAssistantMedium, and all other windows use those from
 * VideoLayoutAssistantCompact, each chosen by the window's folding mode. This object keeps no
 * state of its own, so the handler is looked up again on every call. Arguments and results pass
 * through unchanged.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.util.Size
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler.VideoWindowContext
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.OSUtils

/**
 * Video layout assistant, used to calculate span count, view size, etc
 * in different cases(physically or logically).
 */
object VideoLayoutAssistant {
    /**
     * The handler is not stored here, so a change in dual-pane state or folding mode between two
     * calls changes which handler answers the second call.
     */
    private fun getHandler(windowContext: VideoWindowContext): IVideoLayoutAssistantHandler {
        // The dual-pane check decides between the two handler families, and foldingMode then picks
        // the handler within that family.
        val res = if (OSUtils.isDualPane(windowContext.context)) {
            VideoLayoutAssistantMedium.getHandlerByMode(windowContext.foldingMode)
        } else {
           VideoLayoutAssistantCompact.getHandlerByMode(windowContext.foldingMode)
        }
        return res
    }

    /**
     * This and the next method take spanCount and itemCount together so the handler can place and
     * size the extra grid cell for the current row layout.
     */
    fun getFakeGridViewItemInsertPosition(
        windowContext: VideoWindowContext,
        spanCount: Int,
        itemCount: Int
    ) = getHandler(windowContext).getFakeGridViewItemInsertPosition(windowContext, spanCount, itemCount)

    fun getFakeGridViewItemSpanSize(
        windowContext: VideoWindowContext,
        spanCount: Int,
        itemCount: Int
    ) = getHandler(windowContext).getFakeGridViewItemSpanSize(windowContext, spanCount, itemCount)

    /**
     * layoutSize is passed through so the handler can limit the column count by the available
     * width.
     */
    fun getSpanCount4GridView(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ) = getHandler(windowContext).getSpanCount4GridView(windowContext, itemCount, layoutSize)

    fun getSpanCount4StageView(
        windowContext: VideoWindowContext,
        itemCount: Int
    ) = getHandler(windowContext).getSpanCount4StageView(windowContext, itemCount)

    /**
     * isFullStage is forwarded unchanged, so the same call covers both full and partial stage
     * layouts.
     */
    fun getSpanCount4PhoneStageWithItemCount(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean
    ) = getHandler(windowContext).getSpanCount4PhoneStageWithItemCount(
        windowContext, itemCount, layoutSize, isFullStage
    )

    fun getSpanCount4ResizeStageWithItemCount(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ) = getHandler(windowContext).getSpanCount4ResizeStageWithItemCount(
        windowContext, itemCount, layoutSize)

    fun getVideoStreamViewSize4GridViewScroll(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ) = getHandler(windowContext).getVideoStreamViewSize4GridViewScroll(
        windowContext, itemCount, layoutSize)

    /**
     * mappingResult is nullable and is passed through as is; the handler decides what happens
     * without folding-feature information.
     */
    fun getVideoStreamViewSize4GridViewPagination(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        mappingResult: FoldingFeatureInfoMappingResult?
    ) = getHandler(windowContext).getVideoStreamViewSize4GridViewPagination(
        windowContext, itemCount, layoutSize, mappingResult
    )

    /**
     * isFullStage defaults to false here, so callers that omit it get the partial-stage size.
     */
    fun getVideoStreamViewSize4StageView(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean = false
    ) = getHandler(windowContext).getVideoStreamViewSize4StageView(
        windowContext, itemCount, layoutSize, isFullStage
    )

    fun getVideoStreamViewSize4StackView(
        windowContext: VideoWindowContext
    ) = getHandler(windowContext).getVideoStreamViewSize4StackView(windowContext)

    fun getVideoStreamViewOffsetGridViewPagination(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        mappingResult: FoldingFeatureInfoMappingResult?
    ) = getHandler(windowContext).getVideoStreamViewOffsetGridViewPagination(
        windowContext, itemCount, layoutSize, mappingResult
    )

    /**
     * itemViewSize is normally a size from one of the view-size methods above, paired with the
     * span count used to lay it out.
     */
    fun getContentSizeForPagination(
        windowContext: VideoWindowContext,
        spanCount: Int,
        itemCount: Int,
        itemViewSize: Size
    ) = getHandler(windowContext).getContentSizeForPagination(
        windowContext, spanCount, itemCount, itemViewSize)

    /**
     * This returns the largest grid page, meaning its column count and view count, that the
     * handler allows for this layout size.
     */
    fun getMaxVideoViewPageInfo4GridView(
        windowContext: VideoWindowContext,
        layoutSize: Size
    ) = getHandler(windowContext).getMaxVideoViewPageInfo4GridView(windowContext, layoutSize)
}
