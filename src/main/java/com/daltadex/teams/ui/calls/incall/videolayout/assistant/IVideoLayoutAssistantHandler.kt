/*
 * Computes how many columns and what pixel sizes the video tiles of a call screen get, for the
 * stage, grid, stack and tab layouts. Default methods combine the abstract hooks (grid span count,
 * minimum width, width/height ratio, suitable page info) with a margin and a resolved layout size.
 * getLayoutWidth and getLayoutHeight resolve that size, using the screen size when a measured
 * dimension is zero or negative. getVideoViewMargin supplies the margin, which is twice the item
 * margin dimension.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.content.Context
import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.UIUtils
import kotlin.math.ceil
import kotlin.math.min

/**
 *  Used for controlling video view size.
 *
 */
interface IVideoLayoutAssistantHandler {

    companion object {
        /**
         * Using WH ratio: 4:3
         */
        const val WH_RATIO_THREE_2_FOUR = 3 / 4f

        /**
         * Using WH ratio: 16:9
         */
        const val WH_RATIO_SIXTEEN_2_NINE = 16 / 9f

        /**
         * Minimum video view row.
         */
        const val MIN_VIDEO_VIEW_ROW = 2

        /**
         * Minimum length of split pane when folded locate horizontally.
         */
        const val MIN_LENGTH_OF_PANE = 100

        /**
         * Maximum video view column.
         */
        const val MAX_VIDEO_VIEW_COLUMN = 5

        /**
         * Maximum video view column for phone portrait mode.
         */
        const val MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT = 2

        /**
         * Max video subscribe density (每次申请的分辨率档数)
         */
        const val MAX_VIDEO_SUBSCRIBE_DENSITY = 3

        const val MAX_VIDEO_VIEW_ROW_PHONE_NON_SCROLLING = 2

        const val VIDEO_VIEW_PARTIAL_VISIBLE_PROPORTION = 0.5f
    }

    /**
     * Contains the necessary parameters of context.
     */
    data class VideoWindowContext(
        /** UI-context. */
        val context: Context,
        /** On-device folding mode. */
        val foldingMode: FoldableFeature.Mode
    )

    /**
     * Describes one page of video views: its column count and how many views it can hold.
     */
    data class VideoViewPageInfo(
        /** Column. */
        val column: Int,
        /** Max view count of one page. */
        val maxViewCount: Int
    )

    /**
     * The row count is rounded up, so a partial last row counts in full, and each item adds one
     * margin on both axes. Example: 5 items, spanCount 2, items 100x60, margin 8 give 3 rows and a
     * size of 216x204. spanCount must be above zero.
     */
    fun getContentSizeForPagination(windowContext: VideoWindowContext, spanCount: Int, itemCount: Int, itemViewSize: Size): Size {
        val row = ceil(1f * itemCount / spanCount).toInt()
        val margin = getVideoViewMargin(windowContext)
        val contentWidth = itemViewSize.width * spanCount + spanCount * margin
        val contentHeight = itemViewSize.height * row + row * margin
        return Size(contentWidth, contentHeight)
    }

    fun getSpanCount4StageView(windowContext: VideoWindowContext, itemCount: Int): Int

    fun getVideoStreamViewSize4StageView(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size, isFullStage: Boolean = false): Size

    /**
     * Get span count for [MediaStageLayoutManager] of [MediaStageView].
     */
    fun getSpanCount4ResizeStageWithItemCount(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size): Int {
        val margin = getVideoViewMargin(windowContext)
        // Returning early keeps the divisions by itemCount below from seeing zero.
        if (itemCount == 0) {
            return 1
        }

        return if (UIUtils.isInLandscapeMode(windowContext.context)) {
            // With more than four items the height is split into ceil(itemCount / 2) slots and
            // scaled by 16/9. That value is compared with a third of the width less two margins.
            // Example: 5 items, height 1000, width 2000, margin 10: (1000 - 20) / 3 = 326, which
            // scales to about 579.6; the third is 660, so the result is 3.
            if (itemCount > 4) {
                val singleItemWidth2 =
                    (getLayoutHeight(windowContext, layoutSize.height) - margin * ((itemCount + 1) / 2 - 1)) / ((itemCount + 1) / 2)
                val singleItemHeight2 = singleItemWidth2 * WH_RATIO_SIXTEEN_2_NINE
                val singleItemHeight4Span3 = (getLayoutHeight(windowContext, layoutSize.width) - margin * 2) / 3
                when {
                    singleItemHeight2 >= singleItemHeight4Span3 -> 2
                    else -> 3
                }
            } else {
                // With up to four items the height is split into itemCount slots and scaled by
                // 16/9. A result at least half the width less one margin gives a single column.
                val singleItemWidth2 =
                    (getLayoutHeight(windowContext, layoutSize.height) - margin * (itemCount - 1)) / itemCount
                val singleItemHeight2 =
                    singleItemWidth2 * WH_RATIO_SIXTEEN_2_NINE
                val singleItemHeight4Span2 = (getLayoutHeight(windowContext, layoutSize.width) - margin) / 2
                when {
                    singleItemHeight2 >= singleItemHeight4Span2 -> 1
                    else -> 2
                }
            }
        } else {
            // Portrait uses the same rule as landscape with four or fewer items.
            val singleItemWidth2 =
                (getLayoutHeight(windowContext, layoutSize.height) - margin * (itemCount - 1)) / itemCount
            val singleItemHeight2 =
                singleItemWidth2 * WH_RATIO_SIXTEEN_2_NINE
            val singleItemHeight4Span2 = (getLayoutHeight(windowContext, layoutSize.width) - margin) / 2
            when {
                singleItemHeight2 >= singleItemHeight4Span2 -> 1
                else -> 2
            }
        }
    }

    fun getSpanCount4PhoneStageWithItemCount(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size, isFullStage: Boolean): Int {
        // Only a full stage in landscape uses the grid rule. Otherwise 1 to 3 items get one
        // column, 4 to 6 get two, and 7 or more get three.
        return when (isFullStage && UIUtils.isInLandscapeMode(windowContext.context)) {
            true -> getSpanCount4GridView(windowContext, itemCount, layoutSize)
            else -> when {
                itemCount < 4 -> 1
                itemCount < 7 -> 2
                else -> 3
            }
        }
    }

    /**
     * Get span count for [VideoGridView].
     */
    fun getSpanCount4GridView(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size): Int

    /**
     * By default the folding mapping is ignored and pagination reuses the scroll sizing.
     */
    fun getVideoStreamViewSize4GridViewPagination(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size, mappingResult: FoldingFeatureInfoMappingResult?): Size {
        return getVideoStreamViewSize4GridViewScroll(windowContext, itemCount, layoutSize)
    }

    /**
     * By default no offsets are returned; implementers may override this.
     */
    fun getVideoStreamViewOffsetGridViewPagination(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size, mappingResult: FoldingFeatureInfoMappingResult?): ArrayList<Int> {
        return arrayListOf()
    }

    /**
     * Get the MAX span count for [VideoGridView] in order to calculate page items count.
     */
    fun getMaxVideoViewPageInfo4GridView(windowContext: VideoWindowContext, layoutSize: Size): VideoViewPageInfo

    /**
     * Example: layout 1000x500, margin 10, span 2, ratio 16/9, 3 items. The area is 980x490, so a
     * tile starts at 490x275. Only one row fits (490 / 275 = 1), and 3 items exceed one row. The
     * height therefore becomes (490 - 10) / 2 = 240 and the width 426.
     */
    fun getVideoStreamViewSize4GridViewScroll(windowContext: VideoWindowContext, itemCount: Int, layoutSize: Size): Size {
        val spanCount = getSpanCount4GridView(windowContext, itemCount, layoutSize)
        val margin = getVideoViewMargin(windowContext)
        // One margin is subtracted per column, but only one from the height.
        val videoStreamViewWidth = getLayoutWidth(windowContext, layoutSize.width) - margin * spanCount
        val videoStreamViewHeight = getLayoutHeight(windowContext, layoutSize.height) - margin
        val whRatio = getVideoViewWHRatio(windowContext, itemCount)
        var finalItemWidth = videoStreamViewWidth
        var finalItemHeight = videoStreamViewHeight
        if (spanCount > 0) {
            finalItemWidth = videoStreamViewWidth / spanCount
            finalItemHeight = (finalItemWidth / whRatio).toInt()
        }
        // A single tile taller than the area is given the whole area instead.
        if (itemCount == 1 && videoStreamViewHeight < finalItemHeight) {
            return Size(videoStreamViewWidth, videoStreamViewHeight)
        } else if (videoStreamViewHeight / finalItemHeight < MIN_VIDEO_VIEW_ROW) {
            // The tiles shrink to fit two rows only when the items overflow one row; the width
            // then follows from the ratio.
            if (itemCount > spanCount * (MIN_VIDEO_VIEW_ROW - 1)) {
                finalItemHeight = ((videoStreamViewHeight - margin * (MIN_VIDEO_VIEW_ROW - 1)) / MIN_VIDEO_VIEW_ROW)
                finalItemWidth = (finalItemHeight * whRatio).toInt()
            }
        }
        return Size(finalItemWidth, finalItemHeight)
    }

    /**
     * Returns the first index of an incomplete last row. This needs more than one column and more
     * than one row; otherwise it returns -1. Example: 7 items, span 3 gives 6. spanCount must not
     * be zero.
     */
    fun getFakeGridViewItemInsertPosition(windowContext: VideoWindowContext, spanCount: Int, itemCount: Int): Int {
        val mod = itemCount % spanCount
        return if (spanCount > 1 && mod != 0 && itemCount > spanCount) {
            itemCount - mod
        } else -1
    }

    /**
     * The span is what is left of the last row after the first itemCount - 1 items. Example:
     * itemCount 8, span 3: 7 items leave one in the last row, so the span is 3 - 1 = 2.
     */
    fun getFakeGridViewItemSpanSize(windowContext: VideoWindowContext, spanCount: Int, itemCount: Int): Int {
        return spanCount - (itemCount - 1) % spanCount
    }

    /**
     * Get video view's size for [VideoStackView].
     */
    fun getVideoStreamViewSize4StackView(windowContext: VideoWindowContext): Size {
        // Stack tiles are fixed at the minimum width and height, whatever the item count.
        return Size(getVideoViewMinWidth(windowContext), getVideoViewMinHeight(windowContext))
    }

    /**
     * Get the minimum width for the video view.
     */
    fun getVideoViewMinWidth(windowContext: VideoWindowContext): Int

    /**
     * Get the minimum height for the video view.
     */
    fun getVideoViewMinHeight(windowContext: VideoWindowContext): Int {
        return windowContext.context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_height)
    }

    /**
     * Get WH ratio for video view.
     */
    fun getVideoViewWHRatio(windowContext: VideoWindowContext, itemCount: Int): Float

    /**
     * Get margin value for the video view.
     */
    fun getVideoViewMargin(windowContext: VideoWindowContext): Int {
        // The result is the item margin dimension doubled, in pixels, and callers subtract it once
        // per tile.
        return windowContext.context.resources.getDimensionPixelSize(R.dimen.video_item_margin) * 2
    }

    fun getVideoViewPageInfoWithWidthConstraint(windowContext: VideoWindowContext, layoutSize: Size, maxColumn: Int): VideoViewPageInfo {
        val width = getLayoutWidth(windowContext, layoutSize.width)
        val height = getLayoutHeight(windowContext, layoutSize.height)
        val newSize = Size(width, height)
        val margin = getVideoViewMargin(windowContext)
        val minViewWidth = getVideoViewMinWidth(windowContext)
        // The column count is how many minimum-width tiles plus margin fit, capped at maxColumn.
        // Example: width 1080, minimum 200, margin 16 give 5, which a maxColumn of 2 caps to 2.
        val column = min(width / (minViewWidth + margin), maxColumn)
        // The ratio is requested for one more item than the columns hold.
        val addOneViewItemCount = column + 1
        return getSuitableVideoViewPageInfo(column, newSize, margin, getVideoViewWHRatio(windowContext, addOneViewItemCount))
    }

    fun getSuitableVideoViewPageInfo(column: Int, layoutSize: Size, margin: Int, whRatio: Float): VideoViewPageInfo

    fun getAssumedSpanCount4TabWithItemCount(windowContext: VideoWindowContext, itemCount: Int): Int {
        // Landscape thresholds: 2 to 4 items give 2 columns, up to 9 give 3, up to 16 give 4, and
        // more give 5. Portrait: 3 to 8 give 2, up to 15 give 3, up to 24 give 4, and more give 5.
        if (UIUtils.isInLandscapeMode(windowContext.context)) {
            if (itemCount > 1) {
                return when {
                    itemCount <= 4 -> 2
                    itemCount <= 9 -> 3
                    itemCount <= 16 -> 4
                    else -> 5
                }
            }
        } else {
            if (itemCount > 2) {
                return when {
                    itemCount <= 8 -> 2
                    itemCount <= 15 -> 3
                    itemCount <= 24 -> 4
                    else -> 5
                }
            }
        }
        // This is reached by one item or none in landscape, or up to two in portrait.
        return 1
    }

    fun getLayoutWidth(windowContext: VideoWindowContext, layoutWidth: Int): Int {
        // A measured width that is zero or negative, such as before layout, falls back to the
        // screen width.
        return if (layoutWidth > 0) {
            layoutWidth
        } else {
            UIUtils.getScreenWidth(windowContext.context)
        }
    }

    fun getLayoutHeight(windowContext: VideoWindowContext, layoutHeight: Int): Int {
        // A measured height that is zero or negative falls back to the screen height.
        return if (layoutHeight > 0) {
            layoutHeight
        } else {
            UIUtils.getScreenHeight(windowContext.context)
        }
    }
}
