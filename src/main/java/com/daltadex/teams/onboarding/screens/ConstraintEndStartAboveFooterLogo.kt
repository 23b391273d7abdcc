/*
 * Constraint block that centers a composable horizontally within its parent and stacks it above
 * the footer logo, matching the block type Modifier.constrainAs accepts.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintEndStartAboveFooterLogo(private val footerLogo: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Linking bottom to the logo's top keeps the two from overlapping.
            bottom.linkTo(footerLogo.top)
        }
    }
}
