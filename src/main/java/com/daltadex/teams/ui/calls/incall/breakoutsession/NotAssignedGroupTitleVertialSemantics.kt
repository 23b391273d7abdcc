/*
 * Semantics block for the vertical group title. Invoking it sets no properties on the receiver.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object NotAssignedGroupTitleVertialSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {

    }
}
