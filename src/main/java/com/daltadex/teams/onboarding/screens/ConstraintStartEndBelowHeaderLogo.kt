/*
 * Horizontally centers a composable and hangs it just below the header logo by tying its top edge
 * to the logo's bottom.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintStartEndBelowHeaderLogo(private val headerLogo: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(headerLogo.bottom)
        }
    }
}
