/*
 * A single shared object, so every use passes the same empty lambda instance.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adds no semantics properties.
 * */
object AssignedDetailItemSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }

}
