/*
 * Centers a composable horizontally within the parent and puts its top edge at the banner's
 * bottom, stacking it beneath the banner.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartEndBelowBanner(private val banner: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With no bottom link, vertical size comes from content alone.
            top.linkTo(banner.bottom)
        }
    }
}
