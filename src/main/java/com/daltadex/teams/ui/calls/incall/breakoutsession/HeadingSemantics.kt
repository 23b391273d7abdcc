/*
 * Semantics block that marks a composable as a heading for accessibility services.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
