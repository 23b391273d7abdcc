/*
 * Sets the content description for accessibility to the given description, or to the title text
 * when the description is null, so one is always set.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class PrimaryTitleWithTrailingIconSemantics(
    private val description: String?,
    private val titleText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description ?: titleText
    }
}
