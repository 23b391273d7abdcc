/*
 * Carries the IDs and optional payloads needed to open a message view, with NULL_UUID for unset
 * IDs and null for absent shared or forwarded content; containerId is nullable yet still defaults
 * to NULL_UUID.
 */
package com.daltadex.teams.ui

import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.sharing.SharedContent
import java.util.UUID

data class CurrentMessageFragmentArguments(
    val conversationId: UUID = NULL_UUID,
    val messageId: UUID = NULL_UUID,
    val rootMessageId: UUID = NULL_UUID,
    val isMessagePeek: Boolean = false,
    val isIMC: Boolean = false,
    val containerId: UUID? = NULL_UUID,
    val smsChatId: UUID = NULL_UUID,
    val sharedContent: SharedContent? = null,
    val isShowDualPaneView: Boolean = false,
    val forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
    val forwardMessageItem: ForwardMessageItem? = null
)
