package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Tags that UI tests use to find onboarding views; the tag is the constant's name.
 */
enum class UIViewTag {
    PENDING_STARTUP_SIGN_IN,
    PENDING_STARTUP_TITLE_TEXT
}

/**
 * Sets the view's test tag from [viewTag].
 */
fun SemanticsPropertyReceiver.accessbilityTag(viewTag: UIViewTag) {
    testTag = viewTag.name
}
