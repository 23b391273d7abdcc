package com.cisco.newb;

/**
 * Answers a request of the native session, e.g. SessionCallbacks.saveContents.
 */
public interface WhiteboardResultCallback {
    void success(boolean result);
}
