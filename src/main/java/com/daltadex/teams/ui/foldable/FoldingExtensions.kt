/*
 * Maps a fold posture and its hinge rectangle onto a view, splits that view into panes, and
 * answers layout questions from those panes. mapOnView reads where the container sits in its
 * window and builds a result from that. It then runs divide2Panes, which fills panes in
 * container-local coordinates. There is one pane when no split is possible, or three (primary,
 * hinge, secondary) when the hinge lies strictly inside the container. Every later query reads
 * panes by index 0, 1 and 2, so it depends on that split.
 */
package com.daltadex.teams.ui.foldable

import android.graphics.Rect
import android.view.View

/*↓-----------------  FoldableFeature.Mode Fun  -----------------↓*/
inline val FoldableFeature.Mode.isNormalMode get() = this === FoldableFeature.Mode.NORMAL

inline val FoldableFeature.Mode.isBookMode get() = this === FoldableFeature.Mode.BOOK

inline val FoldableFeature.Mode.isTabletopMode get() = this === FoldableFeature.Mode.TABLETOP

/*↓-----------------  FoldingFeatureInfo Fun  -----------------↓*/
inline val FoldingFeatureInfo.isNormalMode get() = mode.isNormalMode

inline val FoldingFeatureInfo.isBookMode get() = mode.isBookMode

inline val FoldingFeatureInfo.isTabletopMode get() = mode.isTabletopMode

/**
 * 将[FoldingFeatureInfo]的hinge映射为对应于[View]的区域，并自动根据hinge分成左右window。
 *
 * 【 Left Window 】hinge.getBounds() 【 Right Window 】(带显示为竖直的hinge线)
 *
 * 或
 *
 * 【 Top Window 】hinge.getBounds() 【 Bottom Window 】(带显示为水平的hinge线)
 */
fun FoldingFeatureInfo.mapOnView(container: View): FoldingFeatureInfoMappingResult {
    // The container rectangle is built in window coordinates from its position in the window plus
    // its measured size. divide2Panes compares it against hinge as given, before shifting anything
    // to the container's origin.
    val containerPosition = IntArray(2)
    container.getLocationInWindow(containerPosition)

    val containerRect = Rect(
        containerPosition[0],
        containerPosition[1],
        containerPosition[0] + container.width,
        containerPosition[1] + container.height
    )

    return FoldingFeatureInfoMappingResult(mode, containerRect, hinge).also { it.divide2Panes() }
}

/**
 * FoldingFeatureInfoMappingResult进行左右区域划分
 */
fun FoldingFeatureInfoMappingResult.divide2Panes() {
    // Clearing first makes a repeated call replace the pane list instead of appending to it.
    panes.clear()
    when (mode) {
        FoldableFeature.Mode.NORMAL -> {
            // The whole rectangle itself is moved to the origin and stored as the only pane, so
            // whole and panes[0] are the same object and whole no longer holds its window
            // position.
            whole.offset(-whole.left, -whole.top)
            panes.add(whole)
        }

        FoldableFeature.Mode.BOOK -> {
            when {
                // The split happens only when the hinge lies strictly between the container's left
                // and right edges; touching or passing either edge leaves one pane. Only the
                // horizontal extent is checked, and every pane takes the container's full height.
                hinge.left <= whole.left || hinge.right >= whole.right -> {
                    // hinge不在container内部，整个container作为一个pane
                    whole.offset(-whole.left, -whole.top)
                    panes.add(whole)
                }

                else -> {

                    //container.xy→(hinge.left, container.bottom)
                    Rect(whole.left, whole.top, hinge.left, whole.bottom).also {
                        // Example: whole (100,0,1100,800) and hinge (590,0,610,800) give panes
                        // (0,0,490,800), (490,0,510,800) and (510,0,1000,800) after each is
                        // shifted by the container's offset.
                        it.offset(-whole.left, -whole.top)
                        panes.add(it)
                    }

                    //(hinge.left, container.top)→(hinge.right, container.bottom)
                    Rect(hinge.left, whole.top, hinge.right, whole.bottom).also {
                        it.offset(-whole.left, -whole.top)
                        panes.add(it)
                    }

                    //(hinge.right, container.top)→(container.right, container.bottom)
                    Rect(hinge.right, whole.top, whole.right, whole.bottom).also {
                        it.offset(-whole.left, -whole.top)
                        panes.add(it)
                    }

                }
            }
        }

        FoldableFeature.Mode.TABLETOP -> {
            when {
                // This is the book rule turned to the vertical axis: the hinge's top and bottom
                // must lie strictly inside the container, and each pane spans the container's full
                // width.
                hinge.top <= whole.top || hinge.bottom >= whole.bottom -> {
                    // hinge不在container内部，整个container作为一个pane
                    whole.offset(-whole.left, -whole.top)
                    panes.add(whole)
                }

                else -> {
                    //container.xy→(container.right, hinge.top)
                    Rect(whole.left, whole.top, whole.right, hinge.top).also {
                        it.offset(-whole.left, -whole.top)
                        panes.add(it)
                    }

                    //(container.left, hinge.top)→(container.right, hinge.bottom)
                    Rect(whole.left, hinge.top, whole.right, hinge.bottom).also {
                        it.offset(-whole.left, -whole.top)
                        panes.add(it)
                    }

                    //(container.left, hinge.bottom)→(container.right, container.bottom)
                    Rect(whole.left, hinge.bottom, whole.right, whole.bottom).also {
                        it.offset(-whole.left, -whole.top)
                        panes.add(it)
                    }

                }

            }
        }

    }
}

/*↓-----------------  FoldingFeatureInfoMappingResult Special Fun  -----------------↓*/
inline val FoldingFeatureInfoMappingResult.isBookMode get() = mode.isBookMode && panes.size > 1

inline val FoldingFeatureInfoMappingResult.isTabletopMode get() = mode.isTabletopMode && panes.size > 1

/**
 * A book or tabletop posture whose split left fewer than two panes counts as normal here, and the
 * two properties above are false for it.
 */
inline val FoldingFeatureInfoMappingResult.isNormalMode get() = mode.isNormalMode || panes.size < 2

/**
 * 根据[type]获取所处[Window]的开始边界的距离(若无法区分，则返回左边/上边)
 */
fun FoldingFeatureInfoMappingResult.getDistance2Begin(type: FoldableFeature.DistanceType): Int? {
    // The pane index follows the type: 0 primary, 1 hinge, 2 secondary. A missing index gives
    // null, so with a single pane only the primary types return a value in book or tabletop mode.
    val currentPane = when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN, FoldableFeature.DistanceType.PRIMARY_END -> panes.getOrNull(
            0
        )

        FoldableFeature.DistanceType.HINGE_BEGIN, FoldableFeature.DistanceType.HINGE_END -> panes.getOrNull(
            1
        )

        FoldableFeature.DistanceType.SECONDARY_BEGIN, FoldableFeature.DistanceType.SECONDARY_END -> panes.getOrNull(
            2
        )
    }
    val (distance2Left, distance2Right) = when (mode) {
        // Normal mode ignores the pane: begin types give 0 and end types give Int.MAX_VALUE.
        FoldableFeature.Mode.NORMAL -> {
            (0 to Int.MAX_VALUE)
        }

        // Pane edges are already relative to the container, so they are distances from its start.
        // With the panes from the split example, HINGE_BEGIN gives 490 and HINGE_END gives 510.
        FoldableFeature.Mode.BOOK -> {
            (currentPane?.left to currentPane?.right)
        }

        FoldableFeature.Mode.TABLETOP -> {
            (currentPane?.top to currentPane?.bottom)
        }
    }
    return when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN, FoldableFeature.DistanceType.HINGE_BEGIN, FoldableFeature.DistanceType.SECONDARY_BEGIN -> {
            distance2Left
        }

        FoldableFeature.DistanceType.PRIMARY_END, FoldableFeature.DistanceType.HINGE_END, FoldableFeature.DistanceType.SECONDARY_END -> {
            distance2Right
        }
    }
}

/**
 * 根据[type]获取所处[Window]的开始边界的距离，若为null，则返回[defVal]。
 */
fun FoldingFeatureInfoMappingResult.getDistance2BeginOrDefault(
    type: FoldableFeature.DistanceType,
    defVal: Int
) = getDistance2Begin(type) ?: defVal

/**
 * 根据[type]获取所处[Window]的结束边界的距离(若无法区分，则返回右边/下边)
 */
fun FoldingFeatureInfoMappingResult.getDistance2End(type: FoldableFeature.DistanceType): Int? {
    val currentPane = when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN, FoldableFeature.DistanceType.PRIMARY_END -> panes.getOrNull(
            0
        )

        FoldableFeature.DistanceType.HINGE_BEGIN, FoldableFeature.DistanceType.HINGE_END -> panes.getOrNull(
            1
        )

        FoldableFeature.DistanceType.SECONDARY_BEGIN, FoldableFeature.DistanceType.SECONDARY_END -> panes.getOrNull(
            2
        )
    }
    val (distance2Left, distance2Right) = when (mode) {
        FoldableFeature.Mode.NORMAL -> {
            (Int.MAX_VALUE to 0)
        }

        // Distances are measured back from the container's far edge by subtracting from its width;
        // normal mode above swaps the pair, so begin types give Int.MAX_VALUE and end types give
        // 0. With width 1000 and the split example, HINGE_BEGIN gives 510, HINGE_END 490 and
        // PRIMARY_END 510.
        FoldableFeature.Mode.BOOK -> {
            (currentPane?.let { whole.width() - it.left } to currentPane?.let { whole.width() - it.right })
        }

        FoldableFeature.Mode.TABLETOP -> {
            (currentPane?.let { whole.height() - it.top } to currentPane?.let { whole.height() - it.bottom })
        }
    }

    return when (type) {
        FoldableFeature.DistanceType.PRIMARY_BEGIN, FoldableFeature.DistanceType.HINGE_BEGIN, FoldableFeature.DistanceType.SECONDARY_BEGIN -> {
            distance2Left
        }

        FoldableFeature.DistanceType.PRIMARY_END, FoldableFeature.DistanceType.HINGE_END, FoldableFeature.DistanceType.SECONDARY_END -> {
            distance2Right
        }
    }
}

/**
 * 返回一个Window的结束边界的距离[type]，若为null，则返回[defVal]。
 */
fun FoldingFeatureInfoMappingResult.getDistance2EndOrDefault(
    type: FoldableFeature.DistanceType,
    defVal: Int
) = getDistance2End(type) ?: defVal

/**
 * Window[pane]的宽度或高度
 */
fun FoldingFeatureInfoMappingResult.getPaneLength(pane: FoldableFeature.Pane): Int {
    val currentPane = when (pane) {
        FoldableFeature.Pane.PRIMARY -> panes.getOrNull(0)
        FoldableFeature.Pane.HINGE -> panes.getOrNull(1)
        FoldableFeature.Pane.SECONDARY -> panes.getOrNull(2)
    }

    // Normal mode reports Int.MAX_VALUE for any pane, and a pane missing from panes reports 0.
    return when (mode) {
        FoldableFeature.Mode.NORMAL -> Int.MAX_VALUE

        FoldableFeature.Mode.BOOK -> currentPane?.width() ?: 0

        FoldableFeature.Mode.TABLETOP -> currentPane?.height() ?: 0
    }
}

/**
 * 获取一个合适的Mode，若非普通模式 但第二个区域太短，无法合理展示，则仍以普通模式显示。
 */
fun FoldingFeatureInfoMappingResult.getSuitableMode(minPaneLength: Int): FoldableFeature.Mode {
    // A single-pane book or tabletop result has no secondary pane, so its length is 0 and it falls
    // back to normal for any minPaneLength of 0 or more. Example: a secondary width of 490 with
    // minPaneLength 500 also gives normal.
    return if (mode !== FoldableFeature.Mode.NORMAL && getPaneLength(FoldableFeature.Pane.SECONDARY) <= minPaneLength) {
        FoldableFeature.Mode.NORMAL
    } else {
        mode
    }
}
