package com.daltadex.teams.ui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Clears the semantics without setting any new properties.
 */
internal class VideoViewAvatarFullNameSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets nothing on the receiver, so this block adds no properties.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
