/*
 * Holds a shared no-argument callback with an empty body, so invoking it does nothing.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal val ContinueConversationFooterNoOp: () -> Unit = {}
