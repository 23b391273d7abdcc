package com.cisco.newb;

import java.util.List;
import java.util.UUID;

/**
 * What clients should implement and hand to the platform layer.
 */
public interface SessionCallbacks {
    /**
     * There are now messages ready
     * @param messageCount the number of message sets ready
     */
    void messagesAvailable(int messageCount);
    void realtimeMessage(String message);
    void addressedRealtimeMessage(UUID userId, String message);

    /**
     * Tell us when there are no more messages
     */
    void noMoreMessagesAvailable();

    /**
     * Messages are ready to send
     */
    void messagesReadyToSend();

    /**
     * No more messages to send
     */
    void noMoreMessagesReadyToSend();

    /**
     * Board is ready to interact with
     */
    void boardReady(boolean isLandscape);
    /**
     * Calling callback.success forwards the result for contentId to native, unless the session has
     * been destroyed by then.
     */
    void saveContents(UUID contentId, List<String> contents, WhiteboardResultCallback callback);
    /**
     * Session.makeStickyNoteBitmap takes a SizeF and a scale of the same kind.
     */
    void contentImageNeeded(UUID contentId, Object additionalContentData, SizeF size, double scale);
    void canUndoRedoChanged(boolean canUndo, boolean canRedo);
}
