/*
 * Semantics lambda that writes no properties; as an object, one shared instance serves every
 * caller.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearAndSetSemanticsEmpty4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // do nothing here
    }
}
