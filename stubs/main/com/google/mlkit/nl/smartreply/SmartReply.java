// Stand-in for ML Kit Smart Reply's SmartReply entry point: the library (and the on-device model it
// runs) is not served here, so the client it hands out never suggests anything.
package com.google.mlkit.nl.smartreply;

public final class SmartReply {

    private SmartReply() {
    }

    public static SmartReplyGenerator getClient() {
        return new SmartReplyGenerator();
    }
}
