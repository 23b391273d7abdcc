package com.cisco.newb;

/**
 * Passed through Session.initializeForChannel to or from the native library; the app reads none of its contents.
 */
public class InitializationResult {
}
