/*
 * Horizontally centers a composable in the parent and rests its bottom on the footer logo's top
 * edge, leaving its height to its content.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartEndAboveFooterLogo(private val footerLogo: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // footerLogo must come from the same ConstraintLayout as the element being
            // constrained.
            bottom.linkTo(footerLogo.top)
        }
    }
}
