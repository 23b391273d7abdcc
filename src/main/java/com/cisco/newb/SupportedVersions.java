package com.cisco.newb;

/**
 * Passed through Session.supportedVersions to or from the native library; the app reads none of its contents.
 */
public class SupportedVersions {
}
