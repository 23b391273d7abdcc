/*
 * Constraint block that centers a composable horizontally and places it directly above the
 * thirdPartySSOProviderIcons element.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartEndAboveThirdPartySso(private val thirdPartySSOProviderIcons: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the bottom edge is tied vertically, so the element sits immediately above the
            // icons at its wrapped height.
            bottom.linkTo(thirdPartySSOProviderIcons.top)
        }
    }
}
