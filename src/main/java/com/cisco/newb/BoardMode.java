package com.cisco.newb;

/**
 * Passed through WhiteboardClient.getBoardMode to or from the native library; the app reads none of its contents.
 */
public class BoardMode {
}
