/*
 * Stateless singleton constraint block that centers a composable horizontally and pins its bottom
 * to the parent's bottom edge.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintStartEndToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
