/*
 * Selects a layout handler for the device's fold posture and computes column counts, page
 * capacity, tile sizes and per-item vertical offsets for the in-call video grid and stage views.
 * getHandlerByMode builds at most one handler per FoldableFeature.Mode and reuses it; the handlers
 * keep no fields of their own, so sharing them is harmless. BaseHandler sizes tiles at a 16:9
 * width-to-height ratio and drops columns until a page holds no more than 25 tiles. The book
 * handler keeps an even column count and uses its own span thresholds. The tabletop handler splits
 * rows between the two panes, shrinks tiles to fit the tighter pane and offsets the first row of
 * each pane to centre it.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2Begin
import com.daltadex.teams.ui.foldable.getPaneLength
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

object VideoLayoutAssistantMedium {
    /**
     * One handler per mode, filled lazily on first request.
     */
    private val mCacheHandler = HashMap<FoldableFeature.Mode, IVideoLayoutAssistantHandler>()
    fun getHandlerByMode(mode: FoldableFeature.Mode): IVideoLayoutAssistantHandler {
        // The when over the three modes is exhaustive, so a handler is always produced; it is
        // stored before being returned so later calls for that mode get the same instance.
        return mCacheHandler[mode] ?: run {
            when (mode) {
                FoldableFeature.Mode.NORMAL -> BaseHandler()
                FoldableFeature.Mode.TABLETOP -> HandlerForTabletop()
                FoldableFeature.Mode.BOOK -> HandlerForBook()
            }.also {
                mCacheHandler[mode] = it
            }
        }
    }

    open class BaseHandler : IVideoLayoutAssistantHandler {
        override fun getVideoViewMinWidth(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext): Int {
            // The minimum tile width comes from a dimension resource in pixels, so it varies with
            // screen density.
            return windowContext.context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width)
        }

        override fun getSpanCount4GridView(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int, layoutSize: Size): Int {
            // The span count the item count would suggest is passed as the column cap; the
            // returned column is that cap as narrowed, or in the book handler adjusted, by the
            // available width.
            return getVideoViewPageInfoWithWidthConstraint(windowContext,
                layoutSize,
                getAssumedSpanCount4TabWithItemCount(windowContext, itemCount)).column
        }

        override fun getSpanCount4StageView(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int): Int {
            // Unlike the grid, the stage span is not checked against the layout width.
            return getAssumedSpanCount4TabWithItemCount(windowContext, itemCount)
        }

        /* yapf: disable */
        override fun getVideoStreamViewSize4StageView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int, layoutSize: Size,
            isFullStage: Boolean): Size { /* yapf: enable */
            // Tiles are first sized to fill the height of their rows at 16:9, then narrowed if
            // that overflows the width. Example: maxHeight 900, rows 2 gives 450 by 800; with 3
            // columns that is 2400 wide, so if maxWidth is 1800 each tile becomes 600 wide and 337
            // high.
            val suitableSpanCount = getSpanCount4ResizeStageWithItemCount(windowContext, itemCount, layoutSize)
            // Rounds up so a partly filled last row still counts, e.g. 5 items in 3 columns make 2
            // rows.
            val rows = ceil(itemCount / suitableSpanCount.toFloat()).toInt()
            val margin = getVideoViewMargin(windowContext)
            val maxWidth = getLayoutWidth(windowContext, layoutSize.width) - (margin * suitableSpanCount)
            val maxHeight = getLayoutHeight(windowContext, layoutSize.height) - (margin * rows)
            var targetWidth: Int
            var targetHeight: Int
            // With no items rows is 0, so height is not divided; the whole area is taken as a
            // starting size and only the width check below can shrink it.
            if (itemCount > 0) {
                val wh = maxHeight / rows
                targetWidth = (wh * 1.7777778f).toInt()
                targetHeight = wh
            } else {
                targetWidth = maxWidth
                targetHeight = maxHeight
            }
            if ((targetWidth * suitableSpanCount) > maxWidth) {
                targetWidth = (maxWidth / suitableSpanCount)
                targetHeight = (targetWidth / 1.7777778f).toInt()
            }
            return Size(targetWidth, targetHeight)
        }

        /* yapf: disable */
        override fun getMaxVideoViewPageInfo4GridView(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, layoutSize: Size): IVideoLayoutAssistantHandler.VideoViewPageInfo { /* yapf: enable */
            // Five columns is the starting cap for the largest page this layout can hold.
            val specInfo = getVideoViewPageInfoWithWidthConstraint(windowContext,
                layoutSize,
                5)
            // A full page of maxViewCount items may call for fewer columns than the width allows;
            // the smaller of the two wins.
            val validMaxSpanCount = min(specInfo.column, getSpanCount4GridView(windowContext, specInfo.maxViewCount, layoutSize))
            if (specInfo.column != validMaxSpanCount) {
                TeamsLogger.debug("GridVideo", "update max video view page info, adjust max " +
                        "column from: ${specInfo.column} to $validMaxSpanCount")
                // Recomputing with the narrower cap also recomputes the rows, so maxViewCount
                // matches the new column count.
                return getVideoViewPageInfoWithWidthConstraint(windowContext,
                                                               layoutSize,
                                                               validMaxSpanCount)
            }
            return specInfo
        }

        override fun getSuitableVideoViewPageInfo(column: Int, layoutSize: Size,
                                                  margin: Int,
                                                  whRatio: Float): IVideoLayoutAssistantHandler.VideoViewPageInfo {
            // A zero or negative column count yields a one-column, one-item page.
            if (column <= 0) {
                return IVideoLayoutAssistantHandler.VideoViewPageInfo(1, 1)
            }
            val maxWidth = layoutSize.width
            // Width of one tile after each column gives up one margin.
            val availableWidth = (maxWidth - (column * margin)) / column
            // at least 2 rows per page
            val maxRow = max(layoutSize.height / ((availableWidth / whRatio).toInt() + margin), 2)
            val maxVideoViewCount = maxRow * column
            // Over 25 tiles retries with one column fewer; continuing the example, 3 columns give
            // 30 tiles and 2 columns give 7 rows of 492-wide tiles, 14 tiles, which is returned.
            // With one column the count is returned whatever its size.
            if (maxVideoViewCount > 25 && column > 1) {
                // That means the total video view count still too many after re-calculation,
                // will try to adjust the 'maxColumn' to smaller parameter and
                // re-calculate again
                return getSuitableVideoViewPageInfo(column - 1, layoutSize, margin, whRatio)
            }
            return IVideoLayoutAssistantHandler.VideoViewPageInfo(column, maxVideoViewCount)
        }

        override fun getVideoViewWHRatio(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int): Float {
            // The same 16:9 ratio is returned for every item count.
            return 1.7777778f
        }
    }

    class HandlerForBook : BaseHandler() {
        override fun getVideoViewWHRatio(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int): Float {
            // Exactly two items get a 3:4 ratio; any other count falls back to 16:9.
            return if (itemCount == 2) 0.75f else super.getVideoViewWHRatio(windowContext, itemCount)
        }

        override fun getVideoViewPageInfoWithWidthConstraint(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
                                                             layoutSize: Size, maxColumn: Int): IVideoLayoutAssistantHandler.VideoViewPageInfo {
            val layoutWidth = getLayoutWidth(windowContext, layoutSize.width)
            val layoutHeight = getLayoutHeight(windowContext, layoutSize.height)
            val layoutWH = Size(layoutWidth, layoutHeight)
            val viewMargin = getVideoViewMargin(windowContext)
            val minWidth = getVideoViewMinWidth(windowContext)
            // Columns whose minimum width plus margin fit the layout, capped by maxColumn; e.g.
            // 1400 px with a 320 px minimum and 8 px margin fits 4.
            var maxColumnCanBeSupported = minOf(layoutWidth / (minWidth + viewMargin), maxColumn)
            // One column is raised to two and any other odd count is lowered by one, so a result
            // of 3 becomes 2; zero stays zero and later yields a one-item page.
            if (maxColumnCanBeSupported == 1) {
                maxColumnCanBeSupported = 2
            } else if (maxColumnCanBeSupported % 2 != 0) { // here want to make the column can be even
                maxColumnCanBeSupported -= 1
            }
            // The ratio is looked up for one more item than the column count.
            val multiColumnRatio = getVideoViewWHRatio(windowContext, maxColumnCanBeSupported + 1)
            return getSuitableVideoViewPageInfo(maxColumnCanBeSupported, layoutWH,
                                                viewMargin, multiColumnRatio)
        }

        override fun getAssumedSpanCount4TabWithItemCount(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int): Int {
            // At least two columns for any count, up to five beyond 24 items.
            return if (itemCount <= 8) 2
            else if (itemCount <= 15) 3
            else if (itemCount <= 24) 4
            else 5
        }

        override fun getFakeGridViewItemInsertPosition(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, spanCount: Int, itemCount: Int): Int {
            // Returns -1 whatever the span and item count.
            return -1
        }
    }

    class HandlerForTabletop : BaseHandler() {
        // Splits the rows between the primary and secondary pane, the primary pane taking the odd row
        private fun getRowCountOfRegions(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int, layoutSize: Size): IntArray {
            val spanCount = getSpanCount4GridView(windowContext, itemCount, layoutSize)
            val maxRowCount = ceil(itemCount.toDouble() / spanCount).toInt()
            // Adding rows % 2 rounds the half up, e.g. 3 rows split 2 and 1, 4 rows split 2 and 2.
            val priRowCount = (maxRowCount % 2 + maxRowCount) / 2
            val secRowCount = maxRowCount - priRowCount
            return intArrayOf(priRowCount, secRowCount)
        }

        override fun getVideoStreamViewSize4GridViewPagination(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int,
            layoutSize: Size, mappingResult: FoldingFeatureInfoMappingResult?): Size {
            val viewMargin = getVideoViewMargin(windowContext)
            val ratio = getVideoViewWHRatio(windowContext, itemCount)
            val defaultSize = super.getVideoStreamViewSize4GridViewPagination(windowContext,
                                                                              itemCount,
                                                                              layoutSize,
                                                                              mappingResult)
            // Without fold data the base size is used unchanged.
            mappingResult ?: return defaultSize

            val rowCountOfRegions = getRowCountOfRegions(windowContext, itemCount, layoutSize)
            // Each pane's usable height is its length minus one margin per row it holds, floored
            // at zero.
            val pendingChangeTop = mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY) - (viewMargin * rowCountOfRegions[0])
            val pendingChangeHeight1 = maxOf(pendingChangeTop, 0)
            val pendingChangeBottom = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY) - (viewMargin * rowCountOfRegions[1])
            val pendingChangeHeight2 = maxOf(pendingChangeBottom, 0)
            TeamsLogger.debug("FoldableSupport", "top=$pendingChangeHeight1,bottom=" +
                    "$pendingChangeHeight2,rows=${rowCountOfRegions.joinToString()}")
            // Only when both panes hold rows and have room is the tile height limited; with a
            // single row in total the secondary pane has none and the default size stays.
            if (pendingChangeHeight1 > 0 && rowCountOfRegions[0] > 0 && pendingChangeHeight2 > 0 &&
                rowCountOfRegions[1] > 0) {
                val itemHeightTop = pendingChangeHeight1 / rowCountOfRegions[0]
                val itemHeightBottom = pendingChangeHeight2 / rowCountOfRegions[1]
                val minHeight = minOf(itemHeightTop, itemHeightBottom)
                if (defaultSize.height > minHeight) {
                    // Height becomes the smaller per-row height of the two panes and width follows
                    // the ratio. Example: panes 900 and 800, margin 8, rows 2 and 1 give 442 and
                    // 792, so a default 500-high tile becomes 785 by 442.
                    return Size((minHeight * ratio).toInt(), minHeight)
                }
            }
            return defaultSize
        }

        override fun getVideoStreamViewOffsetGridViewPagination(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int,
            layoutSize: Size, mappingResult: FoldingFeatureInfoMappingResult?): ArrayList<Int> {
            val result = ArrayList<Int>()
            val itemMargin = getVideoViewMargin(windowContext)
            val spanCount = getSpanCount4GridView(windowContext, itemCount, layoutSize)
            val rowCountOfRegions = getRowCountOfRegions(windowContext, itemCount, layoutSize)
            // Uses the tabletop size above, so offsets match the shrunken tiles.
            val itemHeight = getVideoStreamViewSize4GridViewPagination(windowContext, itemCount,
                                                                       layoutSize,
                                                                       mappingResult).height
            if (mappingResult == null) {
                return result
            }
            // Centres the primary rows in the primary pane. Example: pane 900, 2 rows of 300 plus
            // 8 margin give (900 - 616) / 2 = 142.
            val offset00 = (mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY) - rowCountOfRegions[0] * (itemHeight + itemMargin)) / 2
            // Position where the primary block ends, 758 in the example.
            val offset10 = (rowCountOfRegions[0] * (itemHeight + itemMargin) +
                    offset00)
            var offset11 = (mappingResult.getDistance2Begin(FoldableFeature.DistanceType.SECONDARY_BEGIN)) ?: 0
            offset11 += (mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY) - (rowCountOfRegions[1] * (itemHeight + itemMargin))) / 2
            // Start of the secondary pane, plus the centring gap inside it, minus where the
            // primary block ends; with the pane beginning at 930, length 800 and one row, that is
            // 930 + 246 - 758 = 418.
            offset11 -= offset10
            // This range of the first secondary row's indices is only logged; the loop applies the
            // same bounds inline.
            val range = rowCountOfRegions[0] * spanCount until (rowCountOfRegions[0] + 1) * spanCount
            TeamsLogger.debug("FoldableSupport", "range is $range")
            // Only the first primary row and the first secondary row get an offset; with 3
            // columns, items 0 to 2 get 142, 3 to 5 get 0 and 6 to 8 get 418. If the primary pane
            // has no rows, the first check wins and row one takes offset00.
            for (i in 0 until itemCount) {
                result.add(if (i < spanCount) offset00
                else if (i < (rowCountOfRegions[0] + 1) * spanCount && i >= 1 * rowCountOfRegions[0] * spanCount) offset11
                else 0)
            }
            return result
        }

        override fun getAssumedSpanCount4TabWithItemCount(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext, itemCount: Int): Int {
            // Columns grow at square counts, so 4 items make 2 by 2 and 9 make 3 by 3; zero items
            // still give one column.
            return when {
                itemCount <= 2 -> {
                    1
                }
                itemCount <= 4 -> {
                    2
                }
                itemCount <= 9 -> {
                    3
                }
                itemCount <= 16 -> {
                    4
                }
                else -> {
                    5
                }
            }
        }
    }
}
