/*
 * Semantics block that turns on testTagsAsResourceId, which exposes test tags in its subtree to UI
 * Automator as resource ids.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
