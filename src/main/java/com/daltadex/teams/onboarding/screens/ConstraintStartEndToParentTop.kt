/*
 * Stateless singleton constraint block that centers a composable horizontally and pins its top to
 * the parent's top edge.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintStartEndToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
