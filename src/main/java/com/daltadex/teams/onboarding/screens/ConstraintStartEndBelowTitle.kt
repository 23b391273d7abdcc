/*
 * Constraint block that centers a composable horizontally and anchors its top to the bottom of
 * signInAlternateTitle, so it follows directly under that element.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartEndBelowTitle(private val signInAlternateTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(signInAlternateTitle.bottom)
        }
    }
}
