/*
 * Semantics block for the Pmr card button labels; invoking it sets no properties.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object PrmCardButtonLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
