package com.daltadex.teams.ui.filters

import java.util.UUID

/** Where a reminder leads: the message messageId in the space conversationId. */
data class ReminderNavigationData(val conversationId: UUID, val messageId: UUID)
