package com.daltadex.teams.appshared.ui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block: clears all semantics of the initials view
internal object InitialsWithBackgroundViewSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Adds no semantics properties, so the receiver is left unchanged.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
