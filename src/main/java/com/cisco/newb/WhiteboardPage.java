package com.cisco.newb;

/**
 * Passed through Session.setWhiteboardPage to or from the native library; the app reads none of its contents.
 */
public class WhiteboardPage {
}
