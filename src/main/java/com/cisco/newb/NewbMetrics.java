package com.cisco.newb;

/**
 * Passed through WhiteboardClient.getMetrics to or from the native library; the app reads none of its contents.
 */
public class NewbMetrics {
}
