/*
 * Semantics block that marks a recent-calls element as an accessibility heading.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal val RecentCallsHeadingSemantics: SemanticsPropertyReceiver.() -> Unit = {
    heading()
}
