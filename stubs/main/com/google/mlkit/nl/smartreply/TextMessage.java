// Stand-in for ML Kit Smart Reply's TextMessage: one message of the conversation given to the
// generator.
package com.google.mlkit.nl.smartreply;

public class TextMessage {

    private final String text;
    private final long timestampMillis;
    private final String userId;

    private TextMessage(String text, long timestampMillis, String userId) {
        this.text = text;
        this.timestampMillis = timestampMillis;
        this.userId = userId;
    }

    public static TextMessage createForRemoteUser(String text, long timestampMillis, String userId) {
        return new TextMessage(text, timestampMillis, userId);
    }
}
