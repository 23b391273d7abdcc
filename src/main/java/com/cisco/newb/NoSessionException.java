package com.cisco.newb;

/**
 * Thrown by Session when it has no native session.
 */
public class NoSessionException extends RuntimeException {
    public NoSessionException(String message) {
        super(message);
    }
}
