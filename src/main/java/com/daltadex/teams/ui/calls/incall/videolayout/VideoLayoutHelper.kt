/*
 * Computes column counts, tile pixel sizes and page capacities for laying out call video tiles in
 * grid, stage and stack arrangements, and scales sizes down for video subscription. Grid sizing
 * starts with a column guess based on item count and clamps it by how many minimum-width tiles fit
 * across the layout, using getSuitableVideoViewPageInfo. Stage sizing splits on dual pane: tablets
 * choose columns with getSpanCount4ResizeStageWithItemCount and fit 16:9 tiles to the height,
 * while phones use getSpanCount4PhoneStageWithItemCount and fit tiles to the width. Every path
 * subtracts the doubled item margin and falls back to screen dimensions when a layout size is zero
 * or negative. The object keeps no mutable state, so results depend only on the arguments and on
 * configuration queried through OSUtils and UIUtils.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.content.res.Resources
import android.util.Size

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

object VideoLayoutHelper {

    private const val MAX_VIDEO_VIEW_COLUMN = 5
    private const val MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT = 2
    private const val MAX_VIDEO_VIEW_ROW_PHONE_NON_SCROLLING = 2
    private const val MIN_VIDEO_VIEW_ROW = 2

    /**
     * Ratios are width divided by height, so 0.75 gives tiles taller than they are wide.
     */
    private const val WH_RATIO_THREE_2_FOUR = 0.75f // 3:4
    private const val WH_RATIO_SIXTEEN_2_NINE = 16.0f / 9.0f //16:9

    /**
     * Upper bound on the density divisor used in convertPixelForVideoSubscription.
     */
    private const val MAX_VIDEO_SUBSCRIBE_DENSITY = 3
    const val VIDEO_VIEW_PARTIAL_VISIBLE_PROPORTION: Float = 0.5f

    /**
     * Dual-pane devices take a column count from the item-count thresholds, and all others get one
     * column, so phone stage tiles stack vertically.
     */
    fun getSpanCount4StageView(
        context: Context,
        itemCount: Int
    ): Int {
        return if (OSUtils.isDualPane(context)) getSpanCount4TabWithItemCount(
            context,
            itemCount
        )
        else 1
    }

    fun getSpanCount4GridView(
        context: Context,
        itemCount: Int,
        layoutSize: Size
    ): Int = getSpanCountWithWidthConstraint(
        context,
        itemCount,
        layoutSize
    )

    fun getVideoStreamViewSize4GridView(
        context: Context,
        itemCount: Int,
        layoutSize: Size
    ): Size {
        return getVideoViewSize(
            context,
            itemCount,
            layoutSize
        )
    }

    /**
     * isFullStage is only passed down on the phone path; the dual-pane path ignores it.
     */
    fun getVideoStreamViewSize4StageView(
        context: Context,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean = false
    ): Size {
        return if (OSUtils.isDualPane(context)) {
            getVideoViewSize4TabStageView(
                context,
                itemCount,
                layoutSize
            )
        } else {
            getVideoViewSize4PhoneStageView(
                context = context,
                itemCount = itemCount,
                phoneViewSize = layoutSize,
                isFullStage = isFullStage
            )
        }
    }

    /**
     * Counts one margin per column and per row. Example: spanCount 3, itemCount 7, item 200x100,
     * margin 8 gives rows = ceil(7/3) = 3 and a size of 624x324.
     */
    fun getContentSizeForPagination(
        context: Context,
        spanCount: Int,
        itemCount: Int,
        itemViewSize: Size
    ): Size {
        val rows = ceil((itemCount * 1f / spanCount)).toInt()
        val margin = VideoLayoutHelper.getVideoViewMargin(context)
        return Size(
            spanCount * itemViewSize.width + spanCount * margin,
            rows * itemViewSize.height + rows * margin
        )
    }

    /**
     * Stack tiles always use the fixed minimum dimensions from resources, whatever the item count.
     */
    fun getVideoStreamViewSize4StackView(
        context: Context
    ): Size =
        Size(getVideoViewMinWidth(context), getVideoViewMinHeight(context))

    /**
     * Phone portrait pages are limited to 2 columns; dual pane or landscape allows 5 before the
     * min-width clamp.
     */
    fun getMaxVideoViewPageInfo4GridView(
        context: Context,
        layoutSize: Size
    ): VideoViewPageInfo {
        val maxColumn =
            if (OSUtils.isDualPane(context) || UIUtils.isInLandscapeMode(context)) MAX_VIDEO_VIEW_COLUMN
            else MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT
        val maxPageInfo = getVideoViewPageInfoWithWidthConstraint(
            context,
            layoutSize,
            maxColumn
        )
        // consider video view min height/width.
        val newMaxColumn = min(maxPageInfo.column, getSpanCountWithWidthConstraint(context, maxPageInfo.maxViewCount, layoutSize))
        if (maxPageInfo.column != newMaxColumn) {
            TeamsLogger.debug("GridVideo", "update max video view page info, adjust max column from: ${maxPageInfo.column} to $newMaxColumn")
            return getVideoViewPageInfoWithWidthConstraint(context, layoutSize, newMaxColumn)
        }
        return maxPageInfo
    }

    private fun getVideoViewSize(
        context: Context,
        videoViewCount: Int,
        gridViewSize: Size
    ): Size {
        // The column count is at least 1, because getSuitableVideoViewPageInfo never returns
        // fewer.
        val columnCount = getSpanCount4GridView(context, videoViewCount, gridViewSize)
        val gridItemMargin = getVideoViewMargin(context)
        val gridItemTotalWidth =
            getLayoutWidth(context, gridViewSize.width) - gridItemMargin * columnCount
        // Only one margin is taken from the height, while one margin per column is taken from the
        // width.
        val gridItemTotalHeight =
            getLayoutHeight(context, gridViewSize.height) - gridItemMargin * 1
        val gridItemWHRatio = getVideoViewWHRatio(context, videoViewCount)
        val (itemWidth, itemHeight) = if (columnCount > 0) {
            (gridItemTotalWidth / columnCount).let { w -> w to (w / gridItemWHRatio).toInt() }
        } else {
            gridItemTotalWidth to gridItemTotalHeight
        }
        // Scene-2 example in phone portrait with 2 columns and 3 items (3:4 ratio): if the
        // available height is 500 and the item height is 300, then 500/300 = 1 is below 2 rows.
        // With margin 8 this gives height (500-8)/2 = 246 and width 184.
        return when {
            // scene-1: single video item higher than the available height, fill the layout.
            videoViewCount == 1 && gridItemTotalHeight < itemHeight -> Size(
                gridItemTotalWidth,
                gridItemTotalHeight
            )
            // scene-2: not in portrait center row has partial visible video item, keep 2 rows vertically.
            gridItemTotalHeight / itemHeight < MIN_VIDEO_VIEW_ROW && videoViewCount > columnCount * 1 -> {
                val resultHeight = (gridItemTotalHeight - gridItemMargin * 1) / MIN_VIDEO_VIEW_ROW
                Size((resultHeight * gridItemWHRatio).toInt(), resultHeight)
            }
            // scene-end: case not above.
            else -> Size(itemWidth, itemHeight)
        }
    }

    private fun getVideoViewWHRatio(
        context: Context,
        itemCount: Int
    ): Float {
        // Uses the 3:4 ratio only when the device is not dual pane, not in landscape, and has at
        // least 3 items; in every other case it uses 16:9.
        return if (!OSUtils.isDualPane(context) && !UIUtils.isInLandscapeMode(context) && itemCount > 2)
        // phone-portrait scene with >=3 video items.
            WH_RATIO_THREE_2_FOUR
        else WH_RATIO_SIXTEEN_2_NINE
    }

    /**
     * Fits tiles to the height first: height is the available height divided by rows, and width is
     * 16:9 of that. Ignoring margins, 2 items in 1 column on a 1000x600 stage gives 300 high and
     * 533 wide, which is kept because 533 fits within 1000.
     */
    private fun getVideoViewSize4TabStageView(
        context: Context,
        itemCount: Int,
        stageViewSize: Size
    ): Size {
        val columnCount =
            getSpanCount4ResizeStageWithItemCount(context, itemCount, stageViewSize)
        val row = ceil((itemCount * 1f / columnCount)).toInt()
        // calculate width.
        val gridItemMargin = getVideoViewMargin(context)
        val gridItemTotalWidth =
            getLayoutWidth(context, stageViewSize.width) - gridItemMargin * columnCount
        val gridItemTotalHeight =
            getLayoutHeight(context, stageViewSize.height) - gridItemMargin * row
        val (result0, result1) =
            when (itemCount > 0) {
                // fixed ratio in 16:9.
                true -> (gridItemTotalHeight / row).let { height ->
                    (WH_RATIO_SIXTEEN_2_NINE * height).toInt() to height
                }
                else -> gridItemTotalWidth to gridItemTotalHeight
            }
        return when {
            // scene-2: calculated column width > container width
            result0 * columnCount > gridItemTotalWidth -> {
                val resultWidth = (gridItemTotalWidth / columnCount)
                Size(resultWidth, (resultWidth / WH_RATIO_SIXTEEN_2_NINE).toInt())
            }
            // scene-end: case not above.
            else -> Size(result0, result1)
        }
    }

    /**
     * Fits tiles to the width first, then to the height if the rows overflow. Ignoring margins, 3
     * items in 1 column on 400x600 gives 400x225. Since 3 rows need 675, which exceeds 600, the
     * result becomes 200 high and 355 wide.
     */
    private fun getVideoViewSize4PhoneStageView(
        context: Context,
        itemCount: Int,
        phoneViewSize: Size,
        isFullStage: Boolean = false
    ): Size {
        val columnCount =
            getSpanCount4PhoneStageWithItemCount(context, itemCount, phoneViewSize, isFullStage)
        val row = ceil((itemCount * 1f / columnCount)).toInt()
        // calculate width.
        val gridItemMargin = getVideoViewMargin(context)
        val gridItemTotalWidth =
            getLayoutWidth(context, phoneViewSize.width) - gridItemMargin * columnCount
        val gridItemTotalHeight =
            getLayoutHeight(context, phoneViewSize.height) - gridItemMargin * row
        val (result0, result1) = when (itemCount > 0) {
            // fixed ratio in 16:9.
            true -> (gridItemTotalWidth / columnCount).let { width ->
                width to (width / WH_RATIO_SIXTEEN_2_NINE).toInt()
            }
            else -> gridItemTotalWidth to gridItemTotalHeight
        }
        return when {
            // scene-2: calculated rows height > container height
            result1 * row > gridItemTotalHeight -> {
                val resultHeight = (gridItemTotalHeight / row)
                Size((resultHeight * WH_RATIO_SIXTEEN_2_NINE).toInt(), resultHeight)
            }
            // scene-end: case not above.
            else -> Size(result0, result1)
        }
    }

    private fun getSpanCountWithWidthConstraint(
        context: Context,
        itemCount: Int,
        layoutSize: Size
    ): Int {
        // Uses the item-count threshold as the column cap, then returns the column count left
        // after the min-width and page-capacity limits.
        return getVideoViewPageInfoWithWidthConstraint(
            context,
            layoutSize,
            getSpanCount4TabWithItemCount(context, itemCount)
        ).column
    }

    private fun getSpanCount4TabWithItemCount(
        context: Context,
        itemCount: Int
    ): Int {
        // Landscape and portrait use different thresholds. For example, 10 items gives 4 columns
        // in landscape and 3 in portrait.
        val isLandscape = UIUtils.isInLandscapeMode(context)
        val spanCount4Tab =
            if (isLandscape) {
                // landscape mode
                when {
                    itemCount > 16 -> 5
                    itemCount > 9 -> 4
                    itemCount > 4 -> 3
                    itemCount > 1 -> 2
                    else -> 1
                }
            } else {
                // portrait mode
                when {
                    itemCount > 24 -> 5
                    itemCount > 15 -> 4
                    itemCount > 8 -> 3
                    itemCount > 2 -> 2
                    else -> 1
                }
            }
        // Phone portrait (not dual pane and isPortraitMode) is capped at 2 columns. Dual pane, or
        // any non-portrait state, keeps the threshold value.
        return if (OSUtils.isDualPane(context) || !UIUtils.isPortraitMode(context)) {
            spanCount4Tab
        } else {
            // phone-portrait mode
            min(spanCount4Tab, MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT)
        }
    }

    fun getSpanCount4ResizeStageWithItemCount(
        context: Context,
        itemCount: Int,
        layoutSize: Size
    ): Int {
        val gridItemMargin = getVideoViewMargin(context)
        // Returns 1 or 2 columns for 1 to 4 landscape items and for any non-landscape count, and 2
        // or 3 columns for more than 4 landscape items. Zero items always gives 1.
        return if (UIUtils.isInLandscapeMode(context)) {
            when {
                itemCount == 0 -> 1
                // scene-1: horizontal in tablet landscape mode.
                itemCount <= 4 -> {
                    // Compares the 16:9 width of a tile that gets 1/itemCount of the height (after
                    // itemCount-1 margins) with half of the value derived from the width argument
                    // less one margin. If the tile is at least that wide, it uses 1 column.
                    if ((getLayoutHeight(context, layoutSize.height) - gridItemMargin * (itemCount - 1)) / itemCount * WH_RATIO_SIXTEEN_2_NINE
                        >= (getLayoutHeight(context, layoutSize.width) - gridItemMargin) / MIN_VIDEO_VIEW_ROW
                    ) 1 else 2
                }
                // scene-2: vertically in tablet landscape mode.
                else -> {
                    // row is itemCount/2 - 1 and counts the margins taken from the height. For 6
                    // items, row = 2 and column = 3, so tmpWidth = (H - 2m)/3 × 16/9 is compared
                    // with (W - 2m)/3.
                    val row = (itemCount / MIN_VIDEO_VIEW_ROW - 1)
                    val column = ceil((itemCount * 1f / MIN_VIDEO_VIEW_ROW)).toInt()
                    val tmpWidth = (getLayoutHeight(
                        context,
                        layoutSize.height
                    ) - gridItemMargin * row) / column * WH_RATIO_SIXTEEN_2_NINE
                    val tmpHeight = (getLayoutHeight(
                        context,
                        layoutSize.width
                    ) - gridItemMargin * 2) / 3
                    if (tmpWidth >= tmpHeight) MIN_VIDEO_VIEW_ROW
                    else MIN_VIDEO_VIEW_ROW + 1
                }
            }
        } else {
            if (itemCount == 0) return 1
            // scene-3: vertical display in phone portrait
            if ((getLayoutHeight(context, layoutSize.height) - gridItemMargin * (itemCount - 1)) / itemCount * WH_RATIO_SIXTEEN_2_NINE
                >= (getLayoutHeight(context, layoutSize.width) - gridItemMargin) / MIN_VIDEO_VIEW_ROW
            ) 1 else MIN_VIDEO_VIEW_ROW
        }
    }

    fun getSpanCount4PhoneStageWithItemCount(
        context: Context,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean
    ): Int {
        // Only full stage in landscape reuses the grid column count. Otherwise 0 to 3 items use 1
        // column, 4 to 6 use 2, and 7 or more use 3.
        if (isFullStage && UIUtils.isInLandscapeMode(context)) {
            return getSpanCount4GridView(context, itemCount, layoutSize)
        }
        return when {
            itemCount < 4 -> 1
            itemCount < 7 -> 2
            else -> 3
        }
    }

    /**
     * adjust column count or view count by min view size.
     */
    private fun getVideoViewPageInfoWithWidthConstraint(
        context: Context,
        layoutSize: Size,
        maxColumn: Int
    ): VideoViewPageInfo {
        val layoutWidth = getLayoutWidth(context, layoutSize.width)
        val layoutHeight = getLayoutHeight(context, layoutSize.height)
        val margin = getVideoViewMargin(context)
        // Columns are as many as fit at minimum width plus margin, capped by maxColumn. Example:
        // width 1000 with min width 180 and margin 20 gives 5.
        val column = min(
            layoutWidth / (getVideoViewMinWidth(context) + margin),
            maxColumn
        )

        // Passing column + 1 as the item count means 2 columns in phone portrait gives 3 items and
        // the 3:4 ratio, while 1 column gives 2 items and 16:9.
        return getSuitableVideoViewPageInfo(
            column,
            layoutWidth,
            layoutHeight,
            margin,
            getVideoViewWHRatio(context, column + 1), // consider aspect ratio for 3 views in portrait.
            OSUtils.isDualPane(context)
        )
    }

    private fun getSuitableVideoViewPageInfo(
        col: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        margin: Int,
        wHRatio: Float,
        isTablet: Boolean
    ): VideoViewPageInfo {
        // A non-positive column count yields a single column holding one view.
        if (col <= 0) return VideoViewPageInfo(1, 1)
        val itemWidth = (layoutWidth - col * margin) / col
        val itemHeight: Int = (itemWidth / wHRatio).toInt()
        val maxRows = layoutHeight / (itemHeight + margin)

        val newRows = max(maxRows, MIN_VIDEO_VIEW_ROW)
        // Tablets take as many rows as fit (at least 2); other devices always use exactly 2 rows.
        // Example on a tablet: width 1000, height 800, margin 20, 16:9 ratio. Col 5 gives item
        // 180x101 and 6 rows, so 30 views, which is over 25. Col 4 gives 230x129 and 5 rows, so
        // the result is (4, 20).
        val newMaxViewCount = col * (if (isTablet) newRows else MIN_VIDEO_VIEW_ROW)
        // if max view count is too large, chose less view column.
        return if (newMaxViewCount > 25 && col > 1) {
            getSuitableVideoViewPageInfo(
                col - 1,
                layoutWidth,
                layoutHeight,
                margin,
                wHRatio,
                isTablet
            )
        } else {
            VideoViewPageInfo(col, newMaxViewCount)
        }
    }

    /**
     * A width of zero or less means the layout is not measured yet, so the screen width is used.
     */
    private fun getLayoutWidth(
        context: Context,
        layoutWidth: Int
    ): Int =
        if (layoutWidth <= 0) UIUtils.getScreenWidth(context) else layoutWidth

    /**
     * Same fallback for height, using the screen height.
     */
    private fun getLayoutHeight(
        context: Context,
        layoutHeight: Int
    ): Int =
        if (layoutHeight <= 0) UIUtils.getScreenHeight(context) else layoutHeight

    /**
     * Twice the video_item_margin dimension in pixels; callers subtract one such value per column
     * or row.
     */
    fun getVideoViewMargin(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.video_item_margin) * 2

    /**
     * Phone portrait uses its own minimum-width dimension; dual pane or non-portrait uses the
     * general one.
     */
    private fun getVideoViewMinWidth(context: Context): Int =
        if (!OSUtils.isDualPane(context) && UIUtils.isPortraitMode(context)) context.resources.getDimensionPixelSize(
            R.dimen.video_stream_view_min_width_phone_portrait
        )
        else context.resources.getDimensionPixelSize(
            R.dimen.video_stream_view_min_width
        )

    private fun getVideoViewMinHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_height)

    /**
     * Returns the index just after the last full row when the final row is partly filled. Example:
     * span 3 and 7 items gives 7 - 1 = 6. It returns -1 for one column, full rows, or a single
     * row, and a spanCount of 0 throws ArithmeticException from rem.
     */
    fun getFakeGridViewItemInsertPosition(spanCount: Int, itemCount: Int): Int {
        val remainCount = itemCount.rem(spanCount)
        return if (spanCount > 1 && remainCount != 0 && itemCount > spanCount) {
            itemCount - remainCount
        } else -1
    }

    /**
     * convert video view size to server suggest value.
     */
    fun convertVideoViewSize(widthPx: Int, heightPx: Int): Size {
        // it's possible screen share size < 16:9, suppose not below 3 density.
        var width = widthPx
        var height = heightPx
        var wHRatio: Double
        // Zero or negative dimensions are returned unchanged.
        if (width > 0 && height > 0) {
            wHRatio = width * 1.0 / height
            width = convertPixelForVideoSubscription(width)
            height = convertPixelForVideoSubscription(height)
            // For taller-than-wide input the width is replaced with 16:9 of the scaled height.
            // Example: 300x600 at density 2 becomes 150x300, then 533x300.
            if (wHRatio < 1.0) width = (height * WH_RATIO_SIXTEEN_2_NINE).toInt()
        }
        return Size(width, height)
    }

    private fun convertPixelForVideoSubscription(pixelSize: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Density above 1 is truncated and capped at 3, so 2.75 gives 2 and 3.5 gives 3. Density
        // of 1 or less divides by 1.
        val constraintDensity = if (density > 1f) {
            min(density.toInt(), MAX_VIDEO_SUBSCRIBE_DENSITY)
        } else {
            1
        }
        val rPixelSize = pixelSize / constraintDensity
        // Any result that rounds down to 0 becomes 1, so a positive input always yields at least 1
        // pixel.
        return if (rPixelSize == 0) 1 else rPixelSize
    }

    /**
     * Equals spanCount minus the column of the last item. Example: span 3 with 7 items gives 3 - 0
     * = 3, and with 8 items gives 3 - 1 = 2.
     */
    fun getFakeGridViewItemSpanSize(spanCount: Int, itemCount: Int): Int {
        // convert to width span
        return spanCount - (itemCount - 1).rem(spanCount)
    }

    /**
     * Column count for a page and how many tiles one page holds.
     */
    data class VideoViewPageInfo(
        val column: Int,
        val maxViewCount: Int
    )
}
