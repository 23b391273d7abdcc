package com.cisco.newb;

/**
 * Passed through WhiteboardClient.ActivityIndicatorCallback to or from the native library; the app reads none of its contents.
 */
public class Sender {
}
