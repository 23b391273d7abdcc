/*
 * Holds an empty semantics block, so applying it adds no accessibility properties.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val PersistentChatBannerSemanticsNoOp: SemanticsPropertyReceiver.() -> Unit = {}
