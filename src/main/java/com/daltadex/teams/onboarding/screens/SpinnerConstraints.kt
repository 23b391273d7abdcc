/*
 * Centres an element in its parent, both horizontally and vertically.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object SpinnerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
        constrain.top.linkTo(constrain.parent.top)
        // Paired top and bottom links pull equally, centring it vertically.
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
