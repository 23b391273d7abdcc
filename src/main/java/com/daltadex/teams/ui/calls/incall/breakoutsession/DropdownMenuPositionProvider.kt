package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the popup in window pixels and reports the anchor, the final popup rect and the arrow
 * offset through onPositionCalculated.
 */
data class DropdownMenuPositionProvider(
    val dialogFragmentXOnScreen: Int,
    val contentOffset: DpOffset? = null,
    val density: Density,
    val onPositionCalculated: (
        IntRect,
        IntRect,
        DpOffset,
    ) -> Unit = { _, _, _ -> },
) : PopupPositionProvider {

    /**
     * @param anchorBounds     Anchor region on the current window that the popup positioner
     *    should attempt to anchor to, which may be moved if it'd place popup content offscreen.
     * @param windowSize       The size of the window.
     * @param layoutDirection  Whether content is laid out left to right or right to left.
     * @param popupContentSize The size of the popup's content.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = with(density) {
        val windowMargin = MenuVerticalMargin
            .roundToPx()

        // A null contentOffset falls back to defaultOffset; this value only decides the shift
        // applied to the chosen offset below.
        val contentOffsetX = contentOffset?.x
            ?.roundToPx()
            ?: defaultOffset.roundToPx()

        val offsetWithAnchorLeftEdgeAligned = anchorBounds.left
        val offsetWithAnchorRightEdgeAligned = anchorBounds.right - popupContentSize.width
        val offsetWithWindowRightEdgeAligned = windowSize.width - popupContentSize.width

        // Candidates are tried in order and the first that fits wins; index 2 marks the last
        // resort.
        val xOffset = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                OffsetHolder(offsetWithAnchorLeftEdgeAligned, 0), // Preferred horizontal offset, anchor start aligned to view start
                OffsetHolder(offsetWithAnchorRightEdgeAligned, 1), // Otherwise, anchor end aligned to view end
                OffsetHolder(offsetWithWindowRightEdgeAligned, 2), // Otherwise, window end aligned to view end
            )
        } else {
            sequenceOf(
                OffsetHolder(offsetWithAnchorRightEdgeAligned, 0), // Preferred horizontal offset, anchor end aligned to view end
                OffsetHolder(offsetWithAnchorLeftEdgeAligned, 1), // Otherwise, anchor start aligned to view start
                OffsetHolder(0, 2), // Otherwise, horizontal offset=0
            )
        }
            .firstOrNull {
                // If no candidate is non-negative and fits, the anchor-right offset is used, even
                // when it is negative.
                it.coordinate >= 0 && (
                    if (it.index != 2) {
                        // Indices 0 and 1 must still fit after the dialog's screen x is added,
                        // e.g. 50 + 100 + width 300 = 450 ≤ window 1000.
                        dialogFragmentXOnScreen + it.coordinate + popupContentSize.width <= windowSize.width
                    } else {
                        it.coordinate + popupContentSize.width <= windowSize.width
                    }
                    )
            }
            ?.coordinate
            ?: offsetWithAnchorRightEdgeAligned

        // Prefer placing the popup below the anchor, otherwise try several alternatives
        // that keep it within the window margins.
        val y = sequenceOf(
            maxOf(anchorBounds.bottom, windowMargin), // Preferred y position, below the anchor
            (
                anchorBounds.top -
                    popupContentSize
                        .height
                ), // Try to fit it above the anchor
            (
                anchorBounds.top - popupContentSize.height / 2
                ), // Try to center it
            (
                windowSize.height - popupContentSize.height -
                    windowMargin
                ), // Budge it up to fit
        )
            .firstOrNull {
                // Each candidate must leave windowMargin above and below. E.g. with height 800,
                // margin 16, popup 200 and anchor 700..740, below would end at 940, so above (500)
                // is taken. If none fits, the popup goes above the anchor anyway.
                it >= windowMargin &&
                    it + popupContentSize.height <= windowSize.height - windowMargin
            } ?: (anchorBounds.top - popupContentSize.height)

        var horizontalArrowAnchorOffset = Dp(0f)
        var actualArrowOffset = 0

        // The branches match on the chosen offset value; the popup is shifted by the content
        // offset or the dialog position, and the arrow is placed relative to the anchor.
        val displayOffset = if (layoutDirection == LayoutDirection.Ltr) {
            // Branches match on the value, so when candidates coincide the earlier branch wins.
            // E.g. an anchor ending at the window's right edge takes the window-right branch.
            when (xOffset) {
                offsetWithWindowRightEdgeAligned -> {
                    horizontalArrowAnchorOffset = arrowHalfWidth
                    actualArrowOffset = anchorBounds.left + anchorBounds.width / 2 - xOffset
                    xOffset
                }

                offsetWithAnchorRightEdgeAligned -> {
                    actualArrowOffset =
                        popupContentSize.width - anchorBounds.width / 2
                    // The popup shifts by the smaller of contentOffsetX and
                    // dialogFragmentXOnScreen, and the arrow offset moves by a matching Dp amount.
                    if (contentOffsetX < dialogFragmentXOnScreen) {
                        val extrasX =
                            contentOffsetX + offsetWithAnchorRightEdgeAligned
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth - defaultOffset
                        extrasX
                    } else {
                        val xRightRules =
                            dialogFragmentXOnScreen + offsetWithAnchorRightEdgeAligned
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth - dialogFragmentXOnScreen.toDp()
                        xRightRules
                    }
                }

                offsetWithAnchorLeftEdgeAligned -> {
                    // The arrow points at the anchor's centre, measured from the popup start, e.g.
                    // anchor width 100 gives 50.
                    actualArrowOffset = anchorBounds.width / 2
                    if (contentOffsetX < dialogFragmentXOnScreen) {
                        val extrasX =
                            offsetWithAnchorLeftEdgeAligned - contentOffsetX
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth + defaultOffset
                        extrasX
                    } else {
                        val xLeftRules =
                            offsetWithAnchorLeftEdgeAligned -
                                dialogFragmentXOnScreen
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth + dialogFragmentXOnScreen.toDp()
                        xLeftRules
                    }
                }

                else -> {
                    xOffset
                }
            }
        } else {
            // Matched by value as in LTR: an anchor whose left edge is 0 takes the 0 branch, not
            // the anchor-left one.
            when (xOffset) {
                offsetWithAnchorRightEdgeAligned -> {
                    if (contentOffsetX < dialogFragmentXOnScreen) {
                        val extrasX =
                            contentOffsetX + offsetWithAnchorRightEdgeAligned
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth + defaultOffset
                        actualArrowOffset = anchorBounds.width / 2
                        extrasX
                    } else {
                        val xRightRules =
                            dialogFragmentXOnScreen + offsetWithAnchorRightEdgeAligned
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth + dialogFragmentXOnScreen.toDp()
                        actualArrowOffset = anchorBounds.width / 2
                        xRightRules
                    }
                }

                0 -> {
                    horizontalArrowAnchorOffset = -arrowHalfWidth
                    actualArrowOffset = popupContentSize.width - anchorBounds.width / 2
                    xOffset
                }

                offsetWithAnchorLeftEdgeAligned -> {
                    actualArrowOffset =
                        popupContentSize.width - anchorBounds.width / 2
                    if (contentOffsetX < dialogFragmentXOnScreen) {
                        val extrasX =
                            offsetWithAnchorLeftEdgeAligned - contentOffsetX
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth - defaultOffset
                        extrasX
                    } else {
                        val xLeftRules =
                            offsetWithAnchorLeftEdgeAligned -
                                dialogFragmentXOnScreen
                        horizontalArrowAnchorOffset =
                            -arrowHalfWidth - dialogFragmentXOnScreen.toDp()
                        xLeftRules
                    }
                }

                else -> {
                    xOffset
                }
            }
        }

        // The callback runs before the offset is returned. The popup rect uses the same
        // coordinates as the returned offset, and the arrow offset's y is always 0.
        onPositionCalculated(
            anchorBounds,
            IntRect(displayOffset, y, displayOffset + popupContentSize.width, y + popupContentSize.height),
            DpOffset(actualArrowOffset.toDp() + horizontalArrowAnchorOffset, Dp(0f)),
        )

        IntOffset(x = displayOffset, y = y)
    }
}
