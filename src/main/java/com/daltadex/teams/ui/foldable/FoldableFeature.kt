/*
 * Enums naming fold posture modes, the begin and end edges of each area, and the three panes:
 * primary, hinge and secondary.
 */
package com.daltadex.teams.ui.foldable

class FoldableFeature {
    enum class Mode {
        NORMAL,
        BOOK,
        TABLETOP
    }
    enum class DistanceType {
        PRIMARY_BEGIN,
        PRIMARY_END,
        HINGE_BEGIN,
        HINGE_END,
        SECONDARY_BEGIN,
        SECONDARY_END
    }
    enum class Pane {
        PRIMARY,
        HINGE,
        SECONDARY
    }
}
