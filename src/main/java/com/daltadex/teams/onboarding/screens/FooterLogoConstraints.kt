/*
 * Anchors an element to its parent's bottom edge, centred horizontally.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainScope

internal object FooterLogoConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
        // Without a top link, the element stays flush against the bottom.
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
