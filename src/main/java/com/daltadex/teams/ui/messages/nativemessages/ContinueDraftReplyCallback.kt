/*
 * Defines a no-op callback that accepts a string and ignores it.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal val ContinueDraftReplyCallback: (String) -> Unit = { _ -> }
