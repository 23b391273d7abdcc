/*
 * Constraint block that centers a composable horizontally and anchors its top to the bottom of
 * signInAlternateHeaderTitle, placing it beneath that element.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartEndBelowHeaderTitle(private val signInAlternateHeaderTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(signInAlternateHeaderTitle.bottom)
        }
    }
}
