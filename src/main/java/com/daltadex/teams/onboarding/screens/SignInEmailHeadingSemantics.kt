/*
 * A semantics block that marks its node as a heading for accessibility services.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

private val SignInEmailHeadingSemantics: SemanticsPropertyReceiver.() -> Unit = {
    heading()
}
