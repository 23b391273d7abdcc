package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.teams.logging.TeamsLogger
import java.util.HashMap
import java.util.UUID

class ClickedHighlightsEventTracker {

    enum class InteractionType(val type: String) {
        REACT("react"),
        REPLY("reply")
    }
    val key: (UUID, InteractionType) -> Pair<UUID, String> =
        { messageId, interaction -> Pair(messageId, interaction.type) }
    val value: (UUID, Int) -> Pair<UUID, Int> =
        { highlightId, highlightIndex -> Pair(highlightId, highlightIndex) }

    private val eventCandidates: HashMap<Pair<UUID, String>, Pair<UUID, Int>> = HashMap()//(message id, interaction type) to (highlight id, index)

    /**
     * Register the highlight id and corresponding index of that message for tracking reply/react inSpace events
     * Here is the structure:
     * {(messageId, react/reply) : (highlightId, index)}
     */
    fun registerLastClickedIds(messageId: UUID, highlightId: UUID, highlightIndex: Int) {
        // Both react and reply become candidates for the message, and a later click on the same
        // message overwrites the stored highlight id and index.
        for (interaction in InteractionType.values()) {
            eventCandidates.put(key(messageId, interaction), value(highlightId, highlightIndex))
            TeamsLogger.debug("MessageHighlight", " $messageId Logged for click, reply events")
        }
    }

    /**
     * Send the in-space message interaction event
     */
    fun sendInSpaceInteractionEventIfQualified(
        messageId: UUID,
        interactionType: InteractionType,
        messageHighlightsViewModel: MessageHighlightsViewModel
    ) {
        val key = this.key(messageId, interactionType)
        // A key that was never registered, or was already sent, produces no event.
        val (highlightId, index) = eventCandidates[key] ?: return // dont send the event if its not a candidate
        TeamsLogger.debug("MessageHighlight", " $messageId, ${interactionType.type} event sent")
        // Removing the key before reporting means each registration yields at most one event per
        // interaction type, while the other type stays pending.
        eventCandidates.remove(key)
        messageHighlightsViewModel.inSpaceInteractionTelemetry(
            highlightId,
            index,
            interactionType.type
        )
    }
}
