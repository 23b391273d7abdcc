/*
 * Semantics block that marks its node as a heading, so accessibility services can move between
 * headings.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
