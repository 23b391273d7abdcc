/*
 * Supplies the layout rules for single-pane windows, with one handler per folding mode. Each
 * handler is created on the first request for its mode and cached in a map. BaseHandler picks the
 * view aspect ratio and minimum width from the screen orientation. It derives grid and stage span
 * counts, stage view sizes and the largest grid page from those values. The book and tabletop
 * handlers add no overrides, so every mode currently gives the same results.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableFeature.Mode
import com.daltadex.teams.util.UIUtils
import kotlin.math.ceil

object VideoLayoutAssistantCompact {
    /**
     * Each mode gets one handler instance, which is reused on all later calls.
     */
    private val mCacheHandler = HashMap<Mode, IVideoLayoutAssistantHandler>()

    fun getHandlerByMode(mode: Mode): IVideoLayoutAssistantHandler {
        // On a cache miss the new handler is stored by also() before it is returned, so the next
        // call for that mode returns the same object.
        return mCacheHandler[mode]
            ?: when(mode) {
                Mode.BOOK -> HandlerForBook()
                Mode.TABLETOP -> HandlerForTabletop()
                Mode.NORMAL -> BaseHandler()
            }.also {
                mCacheHandler[mode] = it
            }
    }

    open class BaseHandler: IVideoLayoutAssistantHandler {
        override fun getVideoViewWHRatio(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Float {
            // Landscape always uses 16:9. Portrait uses 3:4 once there are more than two items, so
            // with 3 items the ratio is 0.75, and it uses 16:9 for up to two items.
            return if (UIUtils.isInLandscapeMode(windowContext.context)) {
                16f / 9
            } else {
                if (itemCount > 2) {
                    3f / 4
                } else {
                    16f / 9
                }
            }
        }

        override fun getVideoViewMinWidth(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext): Int {
            val context = windowContext.context
            // Portrait uses its own minimum-width dimension, and every other orientation falls
            // back to the general one.
            return if (UIUtils.isPortraitMode(context)) {
                context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width_phone_portrait)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width)
            }
        }

        override fun getSpanCount4GridView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size
        ): Int {
            val context = windowContext.context
            // The assumed count is capped at 2 columns in portrait. The returned column then comes
            // from the page info computed under the width constraint for that count.
            var column = getAssumedSpanCount4TabWithItemCount(windowContext, itemCount)
            if (UIUtils.isPortraitMode(context)) {
                column = column.coerceAtMost(2)
            }
            return getVideoViewPageInfoWithWidthConstraint(windowContext, layoutSize, column).column
        }

        override fun getSpanCount4StageView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Int {
            // Stage view always uses a single column
            return 1
        }

        override fun getVideoStreamViewSize4StageView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size,
            isFullStage: Boolean
        ): Size {
            val maxVideoStreamViewMargin = getVideoViewMargin(windowContext)
            // Example: itemCount 3 with spanCount 2 gives rowCount ceil(1.5) = 2.
            val spanCount = getSpanCount4PhoneStageWithItemCount(windowContext, itemCount, layoutSize, isFullStage)
            val rowCount: Int = ceil(itemCount.toFloat() / spanCount).toInt()
            var videoStreamViewWidth: Int =
                getLayoutWidth(
                    windowContext,
                    layoutSize.width
                ) - maxVideoStreamViewMargin * spanCount
            var videoStreamViewHeight: Int =
                getLayoutHeight(
                    windowContext,
                    layoutSize.height
                ) - maxVideoStreamViewMargin * rowCount
            // With itemCount 0, rowCount is 0, so this step is skipped and the height check below
            // cannot trigger. Width and height stay the full layout sizes less any margins.
            if (itemCount > 0) {
                videoStreamViewWidth /= spanCount
                // Example: a layout width of 1000 with margin 10 and spanCount 2 gives (1000 - 20)
                // / 2 = 490 wide and 490 / 1.777 = 275 high.
                videoStreamViewHeight = (videoStreamViewWidth / (16f / 9)).toInt()
            }
            // If 16:9 views sized to the width would overflow the height, the views are sized to
            // the height instead. Example: a layout height of 500 gives 480; 275 * 2 = 550 exceeds
            // that, so height becomes 240 and width becomes 426.
            if (videoStreamViewHeight * rowCount > getLayoutHeight(
                    windowContext,
                    layoutSize.height
                ) - maxVideoStreamViewMargin * rowCount
            ) {
                videoStreamViewHeight =
                    (getLayoutHeight(
                        windowContext,
                        layoutSize.height
                    ) - maxVideoStreamViewMargin * rowCount) / rowCount
                videoStreamViewWidth =
                    (videoStreamViewHeight * (16f / 9)).toInt()
            }
            return Size(videoStreamViewWidth, videoStreamViewHeight)
        }

        override fun getMaxVideoViewPageInfo4GridView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            layoutSize: Size
        ): IVideoLayoutAssistantHandler.VideoViewPageInfo {
            val context = windowContext.context
            // The starting column is 5 in landscape and 2 otherwise, before the grid span count is
            // checked.
            var result = getVideoViewPageInfoWithWidthConstraint(windowContext, layoutSize,
                if (UIUtils.isInLandscapeMode(context)) 5 else 2)

            // Limit the column count to the span count the grid view would use for that many items.
            val maxSpanCount = getSpanCount4GridView(windowContext, result.maxViewCount, layoutSize)
            val suitableColumn: Int = result.column.coerceAtMost(maxSpanCount)

            // Recomputing only when the cap lowers the column keeps the usual case to one
            // page-info calculation.
            if (result.column != suitableColumn) {
                TeamsLogger.debug(
                    "GridVideo",
                    "update max video view page info, adjust max column from: ${result.column} to $suitableColumn"
                )

                result = getVideoViewPageInfoWithWidthConstraint(windowContext, layoutSize, suitableColumn)
            }
            return result
        }

        /**
         * Get the suitable video view page info layout with two views per column,
         * decreasing the column count while the view count exceeds 25.
         */
        override fun getSuitableVideoViewPageInfo(
            column: Int,
            layoutSize: Size,
            margin: Int,
            whRatio: Float
        ): IVideoLayoutAssistantHandler.VideoViewPageInfo {
            // A non-positive column yields a single-cell page of one column and one view.
            if (column <= 0) {
                return IVideoLayoutAssistantHandler.VideoViewPageInfo(1, 1)
            }

            val maxStreamView = column * 2
            // Example: column 13 gives 26 views, which is over 25, so the method recurses with 12
            // and returns 12 columns with 24 views.
            val result = if (maxStreamView > 25 && column > 1) {
                getSuitableVideoViewPageInfo(column - 1, layoutSize, margin, whRatio)
            } else {
                IVideoLayoutAssistantHandler.VideoViewPageInfo(column, maxStreamView)
            }
            return result
        }
    }

    /**
     * This class and HandlerForTabletop override nothing, so BOOK and TABLETOP behave like NORMAL.
     */
    class HandlerForBook : BaseHandler()
    class HandlerForTabletop : BaseHandler()
}
