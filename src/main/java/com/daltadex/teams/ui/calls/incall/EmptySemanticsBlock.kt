/*
 * A stateless singleton, so one instance serves every caller that needs a semantics lambda.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    // No semantics properties are set.
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
