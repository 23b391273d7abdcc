/*
 * Semantics block that sets a fixed content description literal on its node and gives it the
 * Button role, like ActionButtonSemantics1.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object ButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = ""
        semantics.role = Role.Button
    }
}
