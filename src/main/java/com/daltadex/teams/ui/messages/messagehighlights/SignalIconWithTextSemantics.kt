/*
 * A semantics lambda that leaves its receiver untouched, for use wherever a semantics block is
 * required.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SignalIconWithTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
