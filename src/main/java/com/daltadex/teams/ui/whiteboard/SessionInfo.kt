/*
 * Holds the conversation, session, display name and user identifiers of a whiteboard session.
 */
package com.daltadex.teams.ui.whiteboard

data class SessionInfo(
    val conversationId: String?,
    val sessionId: String?,
    val displayName: String?,
    val userId: String?
)
