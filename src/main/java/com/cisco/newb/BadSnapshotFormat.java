package com.cisco.newb;

/**
 * Thrown by WhiteboardClient.getSnapshot for a format it can't produce.
 */
public class BadSnapshotFormat extends RuntimeException {
    public BadSnapshotFormat(WhiteboardClient.SnapshotFormat format) {
        super("Unsupported snapshot format " + format);
    }
}
