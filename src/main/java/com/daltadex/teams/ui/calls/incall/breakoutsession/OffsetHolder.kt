/*
 * Pairs a candidate popup x-offset with its rank in the fallback order.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

/**
 * Rank 2 is fit-checked without adding the dialog's screen x.
 */
data class OffsetHolder(
    var coordinate: Int = 0,
    var index: Int = 0,
)
