package com.cisco.newb;

/**
 * Thrown by WhiteboardClient when it has no native client.
 */
public class NoClientException extends RuntimeException {
    public NoClientException(String message) {
        super(message);
    }
}
